/*
 * Concrete binding for the premium row. On construction it maps the row's three views, clears
 * their tags and schedules a first bind. setListener records the price key and sets a dirty bit.
 * The scheduled executeBindings then takes and clears the bits under the object's lock and, when
 * the key is non-null, loads the package icon and text for it through Utils. setVariable is the
 * generic entry point and routes BR.listener to the same setter.
 */
package co.zenvoria.braintest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.zenvoria.braintest.BR;
import co.zenvoria.braintest.utility.Utils;

/**
 * Dirty-flag bits: 0x1 is listener, the row's package price key; 0x2 means a full rebind.
 */
public class LayoutRowPremiumBindingImpl extends LayoutRowPremiumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Maps three views: index 0 is the root layout, 1 the image and 2 the text. No included
     * layouts or id lookups are involved.
     */
    public LayoutRowPremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutRowPremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Tags on the three views are cleared once they are found, and setRootTag ties the root
        // view to this binding.
        this.ivPackage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPackage.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value is replaced by the
        // full-rebind bit. The first pass then sets both views if a key has been set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings has run, and again after each
            // setListener.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.listener is accepted and any other id returns false; a value that is not a
        // String throws ClassCastException at the cast.
        if (BR.listener == variableId) {
            setListener((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable java.lang.String Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings takes, so it is either seen
            // by a pass already copying the flags or kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound (the local field count is 0), so there is no change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step, so a setListener that arrives while the
        // views are being set triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String listener = mListener;
        // icon_buy_package_<key> and buy_package_<key>
        if ((dirtyFlags & 0x3L) != 0 && listener != null) {
            // Example: setListener("3_99") sets bit 0x1, and 0x1 & 0x3 is non-zero, so both views
            // are set for 3_99. With a null key the views keep what they showed before.
            this.ivPackage.setImageResource(Utils.INSTANCE.getDrawableForPackage(listener));
            this.tvPackage.setText(Utils.INSTANCE.getStringResource("", listener));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
