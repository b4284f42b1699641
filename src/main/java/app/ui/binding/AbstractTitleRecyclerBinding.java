/*
 * Base binding with a heading text view and a RecyclerView, filled by TitleRecyclerBinding from
 * the views it looks up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractTitleRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView title;

    /**
     * itemTxtTitle becomes title and recyclerviewCustomSection becomes recyclerView.
     */
    public AbstractTitleRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView itemTxtTitle,
            RecyclerView recyclerviewCustomSection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = itemTxtTitle;
        this.recyclerView = recyclerviewCustomSection;
    }
}
