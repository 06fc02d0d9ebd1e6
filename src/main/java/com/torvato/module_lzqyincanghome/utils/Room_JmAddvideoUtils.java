/*
 * A Room table of the encrypted album's videos. Each row holds thumbnail bytes, the video's file
 * path and its duration, with an auto-numbered id. The static methods wrap the DAO calls, and each
 * call opens and closes the database through Room_YcDatabase.use.
 */
package com.torvato.module_lzqyincanghome.utils;

import android.content.Context;

import androidx.room.Dao;
import androidx.room.Entity;
import androidx.room.Insert;
import androidx.room.PrimaryKey;
import androidx.room.Query;

import java.util.List;

//加密相册的视频
public class Room_JmAddvideoUtils {

    @Entity(tableName = "jm_video")
    public static class Item {
        /**
         * Room treats an id of 0 as unset on insert and assigns the next number, so the ORDER BY
         * id in getAll follows insertion order.
         */
        @PrimaryKey(autoGenerate = true)
        public long id;
        /** The thumbnail's bytes. */
        public byte[] imageData;
        /**
         * Only the path is stored here, not the video's contents.
         */
        public String videopath;
        /** Milliseconds. */
        public long videoduration;

        public byte[] getImageData() {
            return imageData;
        }

        public String getVideopath() {
            return videopath;
        }

        public long getVideoduration() {
            return videoduration;
        }
    }

    @Dao
    public interface ItemDao {
        @Insert
        void add(Item item);

        @Query("SELECT * FROM jm_video ORDER BY id")
        List<Item> getAll();
    }

    /** Stores a video's thumbnail bytes, path and duration. Not on the main thread. */
    public static void add(Context context, byte[] imageData, String videopath, long videoduration) {
        Item item = new Item();
        item.imageData = imageData;
        item.videopath = videopath;
        item.videoduration = videoduration;
        // The lambda returns null only because use needs a result type.
        Room_YcDatabase.use(context, db -> {
            db.jmVideo().add(item);
            return null;
        });
    }

    /** The stored videos, oldest first. Not on the main thread. */
    public static List<Item> getAll(Context context) {
        return Room_YcDatabase.use(context, db -> db.jmVideo().getAll());
    }
}
