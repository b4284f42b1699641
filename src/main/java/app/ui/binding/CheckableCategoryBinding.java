/*
 * Binds the checkable category layout, which has no data variables. The public constructor gathers
 * views into a nine-slot array using viewIdMap, and the private one passes them to
 * AbstractCheckableCategoryBinding by position. Afterwards, mDirtyFlags only tracks whether a
 * rebind is pending.
 */
package app.ui.binding;

import ai.supersub.training.app.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class CheckableCategoryBinding extends AbstractCheckableCategoryBinding {

    /**
     * R.id.checkBox takes slot 8, the highest, so mapBindings is asked for 9 slots.
     */
    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.categoryClick, 1);
        viewIdMap.put(R.id.category, 2);
        viewIdMap.put(R.id.im_categorybackground, 3);
        viewIdMap.put(R.id.im_category, 4);
        viewIdMap.put(R.id.viewDisabled, 5);
        viewIdMap.put(R.id.tv_category, 6);
        viewIdMap.put(R.id.tvcomingsoon, 7);
        viewIdMap.put(R.id.checkBox, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout root;
    public long mDirtyFlags = -1L;

    public CheckableCategoryBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }
    private CheckableCategoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to parameters by position: bindings[7] (tvcomingsoon) is passed seventh, and
        // the base stores it as title.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // root here is the constructor parameter, not the field of the same name set just above;
        // that field holds bindings[0].
        setRootTag(root);
        // mark everything dirty and ask for a rebind
        synchronized(this) {
                // Overwrites the initial -1L so hasPendingBindings is true until the scheduled
                // rebind runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // There is nothing to compute, so clearing the flag is the whole rebind.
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
        // The local field count is 0, so there are no observed fields and every change is reported
        // as not handled.
        switch (localFieldId) {
        }
        return false;
    }
}
