/*
 * Binds the workout row layout, which has no data variables. Views are gathered into an eight-slot
 * array using viewIdMap and handed to AbstractWorkoutRowBinding by position. Afterwards,
 * mDirtyFlags tracks only whether a rebind is pending.
 */
package app.ui.binding;

import ai.supersub.training.app.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class WorkoutRowBinding extends AbstractWorkoutRowBinding {

    /**
     * rowclick is slot 1, not 0, because the root CardView fills slot 0. The highest slot, 7,
     * gives the count 8 passed to mapBindings.
     */
    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.rowclick, 1);
        viewIdMap.put(R.id.imageViewIcon, 2);
        viewIdMap.put(R.id.textViewPro, 3);
        viewIdMap.put(R.id.textViewSubTitle, 4);
        viewIdMap.put(R.id.textViewTitle, 5);
        viewIdMap.put(R.id.textViewDifficulty, 6);
        viewIdMap.put(R.id.textViewDuration, 7);
    }
    public long mDirtyFlags = -1L;

    public WorkoutRowBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }
    private WorkoutRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] goes in as card, so card is the root view; bindings[1] goes in as rowclick
        // and becomes root.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag on slot 0, the root CardView held in card.
        this.card.setTag(null);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing to observe, so no change is ever handled.
        switch (localFieldId) {
        }
        return false;
    }
}
