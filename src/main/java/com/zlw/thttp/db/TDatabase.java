/*
 * Room database at schema version 1 over url_type_table and url_table, exposing one DAO for each;
 * Room supplies the bodies of the abstract getters.
 */
package com.zlw.thttp.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {TypeInfo.class, MoreUrl.class}, version = 1)
public abstract class TDatabase extends RoomDatabase {

    public abstract TypeInfoDao getTypeInfoDao();

    public abstract UrlDao getUrlDdao();

}
