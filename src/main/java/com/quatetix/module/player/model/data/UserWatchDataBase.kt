/*
 * Room database that keeps watch records and cached video details in one file, reached through one
 * instance held in the companion object. getInstance reads that instance without a lock, then
 * checks again inside synchronized, and the builder itself stores what it builds, so later callers
 * get the same object and its DAOs.
 */
package com.quatetix.module.player.model.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.book.WatchRecord2
import app.video.db.VideoDetailDao
import app.video.db.WatchRecordDao
import com.draledor.aliyunlistplayer.bean.VideoDetailBean

@Database(
    entities = [WatchRecord2::class, VideoDetailBean::class],
    version = 1, exportSchema = false
)
abstract class UserWatchDataBase : RoomDatabase() {
    abstract fun watchRecordDao(): WatchRecordDao
    abstract fun videoDetailDao(): VideoDetailDao

    companion object {
        /**
         * Volatile so that an instance published by one thread is seen by others reading it
         * outside the lock.
         */
        @Volatile
        private var INSTANCE: UserWatchDataBase? = null

        /**
         * The one shared database, built on first use.
         */
        fun getInstance(context: Context): UserWatchDataBase =
            INSTANCE ?: synchronized(this) { INSTANCE ?: buildDatabase(context.applicationContext) }

        fun buildDatabase(context: Context): UserWatchDataBase {
            val userWatchDataBase = Room.databaseBuilder(
                context, UserWatchDataBase::class.java,
                "user_watch_database"
            )
                .allowMainThreadQueries() //允许主线程查询
                .fallbackToDestructiveMigration()//迁移数据库失败，则会销毁旧表，创建新表
                .build()
            // Storing here is what makes getInstance return this object from now on, so calling
            // buildDatabase directly also replaces the shared instance.
            INSTANCE = userWatchDataBase
            return userWatchDataBase
        }
    }
}
