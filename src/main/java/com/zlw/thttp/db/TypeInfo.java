/*
 * Room row of url_type_table that tracks, for each type_name, which of size URLs is current and
 * how many errors it has had. addError and outError move current forward and wrap it to stay below
 * size.
 */
package com.zlw.thttp.db;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Keep
@Entity(tableName = "url_type_table")
public class TypeInfo {
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "type_name")
    public String typeName;
    @NonNull
    public int current;
    public int error;
    public int size;
    /**
     * Room neither stores nor loads this field.
     */
    @Ignore
    public int tempIndex;

    /**
     * Counts an error; when error already stands at 4, the call resets it and advances current
     * instead. Example: size 3, current 2 and error 4 give error 0 and current 0.
     */
    public TypeInfo addError() {
        if (error < 4) {
            error++;
        } else {
            error = 0;
            current++;
        }
        // One subtraction is enough while current starts below size, since it grows by at most one
        // per call.
        if (current >= size) {
            current = current - size;
        }

        return this;
    }

    /**
     * Moves to the next URL at once and resets the error count.
     */
    public TypeInfo outError() {
        error = 0;

        current++;
        if (current >= size) {
            current = current - size;
        }

        return this;
    }

    @Override
    public String toString() {
        return "TypeInfo{" +
                "current=" + current +
                ", error=" + error +
                ", size=" + size +
                ", typeName='" + typeName + '\'' +
                '}';
    }
}
