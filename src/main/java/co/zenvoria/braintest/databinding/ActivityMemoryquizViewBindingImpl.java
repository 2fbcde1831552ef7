/*
 * Concrete binding for the memory quiz layout that writes the question and four answer texts of a
 * QuizData into text views. The constructor lets mapBindings collect the views into a 21-slot
 * array, passes them to the base constructor, tags the root and calls invalidateAll. A long of
 * dirty flags, guarded by synchronizing on this, records changes; invalidateAll and setQuizData
 * set bits and request a rebind, and executeBindings later takes and clears them. executeBindings
 * reads only QuizData.
 */
package co.zenvoria.braintest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.zenvoria.braintest.BR;
import co.zenvoria.braintest.R;

public class ActivityMemoryquizViewBindingImpl extends ActivityMemoryquizViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 6 to 20 of the bindings array; slots 0 to 5 are not listed and
        // hold the root and the five text views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnPause, 6);
        sViewsWithIds.put(R.id.tvTestName, 7);
        sViewsWithIds.put(R.id.llViewQA, 8);
        sViewsWithIds.put(R.id.rlQuestionViewContent, 9);
        sViewsWithIds.put(R.id.tvCurrentQuestionNo, 10);
        sViewsWithIds.put(R.id.ivShowSelectedOption, 11);
        sViewsWithIds.put(R.id.tvQuestionMark, 12);
        sViewsWithIds.put(R.id.btnNext, 13);
        sViewsWithIds.put(R.id.btnFinish, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
        sViewsWithIds.put(R.id.llOptions, 16);
        sViewsWithIds.put(R.id.llCheckboxItem1, 17);
        sViewsWithIds.put(R.id.llCheckboxItem2, 18);
        sViewsWithIds.put(R.id.llCheckboxItem3, 19);
        sViewsWithIds.put(R.id.llCheckboxItem4, 20);
    }

    public ActivityMemoryquizViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array length, one slot per index 0 to 20, so it must stay larger than every
        // slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityMemoryquizViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields matches onFieldChange, which tracks nothing. Each slot is cast to its
        // parameter's type; for example, slot 14 becomes btnFinish and slot 0, the root, becomes
        // quizContainer.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Tags are cleared once mapping has used them, and setRootTag records this binding on the
        // root so it can be found from that view later.
        this.quizContainer.setTag(null);
        this.tvQuestion.setTag(null);
        this.tvOptionItem1.setTag(null);
        this.tvOptionItem2.setTag(null);
        this.tvOptionItem3.setTag(null);
        this.tvOptionItem4.setTag(null);
        setRootTag(root);
        // Runs last because the rebind it schedules reads the fields assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ors in, so only flag 3 remains. Since executeBindings
                // tests 0xa = 0x8 | 0x2, this alone rewrites the question and all four options.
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
        // An unknown id returns false so callers can tell the variable is not in this layout.
        boolean variableSet = true;
        // A matching id casts variable to that variable's type, so a value of the wrong class
        // throws ClassCastException instead of returning false.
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

    public void setOnOptionChange(@Nullable android.widget.CompoundButton.OnCheckedChangeListener OnOptionChange) {
        this.mOnOptionChange = OnOptionChange;
    }

    public void setQuizData(@Nullable co.zenvoria.braintest.models.QuizData QuizData) {
        this.mQuizData = QuizData;
        synchronized(this) {
            // The bit is or-ed in under the lock that executeBindings uses, so a change made
            // during a pass is not lost. requestRebind only schedules that pass, which lets
            // several setter calls share one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.quizData);
        super.requestRebind();
    }

    public void setViewmodel(@Nullable co.zenvoria.braintest.viewmodels.QuizViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields registered, no observable object can report a
        // change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one synchronized block means a setter racing with this pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read keeps both blocks on the same QuizData, even if setQuizData runs
        // meanwhile.
        co.zenvoria.braintest.models.QuizData quizData = mQuizData;
        java.lang.String quizDataQuestion = null;
        java.util.List<java.lang.String> quizDataOptions = null;
        java.lang.String quizDataOptionsGet1 = null;
        java.lang.String quizDataOptionsGet0 = null;
        java.lang.String quizDataOptionsGet2 = null;
        java.lang.String quizDataOptionsGet3 = null;

        // Example: after only setQuizData, dirtyFlags is 0x2, and 0x2 & 0xa = 0x2, so the texts
        // are recomputed.
        if ((dirtyFlags & 0xaL) != 0) {



                // If quizData or its option list is null, the strings stay null, and setText then
                // blanks the views instead of keeping the old question.
                if (quizData != null) {
                    // read quizData.question
                    quizDataQuestion = quizData.getQuestion();
                    // read quizData.options
                    quizDataOptions = quizData.getOptions();
                }


                // Indexes 0 to 3 are read without a size check, so the list needs at least four
                // entries; a shorter standard List throws IndexOutOfBoundsException.
                if (quizDataOptions != null) {
                    // read quizData.options.get(1)
                    quizDataOptionsGet1 = quizDataOptions.get(1);
                    // read quizData.options.get(2)
                    quizDataOptionsGet2 = quizDataOptions.get(2);
                    // read quizData.options.get(3)
                    quizDataOptionsGet3 = quizDataOptions.get(3);
                    // read quizData.options.get(0)
                    quizDataOptionsGet0 = quizDataOptions.get(0);
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Option index 0 goes to tvOptionItem1 and so on up to index 3 on tvOptionItem4;
            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOptionItem1, quizDataOptionsGet0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOptionItem2, quizDataOptionsGet1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOptionItem3, quizDataOptionsGet2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOptionItem4, quizDataOptionsGet3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestion, quizDataQuestion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onOptionChange
        flag 1 (0x2L): quizData
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
