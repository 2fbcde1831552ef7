/*
 * Abstract view holder for fragment_results, exposing eighteen views as final fields: a settings
 * image, and for each of five score areas (logical, general, quant, memory, emotional) a lock
 * container, a score text and a detail button, plus unlock buttons for the memory and emotional
 * areas only. Static inflate overloads build the tree from R.layout.fragment_results through
 * ViewDataBinding.inflateInternal, and bind wraps one inflated earlier. The subclass finds every
 * view and passes them in the constructor's fixed order.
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

import co.zenvoria.braintest.R;

public abstract class FragmentResultsBinding extends ViewDataBinding {
  /**
   * Detail buttons come one per score area, five in all.
   */
  @NonNull
  public final AppCompatButton btnDetailEmotionalIQ;

  @NonNull
  public final AppCompatButton btnDetailGeneralIQ;

  @NonNull
  public final AppCompatButton btnDetailLogicalIQ;

  @NonNull
  public final AppCompatButton btnDetailMemoryIQ;

  @NonNull
  public final AppCompatButton btnDetailQuantIQ;

  /**
   * Only the emotional and memory areas have an unlock button; the other three areas have none.
   */
  @NonNull
  public final AppCompatButton btnUnlockEmotionalIQ;

  @NonNull
  public final AppCompatButton btnUnlockMemoryIQ;

  @NonNull
  public final AppCompatImageView ivSettings;

  /**
   * Lock containers, one per score area, each typed as RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlLockViewEmotional;

  @NonNull
  public final RelativeLayout rlLockViewGeneral;

  @NonNull
  public final RelativeLayout rlLockViewLogical;

  @NonNull
  public final RelativeLayout rlLockViewMemory;

  @NonNull
  public final RelativeLayout rlLockViewQuant;

  /**
   * Score texts, one per score area, each typed as AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView tvEmotionalIQscore;

  @NonNull
  public final AppCompatTextView tvGeneralIQscore;

  @NonNull
  public final AppCompatTextView tvLogicalIQscore;

  @NonNull
  public final AppCompatTextView tvMemoryIQscore;

  @NonNull
  public final AppCompatTextView tvQuantIQscore;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order, so the
   * subclass must pass each cast slot in exactly this position; adding a view means adding both a
   * field and a parameter here.
   */
  protected FragmentResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDetailEmotionalIQ,
      AppCompatButton btnDetailGeneralIQ,
      AppCompatButton btnDetailLogicalIQ,
      AppCompatButton btnDetailMemoryIQ,
      AppCompatButton btnDetailQuantIQ,
      AppCompatButton btnUnlockEmotionalIQ,
      AppCompatButton btnUnlockMemoryIQ,
      AppCompatImageView ivSettings,
      RelativeLayout rlLockViewEmotional,
      RelativeLayout rlLockViewGeneral,
      RelativeLayout rlLockViewLogical,
      RelativeLayout rlLockViewMemory,
      RelativeLayout rlLockViewQuant,
      AppCompatTextView tvEmotionalIQscore,
      AppCompatTextView tvGeneralIQscore,
      AppCompatTextView tvLogicalIQscore,
      AppCompatTextView tvMemoryIQscore,
      AppCompatTextView tvQuantIQscore) {
    // _localFieldCount is forwarded unchanged; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetailEmotionalIQ = btnDetailEmotionalIQ;
    this.btnDetailGeneralIQ = btnDetailGeneralIQ;
    this.btnDetailLogicalIQ = btnDetailLogicalIQ;
    this.btnDetailMemoryIQ = btnDetailMemoryIQ;
    this.btnDetailQuantIQ = btnDetailQuantIQ;
    this.btnUnlockEmotionalIQ = btnUnlockEmotionalIQ;
    this.btnUnlockMemoryIQ = btnUnlockMemoryIQ;
    this.ivSettings = ivSettings;
    this.rlLockViewEmotional = rlLockViewEmotional;
    this.rlLockViewGeneral = rlLockViewGeneral;
    this.rlLockViewLogical = rlLockViewLogical;
    this.rlLockViewMemory = rlLockViewMemory;
    this.rlLockViewQuant = rlLockViewQuant;
    this.tvEmotionalIQscore = tvEmotionalIQscore;
    this.tvGeneralIQscore = tvGeneralIQscore;
    this.tvLogicalIQscore = tvLogicalIQscore;
    this.tvMemoryIQscore = tvMemoryIQscore;
    this.tvQuantIQscore = tvQuantIQscore;
  }

  @NonNull
  public static FragmentResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentResultsBinding>inflateInternal(inflater, R.layout.fragment_results, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attach false, so the returned root view has no parent until the caller adds
    // it.
    return ViewDataBinding.<FragmentResultsBinding>inflateInternal(inflater, R.layout.fragment_results, null, false, component);
  }

  public static FragmentResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResultsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_results.
    return (FragmentResultsBinding)bind(component, view, R.layout.fragment_results);
  }
}
