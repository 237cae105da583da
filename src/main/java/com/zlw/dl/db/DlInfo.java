/*
 * Maps one row of the dl table: a chapter tied to a parent through far_id, with its image counts,
 * download flags and URL list.
 */
package com.zlw.dl.db;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.util.ArrayList;

@Entity(tableName = "dl")
@TypeConverters({UrlsConverter.class})
public class DlInfo {

    // 已下载
    public static final int STATUS_DONE = 2;

    // The id is not generated, so callers set it, and inserting an existing id replaces that row.
    @PrimaryKey
    @NonNull
    public int id;

    @ColumnInfo
    public String title;

    @ColumnInfo(name = "far_id")
    public int farId;
    @ColumnInfo(name = "far_title")
    public String farTitle;
    @ColumnInfo(name = "far_cover")
    public String farCover;

    @ColumnInfo
    public int total;
    @ColumnInfo(name = "down_index")
    public int downIndex;
    @ColumnInfo(name = "has_down")
    public int hasDown;

    @ColumnInfo
    public int status;

    // Persisted as JSON text through UrlsConverter.
    @ColumnInfo
    public ArrayList<String> dlUrls;

    // Not a column, so it is never stored and is false on every loaded row.
    @Ignore
    public boolean selected;

    // Returns STATUS_DONE whenever hasDown is 1, whatever status holds. Otherwise status is
    // returned as is; for example, hasDown 0 and status 1 give 1.
    public int getState() {

        if (hasDown == 1) {
            return STATUS_DONE;
        }

        return status;
    }

}
