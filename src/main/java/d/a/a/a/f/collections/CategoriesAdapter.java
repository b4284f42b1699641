/*
 * Lists categories as rows whose colour and enabled state follow each category's enabled flag, and
 * reports taps to a TitleClickListener. Each bind builds a fresh CategoryClickListener that holds
 * this adapter and the row's category. That listener reads this adapter's categoryClickListener
 * field when tapped.
 */
package d.a.a.a.f.collections;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.Categories;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ResourceIds;
import app.ui.listeners2.TitleClickListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CategoriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is held by reference, not copied. getItemCount and onBindViewHolder read its
     * current contents.
     */
    public List<Categories> categories;
    public final TitleClickListener categoryClickListener;

    /**
     * Looks up the title view and the clickable layout once per inflated row, so binds don't
     * search the view tree again. It also marks the row root long-clickable.
     */
    public static final class CategoryHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout layout;
        public final TextView titleView;

        public CategoryHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            View findViewById = view.findViewById(ResourceIds.textViewCategories);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.textViewCategories");
            this.titleView = (TextView) findViewById;
            View findViewById2 = view.findViewById(ResourceIds.constraintLayoutClick);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.constraintLayoutClick");
            this.layout = (ConstraintLayout) findViewById2;
            view.setLongClickable(true);
        }
    }

    public CategoriesAdapter(List<Categories> list, TitleClickListener titleClickListener) {
        Intrinsics.checkNotNullParameter(list, "categories");
        Intrinsics.checkNotNullParameter(titleClickListener, "categoryClickListner");
        this.categories = list;
        this.categoryClickListener = titleClickListener;
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches each row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_badgescategories, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "LayoutInflater.from(pare…ategories, parent, false)");
        return new CategoryHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        CategoryHolder categoryHolder = (CategoryHolder) viewHolder;
        Categories categories2 = this.categories.get(i);
        categoryHolder.titleView.setText(categories2.getName());
        // Both branches set the enabled state and the background, because a recycled holder keeps
        // both from its last category. Android does not run the click listener of a disabled view
        // when it is tapped. So a disabled category shows tab_indicator_gray and does nothing on
        // tap, even though a listener is attached below.
        if (categories2.getEnabled()) {
            categoryHolder.layout.setEnabled(true);
            ConstraintLayout constraintLayout = categoryHolder.layout;
            Context context = constraintLayout.getContext();
            constraintLayout.setBackground(context.getDrawable(R.color.colorPrimary));
        } else {
            categoryHolder.layout.setEnabled(false);
            ConstraintLayout constraintLayout2 = categoryHolder.layout;
            Context context2 = constraintLayout2.getContext();
            constraintLayout2.setBackground(context2.getDrawable(R.color.tab_indicator_gray));
        }
        // Set on every bind, so a recycled row reports its current category rather than the one it
        // showed before.
        categoryHolder.layout.setOnClickListener(new CategoryClickListener(this, categories2));
    }
}
