/*
 * Room DAO for url_type_table. The reads return Singles that run their query when subscribed, and
 * the inserts replace any row with the same type_name and return the row ids.
 */
package com.zlw.thttp.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface TypeInfoDao {
    @Query("SELECT * FROM url_type_table")
    Single<List<TypeInfo>> getAllUrls();

    /**
     * When no row matches, Room's Single signals an error instead of emitting null.
     */
    @Query("SELECT * FROM url_type_table where type_name=:type")
    Single<TypeInfo> findByTypeName(String type);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertAll(List<TypeInfo> typeInfoList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertArray(TypeInfo... typeInfos);

}
