/*
 * Declares typed handles for the views of the quiz layout R.layout.activity_quiz_view and its
 * three bindable variables. It also provides static factories that either inflate that layout or
 * wrap a view already inflated from it. Every inflate or bind call goes through ViewDataBinding,
 * which returns the concrete binding for this layout. That binding passes the located views to the
 * protected constructor, which stores them in final fields. The variables are held here with plain
 * getters, while their setters are abstract so the concrete binding can mark each one for refresh
 * and schedule a rebind. Callers set quizData, onOptionChange and viewmodel after obtaining an
 * instance, in any order.
 */
package co.zenvoria.braintest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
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
import co.zenvoria.braintest.models.QuizData;
import co.zenvoria.braintest.viewmodels.QuizViewModel;

import com.google.android.gms.ads.AdView;

public abstract class ActivityQuizViewBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final AppCompatButton btnFinish;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatImageView btnPause;

  @NonNull
  public final CheckBox chkbxOption1;

  @NonNull
  public final CheckBox chkbxOption2;

  @NonNull
  public final CheckBox chkbxOption3;

  @NonNull
  public final CheckBox chkbxOption4;

  @NonNull
  public final CheckBox chkbxOption5;

  @NonNull
  public final CheckBox chkbxOption6;

  @NonNull
  public final AppCompatImageView ivSeparatorView;

  @NonNull
  public final RelativeLayout llCheckboxItem1;

  @NonNull
  public final RelativeLayout llCheckboxItem2;

  @NonNull
  public final RelativeLayout llCheckboxItem3;

  @NonNull
  public final RelativeLayout llCheckboxItem4;

  @NonNull
  public final RelativeLayout llCheckboxItem5;

  @NonNull
  public final RelativeLayout llCheckboxItem6;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final LinearLayout llOptionsEmotional;

  @NonNull
  public final RelativeLayout quizContainer;

  @NonNull
  public final AppCompatTextView tvCurrentQuestionNo;

  @NonNull
  public final AppCompatTextView tvOptionItem1;

  @NonNull
  public final AppCompatTextView tvOptionItem2;

  @NonNull
  public final AppCompatTextView tvOptionItem3;

  @NonNull
  public final AppCompatTextView tvOptionItem4;

  @NonNull
  public final AppCompatTextView tvOptionItem5;

  @NonNull
  public final AppCompatTextView tvOptionName;

  @NonNull
  public final AppCompatTextView tvTestName;

  /**
   * The question currently shown, read by the concrete binding during a rebind. Assigning this
   * field directly sets no dirty bit, so the views would not refresh; go through setQuizData.
   */
  @Bindable
  protected QuizData mQuizData;

  /**
   * A single checked-change listener that the concrete binding attaches to all six option
   * checkboxes. Setting null removes it from them on the next rebind.
   */
  @Bindable
  protected CompoundButton.OnCheckedChangeListener mOnOptionChange;

  /**
   * Supplies the question list whose size becomes the "/N" counter text on the quiz screen.
   */
  @Bindable
  protected QuizViewModel mViewmodel;

  /**
   * Called only by the concrete binding, which passes 0 as _localFieldCount because it watches no
   * observable fields. Each view argument is stored unchanged in the matching field.
   */
  protected ActivityQuizViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, AppCompatButton btnFinish, AppCompatButton btnNext,
      AppCompatImageView btnPause, CheckBox chkbxOption1, CheckBox chkbxOption2,
      CheckBox chkbxOption3, CheckBox chkbxOption4, CheckBox chkbxOption5, CheckBox chkbxOption6,
      AppCompatImageView ivSeparatorView, RelativeLayout llCheckboxItem1,
      RelativeLayout llCheckboxItem2, RelativeLayout llCheckboxItem3,
      RelativeLayout llCheckboxItem4, RelativeLayout llCheckboxItem5,
      RelativeLayout llCheckboxItem6, LinearLayout llOptions, LinearLayout llOptionsEmotional,
      RelativeLayout quizContainer, AppCompatTextView tvCurrentQuestionNo,
      AppCompatTextView tvOptionItem1, AppCompatTextView tvOptionItem2,
      AppCompatTextView tvOptionItem3, AppCompatTextView tvOptionItem4,
      AppCompatTextView tvOptionItem5, AppCompatTextView tvOptionName,
      AppCompatTextView tvTestName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnFinish = btnFinish;
    this.btnNext = btnNext;
    this.btnPause = btnPause;
    this.chkbxOption1 = chkbxOption1;
    this.chkbxOption2 = chkbxOption2;
    this.chkbxOption3 = chkbxOption3;
    this.chkbxOption4 = chkbxOption4;
    this.chkbxOption5 = chkbxOption5;
    this.chkbxOption6 = chkbxOption6;
    this.ivSeparatorView = ivSeparatorView;
    this.llCheckboxItem1 = llCheckboxItem1;
    this.llCheckboxItem2 = llCheckboxItem2;
    this.llCheckboxItem3 = llCheckboxItem3;
    this.llCheckboxItem4 = llCheckboxItem4;
    this.llCheckboxItem5 = llCheckboxItem5;
    this.llCheckboxItem6 = llCheckboxItem6;
    this.llOptions = llOptions;
    this.llOptionsEmotional = llOptionsEmotional;
    this.quizContainer = quizContainer;
    this.tvCurrentQuestionNo = tvCurrentQuestionNo;
    this.tvOptionItem1 = tvOptionItem1;
    this.tvOptionItem2 = tvOptionItem2;
    this.tvOptionItem3 = tvOptionItem3;
    this.tvOptionItem4 = tvOptionItem4;
    this.tvOptionItem5 = tvOptionItem5;
    this.tvOptionName = tvOptionName;
    this.tvTestName = tvTestName;
  }

  /**
   * The implementation stores the value and flags the question and option views. Their new text
   * appears at the next rebind, not during this call.
   */
  public abstract void setQuizData(@Nullable QuizData quizData);

  @Nullable
  public QuizData getQuizData() {
    return mQuizData;
  }

  public abstract void setOnOptionChange(
      @Nullable CompoundButton.OnCheckedChangeListener onOptionChange);

  @Nullable
  public CompoundButton.OnCheckedChangeListener getOnOptionChange() {
    return mOnOptionChange;
  }

  public abstract void setViewmodel(@Nullable QuizViewModel viewmodel);

  @Nullable
  public QuizViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Inflates the quiz layout with the default binding component, passing root and attachToRoot
   * through as for LayoutInflater.
   */
  @NonNull
  public static ActivityQuizViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit binding component; the non-deprecated overloads supply the
   * default one.
   */
  @NonNull
  @Deprecated
  public static ActivityQuizViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuizViewBinding>inflateInternal(inflater, R.layout.activity_quiz_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent view, so the root's XML layout parameters are not resolved against
   * any container until it is added to one.
   */
  @NonNull
  public static ActivityQuizViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuizViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuizViewBinding>inflateInternal(inflater, R.layout.activity_quiz_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_quiz_view. The view must be that layout's root,
   * because the lookup is keyed by this layout id.
   */
  public static ActivityQuizViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuizViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQuizViewBinding)bind(component, view, R.layout.activity_quiz_view);
  }
}
