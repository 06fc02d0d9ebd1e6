/*
 * Maps this module's layout resource ids to their generated binding classes. A layout id is first
 * translated through INTERNAL_LAYOUT_ID_LOOKUP to a small local number. The root view's tag is
 * then checked against the expected tag before the matching binding is constructed. getLayoutId
 * does the reverse lookup from tag to layout id, and convertBrIdToString maps binding-variable ids
 * to names. collectDependencies lists the mappers of the other modules and libraries so the
 * framework can ask them about layouts this one does not know.
 */
package com.torvato.module_hp_puzzle;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvato.module_hp_puzzle.databinding.ActivityHpPuzzleEditBindingImpl;
import com.torvato.module_hp_puzzle.databinding.ActivityHpPuzzleTypeListBindingImpl;
import com.torvato.module_hp_puzzle.databinding.FragmentHpPuzzleMainBindingImpl;
import com.torvato.module_hp_puzzle.databinding.FragmentHpPuzzleTypeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means
   * the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYHPPUZZLEEDIT = 1;

  private static final int LAYOUT_ACTIVITYHPPUZZLETYPELIST = 2;

  private static final int LAYOUT_FRAGMENTHPPUZZLEMAIN = 3;

  private static final int LAYOUT_FRAGMENTHPPUZZLETYPE = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hp_puzzle_edit, LAYOUT_ACTIVITYHPPUZZLEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hp_puzzle_type_list, LAYOUT_ACTIVITYHPPUZZLETYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hp_puzzle_main, LAYOUT_FRAGMENTHPPUZZLEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hp_puzzle_type, LAYOUT_FRAGMENTHPPUZZLETYPE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is absent, get yields 0, the block is skipped and
    // null is returned so a dependency mapper can be tried.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view inflated from a data-binding layout carries its root tag; a view without one cannot
      // be matched to a binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHPPUZZLEEDIT: {
          // The tag must match exactly; any other value received under this layout id throws
          // instead of building a binding.
          if ("layout/activity_hp_puzzle_edit_0".equals(tag)) {
            return new ActivityHpPuzzleEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_puzzle_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPPUZZLETYPELIST: {
          if ("layout/activity_hp_puzzle_type_list_0".equals(tag)) {
            return new ActivityHpPuzzleTypeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_puzzle_type_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHPPUZZLEMAIN: {
          if ("layout/fragment_hp_puzzle_main_0".equals(tag)) {
            return new FragmentHpPuzzleMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hp_puzzle_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHPPUZZLETYPE: {
          if ("layout/fragment_hp_puzzle_type_0".equals(tag)) {
            return new FragmentHpPuzzleTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hp_puzzle_type is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This module's layouts still require a tag on the first view, but no multi-root binding is
    // built here, so even a tagged array ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags, including those of other modules' layouts, give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 and 1 give null, since SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.torvato.lib_ali_login.DataBinderMapperImpl());
    result.add(new com.torvato.lib_base.DataBinderMapperImpl());
    result.add(new com.torvato.module_setting.DataBinderMapperImpl());
    result.add(new com.torvato.module_splash.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Id 0 is the catch-all name and 1 is the data variable.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same root tags checked in getDataBinder, so each tag here must match a case
     * there.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_hp_puzzle_edit_0", R.layout.activity_hp_puzzle_edit);
      sKeys.put("layout/activity_hp_puzzle_type_list_0", R.layout.activity_hp_puzzle_type_list);
      sKeys.put("layout/fragment_hp_puzzle_main_0", R.layout.fragment_hp_puzzle_main);
      sKeys.put("layout/fragment_hp_puzzle_type_0", R.layout.fragment_hp_puzzle_type);
    }
  }
}
