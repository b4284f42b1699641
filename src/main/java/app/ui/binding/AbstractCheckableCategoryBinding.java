/*
 * Base binding for a category row with a checkbox; it keeps typed references to five of its views,
 * which CheckableCategoryBinding looks up and passes in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCheckableCategoryBinding extends ViewDataBinding {

    @NonNull
    public final CardView card;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView title;

    /**
     * Fields are filled by position, not by name: title receives tvcomingsoon, divider receives
     * viewDisabled, card receives categoryClick and icon receives imCategory.
     */
    public AbstractCheckableCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout category,
            CardView categoryClick,
            CheckBox checkBox,
            ImageView imCategory,
            ImageView imCategorybackground,
            TextView tvCategory,
            TextView tvcomingsoon,
            View viewDisabled) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = categoryClick;
        this.checkBox = checkBox;
        this.icon = imCategory;
        this.divider = viewDisabled;
        this.title = tvcomingsoon;
    }
}
