/*
 * Binds the workout card layout, which has no data variables. The public constructor gathers views
 * into a nine-slot array using viewIdMap, and the private one hands them to
 * AbstractWorkoutCardBinding by position. From then on, mDirtyFlags only records whether a rebind
 * is pending: the constructor and invalidateAll set it, and executeBindings clears it.
 */
package app.ui.binding;

import ai.supersub.training.app.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class WorkoutCardBinding extends AbstractWorkoutCardBinding {

    /**
     * Uses slots 1 to 8 by view id; the root ConstraintLayout fills slot 0, which gives the count
     * 9 passed to mapBindings.
     */
    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.cardView, 1);
        viewIdMap.put(R.id.imageViewIcon, 2);
        viewIdMap.put(R.id.textViewLevel, 3);
        viewIdMap.put(R.id.textViewSubTitle, 4);
        viewIdMap.put(R.id.textViewTitle, 5);
        viewIdMap.put(R.id.textViewDifficulty, 6);
        viewIdMap.put(R.id.textViewDuration, 7);
        viewIdMap.put(R.id.textViewPro, 8);
    }
    public long mDirtyFlags = -1L;

    public WorkoutCardBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }
    private WorkoutCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Position decides the field: bindings[0], the root, goes in as rowclick and becomes root,
        // and bindings[3] (textViewLevel) goes in sixth and becomes level.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // this.root is the inherited field holding slot 0, while setRootTag gets the constructor's
        // root parameter.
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
        // There are no expressions to run, so the rebind just clears the pending flag.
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
        switch (localFieldId) {
        }
        return false;
    }
}
