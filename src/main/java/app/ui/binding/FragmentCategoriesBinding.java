/*
 * Binds the categories screen layout, whose toolbar, refresh layout, list and status animation are
 * exposed through ToolbarRecyclerBinding. The public constructor collects views into an array
 * using viewIdMap, and the private one passes them to the base by position. The layout has no
 * variables, so mDirtyFlags then records only whether a rebind is pending.
 */
package app.ui.binding;

import ai.supersub.training.app.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public class FragmentCategoriesBinding extends app.ui.binding.ToolbarRecyclerBinding {

    public static final android.util.SparseIntArray viewIdMap;
    static {
        // Uses slots 1 to 7; slot 0 is the root NestedScrollView kept in container, so mapBindings
        // is asked for 8.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.container, 1);
        viewIdMap.put(R.id.cardView3, 2);
        viewIdMap.put(R.id.backbutton, 3);
        viewIdMap.put(R.id.frag_title, 4);
        viewIdMap.put(R.id.swiperefresh, 5);
        viewIdMap.put(R.id.categoryList, 6);
        viewIdMap.put(R.id.status, 7);
    }
    // views
    @NonNull
    public final NestedScrollView container;
    public long mDirtyFlags = -1L;

    public FragmentCategoriesBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }
    private FragmentCategoriesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match ToolbarRecyclerBinding's parameters: backbutton (slot 3) comes
        // first, then cardView3, then categoryList as recyclerView, the R.id.container
        // ConstraintLayout, frag_title, status and swiperefresh.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        // This container field is the root NestedScrollView from slot 0, not the R.id.container
        // ConstraintLayout in slot 1 that went to the base.
        this.container = (androidx.core.widget.NestedScrollView) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // mark everything dirty and ask for a rebind
        synchronized(this) {
                // Marks a pending rebind; hasPendingBindings stays true until executeBindings
                // clears it.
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
        switch (localFieldId) {
        }
        return false;
    }
}
