/*
 * Shows a list of Categories as RecyclerView cards built from the row_category data-binding
 * layout. onCreateViewHolder inflates one binding per holder; onBindViewHolder paints the card
 * colour, title and icon, attaches a fresh CategoryClickHandler that forwards taps to the
 * adapter's listener, and then switches the row between its enabled and disabled look.
 * getItemCount and onBindViewHolder read the categories list directly, so each bound position must
 * lie within it.
 */
package app.ui.adapters;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.Categories;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AbstractCategoryCardBinding;
import app.ui.listeners2.CategoryClickListener;

import java.util.ArrayList;

import v.n.b.g;

public final class CategoriesAdapter extends RecyclerView.Adapter {
    /**
     * Public and not final; getItemCount reads its size on each call.
     */
    public ArrayList<Categories> categories;
    /**
     * Receives card taps through CategoryClickHandler, which reads this field at click time.
     */
    public final CategoryClickListener listener;

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        /**
         * Generated binding of one row, giving typed access to card, titleText, icon, subtitleText
         * and overlay.
         */
        public AbstractCategoryCardBinding view;

        public CategoryViewHolder(AbstractCategoryCardBinding abstractCategoryCardBinding) {
            super(abstractCategoryCardBinding.getRoot());
            g.e(abstractCategoryCardBinding, "view");
            this.view = abstractCategoryCardBinding;
        }
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
        g.e(categoryViewHolder, "holder");
        Object obj = this.categories.get(i);
        g.d(obj, "categories[position]");
        Categories category = (Categories) obj;
        // Color.parseColor throws IllegalArgumentException for a colour string it cannot parse,
        // which aborts the whole bind.
        categoryViewHolder.view.category.setBackgroundColor(Color.parseColor(category.getBackgroundColor()));
        TextView textView = categoryViewHolder.view.titleText;
        g.d(textView, "holder.view.tvCategory");
        textView.setText(category.getName());
        // Icons are chosen by fixed category ids; any other id clears the icon, so a recycled
        // holder shows no old image.
        if (g.a(category.get_id(), "5f37636ba045e78a95d0b29f")) {
            categoryViewHolder.view.icon.setImageResource(R.drawable.batting_new);
        } else if (g.a(category.get_id(), "5f37636ba045e78a95d0b2a0")) {
            categoryViewHolder.view.icon.setImageResource(R.drawable.bowling_new);
        } else if (g.a(category.get_id(), "5f37636ba045e78a95d0b2a1")) {
            categoryViewHolder.view.icon.setImageResource(R.drawable.fielding_new);
        } else if (g.a(category.get_id(), "5f37636ba045e78a95d0b2a2")) {
            categoryViewHolder.view.icon.setImageResource(R.drawable.wicket_new);
        } else if (g.a(category.get_id(), "5f37636ba045e78a95d0b2a3")) {
            categoryViewHolder.view.icon.setImageResource(R.drawable.fitness_new);
        } else {
            categoryViewHolder.view.icon.setImageDrawable(null);
        }
        // A new handler per bind captures the category now at this position, so a recycled holder
        // never reports its old category.
        categoryViewHolder.view.card.setOnClickListener(new CategoryClickHandler(this, category));
        // Both branches set the card, subtitle and overlay together, so a recycled holder keeps
        // nothing of the other state. Disabled rows hide the card, which carries the click
        // handler, so taps on them do not reach the listener.
        if (this.categories.get(i).getEnabled()) {
            FrameLayout frameLayout = categoryViewHolder.view.card;
            g.d(frameLayout, "holder.view.categoryClick");
            frameLayout.setVisibility(0);
            TextView textView2 = categoryViewHolder.view.subtitleText;
            g.d(textView2, "holder.view.tvcomingsoon");
            textView2.setVisibility(8);
            View view = categoryViewHolder.view.overlay;
            g.d(view, "holder.view.viewDisabled");
            Context context = view.getContext();
            g.d(context, "holder.view.viewDisabled.context");
            // Enabled rows get a transparent overlay; disabled rows below get
            // R.color.new_transparent instead.
            view.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            return;
        }
        FrameLayout frameLayout2 = categoryViewHolder.view.card;
        g.d(frameLayout2, "holder.view.categoryClick");
        frameLayout2.setVisibility(8);
        TextView textView3 = categoryViewHolder.view.subtitleText;
        g.d(textView3, "holder.view.tvcomingsoon");
        textView3.setVisibility(0);
        View view2 = categoryViewHolder.view.overlay;
        g.d(view2, "holder.view.viewDisabled");
        Context context2 = view2.getContext();
        g.d(context2, "holder.view.viewDisabled.context");
        view2.setBackgroundColor(context2.getResources().getColor(R.color.new_transparent));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        g.e(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        AbstractCategoryCardBinding binding = (AbstractCategoryCardBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_category, viewGroup, false);
        g.d(binding, "view");
        return new CategoryViewHolder(binding);
    }

    public CategoriesAdapter(ArrayList<Categories> arrayList, CategoryClickListener categoryClickListener) {
        g.e(arrayList, "categories");
        g.e(categoryClickListener, "onclick");
        this.categories = arrayList;
        this.listener = categoryClickListener;
    }
}
