package com.torvato.module_lzqyincanghome.bean;

import android.net.Uri;

//媒体库中的一个视频
public class VideoItem {
    private final String path;
    private final long duration;
    private final Uri thumbnail;

    public VideoItem(String path, long duration, Uri thumbnail) {
        this.path = path;
        this.duration = duration;
        this.thumbnail = thumbnail;
    }

    public String getPath() {
        return path;
    }

    /** Milliseconds. */
    public long getDuration() {
        return duration;
    }

    /** The video's media store entry, from which Glide draws a frame. */
    public Uri getThumbnail() {
        return thumbnail;
    }
}
