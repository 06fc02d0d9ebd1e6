/*
 * A Room table of the ordinary album's photos, with each row's image bytes and an auto-numbered
 * id. The static methods wrap the DAO calls, and each call opens and closes the database through
 * Room_YcDatabase.use.
 */
package com.torvato.module_lzqyincanghome.utils;

import android.content.Context;

import androidx.room.Dao;
import androidx.room.Entity;
import androidx.room.Insert;
import androidx.room.PrimaryKey;
import androidx.room.Query;

import java.util.List;

//普通相册的照片
public class Room_OpenAddphotoUtils {

    @Entity(tableName = "open_photo")
    public static class Item {
        /**
         * Room treats an id of 0 as unset on insert and assigns the next number, so ids grow in
         * insertion order.
         */
        @PrimaryKey(autoGenerate = true)
        public long id;
        public byte[] imageData;

        public byte[] getImageData() {
            return imageData;
        }
    }

    @Dao
    public interface ItemDao {
        @Insert
        void add(Item item);

        @Query("SELECT * FROM open_photo ORDER BY id")
        List<Item> getAll();
    }

    /** Stores a photo's bytes. Not on the main thread. */
    public static void add(Context context, byte[] imageData) {
        Item item = new Item();
        item.imageData = imageData;
        // The lambda returns null only because use needs a result type.
        Room_YcDatabase.use(context, db -> {
            db.openPhoto().add(item);
            return null;
        });
    }

    /** The stored photos, oldest first. Not on the main thread. */
    public static List<Item> getAll(Context context) {
        return Room_YcDatabase.use(context, db -> db.openPhoto().getAll());
    }
}
