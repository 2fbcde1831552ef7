/*
 * Concrete binding for the general quiz screen: it locates the layout's views by id, hands them to
 * the base constructor and tracks whether a pass is pending. Its setters only store the three
 * variables, and its executeBindings only clears the flags, so none of the variables reaches a
 * view through this class.
 */
package co.zenvoria.braintest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.zenvoria.braintest.BR;
import co.zenvoria.braintest.R;

public class ActivityGeneralQuizViewBindingImpl extends ActivityGeneralQuizViewBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Every exposed view is found by id at slots 1 to 21; slot 0 is the root (quizContainer), and
    // the 22 passed to mapBindings is the array size.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnPause, 1);
    sViewsWithIds.put(R.id.tvTestName, 2);
    sViewsWithIds.put(R.id.llViewQA, 3);
    sViewsWithIds.put(R.id.rlQuestionViewContent, 4);
    sViewsWithIds.put(R.id.ivQuestion, 5);
    sViewsWithIds.put(R.id.llOptions, 6);
    sViewsWithIds.put(R.id.llCheckboxItem1, 7);
    sViewsWithIds.put(R.id.ivOption1, 8);
    sViewsWithIds.put(R.id.ivTickMark1, 9);
    sViewsWithIds.put(R.id.llCheckboxItem2, 10);
    sViewsWithIds.put(R.id.ivOption2, 11);
    sViewsWithIds.put(R.id.ivTickMark2, 12);
    sViewsWithIds.put(R.id.llCheckboxItem3, 13);
    sViewsWithIds.put(R.id.ivOption3, 14);
    sViewsWithIds.put(R.id.ivTickMark3, 15);
    sViewsWithIds.put(R.id.llCheckboxItem4, 16);
    sViewsWithIds.put(R.id.ivOption4, 17);
    sViewsWithIds.put(R.id.ivTickMark4, 18);
    sViewsWithIds.put(R.id.adView, 19);
    sViewsWithIds.put(R.id.btnNext, 20);
    sViewsWithIds.put(R.id.btnFinish, 21);
  }

  public ActivityGeneralQuizViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private ActivityGeneralQuizViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts are ordered to match the base constructor's parameters: slot 19 (the AdView) comes
    // first, and slot 0 (the root) goes to quizContainer. Reordering them would either throw
    // ClassCastException or bind the wrong view.
    super(bindingComponent, root, 0
        , (com.google.android.gms.ads.AdView) bindings[19]
        , (androidx.appcompat.widget.AppCompatButton) bindings[21]
        , (androidx.appcompat.widget.AppCompatButton) bindings[20]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // Only the root carried a binding tag, so it is the only tag cleared.
    this.quizContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the single flag this class uses, and it only marks that a pass is pending.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Dispatches on BR ids; any other id leaves variableSet false.
      if (BR.onOptionChange == variableId) {
        setOnOptionChange((android.widget.CompoundButton.OnCheckedChangeListener) variable);
      }
      else if (BR.quizData == variableId) {
        setQuizData((co.zenvoria.braintest.models.QuizData) variable);
      }
      else if (BR.viewmodel == variableId) {
        setViewmodel((co.zenvoria.braintest.viewmodels.QuizViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  /**
   * Each of the three setters only assigns its field, which the base getters return. None of them
   * marks the binding dirty, so calling them does not schedule executeBindings.
   */
  @Override
  public void setOnOptionChange(@Nullable android.widget.CompoundButton.OnCheckedChangeListener OnOptionChange) {
    this.mOnOptionChange = OnOptionChange;
  }
  @Override
  public void setQuizData(@Nullable co.zenvoria.braintest.models.QuizData QuizData) {
    this.mQuizData = QuizData;
  }
  @Override
  public void setViewmodel(@Nullable co.zenvoria.braintest.viewmodels.QuizViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flag set by invalidateAll so that hasPendingBindings turns false; a pass does
    // nothing else.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
