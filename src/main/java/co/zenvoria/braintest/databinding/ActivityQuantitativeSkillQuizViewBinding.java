/*
 * Exposes the views of the activity_quantitative_skill_quiz_view layout as typed final fields and
 * declares the same three bindable variables as the memory quiz binding: an option checked-change
 * listener, QuizData and QuizViewModel. Here the four answer options are CheckBox views rather
 * than text views, and the layout also holds an AdView. The inflate and bind factories pass this
 * layout id to ViewDataBinding. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityQuantitativeSkillQuizViewBinding extends ViewDataBinding {
  /**
   * Only a reference is held; nothing in this binding loads or configures the ad.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final AppCompatButton btnFinish;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatImageView btnPause;

  /**
   * Each option CheckBox both shows an answer and takes the tap. The listener's CompoundButton
   * argument is what tells which box changed.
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
  public final LinearLayout llCheckboxItem1;

  @NonNull
  public final LinearLayout llCheckboxItem2;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final LinearLayout llViewQA;

  @NonNull
  public final RelativeLayout quizContainer;

  @NonNull
  public final RelativeLayout rlQuestionViewContent;

  @NonNull
  public final AppCompatTextView tvCurrentQuestionNo;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final AppCompatTextView tvTestName;

  /**
   * Backing fields for the bindable variables, written only by subclass setters, so each getter
   * below returns null until its setter runs.
   */
  @Bindable
  protected CompoundButton.OnCheckedChangeListener mOnOptionChange;

  @Bindable
  protected QuizData mQuizData;

  @Bindable
  protected QuizViewModel mViewmodel;

  /**
   * Views are stored in parameter order. The four CheckBoxes and several layouts share types, so a
   * subclass that swaps two arguments still compiles but binds the wrong view.
   */
  protected ActivityQuantitativeSkillQuizViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdView adView, AppCompatButton btnFinish, AppCompatButton btnNext,
      AppCompatImageView btnPause, CheckBox chkbxOption1, CheckBox chkbxOption2,
      CheckBox chkbxOption3, CheckBox chkbxOption4, LinearLayout llCheckboxItem1,
      LinearLayout llCheckboxItem2, LinearLayout llOptions, LinearLayout llViewQA,
      RelativeLayout quizContainer, RelativeLayout rlQuestionViewContent,
      AppCompatTextView tvCurrentQuestionNo, AppCompatTextView tvQuestion,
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
    this.llCheckboxItem1 = llCheckboxItem1;
    this.llCheckboxItem2 = llCheckboxItem2;
    this.llOptions = llOptions;
    this.llViewQA = llViewQA;
    this.quizContainer = quizContainer;
    this.rlQuestionViewContent = rlQuestionViewContent;
    this.tvCurrentQuestionNo = tvCurrentQuestionNo;
    this.tvQuestion = tvQuestion;
    this.tvTestName = tvTestName;
  }

  /**
   * Abstract so the concrete binding decides how a new listener reaches the checkboxes.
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
   * With attachToRoot false, root supplies only layout parameters and the returned tree is not
   * added to it.
   */
  @NonNull
  public static ActivityQuantitativeSkillQuizViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuantitativeSkillQuizViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with this layout id, which inflates the tree and
    // returns the binding created for it.
    return ViewDataBinding.<ActivityQuantitativeSkillQuizViewBinding>inflateInternal(inflater, R.layout.activity_quantitative_skill_quiz_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuantitativeSkillQuizViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuantitativeSkillQuizViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuantitativeSkillQuizViewBinding>inflateInternal(inflater, R.layout.activity_quantitative_skill_quiz_view, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout, because that layout id selects
   * which binding is built.
   */
  public static ActivityQuantitativeSkillQuizViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuantitativeSkillQuizViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The untyped result is cast to this abstract type.
    return (ActivityQuantitativeSkillQuizViewBinding)bind(component, view, R.layout.activity_quantitative_skill_quiz_view);
  }
}
