/*
 * Room DAO for comic history rows and per-chapter read rows. Methods returning Single run when
 * subscribed, and a single-row Single fails with EmptyResultSetException when no row matches.
 * Methods returning int or Long[] run directly on the calling thread.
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
public interface ComicDao {

    //** 漫画相关 *//
    @Query("SELECT no_tips FROM comic_history_info where comic_id=:comicId")
    Single<Boolean> isComicNoTip(int comicId);

    /**
     * @return 修改的句数，如果为0则表示没插入
     */
    @Query("UPDATE comic_history_info SET no_tips = :isNoTips WHERE comic_id = :comicId")
    int updateComicIsNoTips(int comicId, boolean isNoTips);

    /**
     * 查询只会返回第一条数据
     */
    @Query("SELECT * FROM comic_history_info where comic_id=:comicId")
    Single<ComicHistoryInfo> geSingleComicHistory(int comicId);

    /**
     * Returns only last_read_mode. When the comic has no row, the Single fails instead of emitting
     * a default.
     */
    @Query("SELECT last_read_mode FROM comic_history_info where comic_id=:comicId")
    Single<Integer> geComicReadMode(int comicId);

    /**
     * FAIL makes a second insert for the same comic_id throw instead of overwriting, which is how
     * callers tell a first insert apart.
     */
    @Insert(onConflict = OnConflictStrategy.FAIL)
    Long[] insertFirstHistoryInfos(ComicHistoryInfo... infos);

    @Update//该注解直接用系统方式取更新，最终返回多少句是多少
    int updateComicHistoryInfos(ComicHistoryInfo... infos);

    /**
     * REPLACE deletes any row with the same comic_id and inserts the given one, so every column is
     * overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertComicHistoryInfos(ComicHistoryInfo... infos);

    /**
     * Deletes by primary key and returns the number of rows removed.
     */
    @Delete
    int deleteComicHistoryInfos(ComicHistoryInfo... infos);

    ///*** 章节组件 *//
    @Insert(onConflict = OnConflictStrategy.REPLACE)//替换即插入的策略
    Long[] insertLookedInfos(ChapterLookedInfo... infos);

    /**
     * Updates by chapter_id and returns the number of rows changed, which is 0 when the chapter
     * has no row.
     */
    @Update
    int updateLookedInfos(ChapterLookedInfo... infos);

    @Delete
    int deleteLookedInfos(ChapterLookedInfo... infos);

    /**
     * Newest first by last_read_time. A comic with no rows gives an empty list, not an error.
     */
    @Query("SELECT * FROM chapter_looked_info where comic_id=:comicId order by last_read_time desc")
    Single<List<ChapterLookedInfo>> singleChapterLookedsInComic(int comicId);
}
