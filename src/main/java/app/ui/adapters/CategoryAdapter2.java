/*
 * Binds each Categories item to a data-bound row_improve_layout card. The selection is stored on
 * the Categories objects themselves, so the caller's list sees every change. A tap on a card flips
 * isSelect, refreshes the checkbox and then notifies the listener with the tapped view and the
 * category.
 */
package app.ui.adapters;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.Categories;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AbstractCheckableCategoryBinding;
import app.ui.listeners2.CategoryClickListener;

import java.util.List;

import v.n.b.g;

/**
 * Category cards with a tick box for choosing areas of interest: a tap on an enabled card flips
 * its isSelect and tells the listener; disabled cards are dimmed and take no taps.
 */
public final class CategoryAdapter2 extends RecyclerView.Adapter {
    public final Context context;
    public final List<Categories> items;
    public final CategoryClickListener listener;

    public CategoryAdapter2(Context context, List<Categories> items, CategoryClickListener listener) {
        g.e(items, "items");
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final AbstractCheckableCategoryBinding view;

        public CategoryViewHolder(AbstractCheckableCategoryBinding view) {
            super(view.getRoot());
            this.view = view;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractCheckableCategoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_improve_layout, parent, false);
        return new CategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final AbstractCheckableCategoryBinding view = ((CategoryViewHolder) viewHolder).view;
        final Categories category = this.items.get(position);
        view.title.setText(category.getName());
        NavigationHelper.loadImage(view.icon, category.getIcon(), NavigationHelper.createPlaceholder(view.icon.getContext()));
        // The checkbox is set from the model on each bind, which overwrites whatever a recycled
        // row showed last.
        view.checkBox.setChecked(category.isSelect());
        // With its clicks turned off, the checkbox is just a display, and the card is where the
        // selection changes.
        view.checkBox.setClickable(false);
        // A disabled card keeps its listener, but a disabled view does not deliver clicks.
        view.card.setEnabled(category.getEnabled());
        // The overlay shows only over disabled cards.
        view.divider.setVisibility(category.getEnabled() ? View.GONE : View.VISIBLE);
        // A new listener is attached on every bind and captures this position's category and
        // binding. A recycled row therefore acts only for the item it now shows.
        view.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag flips before the listener runs, so onCategoryClick sees the new value:
                // a category that was unselected arrives with isSelect true.
                category.setSelect(!category.isSelect());
                view.checkBox.setChecked(category.isSelect());
                CategoryAdapter2.this.listener.onCategoryClick(v, category);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
