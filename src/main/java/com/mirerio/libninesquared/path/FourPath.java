/*
 * Builds one horizontal and one vertical center line, e.g. w=300, h=200 gives y=100 and x=150, a
 * 2×2 grid.
 */
package com.mirerio.libninesquared.path;

import android.graphics.Path;

public class FourPath implements IGongeGe{
    @Override
    public Path getPath(int w, int h) {
        Path path=new Path();
        path.moveTo(0,h/2f);
        path.lineTo(w,h/2f);


        path.moveTo(w/2f,0);
        path.lineTo(w/2f,h);

        return path;
    }
}
