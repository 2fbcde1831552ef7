/*
 * Concrete binding for the quantitative skill quiz layout. It writes a QuizData's question into a
 * text view and its four answers onto checkboxes, and attaches one checked-change listener to all
 * four boxes. The constructor collects views into a 17-slot array through mapBindings, passes them
 * up, tags the root and calls invalidateAll. The listener and QuizData setters each set their own
 * dirty bit and request a rebind. executeBindings then takes and clears the bits and runs only the
 * blocks whose mask matches: texts for 0xa, listeners for 0x9.
 */
package co.zenvoria.braintest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.zenvoria.braintest.BR;
import co.zenvoria.braintest.R;

public class ActivityQuantitativeSkillQuizViewBindingImpl extends ActivityQuantitativeSkillQuizViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 6 to 16. Slots 0 to 5 (the root, tvQuestion and the four
        // checkboxes) are not listed; they are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnPause, 6);
        sViewsWithIds.put(R.id.tvTestName, 7);
        sViewsWithIds.put(R.id.llViewQA, 8);
        sViewsWithIds.put(R.id.rlQuestionViewContent, 9);
        sViewsWithIds.put(R.id.tvCurrentQuestionNo, 10);
        sViewsWithIds.put(R.id.btnNext, 11);
        sViewsWithIds.put(R.id.btnFinish, 12);
        sViewsWithIds.put(R.id.llOptions, 13);
        sViewsWithIds.put(R.id.llCheckboxItem1, 14);
        sViewsWithIds.put(R.id.llCheckboxItem2, 15);
        sViewsWithIds.put(R.id.adView, 16);
    }

    public ActivityQuantitativeSkillQuizViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length, one slot per index 0 to 16, so it must exceed every slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityQuantitativeSkillQuizViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the base constructor's parameter order; for example, slot 16 becomes
        // adView and slots 2 to 5 become chkbxOption1 to chkbxOption4.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Tags are cleared after mapping, and setRootTag records this binding on the root so it
        // can be retrieved from that view.
        this.quizContainer.setTag(null);
        this.tvQuestion.setTag(null);
        this.chkbxOption1.setTag(null);
        this.chkbxOption2.setTag(null);
        this.chkbxOption3.setTag(null);
        this.chkbxOption4.setTag(null);
        setRootTag(root);
        // Called last so the rebind it schedules reads only assigned fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3. 0x8 matches both masks in executeBindings (0xa and 0x9), so a
                // full invalidate rewrites the texts and reattaches the listeners.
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

    // variable ids: 4 onOptionChange, 5 quizData, 6 viewmodel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each match casts variable to that variable's type, so a wrong class throws
        // ClassCastException.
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
        synchronized(this) {
            // Flag 0 alone drives only the listener block: 0x1 & 0x9 = 0x1 but 0x1 & 0xa = 0, so
            // changing the listener rewrites no text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onOptionChange);
        super.requestRebind();
    }

    public void setQuizData(@Nullable co.zenvoria.braintest.models.QuizData QuizData) {
        this.mQuizData = QuizData;
        synchronized(this) {
            // Or-ed in under the lock that executeBindings uses, so a change made during a running
            // pass survives for the next one.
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
        // Always false: the base constructor was given zero local fields, so nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one synchronized block means a setter racing with this pass
            // leaves its bit set for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so every block in this pass sees the same
        // values.
        android.widget.CompoundButton.OnCheckedChangeListener onOptionChange = mOnOptionChange;
        co.zenvoria.braintest.models.QuizData quizData = mQuizData;
        java.lang.String quizDataQuestion = null;
        java.util.List<java.lang.String> quizDataOptions = null;
        java.lang.String quizDataOptionsGet1 = null;
        java.lang.String quizDataOptionsGet0 = null;
        java.lang.String quizDataOptionsGet2 = null;
        java.lang.String quizDataOptionsGet3 = null;

        if ((dirtyFlags & 0xaL) != 0) {



                // A null quizData or option list leaves every string null, so setText blanks the
                // question and all four checkbox labels.
                if (quizData != null) {
                    // read quizData.question
                    quizDataQuestion = quizData.getQuestion();
                    // read quizData.options
                    quizDataOptions = quizData.getOptions();
                }


                // Indexes up to 3 are read without a size check; the list must hold at least four
                // entries, or a standard List throws IndexOutOfBoundsException.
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

            // Option index 0 labels chkbxOption1 and so on up to index 3 on chkbxOption4; only the
            // labels change here, never the checked state.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chkbxOption1, quizDataOptionsGet0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chkbxOption2, quizDataOptionsGet1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chkbxOption3, quizDataOptionsGet2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chkbxOption4, quizDataOptionsGet3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestion, quizDataQuestion);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // With a null inverse listener, the adapter simply installs onOptionChange on each
            // box, and a null listener removes it. The same listener serves all four boxes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chkbxOption1, onOptionChange, (androidx.databinding.InverseBindingListener) null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chkbxOption2, onOptionChange, (androidx.databinding.InverseBindingListener) null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chkbxOption3, onOptionChange, (androidx.databinding.InverseBindingListener) null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chkbxOption4, onOptionChange, (androidx.databinding.InverseBindingListener) null);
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
