/*
 * Room data access for the VideoDetailBean table. The constructor prepares an upsert adapter and a
 * reusable delete statement, both tied to one RoomDatabase, and every method first checks it is
 * not running inside a suspending transaction. Writes run in a transaction that is marked
 * successful only after the statement completes, so a thrown exception rolls it back. Reads
 * acquire a pooled query and map all 24 columns by name into fresh beans, closing the cursor and
 * releasing the query in finally blocks. The insert's bind indexes must stay aligned with its
 * column list, position for position.
 */
package app.video.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.draledor.aliyunlistplayer.bean.VideoDetailBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class VideoDetailDaoImpl implements VideoDetailDao {
  /**
   * Database that every statement here runs against and whose transactions wrap both write
   * methods.
   */
  public final RoomDatabase __db;

  /**
   * Compiles the insert once and rebinds it for each entity through bind.
   */
  public final EntityInsertionAdapter<VideoDetailBean> __insertionAdapterOfVideoDetailBean;

  /**
   * Shared compiled delete; deleteAll must release what it acquires so later calls can reuse it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Both statements are only defined here; each is compiled against __db when first acquired.
   */
  public VideoDetailDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoDetailBean = new EntityInsertionAdapter<VideoDetailBean>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a uniqueness or primary-key conflict into removing the old row and
        // writing this one, so saving a bean with an existing key overwrites it instead of
        // failing.
        return "INSERT OR REPLACE INTO `VideoDetailBean` (`playId`,`bookId`,`bookName`,`chapterId`,`chapterName`,`chapterOrder`,`chapters`,`chapterCount`,`content`,`coverUrl`,`introduce`,`isAdvert`,`completed`,`old`,`pop`,`vip`,`needPay`,`nextChapterId`,`onceUnlockNum`,`prevChapterId`,`price`,`seconds`,`hasFollow`,`hasLike`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoDetailBean value) {
        // Nullable strings bind as SQL NULL. The 1-based index is the column's position in the
        // insert above, so index 4 is chapterId and index 20 is prevChapterId.
        if (value.getPlayId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPlayId());
        }
        if (value.getBookId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBookId());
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
        // Primitive int properties bind directly as integers, so this insert never writes NULL
        // into these columns.
        stmt.bindLong(6, value.getChapterOrder());
        stmt.bindLong(7, value.getChapters());
        stmt.bindLong(8, value.getChapterCount());
        if (value.getContent() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getContent());
        }
        if (value.getCoverUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCoverUrl());
        }
        if (value.getIntroduce() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIntroduce());
        }
        // Booleans are stored as 1 or 0, matching the != 0 test used when reading back.
        final int _tmp = value.isAdvert() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        stmt.bindLong(13, value.getCompleted());
        if (value.getOld() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOld());
        }
        final int _tmp_1 = value.getPop() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        stmt.bindLong(16, value.getVip());
        final int _tmp_2 = value.getNeedPay() ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
        if (value.getNextChapterId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getNextChapterId());
        }
        stmt.bindLong(19, value.getOnceUnlockNum());
        if (value.getPrevChapterId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPrevChapterId());
        }
        stmt.bindLong(21, value.getPrice());
        stmt.bindLong(22, value.getSeconds());
        final int _tmp_3 = value.getHasFollow() ? 1 : 0;
        stmt.bindLong(23, _tmp_3);
        final int _tmp_4 = value.getHasLike() ? 1 : 0;
        stmt.bindLong(24, _tmp_4);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM videodetailbean";
        return _query;
      }
    };
  }

  /**
   * Writes one bean in its own transaction and returns the SQLite row id of the row just written.
   */
  @Override
  public long insertAndReturnId(final VideoDetailBean videoDetailBean) {
    // Room rejects this blocking call when made from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfVideoDetailBean.insertAndReturnId(videoDetailBean);
      // Only this marks the transaction for commit; if the insert throws, endTransaction in
      // finally rolls it back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table in a single transaction.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after it ends in finally, so the shared
    // statement goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; the affected-row count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Looks up one bean by playId, returning null when nothing matches.
   */
  @Override
  public VideoDetailBean findByPlayId(final String playId) {
    // A null playId binds NULL, and playId = NULL is never true in SQL, so a null argument always
    // yields null.
    final String _sql = "select * from videodetailbean where playId=?";
    // Pooled query sized for one argument; the finally block returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (playId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, playId);
    }
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so their order in the table does not matter, but an absent
      // column throws IllegalArgumentException.
      final int _cursorIndexOfPlayId = CursorUtil.getColumnIndexOrThrow(_cursor, "playId");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
      final int _cursorIndexOfChapterOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterOrder");
      final int _cursorIndexOfChapters = CursorUtil.getColumnIndexOrThrow(_cursor, "chapters");
      final int _cursorIndexOfChapterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterCount");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfIntroduce = CursorUtil.getColumnIndexOrThrow(_cursor, "introduce");
      final int _cursorIndexOfIsAdvert = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdvert");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfOld = CursorUtil.getColumnIndexOrThrow(_cursor, "old");
      final int _cursorIndexOfPop = CursorUtil.getColumnIndexOrThrow(_cursor, "pop");
      final int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
      final int _cursorIndexOfNeedPay = CursorUtil.getColumnIndexOrThrow(_cursor, "needPay");
      final int _cursorIndexOfNextChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "nextChapterId");
      final int _cursorIndexOfOnceUnlockNum = CursorUtil.getColumnIndexOrThrow(_cursor, "onceUnlockNum");
      final int _cursorIndexOfPrevChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "prevChapterId");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "seconds");
      final int _cursorIndexOfHasFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "hasFollow");
      final int _cursorIndexOfHasLike = CursorUtil.getColumnIndexOrThrow(_cursor, "hasLike");
      final VideoDetailBean _result;
      // Only the first matching row is mapped; any further rows are ignored, and no row gives
      // null.
      if(_cursor.moveToFirst()) {
        _result = new VideoDetailBean();
        _result.setPlayId(_cursor.isNull(_cursorIndexOfPlayId) ? null : _cursor.getString(_cursorIndexOfPlayId));
        _result.setBookId(_cursor.isNull(_cursorIndexOfBookId) ? null : _cursor.getString(_cursorIndexOfBookId));
        _result.setBookName(_cursor.isNull(_cursorIndexOfBookName) ? null : _cursor.getString(_cursorIndexOfBookName));
        _result.setChapterId(_cursor.isNull(_cursorIndexOfChapterId) ? null : _cursor.getString(_cursorIndexOfChapterId));
        _result.setChapterName(_cursor.isNull(_cursorIndexOfChapterName) ? null : _cursor.getString(_cursorIndexOfChapterName));
        _result.setChapterOrder(_cursor.getInt(_cursorIndexOfChapterOrder));
        _result.setChapters(_cursor.getInt(_cursorIndexOfChapters));
        _result.setChapterCount(_cursor.getInt(_cursorIndexOfChapterCount));
        _result.setContent(_cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent));
        _result.setCoverUrl(_cursor.isNull(_cursorIndexOfCoverUrl) ? null : _cursor.getString(_cursorIndexOfCoverUrl));
        _result.setIntroduce(_cursor.isNull(_cursorIndexOfIntroduce) ? null : _cursor.getString(_cursorIndexOfIntroduce));
        // Any non-zero integer reads back as true, so a stored 2 becomes true and is rewritten as
        // 1 on the next insert.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAdvert);
        _result.setAdvert(_tmp != 0);
        _result.setCompleted(_cursor.getInt(_cursorIndexOfCompleted));
        _result.setOld(_cursor.isNull(_cursorIndexOfOld) ? null : _cursor.getString(_cursorIndexOfOld));
        final boolean _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPop) != 0;
        _result.setPop(_tmp_1);
        _result.setVip(_cursor.getInt(_cursorIndexOfVip));
        final boolean _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfNeedPay) != 0;
        _result.setNeedPay(_tmp_2);
        _result.setNextChapterId(_cursor.isNull(_cursorIndexOfNextChapterId) ? null : _cursor.getString(_cursorIndexOfNextChapterId));
        _result.setOnceUnlockNum(_cursor.getInt(_cursorIndexOfOnceUnlockNum));
        _result.setPrevChapterId(_cursor.isNull(_cursorIndexOfPrevChapterId) ? null : _cursor.getString(_cursorIndexOfPrevChapterId));
        _result.setPrice(_cursor.getInt(_cursorIndexOfPrice));
        _result.setSeconds(_cursor.getInt(_cursorIndexOfSeconds));
        final boolean _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHasFollow) != 0;
        _result.setHasFollow(_tmp_3);
        final boolean _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHasLike) != 0;
        _result.setHasLike(_tmp_4);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor close and query release run even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads every row into a new list, in whatever order SQLite returns them, since the query has no
   * ORDER BY.
   */
  @Override
  public List<VideoDetailBean> getAll() {
    final String _sql = "select * from videodetailbean";
    // The query has no arguments, so it is acquired with a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPlayId = CursorUtil.getColumnIndexOrThrow(_cursor, "playId");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
      final int _cursorIndexOfChapterOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterOrder");
      final int _cursorIndexOfChapters = CursorUtil.getColumnIndexOrThrow(_cursor, "chapters");
      final int _cursorIndexOfChapterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterCount");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfIntroduce = CursorUtil.getColumnIndexOrThrow(_cursor, "introduce");
      final int _cursorIndexOfIsAdvert = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdvert");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfOld = CursorUtil.getColumnIndexOrThrow(_cursor, "old");
      final int _cursorIndexOfPop = CursorUtil.getColumnIndexOrThrow(_cursor, "pop");
      final int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
      final int _cursorIndexOfNeedPay = CursorUtil.getColumnIndexOrThrow(_cursor, "needPay");
      final int _cursorIndexOfNextChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "nextChapterId");
      final int _cursorIndexOfOnceUnlockNum = CursorUtil.getColumnIndexOrThrow(_cursor, "onceUnlockNum");
      final int _cursorIndexOfPrevChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "prevChapterId");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "seconds");
      final int _cursorIndexOfHasFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "hasFollow");
      final int _cursorIndexOfHasLike = CursorUtil.getColumnIndexOrThrow(_cursor, "hasLike");
      // Sized to the row count; an empty table yields an empty list, not null.
      final List<VideoDetailBean> _result = new ArrayList<VideoDetailBean>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once, mapping it the
      // same way findByPlayId does.
      while(_cursor.moveToNext()) {
        final VideoDetailBean _item;
        _item = new VideoDetailBean();
        _item.setPlayId(_cursor.isNull(_cursorIndexOfPlayId) ? null : _cursor.getString(_cursorIndexOfPlayId));
        _item.setBookId(_cursor.isNull(_cursorIndexOfBookId) ? null : _cursor.getString(_cursorIndexOfBookId));
        _item.setBookName(_cursor.isNull(_cursorIndexOfBookName) ? null : _cursor.getString(_cursorIndexOfBookName));
        _item.setChapterId(_cursor.isNull(_cursorIndexOfChapterId) ? null : _cursor.getString(_cursorIndexOfChapterId));
        _item.setChapterName(_cursor.isNull(_cursorIndexOfChapterName) ? null : _cursor.getString(_cursorIndexOfChapterName));
        _item.setChapterOrder(_cursor.getInt(_cursorIndexOfChapterOrder));
        _item.setChapters(_cursor.getInt(_cursorIndexOfChapters));
        _item.setChapterCount(_cursor.getInt(_cursorIndexOfChapterCount));
        _item.setContent(_cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent));
        _item.setCoverUrl(_cursor.isNull(_cursorIndexOfCoverUrl) ? null : _cursor.getString(_cursorIndexOfCoverUrl));
        _item.setIntroduce(_cursor.isNull(_cursorIndexOfIntroduce) ? null : _cursor.getString(_cursorIndexOfIntroduce));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAdvert);
        _item.setAdvert(_tmp != 0);
        _item.setCompleted(_cursor.getInt(_cursorIndexOfCompleted));
        _item.setOld(_cursor.isNull(_cursorIndexOfOld) ? null : _cursor.getString(_cursorIndexOfOld));
        final boolean _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPop) != 0;
        _item.setPop(_tmp_1);
        _item.setVip(_cursor.getInt(_cursorIndexOfVip));
        final boolean _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfNeedPay) != 0;
        _item.setNeedPay(_tmp_2);
        _item.setNextChapterId(_cursor.isNull(_cursorIndexOfNextChapterId) ? null : _cursor.getString(_cursorIndexOfNextChapterId));
        _item.setOnceUnlockNum(_cursor.getInt(_cursorIndexOfOnceUnlockNum));
        _item.setPrevChapterId(_cursor.isNull(_cursorIndexOfPrevChapterId) ? null : _cursor.getString(_cursorIndexOfPrevChapterId));
        _item.setPrice(_cursor.getInt(_cursorIndexOfPrice));
        _item.setSeconds(_cursor.getInt(_cursorIndexOfSeconds));
        final boolean _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHasFollow) != 0;
        _item.setHasFollow(_tmp_3);
        final boolean _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHasLike) != 0;
        _item.setHasLike(_tmp_4);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The entity needs no type converters, so Room gets an empty list.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
