/*
 * Binds the results layout to an IQ result, a click listener and a quiz view model through a dirty
 * bit mask. Each setter stores its value, sets its bit and requests a rebind. executeBindings
 * takes and clears the mask under a lock, then reads only the inputs whose bits are set and
 * updates only the views that depend on them. The description comes from the IQ result, three
 * texts from the view model applied to detail_results, and an achievement text from the view model
 * alone. Three buttons forward clicks to the listener through reusable stub objects.
 */
package co.zenvoria.braintest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.aleph.brainiq.models.IqResults;
import co.zenvoria.braintest.BR;
import co.zenvoria.braintest.R;
import co.zenvoria.braintest.screens.main.results.ResultNavigationClickListener;
import co.zenvoria.braintest.viewmodels.QuizViewModel;

public class ActivityShowResultsBindingImpl extends ActivityShowResultsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that carry only an id take indices 9 to 15, after the root at 0 and the eight
        // bound views at 1 to 8, which is why mapBindings is asked for 16 slots.
        sViewsWithIds.put(R.id.scrollContainer, 9);
        sViewsWithIds.put(R.id.tvTestName, 10);
        sViewsWithIds.put(R.id.viewSeparator, 11);
        sViewsWithIds.put(R.id.container, 12);
        sViewsWithIds.put(R.id.countAnimationTextViewScore, 13);
        sViewsWithIds.put(R.id.ivPlayPause, 14);
        sViewsWithIds.put(R.id.llButtons, 15);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView8;
    // listeners
    private OnClickListenerImpl mListenerOnClickHomeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mListenerOnClickBrainTeaserAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mListenerOnClickDetailedResultsAndroidViewViewOnClickListener;

    public ActivityShowResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityShowResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is tracked, which is why onFieldChange always
        // returns false; bindings[0], the root, becomes showResultContainer.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (com.daasuu.cat.CountAnimationTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            );
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatButton) bindings[8];
        this.mboundView8.setTag(null);
        this.showResultContainer.setTag(null);
        this.tvIqResultDescription.setTag(null);
        // invalidateAll runs last, after every view field is assigned, so no bind can meet an
        // unassigned field.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the initial-bind bit. Every mask tested in executeBindings (0xd, 0xc,
                // 0xa, 0x9) contains it, so this value alone refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending; with no included layouts there are no child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was not taken; a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.iqData == variableId) {
            setIqData((co.aleph.brainiq.models.IqResults) variable);
        }
        else if (BR.listener == variableId) {
            setListener((co.zenvoria.braintest.screens.main.results.ResultNavigationClickListener) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((co.zenvoria.braintest.viewmodels.QuizViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIqData(@Nullable IqResults IqData) {
        this.mIqData = IqData;
        synchronized(this) {
            // Bit 0x1 feeds masks 0xd and 0x9, meaning the three detail texts and the description,
            // but not the achievement text or the buttons.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.iqData);
        super.requestRebind();
    }
    public void setListener(@Nullable ResultNavigationClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 reaches only mask 0xa, the three button listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable QuizViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 reaches masks 0xd and 0xc, meaning the detail texts and the achievement
            // text.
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
        // The mask is copied and cleared under the same lock the setters use, so a setter running
        // during this bind sets a bit for the next round instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so every view in this pass is set from the same values.
        co.aleph.brainiq.models.IqResults iqData = mIqData;
        co.zenvoria.braintest.screens.main.results.ResultNavigationClickListener listener = mListener;
        co.zenvoria.braintest.viewmodels.QuizViewModel viewmodel = mViewmodel;
        java.lang.String iqDataDescription = null;
        java.lang.String iqDataDetailResults = null;
        java.lang.String viewmodelAchievementBasedonIQTest = null;
        java.lang.String viewmodelGetStrengthTextIqDataDetailResults = null;
        java.lang.String viewmodelGetWeaknessesTextIqDataDetailResults = null;
        java.lang.String viewmodelGetRomanticTextIqDataDetailResults = null;
        android.view.View.OnClickListener listenerOnClickHomeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener listenerOnClickBrainTeaserAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener listenerOnClickDetailedResultsAndroidViewViewOnClickListener = null;

        // Worked case: after only setIqData the mask is 0x1, so this block and the 0x9 block run,
        // while the 0xc and 0xa tests fail and the achievement text and buttons are left as they
        // were.
        if ((dirtyFlags & 0xdL) != 0) {

            if (iqData != null) {
                // read iqData.description
                iqDataDescription = iqData.getDescription();
                // read iqData.detail_results
                iqDataDetailResults = iqData.getDetail_results();
            }
            // The achievement text depends on the view model alone, so it is read only under bits
            // 0x4 or 0x8.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.getAchievementBasedonIQTest()
                    viewmodelAchievementBasedonIQTest = viewmodel.getAchievementBasedonIQTest();
                }
            }

            // The three texts need both a view model and detail_results; if either is missing they
            // stay null, and null is what the three text views receive.
            if (viewmodel != null && iqDataDetailResults != null) {
                // read viewmodel.getStrengthText(iqData.detail_results)
                viewmodelGetStrengthTextIqDataDetailResults = viewmodel.getStrengthText(iqDataDetailResults);
                // read viewmodel.getWeaknessesText(iqData.detail_results)
                viewmodelGetWeaknessesTextIqDataDetailResults = viewmodel.getWeaknessesText(iqDataDetailResults);
                // read viewmodel.getRomanticText(iqData.detail_results)
                viewmodelGetRomanticTextIqDataDetailResults = viewmodel.getRomanticText(iqDataDetailResults);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // With a null listener the three locals stay null and the buttons get null click
            // listeners. Each stub is created on first use and then reused, with only its target
            // replaced.
            if (listener != null) {
                // read listener::onClickHome
                listenerOnClickHomeAndroidViewViewOnClickListener = (((mListenerOnClickHomeAndroidViewViewOnClickListener == null) ? (mListenerOnClickHomeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickHomeAndroidViewViewOnClickListener).setValue(listener));
                // read listener::onClickBrainTeaser
                listenerOnClickBrainTeaserAndroidViewViewOnClickListener = (((mListenerOnClickBrainTeaserAndroidViewViewOnClickListener == null) ? (mListenerOnClickBrainTeaserAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mListenerOnClickBrainTeaserAndroidViewViewOnClickListener).setValue(listener));
                // read listener::onClickDetailedResults
                listenerOnClickDetailedResultsAndroidViewViewOnClickListener = (((mListenerOnClickDetailedResultsAndroidViewViewOnClickListener == null) ? (mListenerOnClickDetailedResultsAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mListenerOnClickDetailedResultsAndroidViewViewOnClickListener).setValue(listener));
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelAchievementBasedonIQTest);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // These run when either the view model or the IQ result changed, since each text is
            // derived from both.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelGetStrengthTextIqDataDetailResults);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelGetWeaknessesTextIqDataDetailResults);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelGetRomanticTextIqDataDetailResults);
        }
        // Listeners are reassigned only under bits 0x2 or 0x8, so a new IQ result never touches
        // the buttons.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView6.setOnClickListener(listenerOnClickHomeAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(listenerOnClickBrainTeaserAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(listenerOnClickDetailedResultsAndroidViewViewOnClickListener);
        }
        // The description depends on the IQ result alone, so it is refreshed only under bits 0x1
        // or 0x8.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIqResultDescription, iqDataDescription);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private co.zenvoria.braintest.screens.main.results.ResultNavigationClickListener value;
        /**
         * Returns null instead of itself for a null target, so no button holds a stub whose
         * onClick would dereference null.
         */
        public OnClickListenerImpl setValue(co.zenvoria.braintest.screens.main.results.ResultNavigationClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to whichever listener the last bind stored; the clicked view is not passed
            // on.
            this.value.onClickHome();
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private co.zenvoria.braintest.screens.main.results.ResultNavigationClickListener value;
        public OnClickListenerImpl1 setValue(co.zenvoria.braintest.screens.main.results.ResultNavigationClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBrainTeaser();
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private co.zenvoria.braintest.screens.main.results.ResultNavigationClickListener value;
        public OnClickListenerImpl2 setValue(co.zenvoria.braintest.screens.main.results.ResultNavigationClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickDetailedResults();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iqData
        flag 1 (0x2L): listener
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
