/*
 * Maps this module's layout resources to their generated data-binding classes for the data-binding
 * runtime. A layout resource id is first turned into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP, and the root view's tag then selects the binding class. The
 * tag-to-layout and BR-id-to-name tables live in two nested holder classes. collectDependencies
 * returns the mappers of other modules so their layouts can be resolved as well.
 */
package com.example.module_hzd_host;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_hzd_host.databinding.ActivityFwLongPuzzleBindingImpl;
import com.example.module_hzd_host.databinding.FragmentPictureHomepageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYFWLONGPUZZLE = 1;

  private static final int LAYOUT_FRAGMENTPICTUREHOMEPAGE = 2;

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of this module's.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fw_long_puzzle, LAYOUT_ACTIVITYFWLONGPUZZLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_picture_homepage, LAYOUT_FRAGMENTPICTUREHOMEPAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, R.layout.fragment_picture_homepage gives 2 and reaches the second case, while
    // an id not registered above gives 0 and the method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag names the layout variant that was inflated, so without one the binding class
      // cannot be chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFWLONGPUZZLE: {
          // Only the "_0" variant is accepted. A view carrying any other tag throws
          // IllegalArgumentException instead of returning null.
          if ("layout/activity_fw_long_puzzle_0".equals(tag)) {
            return new ActivityFwLongPuzzleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fw_long_puzzle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICTUREHOMEPAGE: {
          if ("layout/fragment_picture_homepage_0".equals(tag)) {
            return new FragmentPictureHomepageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_picture_homepage is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. Neither registered layout has a case in this switch,
      // so even a known id ends in null once the tag check passes.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is the inverse of the tag check above: "layout/activity_fw_long_puzzle_0" gives
    // R.layout.activity_fw_long_puzzle, and an unknown tag gives 0, the same as null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 and 1 have no entry, so SparseArray.get returns null for them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine mappers added below, and the list keeps them in the order
    // they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.module_hzd_jiami.DataBinderMapperImpl());
    result.add(new com.example.module_ui_compose.DataBinderMapperImpl());
    result.add(new com.torvato.lib_ali_login.DataBinderMapperImpl());
    result.add(new com.torvato.lib_base.DataBinderMapperImpl());
    result.add(new com.torvato.module_hp_puzzle.DataBinderMapperImpl());
    result.add(new com.torvato.module_setting.DataBinderMapperImpl());
    result.add(new com.torvato.module_splash.DataBinderMapperImpl());
    return result;
  }

  /**
   * These tables sit in nested classes, so each one is filled only when its sKeys is first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_fw_long_puzzle_0", R.layout.activity_fw_long_puzzle);
      sKeys.put("layout/fragment_picture_homepage_0", R.layout.fragment_picture_homepage);
    }
  }
}
