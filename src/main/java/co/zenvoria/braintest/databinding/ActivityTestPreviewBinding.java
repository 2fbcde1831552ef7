/*
 * Declares the test-preview screen's binding. Six views are fixed at construction as public
 * fields, a bindable TestTypeModel is held in mModel, and static inflate and bind methods create
 * instances. Each variant without a component passes DataBindingUtil's default component on to its
 * counterpart, which inflates activity_test_preview or binds an existing view through
 * ViewDataBinding. A subclass must supply setModel and the binding logic.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.zenvoria.braintest.R;
import co.zenvoria.braintest.models.TestTypeModel;

public abstract class ActivityTestPreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnStartTestPreview;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivWarningSign;

  @NonNull
  public final RelativeLayout rlPreviewActivity;

  @NonNull
  public final AppCompatTextView tvAboutTest;

  @NonNull
  public final AppCompatTextView tvReadMe;

  /**
   * Protected so the subclass's setModel can store into it; getModel returns whatever was last
   * stored, null before any set.
   */
  @Bindable
  protected TestTypeModel mModel;

  protected ActivityTestPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnStartTestPreview, AppCompatImageView ivClose,
      AppCompatImageView ivWarningSign, RelativeLayout rlPreviewActivity,
      AppCompatTextView tvAboutTest, AppCompatTextView tvReadMe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartTestPreview = btnStartTestPreview;
    this.ivClose = ivClose;
    this.ivWarningSign = ivWarningSign;
    this.rlPreviewActivity = rlPreviewActivity;
    this.tvAboutTest = tvAboutTest;
    this.tvReadMe = tvReadMe;
  }

  public abstract void setModel(@Nullable TestTypeModel model);

  @Nullable
  public TestTypeModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityTestPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, as with LayoutInflater;
    // otherwise root only serves as the parent context.
    return ViewDataBinding.<ActivityTestPreviewBinding>inflateInternal(inflater, R.layout.activity_test_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated layout has no parent.
    return ViewDataBinding.<ActivityTestPreviewBinding>inflateInternal(inflater, R.layout.activity_test_preview, null, false, component);
  }

  public static ActivityTestPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_test_preview layout for the cast to this type
    // to hold.
    return (ActivityTestPreviewBinding)bind(component, view, R.layout.activity_test_preview);
  }
}
