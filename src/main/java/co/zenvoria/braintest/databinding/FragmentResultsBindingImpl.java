/*
 * Concrete binding for fragment_results: one mapBindings pass fills a 19-slot array with the top
 * ScrollView and eighteen id'd views, which are cast and handed to the base constructor. The
 * layout has no variables and no observed fields, so the dirty flag only records whether
 * executeBindings has run since the last invalidateAll, and executeBindings writes to no view.
 */
package co.zenvoria.braintest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.zenvoria.braintest.R;

public class FragmentResultsBindingImpl extends FragmentResultsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids are numbered area by area from 1, since slot 0 holds the top view; e.g. the logical
        // area takes 2 to 4 and the emotional area takes 15 to 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivSettings, 1);
        sViewsWithIds.put(R.id.rlLockViewLogical, 2);
        sViewsWithIds.put(R.id.tvLogicalIQscore, 3);
        sViewsWithIds.put(R.id.btnDetailLogicalIQ, 4);
        sViewsWithIds.put(R.id.rlLockViewGeneral, 5);
        sViewsWithIds.put(R.id.tvGeneralIQscore, 6);
        sViewsWithIds.put(R.id.btnDetailGeneralIQ, 7);
        sViewsWithIds.put(R.id.rlLockViewQuant, 8);
        sViewsWithIds.put(R.id.tvQuantIQscore, 9);
        sViewsWithIds.put(R.id.btnDetailQuantIQ, 10);
        sViewsWithIds.put(R.id.rlLockViewMemory, 11);
        sViewsWithIds.put(R.id.btnUnlockMemoryIQ, 12);
        sViewsWithIds.put(R.id.tvMemoryIQscore, 13);
        sViewsWithIds.put(R.id.btnDetailMemoryIQ, 14);
        sViewsWithIds.put(R.id.rlLockViewEmotional, 15);
        sViewsWithIds.put(R.id.btnUnlockEmotionalIQ, 16);
        sViewsWithIds.put(R.id.tvEmotionalIQscore, 17);
        sViewsWithIds.put(R.id.btnDetailEmotionalIQ, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the top view plus eighteen mapped ids, one more than the highest index in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's alphabetical order, not the map order:
        // btnDetailEmotionalIQ was mapped to 18 and is read from bindings[18], while the next
        // argument, btnDetailGeneralIQ, comes from bindings[7].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // The top ScrollView is kept in this private field, not exposed by the base class.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that mapBindings used to place this view in slot 0.
        this.mboundView0.setTag(null);
        // Attaches this binding to root so it can later be found from that view.
        setRootTag(root);
        // Sets the single dirty bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag defined here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings has cleared the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ignores both arguments and reports true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
