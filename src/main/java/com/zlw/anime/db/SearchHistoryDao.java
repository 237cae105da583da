/*
 * Room DAO for search_history: inserts that fail on a repeated keyword, batch updates and deletes
 * matched by keyword, a single lookup by keyword, a newest-first listing and a full wipe of the
 * table.
 */
package com.zlw.anime.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface SearchHistoryDao {

    /**
     * FAIL makes inserting a keyword that already exists throw instead of replacing the stored
     * row.
     */
    @Insert(onConflict = OnConflictStrategy.FAIL)
    public Long[] insertFirstHistoryInfos(SearchHistory... ecgInformations);

    @Update()
    public int updateHistoryInfos(SearchHistory... ecgInformations);

    @Delete
    public int deleteHistoryInfos(SearchHistory... ecgInformations);

    /**
     * Room makes this Single fail with EmptyResultSetException when the keyword is absent.
     */
    @Query("SELECT * FROM search_history where keyword=:keyWord")
    Single<SearchHistory> getSearchHistory(String keyWord);

    @Query("SELECT * FROM search_history order by time desc")
    Single<List<SearchHistory>> getAllSearchHistory();

    /**
     * Removes every row and returns how many were deleted.
     */
    @Query("DELETE FROM search_history")
    int deleteSearchTable();
}
