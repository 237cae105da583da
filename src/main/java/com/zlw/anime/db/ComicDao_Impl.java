/*
 * Stores and reads a comic reader's progress in two Room tables: one row per chapter read
 * (chapter_looked_info) and one history row per comic (comic_history_info). The constructor builds
 * one adapter per SQL statement, and these are shared by every call. Each write method runs its
 * adapter inside a transaction and returns row ids or a count of affected rows. Each read method
 * binds the comic id into a pooled RoomSQLiteQuery and returns an RxJava Single that runs the
 * query on every subscription and maps cursor columns to entity fields. Booleans are stored as 1/0
 * integers and read back as nonzero-is-true.
 */
package com.zlw.anime.db;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ComicDao_Impl implements ComicDao {
  /**
   * Database whose transactions and query method back every DAO method below; the adapters are
   * bound to it as well.
   */
  public final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a chapter row that hits a uniqueness conflict replaces the existing
   * row instead of failing.
   */
  public final EntityInsertionAdapter __insertionAdapterOfChapterLookedInfo;

  /**
   * Replace-on-conflict insert for history rows: saving a comic that already has a row overwrites
   * all five columns.
   */
  public final EntityInsertionAdapter __insertionAdapterOfComicHistoryInfo;

  /**
   * Same columns as the replace adapter but with INSERT OR FAIL, so an existing comic_id raises a
   * constraint error instead of overwriting the row.
   */
  public final EntityInsertionAdapter __insertionAdapterOfComicHistoryInfo_1;

  /**
   * Deletes by chapter_id only; every other field of the passed entity is ignored.
   */
  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfChapterLookedInfo;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfComicHistoryInfo;

  /**
   * UPDATE OR ABORT that rewrites every column of the row matched by the entity's chapterId; an id
   * not in the table updates nothing.
   */
  public final EntityDeletionOrUpdateAdapter __updateAdapterOfChapterLookedInfo;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfComicHistoryInfo;

  /**
   * One statement object reused across calls; callers must acquire it and release it back after
   * use.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateComicIsNoTips;

  public ComicDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChapterLookedInfo = new EntityInsertionAdapter<ChapterLookedInfo>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind indices 1 to 6 used in bind below.
        return "INSERT OR REPLACE INTO `chapter_looked_info`(`chapter_id`,`comic_id`,`last_read_time`,`last_chapter_read_position`,`last_chapter_read_offset`,`no_tips`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChapterLookedInfo value) {
        stmt.bindLong(1, value.chapterId);
        stmt.bindLong(2, value.comicId);
        stmt.bindLong(3, value.lastReadTime);
        stmt.bindLong(4, value.lastChapterReadPosition);
        stmt.bindLong(5, value.lastChapterReadOffset);
        final int _tmp;
        // no_tips is stored as an integer: true becomes 1 and false becomes 0; reads treat any
        // nonzero value as true.
        _tmp = value.noTips ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
    this.__insertionAdapterOfComicHistoryInfo = new EntityInsertionAdapter<ComicHistoryInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `comic_history_info`(`comic_id`,`last_read_chapter_id`,`no_tips`,`last_read_mode`,`screen_mode`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ComicHistoryInfo value) {
        stmt.bindLong(1, value.comicId);
        stmt.bindLong(2, value.lastReadChapterId);
        final int _tmp;
        _tmp = value.noTips ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.lastReadMode);
        stmt.bindLong(5, value.screenMode);
      }
    };
    this.__insertionAdapterOfComicHistoryInfo_1 = new EntityInsertionAdapter<ComicHistoryInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR FAIL INTO `comic_history_info`(`comic_id`,`last_read_chapter_id`,`no_tips`,`last_read_mode`,`screen_mode`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ComicHistoryInfo value) {
        stmt.bindLong(1, value.comicId);
        stmt.bindLong(2, value.lastReadChapterId);
        final int _tmp;
        _tmp = value.noTips ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.lastReadMode);
        stmt.bindLong(5, value.screenMode);
      }
    };
    this.__deletionAdapterOfChapterLookedInfo = new EntityDeletionOrUpdateAdapter<ChapterLookedInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `chapter_looked_info` WHERE `chapter_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChapterLookedInfo value) {
        stmt.bindLong(1, value.chapterId);
      }
    };
    this.__deletionAdapterOfComicHistoryInfo = new EntityDeletionOrUpdateAdapter<ComicHistoryInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `comic_history_info` WHERE `comic_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ComicHistoryInfo value) {
        stmt.bindLong(1, value.comicId);
      }
    };
    this.__updateAdapterOfChapterLookedInfo = new EntityDeletionOrUpdateAdapter<ChapterLookedInfo>(__db) {
      @Override
      public String createQuery() {
        // The SET list uses placeholders 1 to 6; placeholder 7 is the WHERE key.
        return "UPDATE OR ABORT `chapter_looked_info` SET `chapter_id` = ?,`comic_id` = ?,`last_read_time` = ?,`last_chapter_read_position` = ?,`last_chapter_read_offset` = ?,`no_tips` = ? WHERE `chapter_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChapterLookedInfo value) {
        stmt.bindLong(1, value.chapterId);
        stmt.bindLong(2, value.comicId);
        stmt.bindLong(3, value.lastReadTime);
        stmt.bindLong(4, value.lastChapterReadPosition);
        stmt.bindLong(5, value.lastChapterReadOffset);
        final int _tmp;
        _tmp = value.noTips ? 1 : 0;
        stmt.bindLong(6, _tmp);
        // The key is bound a second time for the WHERE clause, so the row is found by the entity's
        // own chapterId.
        stmt.bindLong(7, value.chapterId);
      }
    };
    this.__updateAdapterOfComicHistoryInfo = new EntityDeletionOrUpdateAdapter<ComicHistoryInfo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `comic_history_info` SET `comic_id` = ?,`last_read_chapter_id` = ?,`no_tips` = ?,`last_read_mode` = ?,`screen_mode` = ? WHERE `comic_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ComicHistoryInfo value) {
        stmt.bindLong(1, value.comicId);
        stmt.bindLong(2, value.lastReadChapterId);
        final int _tmp;
        _tmp = value.noTips ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.lastReadMode);
        stmt.bindLong(5, value.screenMode);
        // Placeholder 6 is the WHERE key, which repeats comicId from placeholder 1.
        stmt.bindLong(6, value.comicId);
      }
    };
    this.__preparedStmtOfUpdateComicIsNoTips = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new no_tips value and placeholder 2 the comic id, matching the bind
        // order in updateComicIsNoTips.
        String _query = "UPDATE comic_history_info SET no_tips = ? WHERE comic_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Long[] insertLookedInfos(ChapterLookedInfo... ecgInformations) {
    // The batch commits as a whole: if any insert throws, setTransactionSuccessful is skipped and
    // endTransaction rolls back the earlier inserts.
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in argument order; two entities give an array of length 2.
      Long[] _result = __insertionAdapterOfChapterLookedInfo.insertAndReturnIdsArrayBox(ecgInformations);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertComicHistoryInfos(ComicHistoryInfo... ecgInformations) {
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfComicHistoryInfo.insertAndReturnIdsArrayBox(ecgInformations);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertFirstHistoryInfos(ComicHistoryInfo... ecgInformations) {
    __db.beginTransaction();
    try {
      // With OR FAIL, a comic_id already present throws. The transaction is then never marked
      // successful, so history rows inserted earlier in the same call are rolled back too.
      Long[] _result = __insertionAdapterOfComicHistoryInfo_1.insertAndReturnIdsArrayBox(ecgInformations);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteLookedInfos(ChapterLookedInfo... ecgInformations) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple sums the rows each delete affected; an entity whose key is absent adds 0,
      // so passing 3 entities with one missing returns 2.
      _total +=__deletionAdapterOfChapterLookedInfo.handleMultiple(ecgInformations);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteComicHistoryInfos(ComicHistoryInfo... ecgInformations) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__deletionAdapterOfComicHistoryInfo.handleMultiple(ecgInformations);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateLookedInfos(ChapterLookedInfo... ecgInformations) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // The count is the number of rows actually updated, not the number of entities passed.
      _total +=__updateAdapterOfChapterLookedInfo.handleMultiple(ecgInformations);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateComicHistoryInfos(ComicHistoryInfo... ecgInformations) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__updateAdapterOfComicHistoryInfo.handleMultiple(ecgInformations);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateComicIsNoTips(int comicId, boolean noTips) {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns to the pool even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateComicIsNoTips.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      // Converts the boolean to the same 1/0 form that the entity adapters write.
      _tmp = noTips ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, comicId);
      // Returns 1 when a history row exists for comicId and 0 when none does; this method never
      // creates a missing row.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateComicIsNoTips.release(_stmt);
    }
  }

  @Override
  public Single<List<ChapterLookedInfo>> singleChapterLookedsInComic(int id) {
    // Rows are ordered newest first by last_read_time, so index 0 is the most recently read
    // chapter.
    final String _sql = "SELECT * FROM chapter_looked_info where comic_id=? order by last_read_time desc";
    // The query is bound once here, but the Callable runs it again on each subscription, so every
    // subscriber sees the current table contents.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return Single.fromCallable(new Callable<List<ChapterLookedInfo>>() {
      @Override
      public List<ChapterLookedInfo> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfChapterId = _cursor.getColumnIndexOrThrow("chapter_id");
          final int _cursorIndexOfComicId = _cursor.getColumnIndexOrThrow("comic_id");
          final int _cursorIndexOfLastReadTime = _cursor.getColumnIndexOrThrow("last_read_time");
          final int _cursorIndexOfLastChapterReadPosition = _cursor.getColumnIndexOrThrow("last_chapter_read_position");
          final int _cursorIndexOfLastChapterReadOffset = _cursor.getColumnIndexOrThrow("last_chapter_read_offset");
          final int _cursorIndexOfNoTips = _cursor.getColumnIndexOrThrow("no_tips");
          // The list is presized to the row count; a comic with no chapters read yields an empty
          // list, not an error.
          final List<ChapterLookedInfo> _result = new ArrayList<ChapterLookedInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChapterLookedInfo _item;
            _item = new ChapterLookedInfo();
            // Integer ids are read as int; the time, position and offset are read as long.
            _item.chapterId = _cursor.getInt(_cursorIndexOfChapterId);
            _item.comicId = _cursor.getInt(_cursorIndexOfComicId);
            _item.lastReadTime = _cursor.getLong(_cursorIndexOfLastReadTime);
            _item.lastChapterReadPosition = _cursor.getLong(_cursorIndexOfLastChapterReadPosition);
            _item.lastChapterReadOffset = _cursor.getLong(_cursorIndexOfLastChapterReadOffset);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNoTips);
            _item.noTips = _tmp != 0;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when the Callable is garbage-collected, so it stays
        // bound for as long as the Single can be subscribed.
        _statement.release();
      }
    });
  }

  @Override
  public Single<ComicHistoryInfo> geSingleComicHistory(int id) {
    final String _sql = "SELECT * FROM comic_history_info where comic_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return Single.fromCallable(new Callable<ComicHistoryInfo>() {
      @Override
      public ComicHistoryInfo call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfComicId = _cursor.getColumnIndexOrThrow("comic_id");
          final int _cursorIndexOfLastReadChapterId = _cursor.getColumnIndexOrThrow("last_read_chapter_id");
          final int _cursorIndexOfNoTips = _cursor.getColumnIndexOrThrow("no_tips");
          final int _cursorIndexOfLastReadMode = _cursor.getColumnIndexOrThrow("last_read_mode");
          final int _cursorIndexOfScreenMode = _cursor.getColumnIndexOrThrow("screen_mode");
          final ComicHistoryInfo _result;
          // Only the first row is read; comic_id is the primary key, so at most one row matches.
          if(_cursor.moveToFirst()) {
            _result = new ComicHistoryInfo();
            _result.comicId = _cursor.getInt(_cursorIndexOfComicId);
            _result.lastReadChapterId = _cursor.getInt(_cursorIndexOfLastReadChapterId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNoTips);
            _result.noTips = _tmp != 0;
            _result.lastReadMode = _cursor.getInt(_cursorIndexOfLastReadMode);
            _result.screenMode = _cursor.getInt(_cursorIndexOfScreenMode);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing comic is reported as an
          // EmptyResultSetException error whose message includes the SQL.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Boolean> isComicNoTip(int comicId) {
    final String _sql = "SELECT no_tips FROM comic_history_info where comic_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, comicId);
    return Single.fromCallable(new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // A NULL no_tips is treated like a missing row: both lead to the
            // EmptyResultSetException below.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            if (_tmp == null) {
              _result = null;
            } else {
              // Example: a stored 1 yields true and a stored 0 yields false.
              _result = _tmp != 0;
            }
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> geComicReadMode(int comicId) {
    // Only last_read_mode is selected, so the value is read from column index 0.
    final String _sql = "SELECT last_read_mode FROM comic_history_info where comic_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, comicId);
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              // The stored integer is returned as it is, with no mapping.
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          // No history row, or a NULL mode, makes the Single fail instead of supplying a default
          // mode.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
