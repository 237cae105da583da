/*
 * Implements the search-history DAO on a Room database, storing rows of keyword, comic id and time
 * in the search_history table. The constructor prepares an insert, a delete and an update adapter
 * plus a shared clear-table statement. Each write method wraps its adapter call in a transaction
 * that commits only when the call returns without throwing. The two read methods bind their query
 * at once but run it only when the returned Single is subscribed, mapping cursor rows to
 * SearchHistory objects. Delete and update both match rows by keyword alone.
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

public final class SearchHistoryDao_Impl implements SearchHistoryDao {
    public final RoomDatabase __db;
    /**
     * Inserts with OR FAIL, so a constraint conflict throws instead of replacing or skipping the
     * row.
     */
    public final EntityInsertionAdapter __insertionAdapterOfSearchHistory;
    public final EntityDeletionOrUpdateAdapter __deletionAdapterOfSearchHistory;
    public final EntityDeletionOrUpdateAdapter __updateAdapterOfSearchHistory;
    public final SharedSQLiteStatement __preparedStmtOfDeleteSearchTable;

    public SearchHistoryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSearchHistory = new EntityInsertionAdapter<SearchHistory>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR FAIL INTO `search_history`(`keyword`,`comic_id`,`time`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SearchHistory value) {
                // A null keyword is bound as SQL NULL rather than passed to bindString.
                if (value.keyword == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.keyword);
                }
                stmt.bindLong(2, value.comicId);
                stmt.bindLong(3, value.time);
            }
        };
        // Deletes by keyword only; the comic id and time of the passed object are ignored, so any
        // object with a matching keyword removes that row.
        this.__deletionAdapterOfSearchHistory = new EntityDeletionOrUpdateAdapter<SearchHistory>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `search_history` WHERE `keyword` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SearchHistory value) {
                if (value.keyword == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.keyword);
                }
            }
        };
        this.__updateAdapterOfSearchHistory = new EntityDeletionOrUpdateAdapter<SearchHistory>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `search_history` SET `keyword` = ?,`comic_id` = ?,`time` = ? WHERE `keyword` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SearchHistory value) {
                if (value.keyword == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.keyword);
                }
                stmt.bindLong(2, value.comicId);
                stmt.bindLong(3, value.time);
                // The keyword is bound a second time as the WHERE value, so the row is found by
                // the object's own keyword and the keyword itself can never change through this
                // update; only comic_id and time do. For example, updating {keyword "x", comicId
                // 3, time 100} rewrites the row whose keyword is "x".
                if (value.keyword == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.keyword);
                }
            }
        };
        // Compiled once and reused across calls through acquire and release.
        this.__preparedStmtOfDeleteSearchTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM search_history";
                return _query;
            }
        };
    }

    @Override
    public Long[] insertFirstHistoryInfos(SearchHistory... searchHistories) {
        __db.beginTransaction();
        try {
            // Returns one row id per entity, in argument order; if any insert throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back all of them.
            Long[] _result = __insertionAdapterOfSearchHistory.insertAndReturnIdsArrayBox(searchHistories);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteHistoryInfos(SearchHistory... searchHistories) {
        __db.beginTransaction();
        try {
            int _total = 0;
            // handleMultiple sums the rows changed by each entity, so deleting keywords "a" and
            // "b" when only "a" is stored returns 1.
            _total += __deletionAdapterOfSearchHistory.handleMultiple(searchHistories);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int updateHistoryInfos(SearchHistory... searchHistories) {
        __db.beginTransaction();
        try {
            int _total = 0;
            // Counts only rows actually matched; an object whose keyword is not stored adds 0 and
            // raises no error.
            _total += __updateAdapterOfSearchHistory.handleMultiple(searchHistories);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteSearchTable() {
        // The statement is taken before the transaction starts and handed back in finally after it
        // ends, so it returns to the shared pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSearchTable.acquire();
        __db.beginTransaction();
        try {
            // Returns the number of rows removed, 0 on an empty table.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteSearchTable.release(_stmt);
        }
    }

    @Override
    public Single<SearchHistory> getSearchHistory(String keyword) {
        final String _sql = "SELECT * FROM search_history where keyword=?";
        // The keyword is bound here, when getSearchHistory is called, but the query runs later,
        // once per subscription, on whatever thread subscribes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (keyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyword);
        }
        return Single.fromCallable(new Callable<SearchHistory>() {
            @Override
            public SearchHistory call() throws Exception {
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfKeyword = _cursor.getColumnIndexOrThrow("keyword");
                    final int _cursorIndexOfComicId = _cursor.getColumnIndexOrThrow("comic_id");
                    final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
                    final SearchHistory _result;
                    // Only the first matching row is read; any further rows are ignored.
                    if(_cursor.moveToFirst()) {
                        _result = new SearchHistory();
                        _result.keyword = _cursor.getString(_cursorIndexOfKeyword);
                        _result.comicId = _cursor.getInt(_cursorIndexOfComicId);
                        _result.time = _cursor.getLong(_cursorIndexOfTime);
                    } else {
                        _result = null;
                    }
                    // No match is reported as an EmptyResultSetException error on the Single
                    // rather than a null value, which an RxJava Single cannot emit.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled query is released only when this Callable is finalized, so it stays bound
            // for as many subscriptions as the Single receives.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<SearchHistory>> getAllSearchHistory() {
        // Rows come back with the largest time first; an empty table yields an empty list, not an
        // error as in getSearchHistory.
        final String _sql = "SELECT * FROM search_history order by time desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Single.fromCallable(new Callable<List<SearchHistory>>() {
            @Override
            public List<SearchHistory> call() throws Exception {
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfKeyword = _cursor.getColumnIndexOrThrow("keyword");
                    final int _cursorIndexOfComicId = _cursor.getColumnIndexOrThrow("comic_id");
                    final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
                    final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SearchHistory _item;
                        _item = new SearchHistory();
                        _item.keyword = _cursor.getString(_cursorIndexOfKeyword);
                        _item.comicId = _cursor.getInt(_cursorIndexOfComicId);
                        _item.time = _cursor.getLong(_cursorIndexOfTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
