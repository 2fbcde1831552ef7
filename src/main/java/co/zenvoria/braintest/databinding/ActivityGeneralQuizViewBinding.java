/*
 * Declares the binding for the general quiz screen. Public final fields give direct access to the
 * layout's views, and three protected fields hold the variables (QuizData, QuizViewModel and an
 * OnCheckedChangeListener). These are readable through getters and written only through the
 * abstract setters a subclass implements. The static inflate and bind methods ask ViewDataBinding
 * to create the binding for R.layout.activity_general_quiz_view, so callers get an instance
 * without naming the concrete class. The constructor only stores the views it is handed, in its
 * fixed parameter order.
 */
package co.zenvoria.braintest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActivityGeneralQuizViewBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final AppCompatButton btnFinish;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatImageView btnPause;

  @NonNull
  public final AppCompatImageView ivOption1;

  @NonNull
  public final AppCompatImageView ivOption2;

  @NonNull
  public final AppCompatImageView ivOption3;

  @NonNull
  public final AppCompatImageView ivOption4;

  @NonNull
  public final AppCompatImageView ivQuestion;

  @NonNull
  public final AppCompatImageView ivTickMark1;

  @NonNull
  public final AppCompatImageView ivTickMark2;

  @NonNull
  public final AppCompatImageView ivTickMark3;

  @NonNull
  public final AppCompatImageView ivTickMark4;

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
  public final RelativeLayout quizContainer;

  @NonNull
  public final RelativeLayout rlQuestionViewContent;

  @NonNull
  public final AppCompatTextView tvTestName;

  @Bindable
  protected QuizData mQuizData;

  @Bindable
  protected QuizViewModel mViewmodel;

  @Bindable
  protected CompoundButton.OnCheckedChangeListener mOnOptionChange;

  /**
   * Subclasses must pass views in exactly this parameter order; since many parameters share a
   * type, a wrong order still compiles but assigns views to the wrong fields. _localFieldCount is
   * the number of observable fields the subclass watches.
   */
  protected ActivityGeneralQuizViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, AppCompatButton btnFinish, AppCompatButton btnNext,
      AppCompatImageView btnPause, AppCompatImageView ivOption1, AppCompatImageView ivOption2,
      AppCompatImageView ivOption3, AppCompatImageView ivOption4, AppCompatImageView ivQuestion,
      AppCompatImageView ivTickMark1, AppCompatImageView ivTickMark2,
      AppCompatImageView ivTickMark3, AppCompatImageView ivTickMark4,
      LinearLayout llCheckboxItem1, LinearLayout llCheckboxItem2, LinearLayout llCheckboxItem3,
      LinearLayout llCheckboxItem4, LinearLayout llOptions, LinearLayout llViewQA,
      RelativeLayout quizContainer, RelativeLayout rlQuestionViewContent,
      AppCompatTextView tvTestName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnFinish = btnFinish;
    this.btnNext = btnNext;
    this.btnPause = btnPause;
    this.ivOption1 = ivOption1;
    this.ivOption2 = ivOption2;
    this.ivOption3 = ivOption3;
    this.ivOption4 = ivOption4;
    this.ivQuestion = ivQuestion;
    this.ivTickMark1 = ivTickMark1;
    this.ivTickMark2 = ivTickMark2;
    this.ivTickMark3 = ivTickMark3;
    this.ivTickMark4 = ivTickMark4;
    this.llCheckboxItem1 = llCheckboxItem1;
    this.llCheckboxItem2 = llCheckboxItem2;
    this.llCheckboxItem3 = llCheckboxItem3;
    this.llCheckboxItem4 = llCheckboxItem4;
    this.llOptions = llOptions;
    this.llViewQA = llViewQA;
    this.quizContainer = quizContainer;
    this.rlQuestionViewContent = rlQuestionViewContent;
    this.tvTestName = tvTestName;
  }

  /**
   * Returns the last value given to setQuizData, or null if none was set; the next two getters
   * work the same way for their variables.
   */
  @Nullable
  public QuizData getQuizData() {
    return mQuizData;
  }

  @Nullable
  public QuizViewModel getViewmodel() {
    return mViewmodel;
  }

  @Nullable
  public CompoundButton.OnCheckedChangeListener getOnOptionChange() {
    return mOnOptionChange;
  }

  /**
   * Implemented by the concrete binding; setVariable with BR.quizData forwards here, and the next
   * two setters are reached the same way.
   */
  public abstract void setQuizData(@Nullable QuizData quizData);

  public abstract void setViewmodel(@Nullable QuizViewModel viewmodel);

  public abstract void setOnOptionChange(@Nullable CompoundButton.OnCheckedChangeListener onOptionChange);

  @NonNull
  public static ActivityGeneralQuizViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; with attachToRoot true the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeneralQuizViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library maps to it, typed as
    // this class.
    return ViewDataBinding.<ActivityGeneralQuizViewBinding>inflateInternal(inflater, R.layout.activity_general_quiz_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGeneralQuizViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeneralQuizViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach getRoot() itself,
    // for example through setContentView.
    return ViewDataBinding.<ActivityGeneralQuizViewBinding>inflateInternal(inflater, R.layout.activity_general_quiz_view, null, false, component);
  }

  public static ActivityGeneralQuizViewBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_general_quiz_view layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGeneralQuizViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's binding for that view is cast to this type.
    return (ActivityGeneralQuizViewBinding)bind(component, view, R.layout.activity_general_quiz_view);
  }
}
