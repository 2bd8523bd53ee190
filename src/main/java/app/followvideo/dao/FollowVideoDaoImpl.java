/*
 * Implements the FollowVideo DAO on a RoomDatabase. The constructor prepares three statements tied
 * to the database: an insert adapter that binds each FollowVideo to an INSERT OR REPLACE, and two
 * reusable delete statements. Each write runs inside its own transaction, so a failure rolls it
 * back, while getAll runs one query and maps every row back into a FollowVideo. Every method
 * blocks the calling thread until SQLite has finished.
 */
package app.followvideo.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quatetix.followplaylet.model.bean.FollowVideo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of FollowVideoDao over the FollowVideo table: columns are written by
 * position on insert and read by name on query.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FollowVideoDaoImpl implements FollowVideoDao {
  public final RoomDatabase __db;

  // Column position i in the INSERT is bound from the i-th field below, so the column list and the
  // bind order must change together.
  public final EntityInsertionAdapter<FollowVideo> __insertionAdapterOfFollowVideo;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByBookId;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FollowVideoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFollowVideo = new EntityInsertionAdapter<FollowVideo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a new row that clashes with an existing one on a unique or primary key
        // replaces it instead of failing the insert.
        return "INSERT OR REPLACE INTO `FollowVideo` (`bookId`,`bookName`,`chapterOrder`,`chapters`,`chapterCount`,`coverUrl`,`introduce`,`isCompleted`,`myChapter`,`status`,`stop`,`userId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FollowVideo value) {
        // Nullable text is bound with bindNull because bindString takes no null; the same check
        // guards every string column.
        if (value.getBookId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookId());
        }
        if (value.getBookName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBookName());
        }
        // Numeric fields are bound with bindLong and no null check.
        stmt.bindLong(3, value.getChapterOrder());
        stmt.bindLong(4, value.getChapters());
        stmt.bindLong(5, value.getChapterCount());
        if (value.getCoverUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCoverUrl());
        }
        if (value.getIntroduce() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIntroduce());
        }
        stmt.bindLong(8, value.isCompleted());
        if (value.getMyChapter() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMyChapter());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStatus());
        }
        final int _tmp;
        // SQLite has no boolean type, so stop is stored as 1 for true and 0 for false; getAll
        // reads it back.
        _tmp = value.getStop() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        if (value.getUserId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUserId());
        }
      }
    };
    this.__preparedStmtOfDeleteByBookId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The ? is bound to the bookId passed to deleteByBookId.
        final String _query = "delete from FollowVideo where bookId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from FollowVideo";
        return _query;
      }
    };
  }

  // Empty: every column is text or a number, so no type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertVideo(final FollowVideo followVideo) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFollowVideo.insert(followVideo);
      // Marks the transaction to commit; if insert throws, this step is skipped and endTransaction
      // rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<FollowVideo> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per item, in list order, all in one transaction: if any row fails, none
      // are kept, and an empty list gives an empty list.
      final List<Long> _result = __insertionAdapterOfFollowVideo.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByBookId(final String bookId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; it is released in finally so the next call
    // can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByBookId.acquire();
    int _argIndex = 1;
    // A null bookId binds NULL, and bookId = NULL is true for no row in SQL, so nothing is
    // deleted.
    if (bookId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bookId);
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByBookId.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<FollowVideo> getAll() {
    final String _sql = "select * from FollowVideo";
    // Zero bind arguments; the pooled query object is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so the query can't be cut short.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column throws
      // IllegalArgumentException here instead of on each row.
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfChapterOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterOrder");
      final int _cursorIndexOfChapters = CursorUtil.getColumnIndexOrThrow(_cursor, "chapters");
      final int _cursorIndexOfChapterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterCount");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfIntroduce = CursorUtil.getColumnIndexOrThrow(_cursor, "introduce");
      final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
      final int _cursorIndexOfMyChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "myChapter");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStop = CursorUtil.getColumnIndexOrThrow(_cursor, "stop");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      // Sized to the row count so the list doesn't grow while it fills.
      final List<FollowVideo> _result = new ArrayList<FollowVideo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FollowVideo _item;
        final String _tmpBookId;
        // A NULL in a text column gives a null field.
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        }
        final String _tmpBookName;
        if (_cursor.isNull(_cursorIndexOfBookName)) {
          _tmpBookName = null;
        } else {
          _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
        }
        final int _tmpChapterOrder;
        _tmpChapterOrder = _cursor.getInt(_cursorIndexOfChapterOrder);
        final int _tmpChapters;
        _tmpChapters = _cursor.getInt(_cursorIndexOfChapters);
        final int _tmpChapterCount;
        _tmpChapterCount = _cursor.getInt(_cursorIndexOfChapterCount);
        final String _tmpCoverUrl;
        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
          _tmpCoverUrl = null;
        } else {
          _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        }
        final String _tmpIntroduce;
        if (_cursor.isNull(_cursorIndexOfIntroduce)) {
          _tmpIntroduce = null;
        } else {
          _tmpIntroduce = _cursor.getString(_cursorIndexOfIntroduce);
        }
        final int _tmpIsCompleted;
        _tmpIsCompleted = _cursor.getInt(_cursorIndexOfIsCompleted);
        final String _tmpMyChapter;
        if (_cursor.isNull(_cursorIndexOfMyChapter)) {
          _tmpMyChapter = null;
        } else {
          _tmpMyChapter = _cursor.getString(_cursorIndexOfMyChapter);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final boolean _tmpStop;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStop);
        // Any non-zero value means true: 1 gives true, and 0 gives false.
        _tmpStop = _tmp != 0;
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        // The arguments follow the INSERT's column order, from bookId to userId.
        _item = new FollowVideo(_tmpBookId,_tmpBookName,_tmpChapterOrder,_tmpChapters,_tmpChapterCount,_tmpCoverUrl,_tmpIntroduce,_tmpIsCompleted,_tmpMyChapter,_tmpStatus,_tmpStop,_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query still happen if a column lookup or row read
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
