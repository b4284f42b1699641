/*
 * Binds a layout with a heading and a RecyclerView inside a root LinearLayout. It has no data
 * variables, so after mapping views it only tracks a pending-rebind flag.
 */
package app.ui.binding;

import ai.supersub.training.app.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class TitleRecyclerBinding extends AbstractTitleRecyclerBinding {

    public static final android.util.SparseIntArray viewIdMap;
    static {
        // item_txt_title is slot 1 and recyclerviewCustomSection is slot 2; with the root in slot
        // 0, mapBindings is asked for 3 slots.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.item_txt_title, 1);
        viewIdMap.put(R.id.recyclerviewCustomSection, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout root;
    public long mDirtyFlags = -1L;

    public TitleRecyclerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }
    private TitleRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The root field gets slot 0. The setRootTag call below receives the constructor's root
        // parameter, which shadows this field.
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // mark everything dirty and ask for a rebind
        synchronized(this) {
                // Set under the binding's lock, as in every method here that reads or writes
                // mDirtyFlags.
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
        // True from construction or invalidateAll until executeBindings runs.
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

    /**
     * The layout declares no variables; any id returns true and nothing is stored.
     */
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
