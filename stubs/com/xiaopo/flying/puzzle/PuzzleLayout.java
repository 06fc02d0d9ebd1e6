// Stand-in for the puzzle view library (com.xiaopo.flying.puzzle, not served): one layout.
package com.xiaopo.flying.puzzle;

import android.graphics.RectF;

import java.util.List;

/** The areas of a puzzle, each a rectangle in fractions (0..1) of the view's width and height. */
public class PuzzleLayout {

    private final List<RectF> areas;

    public PuzzleLayout(List<RectF> areas) {
        this.areas = areas;
    }

    public int getAreaCount() {
        return areas.size();
    }

    public RectF getArea(int index) {
        return areas.get(index);
    }
}
