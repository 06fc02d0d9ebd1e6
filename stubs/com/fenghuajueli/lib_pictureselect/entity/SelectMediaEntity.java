// Stand-in for the photo picker library's (com.fenghuajueli.lib_pictureselect) picked item.
package com.fenghuajueli.lib_pictureselect.entity;

/** path is the image in the media store; targetPath its private copy (or path when not copied). */
public class SelectMediaEntity {

    private final String path;
    private final String targetPath;

    public SelectMediaEntity(String path, String targetPath) {
        this.path = path;
        this.targetPath = targetPath;
    }

    public String getPath() {
        return path;
    }

    public String getTargetPath() {
        return targetPath;
    }
}
