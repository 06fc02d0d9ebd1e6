/*
 * Builds a Path of grid lines for a w-by-h area.
 */
package com.mirerio.libninesquared.path;

import android.graphics.Path;

public interface IGongeGe {
    public Path getPath(int w,int h);
}
