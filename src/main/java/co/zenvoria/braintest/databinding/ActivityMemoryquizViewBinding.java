/*
 * Exposes the views of the activity_memoryquiz_view layout as typed final fields, plus three
 * bindable variables: an option checked-change listener, the current QuizData and a QuizViewModel.
 * The static inflate and bind factories hand this layout id to ViewDataBinding, which builds the
 * concrete binding. Every overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its component-taking twin. The variable setters are
 * abstract, so the subclass decides what a new value does to the views; the getters here just
 * return the protected fields.
 */
package co.zenvoria.braintest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public abstract class ActivityMemoryquizViewBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never changes, so callers can keep
   * these references for the binding's lifetime instead of looking views up by id.
   */
  @NonNull
  public final AppCompatButton btnFinish;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatImageView btnPause;

  @NonNull
  public final AppCompatImageView ivShowSelectedOption;

  @NonNull
  public final LinearLayout llCheckboxItem1;

  @NonNull
  public final LinearLayout llCheckboxItem2;

  @NonNull
  public final LinearLayout llCheckboxItem3;

  @NonNull
  public final LinearLayout llCheckboxItem4;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final LinearLayout llViewQA;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout quizContainer;

  @NonNull
  public final RelativeLayout rlQuestionViewContent;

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
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final AppCompatTextView tvQuestionMark;

  @NonNull
  public final AppCompatTextView tvTestName;

  /**
   * The three m-fields back the bindable variables and are written only by subclass setters, so
   * each getter below returns null until its setter has run.
   */
  @Bindable
  protected CompoundButton.OnCheckedChangeListener mOnOptionChange;

  @Bindable
  protected QuizData mQuizData;

  @Bindable
  protected QuizViewModel mViewmodel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The views are
   * stored in parameter order, and many share a type, so a subclass that swaps two arguments still
   * compiles but wires the wrong view to the field.
   */
  protected ActivityMemoryquizViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnFinish, AppCompatButton btnNext, AppCompatImageView btnPause,
      AppCompatImageView ivShowSelectedOption, LinearLayout llCheckboxItem1,
      LinearLayout llCheckboxItem2, LinearLayout llCheckboxItem3, LinearLayout llCheckboxItem4,
      LinearLayout llOptions, LinearLayout llViewQA, ProgressBar progressBar,
      RelativeLayout quizContainer, RelativeLayout rlQuestionViewContent,
      AppCompatTextView tvCurrentQuestionNo, AppCompatTextView tvOptionItem1,
      AppCompatTextView tvOptionItem2, AppCompatTextView tvOptionItem3,
      AppCompatTextView tvOptionItem4, AppCompatTextView tvQuestion,
      AppCompatTextView tvQuestionMark, AppCompatTextView tvTestName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.btnNext = btnNext;
    this.btnPause = btnPause;
    this.ivShowSelectedOption = ivShowSelectedOption;
    this.llCheckboxItem1 = llCheckboxItem1;
    this.llCheckboxItem2 = llCheckboxItem2;
    this.llCheckboxItem3 = llCheckboxItem3;
    this.llCheckboxItem4 = llCheckboxItem4;
    this.llOptions = llOptions;
    this.llViewQA = llViewQA;
    this.progressBar = progressBar;
    this.quizContainer = quizContainer;
    this.rlQuestionViewContent = rlQuestionViewContent;
    this.tvCurrentQuestionNo = tvCurrentQuestionNo;
    this.tvOptionItem1 = tvOptionItem1;
    this.tvOptionItem2 = tvOptionItem2;
    this.tvOptionItem3 = tvOptionItem3;
    this.tvOptionItem4 = tvOptionItem4;
    this.tvQuestion = tvQuestion;
    this.tvQuestionMark = tvQuestionMark;
    this.tvTestName = tvTestName;
  }

  /**
   * Abstract so the concrete binding chooses whether storing a new listener also marks bindings
   * dirty and schedules a rebind.
   */
  public abstract void setOnOptionChange(
      @Nullable CompoundButton.OnCheckedChangeListener onOptionChange);

  @Nullable
  public CompoundButton.OnCheckedChangeListener getOnOptionChange() {
    return mOnOptionChange;
  }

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

  /**
   * When attachToRoot is false, root supplies only layout parameters and the returned tree is not
   * added to it.
   */
  @NonNull
  public static ActivityMemoryquizViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemoryquizViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every four-argument path ends here: inflateInternal inflates the memory quiz layout and
    // returns the binding created for it.
    return ViewDataBinding.<ActivityMemoryquizViewBinding>inflateInternal(inflater, R.layout.activity_memoryquiz_view, root, attachToRoot, component);
  }

  /**
   * Passes no parent and no attach, so the caller must place the returned root view in a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityMemoryquizViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemoryquizViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMemoryquizViewBinding>inflateInternal(inflater, R.layout.activity_memoryquiz_view, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated; the tree must come from activity_memoryquiz_view,
   * because that layout id selects which binding is built.
   */
  public static ActivityMemoryquizViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemoryquizViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The untyped bind result is cast to this abstract type; the caller gets whichever concrete
    // subclass the lookup creates.
    return (ActivityMemoryquizViewBinding)bind(component, view, R.layout.activity_memoryquiz_view);
  }
}
