/*
 * Abstract view holder for the fragment_home layout: it exposes the layout's four views as final
 * fields, holds a bindable NavigationClickListener and offers static factories. The inflate
 * overloads build the view tree from R.layout.fragment_home through
 * ViewDataBinding.inflateInternal, while bind wraps a view already inflated from that layout. A
 * concrete subclass finds the views, passes them to the constructor and implements setListener.
 */
package co.zenvoria.braintest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import co.zenvoria.braintest.R;
import co.zenvoria.braintest.screens.main.NavigationClickListener;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnStartBrainTeaser;

  @NonNull
  public final ViewPager homeViewPager;

  @NonNull
  public final AppCompatImageView ivPremium;

  @NonNull
  public final AppCompatImageView ivSettings;

  /**
   * Assigned by the subclass's setListener and returned unchanged by getListener; null is allowed.
   */
  @Bindable
  protected NavigationClickListener mListener;

  /**
   * The subclass finds and casts the views before passing them in; _localFieldCount goes to the
   * base class, which uses it to size its tracking of observed fields.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnStartBrainTeaser, ViewPager homeViewPager, AppCompatImageView ivPremium,
      AppCompatImageView ivSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartBrainTeaser = btnStartBrainTeaser;
    this.homeViewPager = homeViewPager;
    this.ivPremium = ivPremium;
    this.ivSettings = ivSettings;
  }

  public abstract void setListener(@Nullable NavigationClickListener listener);

  @Nullable
  public NavigationClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but uses the app's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new tree is attached to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root view has no parent and the
    // caller must place it.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
