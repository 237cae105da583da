/*
 * Implements StatDao against a Room database for the stat_info table. Inserts run through one
 * adapter inside a transaction, and the clear-all method reuses a shared prepared statement. The
 * read maps every cursor row into a StatInfo when the returned Single is subscribed. An update
 * adapter is also built, matching rows by id.
 */
package com.zlw.anime.stat;

import android.database.Cursor;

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

public final class StatDao_Impl implements StatDao {
    public final RoomDatabase db;

    public final EntityInsertionAdapter insertionAdapterOfStatInfo;

    public final EntityDeletionOrUpdateAdapter updateAdapterOfStatInfo;

    public final SharedSQLiteStatement preparedStmtOfDeleteAllStatInfo;

    public StatDao_Impl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapterOfStatInfo = new EntityInsertionAdapter<StatInfo>(db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so SQLite assigns a fresh autoincrement id;
                // any other id goes in as given and, with OR REPLACE, overwrites the row that
                // already holds it. For example, a StatInfo with id 0 may come back as row id 8,
                // and inserting it again with id 8 replaces that row instead of adding one.
                return "INSERT OR REPLACE INTO `stat_info`(`id`,`time`,`comic_id`,`chapter_id`,`event`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StatInfo value) {
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.time);
                // Comic and chapter ids are nullable text columns, so null is bound as SQL NULL.
                if (value.comicId == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.comicId);
                }
                if (value.chapterId == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.chapterId);
                }
                stmt.bindLong(5, value.event);
            }
        };
        this.updateAdapterOfStatInfo = new EntityDeletionOrUpdateAdapter<StatInfo>(db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `stat_info` SET `id` = ?,`time` = ?,`comic_id` = ?,`chapter_id` = ?,`event` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StatInfo value) {
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.time);
                if (value.comicId == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.comicId);
                }
                if (value.chapterId == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.chapterId);
                }
                stmt.bindLong(5, value.event);
                // The id is bound both as the new value and as the WHERE match, so this statement
                // rewrites the other columns of the row with that id and cannot move it to a
                // different id.
                stmt.bindLong(6, value.id);
            }
        };
        // Prepared once and shared; deleteAllStatInfo acquires and releases it around each use.
        this.preparedStmtOfDeleteAllStatInfo = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                final String _query = "delete from stat_info";
                return _query;
            }
        };
    }

    @Override
    public Long[] insertStatInfos(StatInfo... statInfo) {
        db.beginTransaction();
        try {
            // Returns the row id of each inserted or replacing entity, in argument order; an
            // exception skips setTransactionSuccessful so endTransaction rolls back the whole
            // batch.
            Long[] _result = insertionAdapterOfStatInfo.insertAndReturnIdsArrayBox(statInfo);
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public int deleteAllStatInfo() {
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back to the pool even if the delete fails. Returns the number
        // of rows removed.
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAllStatInfo.acquire();
        db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
            preparedStmtOfDeleteAllStatInfo.release(_stmt);
        }
    }

    @Override
    public Single<List<StatInfo>> getAllStatInfo() {
        // There is no ORDER BY, so rows come in whatever order SQLite returns; an empty table
        // gives an empty list.
        final String _sql = "select * from stat_info";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Single.fromCallable(new Callable<List<StatInfo>>() {
            @Override
            public List<StatInfo> call() throws Exception {
                final Cursor _cursor = db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
                    final int _cursorIndexOfComicId = _cursor.getColumnIndexOrThrow("comic_id");
                    final int _cursorIndexOfChapterId = _cursor.getColumnIndexOrThrow("chapter_id");
                    final int _cursorIndexOfEvent = _cursor.getColumnIndexOrThrow("event");
                    final List<StatInfo> _result = new ArrayList<StatInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final StatInfo _item;
                        _item = new StatInfo();
                        _item.id = _cursor.getLong(_cursorIndexOfId);
                        _item.time = _cursor.getLong(_cursorIndexOfTime);
                        // getString returns null for a NULL comic_id or chapter_id, matching how
                        // they were bound on insert.
                        _item.comicId = _cursor.getString(_cursorIndexOfComicId);
                        _item.chapterId = _cursor.getString(_cursorIndexOfChapterId);
                        _item.event = _cursor.getInt(_cursorIndexOfEvent);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The query stays acquired until this Callable is finalized, which lets each
            // subscription rerun it.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
