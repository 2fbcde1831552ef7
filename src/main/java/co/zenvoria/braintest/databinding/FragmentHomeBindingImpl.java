/*
 * Concrete binding for fragment_home: one mapBindings pass finds the four id'd views and the top
 * LinearLayout, which are then handed to the base class, and a dirty-flag word records whether a
 * rebind is pending. The listener can be set directly or by BR id through setVariable, but
 * executeBindings only clears the flags and writes to no view.
 */
package co.zenvoria.braintest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.zenvoria.braintest.BR;
import co.zenvoria.braintest.R;
import co.zenvoria.braintest.screens.main.NavigationClickListener;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 holds the top view, so the
        // ids use slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivSettings, 1);
        sViewsWithIds.put(R.id.ivPremium, 2);
        sViewsWithIds.put(R.id.homeViewPager, 3);
        sViewsWithIds.put(R.id.btnStartBrainTeaser, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the top view in slot 0 plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match sViewsWithIds, e.g. btnStartBrainTeaser was put at 4 and so
        // is read from bindings[4]; the 0 means no observable field is watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to place this view in slot 0.
        this.mboundView0.setTag(null);
        // Attaches this binding to root so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2L, the bit the flag map labels null; the listener bit 0x1L stays
                // clear.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last invalidation; right
            // after construction the word is 0x2L, so this returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the listener id is recognized; any other id changes nothing and returns false. A
        // non-null value that is not a NavigationClickListener makes the cast throw
        // ClassCastException.
        if (BR.listener == variableId) {
            setListener((NavigationClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable NavigationClickListener Listener) {
        // Stores the reference only; it sets no dirty bit and requests no rebind.
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no change can arrive
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the word is the only effect, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
