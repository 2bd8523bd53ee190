package app.followvideo.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quatetix.followplaylet.model.bean.FollowVideo

/**
 * The followed dramas kept on the device, one row per bookId in the FollowVideo table.
 */
@Dao
interface FollowVideoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertVideo(followVideo: FollowVideo)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<FollowVideo>): List<Long>

    @Query("select * from FollowVideo")
    fun getAll(): List<FollowVideo>

    @Query("delete from FollowVideo where bookId = :bookId")
    fun deleteByBookId(bookId: String)

    @Query("delete from FollowVideo")
    fun deleteAll()
}
