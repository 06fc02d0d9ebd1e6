// Stand-in for the photo picker library's (com.fenghuajueli.lib_pictureselect) settings.
package com.fenghuajueli.lib_pictureselect.config;

public class PhotoConfig {

    /** What the picker lists: PHOTO = the device's images. */
    public enum Mode {
        PHOTO
    }
}
