/*
 * Saves and loads WatchRecord2 rows in the WatchRecord table through Room. insert binds the 21
 * entity fields to an INSERT OR REPLACE statement inside a transaction and returns the row id.
 * findByBookId and getAll run a select, look up each column index by name once, and then rebuild
 * WatchRecord2 objects field by field. Both read paths use the same column-to-field mapping:
 * nullable strings come back as null when the column is NULL, and three boolean fields are stored
 * as 1 or 0. The RoomDatabase given to the constructor is shared by every method and also backs
 * the insertion adapter.
 */
package app.video.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.book.WatchRecord2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements WatchRecordDao against one RoomDatabase. Its only state is the database and the
 * insertion adapter, and both are set once in the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WatchRecordDaoImpl implements WatchRecordDao {
  // Database that every query and every transaction in this class runs against.
  public final RoomDatabase __db;

  // Builds and binds the insert statement for a WatchRecord2, so insert only has to wrap it in a
  // transaction.
  public final EntityInsertionAdapter<WatchRecord2> __insertionAdapterOfWatchRecord;

  // The adapter is built on the same database passed in here, so its statements run inside the
  // transactions that insert opens on __db.
  public WatchRecordDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWatchRecord = new EntityInsertionAdapter<WatchRecord2>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with a unique or primary key of an existing row
        // replaces it instead of failing, so saving the same record twice leaves one row holding
        // the latest values. The 21 placeholders are 1-based and follow this column order, and
        // bind must use exactly the same positions.
        return "INSERT OR REPLACE INTO `WatchRecord` (`bookId`,`playId`,`bookName`,`chapterId`,`chapterName`,`chapters`,`chapterCount`,`content`,`coverUrl`,`hasFollow`,`hasLike`,`introduce`,`isCompleted`,`isOld`,`isPop`,`isVip`,`nextChapterId`,`prevChapterId`,`price`,`seconds`,`watchTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WatchRecord2 value) {
        // Nullable string fields take an explicit NULL branch because bindString does not accept a
        // null value.
        if (value.getBookId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookId());
        }
        if (value.getPlayId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPlayId());
        }
        if (value.getBookName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBookName());
        }
        if (value.getChapterId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChapterId());
        }
        if (value.getChapterName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChapterName());
        }
        // chapters and chapterCount are bound directly as integers with no null branch.
        stmt.bindLong(6, value.getChapters());
        stmt.bindLong(7, value.getChapterCount());
        if (value.getContent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContent());
        }
        if (value.getCoverUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCoverUrl());
        }
        final int _tmp;
        // Booleans are stored as integers: true becomes 1 and false becomes 0. The read paths turn
        // any nonzero value back into true.
        _tmp = value.getHasFollow() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getHasLike() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        if (value.getIntroduce() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIntroduce());
        }
        // isCompleted and isVip are bound as numbers exactly as returned, unlike hasFollow,
        // hasLike and isPop, which are converted from booleans. isOld is a string and has a null
        // branch.
        stmt.bindLong(13, value.isCompleted());
        if (value.isOld() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.isOld());
        }
        final int _tmp_2;
        _tmp_2 = value.isPop() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        stmt.bindLong(16, value.isVip());
        if (value.getNextChapterId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getNextChapterId());
        }
        if (value.getPrevChapterId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPrevChapterId());
        }
        // price and seconds are bound as plain integers.
        stmt.bindLong(19, value.getPrice());
        stmt.bindLong(20, value.getSeconds());
        // watchTime is stored as text, not as a number.
        if (value.getWatchTime() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getWatchTime());
        }
      }
    };
  }

  // Type converters this DAO needs; there are none.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Runs the insert in its own transaction. setTransactionSuccessful is reached only if
  // insertAndReturnId did not throw. endTransaction in the finally block then commits, or rolls
  // back after a failure. assertNotSuspendingTransaction rejects the call when a suspending Room
  // transaction is active on this thread.
  @Override
  public long insert(final WatchRecord2 watchRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the written row. When REPLACE removes a clashing row, the id
      // is that of the newly inserted row.
      final long _result = __insertionAdapterOfWatchRecord.insertAndReturnId(watchRecord);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Must always run, even after an exception, or the transaction would stay open on this
      // thread.
      __db.endTransaction();
    }
  }

  // Returns the first row whose bookId equals id, or null when none matches.
  @Override
  public WatchRecord2 findByBookId(final String id) {
    // SQLite table names are case-insensitive, so this lowercase name finds the table created as
    // `WatchRecord`.
    final String _sql = "select * from watchrecord where bookId=?";
    // Takes a pooled statement with one argument slot. It must be released in the finally block
    // below so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. In SQL, bookId=NULL is never true, so a null id always produces a null
    // result, even for rows whose bookId is NULL.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // Passing false skips copying the cursor into memory, and null means the query has no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name instead of assumed from select *. getColumnIndexOrThrow
      // throws IllegalArgumentException if the table lacks a column, so a schema mismatch fails
      // here instead of reading the wrong data.
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfPlayId = CursorUtil.getColumnIndexOrThrow(_cursor, "playId");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
      final int _cursorIndexOfChapters = CursorUtil.getColumnIndexOrThrow(_cursor, "chapters");
      final int _cursorIndexOfChapterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterCount");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfHasFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "hasFollow");
      final int _cursorIndexOfHasLike = CursorUtil.getColumnIndexOrThrow(_cursor, "hasLike");
      final int _cursorIndexOfIntroduce = CursorUtil.getColumnIndexOrThrow(_cursor, "introduce");
      final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
      final int _cursorIndexOfIsOld = CursorUtil.getColumnIndexOrThrow(_cursor, "isOld");
      final int _cursorIndexOfIsPop = CursorUtil.getColumnIndexOrThrow(_cursor, "isPop");
      final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "isVip");
      final int _cursorIndexOfNextChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "nextChapterId");
      final int _cursorIndexOfPrevChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "prevChapterId");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "seconds");
      final int _cursorIndexOfWatchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "watchTime");
      final WatchRecord2 _result;
      // moveToFirst returns false on an empty result. If several rows share the bookId, only the
      // first one the cursor returns is used.
      if (_cursor.moveToFirst()) {
        final String _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        }
        final String _tmpPlayId;
        if (_cursor.isNull(_cursorIndexOfPlayId)) {
          _tmpPlayId = null;
        } else {
          _tmpPlayId = _cursor.getString(_cursorIndexOfPlayId);
        }
        final String _tmpBookName;
        if (_cursor.isNull(_cursorIndexOfBookName)) {
          _tmpBookName = null;
        } else {
          _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
        }
        final String _tmpChapterId;
        if (_cursor.isNull(_cursorIndexOfChapterId)) {
          _tmpChapterId = null;
        } else {
          _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
        }
        final String _tmpChapterName;
        if (_cursor.isNull(_cursorIndexOfChapterName)) {
          _tmpChapterName = null;
        } else {
          _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
        }
        final int _tmpChapters;
        // Integer columns are read with getInt and have no null branch, matching how insert binds
        // them.
        _tmpChapters = _cursor.getInt(_cursorIndexOfChapters);
        final int _tmpChapterCount;
        _tmpChapterCount = _cursor.getInt(_cursorIndexOfChapterCount);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpCoverUrl;
        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
          _tmpCoverUrl = null;
        } else {
          _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        }
        final boolean _tmpHasFollow;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasFollow);
        // Any nonzero value reads as true: 1 gives true, 0 gives false, and 2 would also give
        // true.
        _tmpHasFollow = _tmp != 0;
        final boolean _tmpHasLike;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasLike);
        _tmpHasLike = _tmp_1 != 0;
        final String _tmpIntroduce;
        if (_cursor.isNull(_cursorIndexOfIntroduce)) {
          _tmpIntroduce = null;
        } else {
          _tmpIntroduce = _cursor.getString(_cursorIndexOfIntroduce);
        }
        final int _tmpIsCompleted;
        _tmpIsCompleted = _cursor.getInt(_cursorIndexOfIsCompleted);
        final String _tmpIsOld;
        if (_cursor.isNull(_cursorIndexOfIsOld)) {
          _tmpIsOld = null;
        } else {
          _tmpIsOld = _cursor.getString(_cursorIndexOfIsOld);
        }
        final boolean _tmpIsPop;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPop);
        _tmpIsPop = _tmp_2 != 0;
        final int _tmpIsVip;
        _tmpIsVip = _cursor.getInt(_cursorIndexOfIsVip);
        final String _tmpNextChapterId;
        if (_cursor.isNull(_cursorIndexOfNextChapterId)) {
          _tmpNextChapterId = null;
        } else {
          _tmpNextChapterId = _cursor.getString(_cursorIndexOfNextChapterId);
        }
        final String _tmpPrevChapterId;
        if (_cursor.isNull(_cursorIndexOfPrevChapterId)) {
          _tmpPrevChapterId = null;
        } else {
          _tmpPrevChapterId = _cursor.getString(_cursorIndexOfPrevChapterId);
        }
        final int _tmpPrice;
        _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        final int _tmpSeconds;
        _tmpSeconds = _cursor.getInt(_cursorIndexOfSeconds);
        final String _tmpWatchTime;
        if (_cursor.isNull(_cursorIndexOfWatchTime)) {
          _tmpWatchTime = null;
        } else {
          _tmpWatchTime = _cursor.getString(_cursorIndexOfWatchTime);
        }
        // Arguments are positional, so their order must match WatchRecord2's constructor. It is
        // the same order as the insert column list.
        _result = new WatchRecord2(_tmpBookId,_tmpPlayId,_tmpBookName,_tmpChapterId,_tmpChapterName,_tmpChapters,_tmpChapterCount,_tmpContent,_tmpCoverUrl,_tmpHasFollow,_tmpHasLike,_tmpIntroduce,_tmpIsCompleted,_tmpIsOld,_tmpIsPop,_tmpIsVip,_tmpNextChapterId,_tmpPrevChapterId,_tmpPrice,_tmpSeconds,_tmpWatchTime);
      } else {
        // No matching row: the method returns null instead of throwing.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement happen in finally, so neither leaks when
      // mapping throws. The statement goes back to the pool and must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  // Loads every row as a WatchRecord2. There is no ORDER BY, so list order is whatever SQLite
  // returns. An empty table yields an empty list, not null.
  @Override
  public List<WatchRecord2> getAll() {
    final String _sql = "select * from watchrecord";
    // Zero argument slots, because this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfPlayId = CursorUtil.getColumnIndexOrThrow(_cursor, "playId");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
      final int _cursorIndexOfChapters = CursorUtil.getColumnIndexOrThrow(_cursor, "chapters");
      final int _cursorIndexOfChapterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterCount");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfHasFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "hasFollow");
      final int _cursorIndexOfHasLike = CursorUtil.getColumnIndexOrThrow(_cursor, "hasLike");
      final int _cursorIndexOfIntroduce = CursorUtil.getColumnIndexOrThrow(_cursor, "introduce");
      final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
      final int _cursorIndexOfIsOld = CursorUtil.getColumnIndexOrThrow(_cursor, "isOld");
      final int _cursorIndexOfIsPop = CursorUtil.getColumnIndexOrThrow(_cursor, "isPop");
      final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "isVip");
      final int _cursorIndexOfNextChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "nextChapterId");
      final int _cursorIndexOfPrevChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "prevChapterId");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "seconds");
      final int _cursorIndexOfWatchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "watchTime");
      // The list is presized from the row count, so adding all rows needs no resizing.
      final List<WatchRecord2> _result = new ArrayList<WatchRecord2>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and
      // stops after the last.
      while(_cursor.moveToNext()) {
        final WatchRecord2 _item;
        final String _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        }
        final String _tmpPlayId;
        if (_cursor.isNull(_cursorIndexOfPlayId)) {
          _tmpPlayId = null;
        } else {
          _tmpPlayId = _cursor.getString(_cursorIndexOfPlayId);
        }
        final String _tmpBookName;
        if (_cursor.isNull(_cursorIndexOfBookName)) {
          _tmpBookName = null;
        } else {
          _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
        }
        final String _tmpChapterId;
        if (_cursor.isNull(_cursorIndexOfChapterId)) {
          _tmpChapterId = null;
        } else {
          _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
        }
        final String _tmpChapterName;
        if (_cursor.isNull(_cursorIndexOfChapterName)) {
          _tmpChapterName = null;
        } else {
          _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
        }
        final int _tmpChapters;
        _tmpChapters = _cursor.getInt(_cursorIndexOfChapters);
        final int _tmpChapterCount;
        _tmpChapterCount = _cursor.getInt(_cursorIndexOfChapterCount);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpCoverUrl;
        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
          _tmpCoverUrl = null;
        } else {
          _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        }
        final boolean _tmpHasFollow;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasFollow);
        _tmpHasFollow = _tmp != 0;
        final boolean _tmpHasLike;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasLike);
        _tmpHasLike = _tmp_1 != 0;
        final String _tmpIntroduce;
        if (_cursor.isNull(_cursorIndexOfIntroduce)) {
          _tmpIntroduce = null;
        } else {
          _tmpIntroduce = _cursor.getString(_cursorIndexOfIntroduce);
        }
        final int _tmpIsCompleted;
        _tmpIsCompleted = _cursor.getInt(_cursorIndexOfIsCompleted);
        final String _tmpIsOld;
        if (_cursor.isNull(_cursorIndexOfIsOld)) {
          _tmpIsOld = null;
        } else {
          _tmpIsOld = _cursor.getString(_cursorIndexOfIsOld);
        }
        final boolean _tmpIsPop;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPop);
        _tmpIsPop = _tmp_2 != 0;
        final int _tmpIsVip;
        _tmpIsVip = _cursor.getInt(_cursorIndexOfIsVip);
        final String _tmpNextChapterId;
        if (_cursor.isNull(_cursorIndexOfNextChapterId)) {
          _tmpNextChapterId = null;
        } else {
          _tmpNextChapterId = _cursor.getString(_cursorIndexOfNextChapterId);
        }
        final String _tmpPrevChapterId;
        if (_cursor.isNull(_cursorIndexOfPrevChapterId)) {
          _tmpPrevChapterId = null;
        } else {
          _tmpPrevChapterId = _cursor.getString(_cursorIndexOfPrevChapterId);
        }
        final int _tmpPrice;
        _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        final int _tmpSeconds;
        _tmpSeconds = _cursor.getInt(_cursorIndexOfSeconds);
        final String _tmpWatchTime;
        if (_cursor.isNull(_cursorIndexOfWatchTime)) {
          _tmpWatchTime = null;
        } else {
          _tmpWatchTime = _cursor.getString(_cursorIndexOfWatchTime);
        }
        // Uses the same field mapping as findByBookId. A change to the entity's columns must be
        // made in both read paths and in bind.
        _item = new WatchRecord2(_tmpBookId,_tmpPlayId,_tmpBookName,_tmpChapterId,_tmpChapterName,_tmpChapters,_tmpChapterCount,_tmpContent,_tmpCoverUrl,_tmpHasFollow,_tmpHasLike,_tmpIntroduce,_tmpIsCompleted,_tmpIsOld,_tmpIsPop,_tmpIsVip,_tmpNextChapterId,_tmpPrevChapterId,_tmpPrice,_tmpSeconds,_tmpWatchTime);
        _result.add(_item);
      }
      // Returns one element per row, in cursor order.
      return _result;
    } finally {
      // Runs even when mapping a row throws, so the cursor is closed and the pooled statement
      // returned in every case.
      _cursor.close();
      _statement.release();
    }
  }
}
