/*
 * Inflates the home layout, binds a BaseViewModel under BR.data, and clicks each of the five
 * tiles. Each click must set the view model's current type to the tile's index plus two through
 * the binding's click handlers.
 */
package com.example.module_hzd_host.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.example.module_hzd_host.BR;
import com.example.module_hzd_host.R;
import com.torvato.lib_base.viewModel.BaseViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FragmentPictureHomepageBindingImplTest {
    @Test
    public void eachHomeTileSetsTheTypeOfItsTool() {
        FragmentPictureHomepageBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.fragment_picture_homepage, null, false);
        BaseViewModel viewModel = new BaseViewModel();
        // setVariable returns true only if the layout declares this variable, so a false result
        // means the id is not bound.
        assertTrue(binding.setVariable(BR.data, viewModel));
        // Applies the bindings now, so the click listeners are in place before the first
        // performClick.
        binding.executePendingBindings();

        // watermark 2, photo editor 3, long picture 4, nine-grid 5, poster 6
        View[] tiles = {binding.ivWaterYin, binding.ivTab1, binding.ivTab2, binding.ivTab3, binding.ivTab4};
        for (int i = 0; i < tiles.length; i++) {
            tiles[i].performClick();
            // Index 0 (watermark) expects 2, and index 4 (poster) expects 6; the value is read
            // straight after the click.
            assertEquals(Integer.valueOf(i + 2), binding.getData().getCurrentType().getValue());
        }
    }
}
