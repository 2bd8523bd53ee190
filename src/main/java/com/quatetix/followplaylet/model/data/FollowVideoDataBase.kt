/*
 * Provides the app's Room database of FollowVideo rows and hands out its DAO. Callers go through
 * getDatabase or getInstance. Both return the cached instance and build a new one, under a lock,
 * only when none exists yet.
 */
package com.quatetix.followplaylet.model.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.followvideo.dao.FollowVideoDao
import com.quatetix.followplaylet.model.bean.FollowVideo

/**
 * @ClassName FollowVideoDataBase
 * @Description Room数据库
 */
@Database(entities = [FollowVideo::class], version = 2, exportSchema = false)
abstract class FollowVideoDataBase : RoomDatabase() {

    companion object {
        @Volatile
        private var INSTANCE: FollowVideoDataBase? = null

        fun createDatabase(context: Context): FollowVideoDataBase {
            // Queries may run on the main thread. A schema version change without a migration
            // drops and recreates the tables, so stored rows are lost.
            val database = Room.databaseBuilder(
                context,
                FollowVideoDataBase::class.java,
                "follow_video_database"
            )
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration() // 添加迁移策略
                .build()
            // Cached here so that later getDatabase calls return this same instance.
            INSTANCE = database
            return database
        }

        /**
         * The one shared database: built on the first call, then reused.
         */
        fun getDatabase(context: Context): FollowVideoDataBase =
            INSTANCE ?: synchronized(this) { INSTANCE ?: createDatabase(context) }

        fun getInstance(context: Context): FollowVideoDataBase = getDatabase(context)
    }

    abstract fun followVideoDao(): FollowVideoDao

}
