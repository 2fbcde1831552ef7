/*
 * Holds typed references to the results-screen views from R.layout.activity_show_results and three
 * bindable variables: the view model, the IQ result data and a navigation click listener.
 * Instances come from the static inflate or bind factories, which delegate to ViewDataBinding and
 * return the concrete binding for that layout. The protected constructor only stores the views it
 * is handed. The getters read the stored variables, and the abstract setters are where a concrete
 * binding marks a variable for the next rebind.
 */
package co.zenvoria.braintest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.aleph.brainiq.models.IqResults;
import co.zenvoria.braintest.R;
import co.zenvoria.braintest.screens.main.results.ResultNavigationClickListener;
import co.zenvoria.braintest.viewmodels.QuizViewModel;

import com.daasuu.cat.CountAnimationTextView;

public abstract class ActivityShowResultsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CountAnimationTextView countAnimationTextViewScore;

  @NonNull
  public final AppCompatImageView ivPlayPause;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final RelativeLayout showResultContainer;

  @NonNull
  public final AppCompatTextView tvIqResultDescription;

  @NonNull
  public final AppCompatTextView tvTestName;

  @NonNull
  public final AppCompatImageView viewSeparator;

  /**
   * The quiz view model, of the same type the quiz screen binding uses; null until setViewmodel is
   * called.
   */
  @Bindable
  protected QuizViewModel mViewmodel;

  /**
   * Result data shown on this screen; null until setIqData is called.
   */
  @Bindable
  protected IqResults mIqData;

  /**
   * Receives the result screen's navigation clicks; null until setListener is called.
   */
  @Bindable
  protected ResultNavigationClickListener mListener;

  /**
   * Receives views already located in the inflated layout and stores each one unchanged in its
   * final field.
   */
  protected ActivityShowResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, CountAnimationTextView countAnimationTextViewScore,
      AppCompatImageView ivPlayPause, LinearLayout llButtons, ScrollView scrollContainer,
      RelativeLayout showResultContainer, AppCompatTextView tvIqResultDescription,
      AppCompatTextView tvTestName, AppCompatImageView viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.countAnimationTextViewScore = countAnimationTextViewScore;
    this.ivPlayPause = ivPlayPause;
    this.llButtons = llButtons;
    this.scrollContainer = scrollContainer;
    this.showResultContainer = showResultContainer;
    this.tvIqResultDescription = tvIqResultDescription;
    this.tvTestName = tvTestName;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Implemented by the concrete binding. Callers set viewmodel, iqData and listener after
   * inflating, and each getter returns the last value set.
   */
  public abstract void setViewmodel(@Nullable QuizViewModel viewmodel);

  @Nullable
  public QuizViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setIqData(@Nullable IqResults iqData);

  @Nullable
  public IqResults getIqData() {
    return mIqData;
  }

  public abstract void setListener(@Nullable ResultNavigationClickListener listener);

  @Nullable
  public ResultNavigationClickListener getListener() {
    return mListener;
  }

  /**
   * Inflates activity_show_results with the default binding component, passing root and
   * attachToRoot through as for LayoutInflater.
   */
  @NonNull
  public static ActivityShowResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit binding component; the overloads without one pass the default.
   */
  @NonNull
  @Deprecated
  public static ActivityShowResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShowResultsBinding>inflateInternal(inflater, R.layout.activity_show_results, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShowResultsBinding>inflateInternal(inflater, R.layout.activity_show_results, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_show_results. The view must be that layout's root,
   * because the lookup is keyed by this layout id.
   */
  public static ActivityShowResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowResultsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShowResultsBinding)bind(component, view, R.layout.activity_show_results);
  }
}
