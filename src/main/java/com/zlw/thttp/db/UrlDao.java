/*
 * Declares the reads and writes on url_table, whose rows pair a URL name with a type and a
 * position. It also declares the lookups that join url_type_table to pick a type's current URL.
 */
package com.zlw.thttp.db;

import androidx.annotation.Keep;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Keep
@Dao
public interface UrlDao {

    @Query("SELECT * FROM url_table")
    Flowable<List<MoreUrl>> getAllUrls();

    @Query("SELECT * FROM url_table where type=:type")
    List<MoreUrl> syncAllUrls(String type);

    /**
     * The join matches position against url_type_table.current, so at most the type's current URL
     * names come back.
     */
    @Query("SELECT name FROM url_table left join url_type_table on url_type_table.type_name=url_table.type and url_type_table.current = url_table.position where url_type_table.type_name=:type")
    Single<List<String>> asyncGetUrls(String type);

    @Query("SELECT name FROM url_table left join url_type_table on url_type_table.type_name=url_table.type and url_table.position = url_type_table.current where url_type_table.type_name=:type")
    List<String> syncGetUrls(String type);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertUrlInfo(List<MoreUrl> urls);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertUrlInfo(MoreUrl... moreUrls);

    @Update
    int updateUrlInfo(MoreUrl... moreUrls);

    @Delete
    int deleteUrlInfo(MoreUrl... moreUrls);
}
