/*
 * Binding class for the quiz screen layout. It exposes each view with an id as a final field and
 * holds three bindable variables: the quiz data, the view model and an option-change listener. The
 * static inflate overloads inflate the fixed quiz layout through ViewDataBinding, optionally with
 * an explicit binding component. The bind overloads attach to a view that is already inflated. The
 * variable setters are abstract, so a concrete subclass decides how a new value reaches the views,
 * and the getters return the stored fields.
 */
package co.zenvoria.braintest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton.OnCheckedChangeListener;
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

public abstract class ActivityBrainTeaserQuizViewBinding extends ViewDataBinding {
  /**
   * The Finish and Next buttons come first. The pause control is an image view, not a button.
   */
  @NonNull
  public final AppCompatButton btnFinish;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatImageView btnPause;

  /**
   * The four answer checkboxes line up by number with llCheckboxItem1 to 4 as their rows and
   * tvOptionItem1 to 4 as their labels.
   */
  @NonNull
  public final CheckBox chkbxOption1;

  @NonNull
  public final CheckBox chkbxOption2;

  @NonNull
  public final CheckBox chkbxOption3;

  @NonNull
  public final CheckBox chkbxOption4;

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

  /**
   * This layout holds the four option rows.
   */
  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final RelativeLayout quizContainer;

  /**
   * These text views show the current question number and the test name.
   */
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
  public final AppCompatTextView tvTestName;

  /**
   * The three bindable fields are read by the getters below and written through the abstract
   * setters. Each may be null.
   */
  @Bindable
  protected QuizData mQuizData;

  @Bindable
  protected QuizViewModel mViewmodel;

  /**
   * This listener is stored as a binding variable so the layout can attach it to the option
   * checkboxes.
   */
  @Bindable
  protected OnCheckedChangeListener mOnOptionChange;

  /**
   * The view arguments arrive in alphabetical order and are assigned one-to-one. _localFieldCount
   * is passed straight to ViewDataBinding.
   */
  protected ActivityBrainTeaserQuizViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnFinish, AppCompatButton btnNext,
      AppCompatImageView btnPause, CheckBox chkbxOption1, CheckBox chkbxOption2,
      CheckBox chkbxOption3, CheckBox chkbxOption4, AppCompatImageView ivSeparatorView,
      RelativeLayout llCheckboxItem1, RelativeLayout llCheckboxItem2, RelativeLayout llCheckboxItem3,
      RelativeLayout llCheckboxItem4, LinearLayout llOptions, RelativeLayout quizContainer,
      AppCompatTextView tvCurrentQuestionNo, AppCompatTextView tvOptionItem1,
      AppCompatTextView tvOptionItem2, AppCompatTextView tvOptionItem3, AppCompatTextView tvOptionItem4,
      AppCompatTextView tvTestName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.btnNext = btnNext;
    this.btnPause = btnPause;
    this.chkbxOption1 = chkbxOption1;
    this.chkbxOption2 = chkbxOption2;
    this.chkbxOption3 = chkbxOption3;
    this.chkbxOption4 = chkbxOption4;
    this.ivSeparatorView = ivSeparatorView;
    this.llCheckboxItem1 = llCheckboxItem1;
    this.llCheckboxItem2 = llCheckboxItem2;
    this.llCheckboxItem3 = llCheckboxItem3;
    this.llCheckboxItem4 = llCheckboxItem4;
    this.llOptions = llOptions;
    this.quizContainer = quizContainer;
    this.tvCurrentQuestionNo = tvCurrentQuestionNo;
    this.tvOptionItem1 = tvOptionItem1;
    this.tvOptionItem2 = tvOptionItem2;
    this.tvOptionItem3 = tvOptionItem3;
    this.tvOptionItem4 = tvOptionItem4;
    this.tvTestName = tvTestName;
  }

  /**
   * Setting null is allowed by the annotation, and getQuizData then returns null.
   */
  public abstract void setQuizData(@Nullable QuizData quizData);

  @Nullable
  public QuizData getQuizData() {
    return mQuizData;
  }

  public abstract void setViewmodel(@Nullable QuizViewModel viewmodel);

  @Nullable
  public QuizViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setOnOptionChange(@Nullable OnCheckedChangeListener onOptionChange);

  @Nullable
  public OnCheckedChangeListener getOnOptionChange() {
    return mOnOptionChange;
  }

  /**
   * Uses the process-wide default binding component from DataBindingUtil.
   */
  @NonNull
  public static ActivityBrainTeaserQuizViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrainTeaserQuizViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates activity_brain_teaser_quiz_view, and attaches the result to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityBrainTeaserQuizViewBinding>inflateInternal(inflater, R.layout.activity_brain_teaser_quiz_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrainTeaserQuizViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrainTeaserQuizViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityBrainTeaserQuizViewBinding>inflateInternal(inflater, R.layout.activity_brain_teaser_quiz_view, null, false, component);
  }

  /**
   * Binds an existing view using the default component.
   */
  public static ActivityBrainTeaserQuizViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrainTeaserQuizViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up for this layout id and casts it to this type.
    return (ActivityBrainTeaserQuizViewBinding)bind(component, view, R.layout.activity_brain_teaser_quiz_view);
  }
}
