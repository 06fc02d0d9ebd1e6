/*
 * Builds the puzzle templates once, when the class loads. The private list helper turns a photo
 * count and a run of drawable ids into entities whose typePosition is each id's index. The eight
 * count lists must come first because the home list is assembled from their first entries, so the
 * static fields have to keep this order. All the lists are public, mutable ArrayLists shared by
 * every caller.
 */
package com.torvato.module_hp_puzzle.utils;

import com.torvato.module_hp_puzzle.R;
import com.torvato.module_hp_puzzle.entity.HpPuzzleMainImgEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The template lists. List n (1..8) holds the templates for n + 1 photos in layout order; list 0
 * is the home grid, the first template of each number of photos.
 */
public class Util {

    public static List<HpPuzzleMainImgEntity> mImgDataList1 = list(2, R.drawable.a_pt_2tu_1, R.drawable.a_pt_2tu_2,
            R.drawable.a_pt_2tu_3, R.drawable.a_pt_2tu_4, R.drawable.a_pt_2tu_5, R.drawable.a_pt_2tu_6, R.drawable.a_pt_2tu_7);
    public static List<HpPuzzleMainImgEntity> mImgDataList2 = list(3, R.drawable.a_pt_3tu_1, R.drawable.a_pt_3tu_2,
            R.drawable.a_pt_3tu_3, R.drawable.a_pt_3tu_4, R.drawable.a_pt_3tu_5, R.drawable.a_pt_3tu_6, R.drawable.a_pt_3tu_7,
            R.drawable.a_pt_3tu_8, R.drawable.a_pt_3tu_9);
    public static List<HpPuzzleMainImgEntity> mImgDataList3 = list(4, R.drawable.a_pt_4tu_1, R.drawable.a_pt_4tu_2,
            R.drawable.a_pt_4tu_3, R.drawable.a_pt_4tu_4);
    public static List<HpPuzzleMainImgEntity> mImgDataList4 = list(5, R.drawable.a_pt_5tu_1, R.drawable.a_pt_5tu_2,
            R.drawable.a_pt_5tu_3, R.drawable.a_pt_5tu_4, R.drawable.a_pt_5tu_5);
    public static List<HpPuzzleMainImgEntity> mImgDataList5 = list(6, R.drawable.a_pt_6tu_1, R.drawable.a_pt_6tu_2,
            R.drawable.a_pt_6tu_3, R.drawable.a_pt_6tu_4, R.drawable.a_pt_6tu_5);
    public static List<HpPuzzleMainImgEntity> mImgDataList6 = list(7, R.drawable.a_pt_7tu_1, R.drawable.a_pt_7tu_2,
            R.drawable.a_pt_7tu_3, R.drawable.a_pt_7tu_4);
    public static List<HpPuzzleMainImgEntity> mImgDataList7 = list(8, R.drawable.a_pt_8tu_1, R.drawable.a_pt_8tu_2,
            R.drawable.a_pt_8tu_3, R.drawable.a_pt_8tu_4, R.drawable.a_pt_8tu_5);
    public static List<HpPuzzleMainImgEntity> mImgDataList8 = list(9, R.drawable.a_pt_9tu_1, R.drawable.a_pt_9tu_2,
            R.drawable.a_pt_9tu_3, R.drawable.a_pt_9tu_4, R.drawable.a_pt_9tu_5);
    /**
     * Static fields initialize top to bottom, so lists 1 to 8 already exist here. For example,
     * entry 2 is mImgDataList3.get(0), the template with type 4 and typePosition 0.
     */
    public static List<HpPuzzleMainImgEntity> mImgDataList0 = new ArrayList<>(Arrays.asList(mImgDataList1.get(0),
            mImgDataList2.get(0), mImgDataList3.get(0), mImgDataList4.get(0), mImgDataList5.get(0),
            mImgDataList6.get(0), mImgDataList7.get(0), mImgDataList8.get(0)));

    private static List<HpPuzzleMainImgEntity> list(int type, int... imgs) {
        List<HpPuzzleMainImgEntity> list = new ArrayList<>();
        // typePosition is the argument index. For example, in mImgDataList1 the id a_pt_2tu_3 sits
        // at i = 2, so it becomes type 2 with typePosition 2.
        for (int i = 0; i < imgs.length; i++) {
            list.add(new HpPuzzleMainImgEntity(imgs[i], type, i));
        }
        return list;
    }
}
