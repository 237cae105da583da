/*
 * Declares the stat_info operations: clearing the table, inserting rows that replace any existing
 * row on conflict, and reading every row as an RxJava Single.
 */
package com.zlw.anime.stat;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface StatDao {

    @Query("delete from stat_info")
    int deleteAllStatInfo();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertStatInfos(StatInfo... statInfo);

    @Query("select * from stat_info")
    Single<List<StatInfo>> getAllStatInfo();
}
