/*
 * Data binding class for a layout that has no binding variables or expressions. The constructor
 * collects the views into an array by id and hands them to AbstractShapeableImageBinding.
 * mDirtyFlags, guarded by this, only records whether a rebind is pending. The constructor and
 * invalidateAll set it to 1, and executeBindings clears it because there is nothing to bind.
 */
package app.training.module.core.binding;

import ai.supersub.training.app.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import app.ui.binding.AbstractShapeableImageBinding;

/**
 * Binding for the saved drill row layout. Its root ConstraintLayout (rowclick) sits in slot 0.
 */
public class RowSavedDrillsBinding extends AbstractShapeableImageBinding {

    /**
     * Slots 1 to 4. Each cast in the private constructor must use the slot its id has here.
     */
    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.imageFull, 1);
        viewIdMap.put(R.id.textTableNumber, 2);
        viewIdMap.put(R.id.textViewSubTitle, 3);
        viewIdMap.put(R.id.textViewTitle, 4);
    }
    /**
     * Starts at -1, with all bits set, until the constructor writes 1. Any non-zero value means a
     * rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public RowSavedDrillsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    private RowSavedDrillsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. The casts follow the superclass
        // constructor's parameter order, not the slot order, which is why slot 1 comes before slot
        // 0.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The root's layout tag is cleared and the root is then tagged with this binding, so the
        // binding can be found from its root view.
        this.root.setTag(null);
        setRootTag(root);
        // mark everything dirty and ask for a rebind
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // No variables feed any view, so running the bindings only marks the binding
                // clean.
                mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables. Any id is accepted, the value is ignored, and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is no case here and no field change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
