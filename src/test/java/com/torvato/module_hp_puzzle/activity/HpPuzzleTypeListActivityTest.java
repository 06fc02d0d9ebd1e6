/*
 * Opens the type list screen. It checks that the first tab's grid holds 7 templates and that
 * switching to tab 2 shows 4. Tapping the fourth template then starts the edit activity with
 * puzzleType 4 and puzzleTypePosition 3, and the return button finishes the screen.
 */
package com.torvato.module_hp_puzzle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.torvato.module_hp_puzzle.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HpPuzzleTypeListActivityTest {

    @Test
    public void tabSwitchesTheGridAndTemplateOpensTheEditor() {
        HpPuzzleTypeListActivity activity = Robolectric.buildActivity(HpPuzzleTypeListActivity.class).setup().get();
        // Idling first lets any list updates posted during setup run before the counts are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView tabs = activity.findViewById(R.id.typeTabList);
        RecyclerView grid = activity.findViewById(R.id.typeList);
        assertEquals(7, grid.getAdapter().getItemCount());

        tabs.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The tab click updates the grid through posted work, so the looper runs before the new
        // count of 4 is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, grid.getAdapter().getItemCount());
        grid.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(HpPuzzleEditActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(4, intent.getIntExtra("puzzleType", 0));
        // The position extra is the grid position tapped, 3, within type 4's list.
        assertEquals(3, intent.getIntExtra("puzzleTypePosition", -1));

        activity.findViewById(R.id.return_tb).performClick();
        assertTrue(activity.isFinishing());
    }
}
