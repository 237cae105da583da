/*
 * Reads and writes rows of the dl table. Per-chapter lists and the per-far_id summary come back
 * asynchronously as RxJava types, while the status sum for one far_id returns directly to the
 * caller.
 */
package com.zlw.dl.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface DlDao {

    @Query("SELECT * FROM dl")
    Single<List<DlInfo>> getAllChapters();

    @Query("SELECT * FROM dl where far_id = :farId order by id asc")
    Single<List<DlInfo>> getChaptersByFarId(int farId);

    /**
     * The sum covers only rows with has_down 0, so finished chapters never add to it.
     */
    @Query("SELECT sum(status) FROM dl where far_id = :farId and has_down = 0")
    int getStatusSumByFarId(int farId);

    /**
     * One summary row per far_id, with aliases matching the FarDlInfo column names.
     */
    @Query("SELECT far_id, far_title as title, far_cover as cover, count(id) as chapter_total, sum(has_down) as chapter_down, sum(total) as image_total, sum(down_index) as image_down FROM dl group by far_id")
    Flowable<List<FarDlInfo>> getFarSummaries();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertAll(DlInfo... dlInfos);

    @Update
    int update(DlInfo... dlInfos);

    @Query("delete from dl where id=:id")
    int deleteById(int id);

}
