/*
 * Exposes the seven views of host_fragment_jiami as non-null final fields: a container, two
 * TextView tabs, a RelativeLayout holding an EditText, and two more TextViews. The layout declares
 * no variables, so there is no setter and nothing to rebind, and callers use the fields directly.
 * inflate builds the views and the binding together. bind wraps a view already inflated from this
 * layout. Both use the default binding component.
 */
package com.example.module_hzd_jiami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_hzd_jiami.R;

/**
 * Binding for host_fragment_jiami: the two album tabs, the page container and the password prompt.
 */
public abstract class HostFragmentJiamiBinding extends ViewDataBinding {
  @NonNull
  public final EditText etYcFragmenthomepw;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView ivTab1;

  @NonNull
  public final TextView ivTab2;

  @NonNull
  public final TextView ivYcFragmenthomeok;

  @NonNull
  public final TextView ivYcFragmenthomeqx;

  @NonNull
  public final RelativeLayout rlTcFragmenthomepwbg;

  /**
   * Each argument is stored as given; the subclass passes 0 local fields because nothing in the
   * layout is observed.
   */
  protected HostFragmentJiamiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etYcFragmenthomepw, FrameLayout flContainer, TextView ivTab1, TextView ivTab2,
      TextView ivYcFragmenthomeok, TextView ivYcFragmenthomeqx,
      RelativeLayout rlTcFragmenthomepwbg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etYcFragmenthomepw = etYcFragmenthomepw;
    this.flContainer = flContainer;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.ivYcFragmenthomeok = ivYcFragmenthomeok;
    this.ivYcFragmenthomeqx = ivYcFragmenthomeqx;
    this.rlTcFragmenthomepwbg = rlTcFragmenthomepwbg;
  }

  @NonNull
  public static HostFragmentJiamiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HostFragmentJiamiBinding>inflateInternal(inflater, R.layout.host_fragment_jiami, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static HostFragmentJiamiBinding bind(@NonNull View view) {
    return (HostFragmentJiamiBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.host_fragment_jiami);
  }
}
