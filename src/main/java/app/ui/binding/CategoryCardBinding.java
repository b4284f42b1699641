/*
 * Binds the category card layout, which has no data variables. The public constructor collects the
 * layout's views into an array, and the private one casts them into the base class's fields. After
 * that, mDirtyFlags only records whether a rebind is pending: the constructor and invalidateAll
 * set it, and executeBindings clears it.
 */
package app.ui.binding;

import ai.supersub.training.app.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class CategoryCardBinding extends AbstractCategoryCardBinding {

    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 holds the root
     * layout, kept in root2.
     */
    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.categoryClick, 1);
        viewIdMap.put(R.id.category, 2);
        viewIdMap.put(R.id.im_categorybackground, 3);
        viewIdMap.put(R.id.im_category, 4);
        viewIdMap.put(R.id.viewDisabled, 5);
        viewIdMap.put(R.id.tvcomingsoon, 6);
        viewIdMap.put(R.id.tv_category, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout root2;
    public long mDirtyFlags = -1L;

    public CategoryCardBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 must be one more than the highest slot in viewIdMap (7), or the array would
        // be too short for bindings[7].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }
    private CategoryCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to parameters by position: for example, R.id.tv_category is slot 7, is
        // passed as tvCategory and is stored as titleText.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.root2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root2.setTag(null);
        setRootTag(root);
        // mark everything dirty and ask for a rebind
        synchronized(this) {
                // The field starts at -1L; setting it to 0x1L here makes hasPendingBindings report
                // true until the first executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a rebind only marks the binding clean.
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
