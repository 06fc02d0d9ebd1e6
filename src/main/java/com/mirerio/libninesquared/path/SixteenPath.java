/*
 * Builds three horizontal and three vertical lines at quarters, a 4×4 grid. For example, w=400
 * gives x=300, 200 and 100. Each line is its own moveTo subpath, so drawing order does not matter.
 */
package com.mirerio.libninesquared.path;

import android.graphics.Path;

public class SixteenPath implements IGongeGe{
    @Override
    public Path getPath(int w, int h) {
        Path path=new Path();
        path.moveTo(0,h/4f*3);
        path.lineTo(w,h/4f*3);

        path.moveTo(0,h/4f*2);
        path.lineTo(w,h/4f*2);

        path.moveTo(0,h/4f*1);
        path.lineTo(w,h/4f*1);

        path.moveTo(w/4f*3,0);
        path.lineTo(w/4f*3,h);

        path.moveTo(w/4f*2,0);
        path.lineTo(w/4f*2,h);

        path.moveTo(w/4f*1,0);
        path.lineTo(w/4f*1,h);

        return path;
    }
}
