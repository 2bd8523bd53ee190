package com.quatetix.followplaylet.model.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.followvideo.dao.FollowVideoDao;
import app.followvideo.dao.FollowVideoDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of FollowVideoDataBase: creates and checks the FollowVideo table of
 * schema version 2 and hands out one FollowVideoDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FollowVideoDataBase_Impl extends FollowVideoDataBase {
  // Volatile so that a thread reading it outside the lock in followVideoDao sees a fully built
  // DAO.
  private volatile FollowVideoDao _followVideoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 is the schema version that this helper creates and migrates to.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only coverUrl may hold NULL, and bookId alone is the primary key. onValidateSchema must
        // describe exactly these columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FollowVideo` (`bookId` TEXT NOT NULL, `bookName` TEXT NOT NULL, `chapterOrder` INTEGER NOT NULL, `chapters` INTEGER NOT NULL, `chapterCount` INTEGER NOT NULL, `coverUrl` TEXT, `introduce` TEXT NOT NULL, `isCompleted` INTEGER NOT NULL, `myChapter` TEXT NOT NULL, `status` TEXT NOT NULL, `stop` INTEGER NOT NULL, `userId` TEXT NOT NULL, PRIMARY KEY(`bookId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here equals the first hash passed to RoomOpenHelper below. Both must
        // change together.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '23cdeb5e8d56adcb85d452838c24b6b6')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `FollowVideo`");
        // Each registered callback is told that the table was dropped, which happens after the
        // drop itself.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker set up before any callback's onOpen
        // runs, so the callbacks see a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before a migration. Because this schema has no FTS table, it
        // acts only on whatever such triggers it finds.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives the name, the type, whether NOT NULL applies, the primary key
        // position, and a null default. bookId is the one column with position 1.
        final HashMap<String, TableInfo.Column> _columnsFollowVideo = new HashMap<String, TableInfo.Column>(12);
        _columnsFollowVideo.put("bookId", new TableInfo.Column("bookId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowVideo.put("bookName", new TableInfo.Column("bookName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowVideo.put("chapterOrder", new TableInfo.Column("chapterOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowVideo.put("chapters", new TableInfo.Column("chapters", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowVideo.put("chapterCount", new TableInfo.Column("chapterCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowVideo.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowVideo.put("introduce", new TableInfo.Column("introduce", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowVideo.put("isCompleted", new TableInfo.Column("isCompleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowVideo.put("myChapter", new TableInfo.Column("myChapter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowVideo.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowVideo.put("stop", new TableInfo.Column("stop", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowVideo.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys and no indices are expected, so an extra one in the file also counts as
        // a mismatch.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFollowVideo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFollowVideo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFollowVideo = new TableInfo("FollowVideo", _columnsFollowVideo, _foreignKeysFollowVideo, _indicesFollowVideo);
        final TableInfo _existingFollowVideo = TableInfo.read(_db, "FollowVideo");
        // Any difference between the expected and the actual table makes the result invalid. The
        // message shows both descriptions so the drift can be seen.
        if (! _infoFollowVideo.equals(_existingFollowVideo)) {
          return new RoomOpenHelper.ValidationResult(false, "FollowVideo(com.quatetix.followplaylet.model.bean.FollowVideo).\n"
                  + " Expected:\n" + _infoFollowVideo + "\n"
                  + " Found:\n" + _existingFollowVideo);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "23cdeb5e8d56adcb85d452838c24b6b6", "a8c5f26dbfeb2a6e1f5c2bfb6a1fd9f0");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration builds the helper that uses the name and callback set
    // above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the FollowVideo table is watched, with no shadow tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FollowVideo");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the delete and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `FollowVideo`");
      super.setTransactionSuccessful();
    } finally {
      // The steps run in the finally block even if the delete throws. The WAL checkpoint cursor is
      // closed at once, since it is only run for its side effect.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The converters that the DAO needs are looked up from FollowVideoDaoImpl and keyed by the DAO
    // interface.
    _typeConvertersMap.put(FollowVideoDao.class, FollowVideoDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // There are no auto migrations, so an empty list is returned.
    return Arrays.asList();
  }

  @Override
  public FollowVideoDao followVideoDao() {
    // Fast path without locking once the DAO exists. The check is repeated under the lock so that
    // two threads never both create one.
    if (_followVideoDao != null) {
      return _followVideoDao;
    } else {
      synchronized(this) {
        if(_followVideoDao == null) {
          _followVideoDao = new FollowVideoDaoImpl(this);
        }
        return _followVideoDao;
      }
    }
  }
}
