package app.video.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.book.WatchRecord2

/**
 * One watch record per book; saving a book again replaces its row.
 */
@Dao
interface WatchRecordDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(watchRecord: WatchRecord2): Long

    @Query("select * from watchrecord where bookId=:id")
    fun findByBookId(id: String): WatchRecord2?

    @Query("select * from watchrecord")
    fun getAll(): List<WatchRecord2>
}
