/*
 * Pairs a preview image resource id with a cover resource id, and is Serializable.
 */
package com.mirerio.libninesquared.shape;

import java.io.Serializable;

public class Shape implements Serializable {
    public int preview;
    public int cover;

    public Shape() {
    }

    public Shape(int preview, int cover) {
        this.preview = preview;
        this.cover = cover;
    }

}
