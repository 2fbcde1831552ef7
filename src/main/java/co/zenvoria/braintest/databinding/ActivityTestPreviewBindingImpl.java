/*
 * Completes the test-preview binding with a two-bit dirty mask: 0x1 marks a new model and 0x2 the
 * initial full bind. setModel stores the model, sets its bit and requests a rebind.
 * executeBindings clears the mask under a lock, reads the model's test name and preview text, and
 * puts them in the two bound text views that have no public field.
 */
package co.zenvoria.braintest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.zenvoria.braintest.BR;
import co.zenvoria.braintest.R;
import co.zenvoria.braintest.models.TestTypeModel;

public class ActivityTestPreviewBindingImpl extends ActivityTestPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take indices 3 to 7, after the root at 0 and the two bound text views at 1
        // and 2, hence 8 slots for mapBindings.
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.tvAboutTest, 4);
        sViewsWithIds.put(R.id.tvReadMe, 5);
        sViewsWithIds.put(R.id.ivWarningSign, 6);
        sViewsWithIds.put(R.id.btnStartTestPreview, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ActivityTestPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTestPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so onFieldChange always returns false; bindings[0],
        // the root, becomes rlPreviewActivity.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rlPreviewActivity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still passes the 0x3 mask in executeBindings, so the first bind fills
                // both texts even before any model is set.
                mDirtyFlags = 0x2L;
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
        // model is the only variable here; any other id returns false, and a wrong value type
        // throws ClassCastException.
        if (BR.model == variableId) {
            setModel((TestTypeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable TestTypeModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
            // Copying and clearing under the lock lets a setModel during this pass mark the next
            // rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TestTypeModel model = mModel;
        java.lang.String modelTestName = null;
        java.lang.String modelTestPreview = null;

        // Both blocks test the same 0x3 mask because the model is the only input. Worked case:
        // with no model set, the 0x2 bit still passes, the reads are skipped, and both text views
        // receive null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    modelTestName = model.getTestName();
                    modelTestPreview = model.getTestPreview();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTestName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelTestPreview);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
