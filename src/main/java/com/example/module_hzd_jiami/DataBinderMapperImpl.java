/*
 * Resolves the one data-binding layout of this module and points the merged lookup at the mappers
 * of the modules it builds on. getDataBinder checks the layout id against a private table, then
 * checks the root tag before building the binding. getLayoutId maps that tag back to the layout
 * id.
 */
package com.example.module_hzd_jiami;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_hzd_jiami.databinding.HostFragmentJiamiBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's one binding layout, host_fragment_jiami.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_HOSTFRAGMENTJIAMI = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.host_fragment_jiami, LAYOUT_HOSTFRAGMENTJIAMI);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get yields 0 for ids that are not in the table, so only this module's layout
    // passes; any other id gets null and is left to the other mappers.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A missing tag throws RuntimeException and any other tag throws IllegalArgumentException,
      // so a view inflated from a different file never gets this binding.
      if ("layout/host_fragment_jiami_0".equals(tag)) {
        return new HostFragmentJiamiBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for host_fragment_jiami is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/host_fragment_jiami_0".equals(tag) ? R.layout.host_fragment_jiami : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torvato.lib_base.DataBinderMapperImpl());
    result.add(new com.torvato.module_lzqyincanghome.DataBinderMapperImpl());
    return result;
  }
}
