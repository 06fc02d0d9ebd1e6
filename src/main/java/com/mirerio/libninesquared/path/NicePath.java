/*
 * Builds two horizontal and two vertical lines at thirds, a 3×3 grid. For example, w=h=300 puts
 * lines at 100 and 200 on each axis.
 */
package com.mirerio.libninesquared.path;

import android.graphics.Path;

public class NicePath implements IGongeGe{

    @Override
    public Path getPath(int w,int h) {
        Path path=new Path();
        path.moveTo(0,h/3f);
        path.lineTo(w,h/3f);

        path.moveTo(0,h/3f*2);
        path.lineTo(w,h/3f*2);

        path.moveTo(w/3f,0);
        path.lineTo(w/3f,h);

        path.moveTo(w/3f*2,0);
        path.lineTo(w/3f*2,h);

        return path;
    }
}
