/*
 * Opens the host launcher's puzzle page the way a user does, through the navPuzzle button, and
 * checks where its taps lead. Tapping the template at grid position 2 starts the edit activity
 * with puzzleType 4 and puzzleTypePosition 0. The link to the full list must be visible with a
 * size and must start the type list activity.
 */
package com.torvato.module_hp_puzzle;

import static com.torvato.module_lzqyincanghome.TestMediaStore.assertShown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hzd_host.MainActivity;
import com.torvato.module_hp_puzzle.activity.HpPuzzleEditActivity;
import com.torvato.module_hp_puzzle.activity.HpPuzzleTypeListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HpPuzzleMainFragmentTest {

    /** The launcher with its puzzle page open, as a user reaches it. */
    private FragmentActivity puzzlePage() {
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The idle lets the page switch finish, so the grid and link exist before the test looks
        // them up.
        activity.findViewById(com.example.module_hzd_host.R.id.navPuzzle).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void homeTemplateOpensTheEditorWithItsTypeAndPosition() {
        FragmentActivity activity = puzzlePage();
        RecyclerView grid = activity.findViewById(R.id.puzzle_img_rv);
        // Position 2 on the home grid maps to puzzle type 4 at position 0 in that type's list, as
        // the extras below show.
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(HpPuzzleEditActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(4, intent.getIntExtra("puzzleType", 0));
        // The fallback of -1 keeps a missing extra from passing as the expected 0.
        assertEquals(0, intent.getIntExtra("puzzleTypePosition", -1));

        // assertShown also requires a non-zero width and height, so a view laid out with no area
        // fails here.
        assertShown(activity.findViewById(R.id.to_puzzle_list));
        activity.findViewById(R.id.to_puzzle_list).performClick();
        assertEquals(HpPuzzleTypeListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
