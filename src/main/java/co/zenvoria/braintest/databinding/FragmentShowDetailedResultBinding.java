/*
 * Abstract view holder for fragment_show_detailed_result, exposing as final fields a close image,
 * an exit button, left and right navigation buttons, a ViewPager with a SpringDotsIndicator, a
 * test-type text and the RelativeLayout container. The inflate overloads build the tree from
 * R.layout.fragment_show_detailed_result through ViewDataBinding.inflateInternal, and bind wraps a
 * view inflated earlier. The subclass finds the views and passes them in the constructor's
 * parameter order.
 */
package co.zenvoria.braintest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import co.zenvoria.braintest.R;

import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public abstract class FragmentShowDetailedResultBinding extends ViewDataBinding {
  /**
   * Typed as AppCompatImageView, unlike btnExit and the two navigation buttons.
   */
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatButton btnExit;

  @NonNull
  public final AppCompatButton btnNavigateLeft;

  @NonNull
  public final AppCompatButton btnNavigateRight;

  @NonNull
  public final ViewPager detailedResultViewPager;

  /**
   * The subclass passes the layout's top view here, so this field is the root of the inflated
   * tree.
   */
  @NonNull
  public final RelativeLayout rlResultContainer;

  /**
   * Dots indicator from the viewpagerdotsindicator library, placed next to
   * detailedResultViewPager.
   */
  @NonNull
  public final SpringDotsIndicator springDotsIndicator;

  @NonNull
  public final AppCompatTextView tvTestType;

  /**
   * Parameters follow the alphabetical order of the field names; the subclass must cast each slot
   * into the matching position. _localFieldCount is forwarded unchanged.
   */
  protected FragmentShowDetailedResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnClose, AppCompatButton btnExit,
      AppCompatButton btnNavigateLeft, AppCompatButton btnNavigateRight,
      ViewPager detailedResultViewPager, RelativeLayout rlResultContainer,
      SpringDotsIndicator springDotsIndicator, AppCompatTextView tvTestType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnExit = btnExit;
    this.btnNavigateLeft = btnNavigateLeft;
    this.btnNavigateRight = btnNavigateRight;
    this.detailedResultViewPager = detailedResultViewPager;
    this.rlResultContainer = rlResultContainer;
    this.springDotsIndicator = springDotsIndicator;
    this.tvTestType = tvTestType;
  }

  @NonNull
  public static FragmentShowDetailedResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowDetailedResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentShowDetailedResultBinding>inflateInternal(inflater, R.layout.fragment_show_detailed_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShowDetailedResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowDetailedResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view.
    return ViewDataBinding.<FragmentShowDetailedResultBinding>inflateInternal(inflater, R.layout.fragment_show_detailed_result, null, false, component);
  }

  public static FragmentShowDetailedResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShowDetailedResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from fragment_show_detailed_result.
    return (FragmentShowDetailedResultBinding)bind(component, view, R.layout.fragment_show_detailed_result);
  }
}
