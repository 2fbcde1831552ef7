/*
 * Keeps the quiz screen in step with three variables: the question with its options, a shared
 * checkbox listener, and the view model whose list size forms a "/N" counter. Each setter stores
 * its value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and refreshes only the view groups whose own bit, or the
 * full-refresh bit 0x8, is set. The constructor finds the views once with mapBindings over 30
 * slots. Fixed-id views take slots 15 to 29, and the root and the other bound views take the lower
 * slots.
 */
package co.zenvoria.braintest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.zenvoria.braintest.BR;
import co.zenvoria.braintest.R;
import co.zenvoria.braintest.models.QuizData;
import co.zenvoria.braintest.viewmodels.QuizViewModel;

public class ActivityQuizViewBindingImpl extends ActivityQuizViewBinding {

    /**
     * The layout includes no other bound layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to the fixed slots 15 to 29 of the 30-slot bindings array. The private
     * constructor casts each slot back to a specific view type, so every id must stay paired with
     * its slot number.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btnPause, 15);
        sViewsWithIds.put(R.id.tvTestName, 16);
        sViewsWithIds.put(R.id.tvCurrentQuestionNo, 17);
        sViewsWithIds.put(R.id.ivSeparatorView, 18);
        sViewsWithIds.put(R.id.llOptions, 19);
        sViewsWithIds.put(R.id.llCheckboxItem1, 20);
        sViewsWithIds.put(R.id.llCheckboxItem2, 21);
        sViewsWithIds.put(R.id.llCheckboxItem3, 22);
        sViewsWithIds.put(R.id.llCheckboxItem4, 23);
        sViewsWithIds.put(R.id.llOptionsEmotional, 24);
        sViewsWithIds.put(R.id.llCheckboxItem5, 25);
        sViewsWithIds.put(R.id.llCheckboxItem6, 26);
        sViewsWithIds.put(R.id.adView, 27);
        sViewsWithIds.put(R.id.btnNext, 28);
        sViewsWithIds.put(R.id.btnFinish, 29);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    /**
     * Shows the question text; mboundView1 just above it shows the "/N" total.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    /**
     * Resolves all 30 view slots from root before delegating. root must come from
     * activity_quiz_view, otherwise the casts in the private constructor throw ClassCastException.
     */
    public ActivityQuizViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable fields are watched, then hands each
     * view over from its fixed slot.
     */
    private ActivityQuizViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[27]
            , (androidx.appcompat.widget.AppCompatButton) bindings[29]
            , (androidx.appcompat.widget.AppCompatButton) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.chkbxOption1.setTag(null);
        this.chkbxOption2.setTag(null);
        this.chkbxOption3.setTag(null);
        this.chkbxOption4.setTag(null);
        this.chkbxOption5.setTag(null);
        this.chkbxOption6.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.quizContainer.setTag(null);
        this.tvOptionItem1.setTag(null);
        this.tvOptionItem2.setTag(null);
        this.tvOptionItem3.setTag(null);
        this.tvOptionItem4.setTag(null);
        this.tvOptionItem5.setTag(null);
        this.tvOptionName.setTag(null);
        // Marks root as belonging to this binding. invalidateAll then schedules the first full
        // pass, so every view is filled even if no setter has run yet. The flags field starts as
        // all ones, so pending work is reported until invalidateAll narrows it to 0x8.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x8, which every mask in executeBindings includes (0x9, 0xa and 0xc), so the
     * next pass refreshes all three view groups. It assigns rather than ORs, because the
     * per-variable bits are already covered.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.quizData == variableId) {
            setQuizData((co.zenvoria.braintest.models.QuizData) variable);
        }
        else if (BR.onOptionChange == variableId) {
            setOnOptionChange((android.widget.CompoundButton.OnCheckedChangeListener) variable);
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
     * Bit 0x1 selects the question and option text for the next pass; notifyPropertyChanged tells
     * observers of this binding that quizData changed.
     */
    public void setQuizData(@Nullable QuizData QuizData) {
        this.mQuizData = QuizData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.quizData);
        super.requestRebind();
    }
    /**
     * Bit 0x2 makes the next pass re-attach the listener to all six checkboxes.
     */
    public void setOnOptionChange(@Nullable android.widget.CompoundButton.OnCheckedChangeListener OnOptionChange) {
        this.mOnOptionChange = OnOptionChange;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onOptionChange);
        super.requestRebind();
    }
    /**
     * Bit 0x4 makes the next pass recompute the "/N" counter.
     */
    public void setViewmodel(@Nullable QuizViewModel viewmodel) {
        this.mViewmodel = viewmodel;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.zenvoria.braintest.models.QuizData quizData = mQuizData;
        android.widget.CompoundButton.OnCheckedChangeListener onOptionChange = mOnOptionChange;
        co.zenvoria.braintest.viewmodels.QuizViewModel viewmodel = mViewmodel;
        java.lang.String quizDataOption1 = null;
        java.lang.String quizDataOption0 = null;
        java.lang.String quizDataOption2 = null;
        java.util.List<java.lang.String> quizDataOptions = null;
        java.lang.String quizDataQuestion = null;
        java.lang.String quizDataOption3 = null;
        java.lang.String viewmodelQuizesDataListSize = null;
        java.util.List<?> viewmodelQuizesDataList = null;

        // Taken when quizData changed or on a full refresh. A null quizData, or null options,
        // leaves every option string null, which clears those texts.
        if ((dirtyFlags & 0x9L) != 0) {

                if (quizData != null) {
                    // read quizData.options
                    quizDataOptions = quizData.getOptions();
                    // read quizData.question
                    quizDataQuestion = quizData.getQuestion();
                }

                // A non-null options list needs at least four entries, because indexes 0 to 3 are
                // read with no size check; a shorter list throws IndexOutOfBoundsException here.
                if (quizDataOptions != null) {
                    // read quizData.options[1]
                    quizDataOption1 = quizDataOptions.get(1);
                    // read quizData.options[2]
                    quizDataOption2 = quizDataOptions.get(2);
                    // read quizData.options[3]
                    quizDataOption3 = quizDataOptions.get(3);
                    // read quizData.options[0]
                    quizDataOption0 = quizDataOptions.get(0);
                }
        }
        // Builds the counter text. For example, a view model whose list holds 20 quizzes gives
        // "/20", and a null view model or null list gives "/0".
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.quizesDataList
                    viewmodelQuizesDataList = viewmodel.getQuizesDataList();
                }

                // read "/" + (viewmodel.quizesDataList != null ? viewmodel.quizesDataList.size() : 0)
                viewmodelQuizesDataListSize = "/" + ((viewmodelQuizesDataList != null) ? viewmodelQuizesDataList.size() : 0);
        }
        // Writes the strings read above. TextViewBindingAdapter.setText leaves a view untouched
        // when its text already equals the new value.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chkbxOption1, quizDataOption0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chkbxOption2, quizDataOption1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chkbxOption3, quizDataOption2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chkbxOption4, quizDataOption3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chkbxOption5, quizDataOption0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chkbxOption6, quizDataOption1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, quizDataQuestion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOptionItem1, quizDataOption0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOptionItem2, quizDataOption1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOptionItem3, quizDataOption2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOptionItem4, quizDataOption3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOptionItem5, quizDataOption0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOptionName, quizDataOption1);
        }
        // Runs when the listener changed or on a full refresh. The null InverseBindingListener
        // means there is no two-way checked binding, so only onOptionChange is installed.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chkbxOption1, onOptionChange, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chkbxOption2, onOptionChange, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chkbxOption3, onOptionChange, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chkbxOption4, onOptionChange, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chkbxOption5, onOptionChange, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chkbxOption6, onOptionChange, (androidx.databinding.InverseBindingListener)null);
        }
        // mboundView1 changes only with the view model bit or a full refresh, so setting a new
        // question alone leaves the counter as it was.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelQuizesDataListSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
