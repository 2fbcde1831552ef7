/*
 * Binds the brain-teaser quiz screen: it maps the inflated layout's views into fields, keeps three
 * variables (an option-change listener, the current QuizData and the QuizViewModel) and pushes
 * them to the views. Each setter stores its variable, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock and refreshes only the
 * views whose inputs changed. Question and option texts come from QuizData, the "/count" label
 * comes from the view model's list, and the listener goes to all four checkboxes. Construction
 * ends with invalidateAll, so the first pass fills every view.
 */
package co.zenvoria.braintest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.zenvoria.braintest.BR;
import co.zenvoria.braintest.R;

public class ActivityBrainTeaserQuizViewBindingImpl extends ActivityBrainTeaserQuizViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no bound expression get slots 11 to 21 of the bindings array,
        // while slots 0 to 10 hold the root and the views tagged for binding. The two ranges must
        // not overlap and must fit the 22 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnPause, 11);
        sViewsWithIds.put(R.id.tvTestName, 12);
        sViewsWithIds.put(R.id.tvCurrentQuestionNo, 13);
        sViewsWithIds.put(R.id.ivSeparatorView, 14);
        sViewsWithIds.put(R.id.llOptions, 15);
        sViewsWithIds.put(R.id.llCheckboxItem1, 16);
        sViewsWithIds.put(R.id.llCheckboxItem2, 17);
        sViewsWithIds.put(R.id.llCheckboxItem3, 18);
        sViewsWithIds.put(R.id.llCheckboxItem4, 19);
        sViewsWithIds.put(R.id.btnNext, 20);
        sViewsWithIds.put(R.id.btnFinish, 21);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ActivityBrainTeaserQuizViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 22-entry array indexed as above; the
        // private constructor then picks views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityBrainTeaserQuizViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the parameter order of the base constructor.
        // Swapping two entries of the same type silently binds the wrong view, and a type mismatch
        // throws ClassCastException. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Bound views carry a layout tag that mapBindings uses to find them; once they are in the
        // array, the tag is cleared.
        this.chkbxOption1.setTag(null);
        this.chkbxOption2.setTag(null);
        this.chkbxOption3.setTag(null);
        this.chkbxOption4.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.quizContainer.setTag(null);
        this.tvOptionItem1.setTag(null);
        this.tvOptionItem2.setTag(null);
        this.tvOptionItem3.setTag(null);
        this.tvOptionItem4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 belongs to no variable but is part of every mask used in executeBindings
                // (0xa, 0xc, 0x9), so setting it alone makes the next pass refresh all views; for
                // example, 0x8 & 0x9 = 0x8, which is non-zero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a flag set on another thread is
        // seen; the result stays true until executeBindings has cleared them.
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
        // Any other id returns false so the caller knows the variable does not belong to this
        // layout.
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
     * Bit 0x1 only reaches the 0x9 block, so changing the listener re-attaches it to the four
     * checkboxes without touching any text.
     */
    public void setOnOptionChange(@Nullable android.widget.CompoundButton.OnCheckedChangeListener OnOptionChange) {
        this.mOnOptionChange = OnOptionChange;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onOptionChange);
        super.requestRebind();
    }
    /**
     * Bit 0x2 selects the 0xa blocks, so the question and the eight option views are reset while
     * the count label and the listeners are left as they are. Passing null clears those texts on
     * the next pass.
     */
    public void setQuizData(@Nullable co.zenvoria.braintest.models.QuizData QuizData) {
        this.mQuizData = QuizData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.quizData);
        super.requestRebind();
    }
    /**
     * Bit 0x4 selects only the 0xc block, which rebuilds the count label from the view model's
     * list.
     */
    public void setViewmodel(@Nullable co.zenvoria.braintest.viewmodels.QuizViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter that runs during this
        // pass sets its bit again for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once, so every view in this pass gets the same values
        // even if a setter replaces a field meanwhile.
        android.widget.CompoundButton.OnCheckedChangeListener OnOptionChange = mOnOptionChange;
        java.lang.String questionStr = null;
        co.zenvoria.braintest.models.QuizData quizData = mQuizData;
        java.lang.String option2Str = null;
        java.util.List<java.lang.String> quizDataOptions = null;
        java.lang.String option3Str = null;
        java.lang.String option1Str = null;
        java.lang.String option4Str = null;
        co.zenvoria.braintest.viewmodels.QuizViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelQuizesDataListSizeString = null;

        // With a null QuizData all five strings stay null, and the question and option views
        // receive null text.
        if ((dirtyFlags & 0xaL) != 0) {



                if (quizData != null) {
                    // read QuizData.question
                    questionStr = quizData.getQuestion();
                    // read QuizData.options
                    quizDataOptions = quizData.getOptions();
                }


                // A non-null options list must hold at least four entries, or get(3) throws
                // IndexOutOfBoundsException; entries past index 3 are never shown.
                if (quizDataOptions != null) {
                    // read QuizData.options.get(1)
                    option2Str = ((java.lang.String) quizDataOptions.get(1));
                    // read QuizData.options.get(2)
                    option3Str = ((java.lang.String) quizDataOptions.get(2));
                    // read QuizData.options.get(3)
                    option4Str = ((java.lang.String) quizDataOptions.get(3));
                    // read QuizData.options.get(0)
                    option1Str = ((java.lang.String) quizDataOptions.get(0));
                }
        }
        // Runs when the view model changed (0x4) or on full invalidation (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
                java.util.List<co.zenvoria.braintest.models.QuizData> viewmodelQuizesDataList = null;


                if (viewmodel != null) {
                    // read viewmodel.quizesDataList
                    viewmodelQuizesDataList = viewmodel.getQuizesDataList();
                }


                // "/" followed by the question count, 0 when there is no list
                viewmodelQuizesDataListSizeString = ("/") + (viewmodelQuizesDataList != null ? viewmodelQuizesDataList.size() : 0);
        }
        // Each option string goes to both its checkbox and its matching option text view. For
        // options [A, B, C, D], chkbxOption1 and tvOptionItem1 both show A, and mboundView2 holds
        // the question.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chkbxOption1, option1Str);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chkbxOption2, option2Str);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chkbxOption3, option3Str);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chkbxOption4, option4Str);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, questionStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOptionItem1, option1Str);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOptionItem2, option2Str);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOptionItem3, option3Str);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOptionItem4, option4Str);
        }
        // One listener serves all four checkboxes, so it must tell them apart by the
        // CompoundButton it receives. The null InverseBindingListener means the checked state is
        // not written back to any variable.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chkbxOption1, OnOptionChange, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chkbxOption2, OnOptionChange, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chkbxOption3, OnOptionChange, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chkbxOption4, OnOptionChange, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // mboundView1 shows only "/" and the total, for example "/10" for ten questions;
            // tvCurrentQuestionNo is never written by this binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelQuizesDataListSizeString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): OnOptionChange
        flag 1 (0x2L): QuizData
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
