/*
 * Concrete binding for fragment_show_detailed_result: mapBindings fills an eight-slot array, and
 * unlike the other fragment bindings in this package, the top RelativeLayout in slot 0 is passed
 * on as rlResultContainer rather than held in a private field. No variables or observed fields
 * exist, so the single dirty bit only tracks whether executeBindings has run since the last
 * invalidateAll.
 */
package co.zenvoria.braintest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.zenvoria.braintest.R;

public class FragmentShowDetailedResultBindingImpl extends FragmentShowDetailedResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 7 in layout order; slot 0 holds the top view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.tvTestType, 2);
        sViewsWithIds.put(R.id.detailedResultViewPager, 3);
        sViewsWithIds.put(R.id.btnNavigateLeft, 4);
        sViewsWithIds.put(R.id.springDotsIndicator, 5);
        sViewsWithIds.put(R.id.btnNavigateRight, 6);
        sViewsWithIds.put(R.id.btnExit, 7);
    }
    // views

    public FragmentShowDetailedResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the top view plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentShowDetailedResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnClose reads bindings[1] and btnExit reads bindings[7]; bindings[0], the top view,
        // becomes rlResultContainer.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // rlResultContainer was assigned in the super constructor, so it can be used here to clear
        // the tag that mapBindings read.
        this.rlResultContainer.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag this binding defines.
                mDirtyFlags = 0x1L;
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
            // Ignores both arguments and reports true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change reaches this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
