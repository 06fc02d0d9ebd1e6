/*
 * An album entry: a display name plus a media type, where 1 means photos and 2 means videos.
 */
package com.torvato.module_lzqyincanghome.bean;

//相册: type 1 照片, 2 视频
public class JmPhotoalbum_Bean {
    private final String albumname;
    private final int type;

    public JmPhotoalbum_Bean(String albumname, int type) {
        this.albumname = albumname;
        this.type = type;
    }

    public String getAlbumname() {
        return albumname;
    }

    public int getType() {
        return type;
    }
}
