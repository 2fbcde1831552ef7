/*
 * Binding for the layout_row_premium row. It holds the row's image and text views and a bindable
 * string. Its static inflate and bind methods build a binding for that layout through
 * ViewDataBinding. The overloads without a component pass DataBindingUtil's default component to
 * the ones that take one, so every path ends in inflateInternal or the inherited bind with
 * R.layout.layout_row_premium. The concrete class supplies setListener, which stores the string
 * and schedules a rebind that sets both views.
 */
package co.zenvoria.braintest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.zenvoria.braintest.R;

public abstract class LayoutRowPremiumBinding extends ViewDataBinding {
  /**
   * Both views are assigned once, in the constructor, from the views found in the inflated row,
   * and are never reassigned.
   */
  @NonNull
  public final AppCompatImageView ivPackage;

  @NonNull
  public final AppCompatTextView tvPackage;

  /**
   * Holds the row's price key, such as 3_99; it is null until first set. Being bindable lets the
   * setter raise a change for BR.listener.
   */
  @Bindable
  protected String mListener;

  protected LayoutRowPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivPackage, AppCompatTextView tvPackage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPackage = ivPackage;
    this.tvPackage = tvPackage;
  }

  /**
   * Implementations store the key, mark it dirty and request a rebind rather than touching the
   * views directly.
   */
  public abstract void setListener(@Nullable String listener);

  @Nullable
  public String getListener() {
    return mListener;
  }

  /**
   * With attachToRoot true the row is also added to root. Even when it is not added, root still
   * supplies layout params for the row's top view.
   */
  @NonNull
  public static LayoutRowPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRowPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRowPremiumBinding>inflateInternal(inflater, R.layout.layout_row_premium, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so layout params declared on the row's top view are dropped, and the view
   * takes whatever params its later parent assigns.
   */
  @NonNull
  public static LayoutRowPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRowPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRowPremiumBinding>inflateInternal(inflater, R.layout.layout_row_premium, null, false, component);
  }

  /**
   * The view must be the top view of an inflated layout_row_premium, since the overload below
   * casts the found binding to this type.
   */
  public static LayoutRowPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRowPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRowPremiumBinding)bind(component, view, R.layout.layout_row_premium);
  }
}
