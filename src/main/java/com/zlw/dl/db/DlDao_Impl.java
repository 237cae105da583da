/*
 * Implements DlDao against the dl table through Room's runtime classes. Writes bind each DlInfo
 * field to a positional SQL parameter and run inside a transaction. Reads map cursor columns onto
 * new DlInfo or FarDlInfo objects. Apart from getStatusSumByFarId, each read prepares and binds
 * its statement when called but runs it only when the returned Single or Flowable is subscribed.
 * The dlUrls list crosses in both directions as JSON text through UrlsConverter. All members share
 * the RoomDatabase given to the constructor.
 */
package com.zlw.dl.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DlDao_Impl implements DlDao {
  // Every transaction, query and invalidation check in this class goes through this database.
  public final RoomDatabase __db;

  // Builds the INSERT statement once and reuses it for every insertAll call.
  public final EntityInsertionAdapter<DlInfo> __insertionAdapterOfDlInfo;

  public final EntityDeletionOrUpdateAdapter<DlInfo> __updateAdapterOfDlInfo;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByFar;

  // acquire and release must pair so the compiled delete statement can be reused by later calls.
  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public DlDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDlInfo = new EntityInsertionAdapter<DlInfo>(__db) {
      @Override
      public String createQuery() {
        // The parameter order here fixes the indexes used in bind below, so a new column must
        // change both together. OR REPLACE removes any existing row with the same id first, so
        // inserting a chapter again overwrites all its columns.
        return "INSERT OR REPLACE INTO `dl`(`id`,`title`,`far_id`,`far_title`,`far_cover`,`total`,`down_index`,`has_down`,`status`,`dlUrls`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DlInfo value) {
        stmt.bindLong(1, value.id);
        // The nullable TEXT columns get an explicit NULL here instead of a null string.
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        stmt.bindLong(3, value.farId);
        if (value.farTitle == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.farTitle);
        }
        if (value.farCover == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.farCover);
        }
        stmt.bindLong(6, value.total);
        stmt.bindLong(7, value.downIndex);
        stmt.bindLong(8, value.hasDown);
        stmt.bindLong(9, value.status);
        final String _tmp;
        // The URL list is stored as a single JSON string in column 10.
        _tmp = UrlsConverter.serializeUrls(value.dlUrls);
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
      }
    };
    this.__updateAdapterOfDlInfo = new EntityDeletionOrUpdateAdapter<DlInfo>(__db) {
      @Override
      public String createQuery() {
        // There are eleven parameters: ten SET values plus the id in the WHERE clause. An entity
        // whose id is not in the table therefore changes nothing and counts zero. OR ABORT undoes
        // the statement on a constraint error.
        return "UPDATE OR ABORT `dl` SET `id` = ?,`title` = ?,`far_id` = ?,`far_title` = ?,`far_cover` = ?,`total` = ?,`down_index` = ?,`has_down` = ?,`status` = ?,`dlUrls` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DlInfo value) {
        stmt.bindLong(1, value.id);
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        stmt.bindLong(3, value.farId);
        if (value.farTitle == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.farTitle);
        }
        if (value.farCover == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.farCover);
        }
        stmt.bindLong(6, value.total);
        stmt.bindLong(7, value.downIndex);
        stmt.bindLong(8, value.hasDown);
        stmt.bindLong(9, value.status);
        final String _tmp;
        _tmp = UrlsConverter.serializeUrls(value.dlUrls);
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        // This binds the WHERE id. Because SET writes the same id, the key never changes.
        stmt.bindLong(11, value.id);
      }
    };
    this.__preparedStmtOfDeleteByFar = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from dl where far_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from dl where id=?";
        return _query;
      }
    };
  }

  @Override
  public Long[] insertAll(final DlInfo... dlInfos) {
    // The whole batch runs in one transaction. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row.
    __db.beginTransaction();
    try {
      // Returns one row id per input, in order. Because id is the INTEGER primary key, each row id
      // equals that entity's id.
      Long[] _result = __insertionAdapterOfDlInfo.insertAndReturnIdsArrayBox(dlInfos);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final DlInfo... dlInfos) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple returns the summed count of changed rows. For example, updating ids 3, 4
      // and a missing 99 gives 2.
      _total += __updateAdapterOfDlInfo.handleMultiple(dlInfos);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteById(final int id) {
    // The statement is borrowed here and released in finally, so it can be reused even after a
    // failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, id);
      // Returns 1 when the id existed and 0 otherwise.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public Single<List<DlInfo>> getAllChapters() {
    final String _sql = "SELECT * FROM dl";
    // The pooled statement goes back only in the callable's finalize, which runs when the callable
    // is garbage collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing runs until subscription. Each subscription reruns the query and emits one fresh
    // list, without watching for later changes.
    return Single.fromCallable(new Callable<List<DlInfo>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<DlInfo> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indexes are looked up once by column name, so a missing column fails before any row is
          // read.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfFarId = _cursor.getColumnIndexOrThrow("far_id");
          final int _cursorIndexOfFarTitle = _cursor.getColumnIndexOrThrow("far_title");
          final int _cursorIndexOfFarCover = _cursor.getColumnIndexOrThrow("far_cover");
          final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
          final int _cursorIndexOfDownIndex = _cursor.getColumnIndexOrThrow("down_index");
          final int _cursorIndexOfHasDown = _cursor.getColumnIndexOrThrow("has_down");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfDlUrls = _cursor.getColumnIndexOrThrow("dlUrls");
          // The list is sized from getCount. An empty table yields an empty list, not null.
          final List<DlInfo> _result = new ArrayList<DlInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DlInfo _item;
            _item = new DlInfo();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.title = _cursor.getString(_cursorIndexOfTitle);
            _item.farId = _cursor.getInt(_cursorIndexOfFarId);
            _item.farTitle = _cursor.getString(_cursorIndexOfFarTitle);
            _item.farCover = _cursor.getString(_cursorIndexOfFarCover);
            _item.total = _cursor.getInt(_cursorIndexOfTotal);
            _item.downIndex = _cursor.getInt(_cursorIndexOfDownIndex);
            _item.hasDown = _cursor.getInt(_cursorIndexOfHasDown);
            _item.status = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDlUrls);
            // Parses the stored JSON back into a list; a NULL column gives a null list.
            _item.dlUrls = UrlsConverter.parseUrls(_tmp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally keeps a mapping failure from leaking the cursor.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Single<List<DlInfo>> getChaptersByFarId(final int farId) {
    final String _sql = "SELECT * FROM dl where far_id = ? order by id asc";
    // farId is bound now, at call time, so every later subscription to this Single queries that
    // same far_id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, farId);
    return Single.fromCallable(new Callable<List<DlInfo>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<DlInfo> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfFarId = _cursor.getColumnIndexOrThrow("far_id");
          final int _cursorIndexOfFarTitle = _cursor.getColumnIndexOrThrow("far_title");
          final int _cursorIndexOfFarCover = _cursor.getColumnIndexOrThrow("far_cover");
          final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
          final int _cursorIndexOfDownIndex = _cursor.getColumnIndexOrThrow("down_index");
          final int _cursorIndexOfHasDown = _cursor.getColumnIndexOrThrow("has_down");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfDlUrls = _cursor.getColumnIndexOrThrow("dlUrls");
          final List<DlInfo> _result = new ArrayList<DlInfo>(_cursor.getCount());
          // Rows arrive in ascending id order, so the list's chapter order follows id.
          while(_cursor.moveToNext()) {
            final DlInfo _item;
            _item = new DlInfo();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.title = _cursor.getString(_cursorIndexOfTitle);
            _item.farId = _cursor.getInt(_cursorIndexOfFarId);
            _item.farTitle = _cursor.getString(_cursorIndexOfFarTitle);
            _item.farCover = _cursor.getString(_cursorIndexOfFarCover);
            _item.total = _cursor.getInt(_cursorIndexOfTotal);
            _item.downIndex = _cursor.getInt(_cursorIndexOfDownIndex);
            _item.hasDown = _cursor.getInt(_cursorIndexOfHasDown);
            _item.status = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDlUrls);
            _item.dlUrls = UrlsConverter.parseUrls(_tmp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public int getStatusSumByFarId(final int farId) {
    // This query runs synchronously on the caller's thread, which DlDatabase permits even on the
    // main thread.
    final String _sql = "SELECT sum(status) FROM dl where far_id = ? and has_down = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, farId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // An aggregate without GROUP BY yields one row even when no rows match, so the else branch
      // covers only an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released at once because the cursor has already been read.
      _statement.release();
    }
  }

  @Override
  public Flowable<List<FarDlInfo>> getFarSummaries() {
    // Each group is one far_id. count gives its chapters, sum(has_down) adds 1 per chapter with
    // has_down 1, and sum(total) and sum(down_index) give its images. For example, totals 10, 12,
    // 8, down_index 10, 5, 0 and has_down 1, 0, 0 give chapter_total 3, chapter_down 1,
    // image_total 30 and image_down 15. title and cover are bare columns, so SQLite takes them
    // from one row of the group.
    final String _sql = "SELECT far_id, far_title as title, far_cover as cover, count(id) as chapter_total, sum(has_down) as chapter_down, sum(total) as image_total, sum(down_index) as image_down FROM dl group by far_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Emits on subscription and again whenever the invalidation tracker reports a write to dl.
    // Inserts, updates and deletes through this DAO therefore refresh the summaries.
    return RxRoom.createFlowable(__db, new String[]{"dl"}, new Callable<List<FarDlInfo>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<FarDlInfo> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfFarId = _cursor.getColumnIndexOrThrow("far_id");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfCover = _cursor.getColumnIndexOrThrow("cover");
          final int _cursorIndexOfChapterTotal = _cursor.getColumnIndexOrThrow("chapter_total");
          final int _cursorIndexOfChapterDown = _cursor.getColumnIndexOrThrow("chapter_down");
          final int _cursorIndexOfImageTotal = _cursor.getColumnIndexOrThrow("image_total");
          final int _cursorIndexOfImageDown = _cursor.getColumnIndexOrThrow("image_down");
          final List<FarDlInfo> _result = new ArrayList<FarDlInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FarDlInfo _item;
            _item = new FarDlInfo();
            _item.farId = _cursor.getInt(_cursorIndexOfFarId);
            _item.title = _cursor.getString(_cursorIndexOfTitle);
            _item.cover = _cursor.getString(_cursorIndexOfCover);
            _item.chapterTotal = _cursor.getInt(_cursorIndexOfChapterTotal);
            _item.chapterDown = _cursor.getInt(_cursorIndexOfChapterDown);
            _item.imageTotal = _cursor.getInt(_cursorIndexOfImageTotal);
            _item.imageDown = _cursor.getInt(_cursorIndexOfImageDown);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
