/*
 * One Room database file holds all five album tables, with one DAO accessor per table. Changing
 * any entity's columns needs a higher version number and a migration, or Room will refuse the
 * existing file.
 */
package com.torvato.module_lzqyincanghome.utils;

import android.content.Context;

import androidx.arch.core.util.Function;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

//相册数据库: 普通/隐藏/加密相册的照片和视频
@Database(entities = {Room_OpenAddphotoUtils.Item.class, Room_YcAddphotoUtils.Item.class, Room_JmAddphotoUtils.Item.class,
        Room_YcAddvideoUtils.Item.class, Room_JmAddvideoUtils.Item.class}, version = 1, exportSchema = false)
public abstract class Room_YcDatabase extends RoomDatabase {

    public abstract Room_OpenAddphotoUtils.ItemDao openPhoto();

    public abstract Room_YcAddphotoUtils.ItemDao ycPhoto();

    public abstract Room_JmAddphotoUtils.ItemDao jmPhoto();

    public abstract Room_YcAddvideoUtils.ItemDao ycVideo();

    public abstract Room_JmAddvideoUtils.ItemDao jmVideo();

    /** Opens the database for one piece of work and closes it after. Not on the main thread. */
    static <T> T use(Context context, Function<Room_YcDatabase, T> work) {
        // A new instance is built for each call. Work passed in must not keep the db or its DAOs
        // beyond apply.
        Room_YcDatabase db = Room.databaseBuilder(context.getApplicationContext(), Room_YcDatabase.class, "yc_album.db").build();
        try {
            return work.apply(db);
        } finally {
            // The database closes even when the work throws, and the exception still reaches the
            // caller.
            db.close();
        }
    }
}
