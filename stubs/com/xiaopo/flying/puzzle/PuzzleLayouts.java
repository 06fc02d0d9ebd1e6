// Stand-in for the puzzle view library (com.xiaopo.flying.puzzle, not served): the layouts
// offered for 2 to 9 pieces.
package com.xiaopo.flying.puzzle;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * Each layout is written "H:a,b,c" (rows from top holding a, b, c equal cells) or "V:..." (columns
 * from the left), with optional weights "@2,1" for the rows' heights or the columns' widths.
 */
public class PuzzleLayouts {

    private static final String[][] SPECS = {
            {"H:1,1", "V:1,1", "H:1,1@2,1", "H:1,1@1,2", "V:1,1@2,1", "V:1,1@1,2", "H:1,1@3,1"},
            {"H:1,1,1", "V:1,1,1", "H:1,2", "H:2,1", "V:1,2", "V:2,1", "H:1,2@2,1", "V:1,2@2,1", "H:2,1@1,2"},
            {"H:2,2", "H:1,3", "V:1,3", "H:1,1,1,1"},
            {"H:2,3", "H:3,2", "V:2,3", "H:1,2,2", "H:2,1,2"},
            {"H:2,2,2", "V:2,2,2", "H:3,3", "H:1,2,3", "H:2,1,3"},
            {"H:3,4", "H:2,3,2", "V:2,3,2", "H:1,3,3"},
            {"H:4,4", "V:4,4", "H:3,2,3", "V:3,2,3", "H:2,2,2,2"},
            {"H:3,3,3", "H:4,1,4", "V:4,1,4", "H:2,3,2,2", "H:2,2,3,2"},
    };

    /** The layouts for pieceCount (2..9) pieces, in the order the templates number them. */
    public static List<PuzzleLayout> getLayouts(int pieceCount) {
        List<PuzzleLayout> layouts = new ArrayList<>();
        for (String spec : SPECS[pieceCount - 2]) {
            layouts.add(parse(spec));
        }
        return layouts;
    }

    public static PuzzleLayout getLayout(int pieceCount, int index) {
        return parse(SPECS[pieceCount - 2][index]);
    }

    private static PuzzleLayout parse(String spec) {
        boolean vertical = spec.charAt(0) == 'V';
        String[] parts = spec.substring(2).split("@");
        String[] counts = parts[0].split(",");
        float[] weights = new float[counts.length];
        float total = 0;
        for (int i = 0; i < counts.length; i++) {
            weights[i] = parts.length > 1 ? Float.parseFloat(parts[1].split(",")[i]) : 1;
            total += weights[i];
        }
        List<RectF> areas = new ArrayList<>();
        float sum = 0;
        for (int i = 0; i < counts.length; i++) {
            float start = sum / total;
            sum += weights[i];
            float end = sum / total;
            int cells = Integer.parseInt(counts[i]);
            for (int c = 0; c < cells; c++) {
                float a = (float) c / cells, b = (float) (c + 1) / cells;
                areas.add(vertical ? new RectF(start, a, end, b) : new RectF(a, start, b, end));
            }
        }
        return new PuzzleLayout(areas);
    }
}
