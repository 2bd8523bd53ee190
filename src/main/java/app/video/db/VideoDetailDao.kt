/*
 * Room queries over the videodetailbean table of cached episode details.
 */
package app.video.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.draledor.aliyunlistplayer.bean.VideoDetailBean

/**
 * Cached episode details, one row per playId.
 */
@Dao
interface VideoDetailDao {
    /**
     * On a key conflict, REPLACE deletes the old row and inserts the new one. The returned Long is
     * the row id of the inserted row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAndReturnId(videoDetailBean: VideoDetailBean): Long

    @Query("DELETE FROM videodetailbean")
    fun deleteAll()

    /**
     * Yields null when no row has that playId.
     */
    @Query("select * from videodetailbean where playId=:playId")
    fun findByPlayId(playId: String): VideoDetailBean?

    @Query("select * from videodetailbean")
    fun getAll(): List<VideoDetailBean>
}
