/*
 * Room's backing implementation of UserWatchDataBase. It creates, drops and checks the WatchRecord
 * and VideoDetailBean tables, supplies the open helper and invalidation tracker, and creates each
 * DAO lazily on first request. createOpenHelper wraps a RoomOpenHelper whose delegate Room calls
 * on create, open and migration. onValidateSchema compares the live schema with the expected one
 * and fails the open on any difference. clearAllTables empties both tables in one transaction.
 */
package com.quatetix.module.player.model.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.video.db.VideoDetailDao;
import app.video.db.VideoDetailDaoImpl;
import app.video.db.WatchRecordDao;
import app.video.db.WatchRecordDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of UserWatchDataBase (schema version 1): the WatchRecord and
 * VideoDetailBean tables, and one DAO instance of each kind per database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserWatchDataBase_Impl extends UserWatchDataBase {
  // Created on the first call to watchRecordDao(); volatile, so the unlocked read there sees a
  // fully constructed DAO.
  private volatile WatchRecordDao _watchRecordDao;

  private volatile VideoDetailDao _videoDetailDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) sets the schema version, so opening a file stored with another version makes
    // Room look for a migration path to it.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // bookId is the primary key, so WatchRecord holds at most one row per bookId. Every column
        // is NOT NULL, so SQLite rejects a row with any null value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WatchRecord` (`bookId` TEXT NOT NULL, `playId` TEXT NOT NULL, `bookName` TEXT NOT NULL, `chapterId` TEXT NOT NULL, `chapterName` TEXT NOT NULL, `chapters` INTEGER NOT NULL, `chapterCount` INTEGER NOT NULL, `content` TEXT NOT NULL, `coverUrl` TEXT NOT NULL, `hasFollow` INTEGER NOT NULL, `hasLike` INTEGER NOT NULL, `introduce` TEXT NOT NULL, `isCompleted` INTEGER NOT NULL, `isOld` TEXT NOT NULL, `isPop` INTEGER NOT NULL, `isVip` INTEGER NOT NULL, `nextChapterId` TEXT NOT NULL, `prevChapterId` TEXT NOT NULL, `price` INTEGER NOT NULL, `seconds` INTEGER NOT NULL, `watchTime` TEXT NOT NULL, PRIMARY KEY(`bookId`))");
        // Keyed on playId, so many rows may share a bookId. IF NOT EXISTS lets this statement run
        // against a file that already has the table without error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VideoDetailBean` (`playId` TEXT NOT NULL, `bookId` TEXT NOT NULL, `bookName` TEXT NOT NULL, `chapterId` TEXT NOT NULL, `chapterName` TEXT NOT NULL, `chapterOrder` INTEGER NOT NULL, `chapters` INTEGER NOT NULL, `chapterCount` INTEGER NOT NULL, `content` TEXT NOT NULL, `coverUrl` TEXT NOT NULL, `introduce` TEXT NOT NULL, `isAdvert` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `old` TEXT NOT NULL, `pop` INTEGER NOT NULL, `vip` INTEGER NOT NULL, `needPay` INTEGER NOT NULL, `nextChapterId` TEXT NOT NULL, `onceUnlockNum` INTEGER NOT NULL, `prevChapterId` TEXT NOT NULL, `price` INTEGER NOT NULL, `seconds` INTEGER NOT NULL, `hasFollow` INTEGER NOT NULL, `hasLike` INTEGER NOT NULL, PRIMARY KEY(`playId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity hash that the delegate below also carries; INSERT OR REPLACE on the
        // fixed id keeps a single row however often the tables are created.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cf3bf627e3cddd5545dd2f542b06f22c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops both tables before telling callbacks, so each onDestructiveMigration callback sees
        // an empty schema.
        _db.execSQL("DROP TABLE IF EXISTS `WatchRecord`");
        _db.execSQL("DROP TABLE IF EXISTS `VideoDetailBean`");
        // mCallbacks may be null, hence the guard around each callback loop.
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
            // Runs only when the file is first created, after createAllTables.
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored before the tracker is initialised, and both happen before
        // the user onOpen callbacks run, so a callback that queries through this database finds it
        // ready.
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
        // Removes FTS sync triggers ahead of any migration; this schema declares no FTS tables of
        // its own.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the 21 expected WatchRecord columns. The arguments of each TableInfo.Column are
        // the name, SQL type, not-null flag, position in the primary key (0 for none), default
        // value and origin.
        final HashMap<String, TableInfo.Column> _columnsWatchRecord = new HashMap<String, TableInfo.Column>(21);
        // bookId is the only column with key position 1, matching PRIMARY KEY(`bookId`) in
        // createAllTables; a change to either must be mirrored in the other or validation fails.
        _columnsWatchRecord.put("bookId", new TableInfo.Column("bookId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchRecord.put("playId", new TableInfo.Column("playId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchRecord.put("bookName", new TableInfo.Column("bookName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchRecord.put("chapterId", new TableInfo.Column("chapterId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchRecord.put("chapterName", new TableInfo.Column("chapterName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchRecord.put("chapters", new TableInfo.Column("chapters", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchRecord.put("chapterCount", new TableInfo.Column("chapterCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchRecord.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchRecord.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchRecord.put("hasFollow", new TableInfo.Column("hasFollow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchRecord.put("hasLike", new TableInfo.Column("hasLike", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchRecord.put("introduce", new TableInfo.Column("introduce", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchRecord.put("isCompleted", new TableInfo.Column("isCompleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchRecord.put("isOld", new TableInfo.Column("isOld", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchRecord.put("isPop", new TableInfo.Column("isPop", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchRecord.put("isVip", new TableInfo.Column("isVip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchRecord.put("nextChapterId", new TableInfo.Column("nextChapterId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchRecord.put("prevChapterId", new TableInfo.Column("prevChapterId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchRecord.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchRecord.put("seconds", new TableInfo.Column("seconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchRecord.put("watchTime", new TableInfo.Column("watchTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWatchRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWatchRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWatchRecord = new TableInfo("WatchRecord", _columnsWatchRecord, _foreignKeysWatchRecord, _indicesWatchRecord);
        // Reads the table as it exists in the opened file, including its columns, foreign keys and
        // indices.
        final TableInfo _existingWatchRecord = TableInfo.read(_db, "WatchRecord");
        // Any difference, such as an added column, a changed type or a lost NOT NULL, fails the
        // check. WatchRecord is checked first, so a mismatch here returns before VideoDetailBean
        // is read.
        if (! _infoWatchRecord.equals(_existingWatchRecord)) {
          // The message carries both descriptions, so the differing part can be compared side by
          // side.
          return new RoomOpenHelper.ValidationResult(false, "WatchRecord(app.book.WatchRecord2).\n"
                  + " Expected:\n" + _infoWatchRecord + "\n"
                  + " Found:\n" + _existingWatchRecord);
        }
        // Same check for VideoDetailBean: 24 columns, with playId as the key at position 1.
        final HashMap<String, TableInfo.Column> _columnsVideoDetailBean = new HashMap<String, TableInfo.Column>(24);
        _columnsVideoDetailBean.put("playId", new TableInfo.Column("playId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoDetailBean.put("bookId", new TableInfo.Column("bookId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoDetailBean.put("bookName", new TableInfo.Column("bookName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoDetailBean.put("chapterId", new TableInfo.Column("chapterId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoDetailBean.put("chapterName", new TableInfo.Column("chapterName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoDetailBean.put("chapterOrder", new TableInfo.Column("chapterOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoDetailBean.put("chapters", new TableInfo.Column("chapters", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoDetailBean.put("chapterCount", new TableInfo.Column("chapterCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoDetailBean.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoDetailBean.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoDetailBean.put("introduce", new TableInfo.Column("introduce", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoDetailBean.put("isAdvert", new TableInfo.Column("isAdvert", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoDetailBean.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoDetailBean.put("old", new TableInfo.Column("old", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoDetailBean.put("pop", new TableInfo.Column("pop", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoDetailBean.put("vip", new TableInfo.Column("vip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoDetailBean.put("needPay", new TableInfo.Column("needPay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoDetailBean.put("nextChapterId", new TableInfo.Column("nextChapterId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoDetailBean.put("onceUnlockNum", new TableInfo.Column("onceUnlockNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoDetailBean.put("prevChapterId", new TableInfo.Column("prevChapterId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoDetailBean.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoDetailBean.put("seconds", new TableInfo.Column("seconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoDetailBean.put("hasFollow", new TableInfo.Column("hasFollow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoDetailBean.put("hasLike", new TableInfo.Column("hasLike", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoDetailBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoDetailBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoDetailBean = new TableInfo("VideoDetailBean", _columnsVideoDetailBean, _foreignKeysVideoDetailBean, _indicesVideoDetailBean);
        final TableInfo _existingVideoDetailBean = TableInfo.read(_db, "VideoDetailBean");
        if (! _infoVideoDetailBean.equals(_existingVideoDetailBean)) {
          return new RoomOpenHelper.ValidationResult(false, "VideoDetailBean(com.draledor.aliyunlistplayer.bean.VideoDetailBean).\n"
                  + " Expected:\n" + _infoVideoDetailBean + "\n"
                  + " Found:\n" + _existingVideoDetailBean);
        }
        // Reached only when both tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "cf3bf627e3cddd5545dd2f542b06f22c", "19b851aa661848604457d5ba340c635c");
    // configuration.name names the database file; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room builder configuration, so the SQLite implementation is
    // chosen there rather than here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views exist, so both maps are empty and only the two named tables
    // are tracked; a write to either notifies observers registered for that table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "WatchRecord","VideoDetailBean");
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread unless the builder allowed main-thread queries, since the deletes
    // and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or, if one statement
      // fails, neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `WatchRecord`");
      _db.execSQL("DELETE FROM `VideoDetailBean`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, after the transaction ends whether or not it succeeded. The checkpoint
      // copies the write-ahead log into the main file, and close() releases the cursor.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer one; otherwise it rebuilds the file to reclaim the space freed by the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keys each DAO interface to the converter classes its implementation declares; Room checks
    // these against the converters registered on the builder.
    _typeConvertersMap.put(WatchRecordDao.class, WatchRecordDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(VideoDetailDao.class, VideoDetailDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are needed and getAutoMigrations returns an empty list, so any
    // version change relies on migrations added on the builder.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public WatchRecordDao watchRecordDao() {
    // Fast path without the lock once the DAO exists.
    if (_watchRecordDao != null) {
      return _watchRecordDao;
    } else {
      // Locks on the database itself, which videoDetailDao() also uses, so the two getters never
      // create DAOs at the same time.
      synchronized(this) {
        // Rechecked under the lock, so two first callers end up with the same instance.
        if(_watchRecordDao == null) {
          _watchRecordDao = new WatchRecordDaoImpl(this);
        }
        return _watchRecordDao;
      }
    }
  }

  @Override
  public VideoDetailDao videoDetailDao() {
    if (_videoDetailDao != null) {
      return _videoDetailDao;
    } else {
      synchronized(this) {
        if(_videoDetailDao == null) {
          _videoDetailDao = new VideoDetailDaoImpl(this);
        }
        return _videoDetailDao;
      }
    }
  }
}
