/*
 * Base binding for a category card that keeps typed references to six of its views;
 * CategoryCardBinding finds the views and passes them to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCategoryCardBinding extends ViewDataBinding {

    @NonNull
    public final CardView card;
    @NonNull
    public final ConstraintLayout category;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final View overlay;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * Parameters are taken by position, and several are stored under new names: categoryClick
     * becomes card, imCategory becomes icon, tvCategory becomes titleText, tvcomingsoon becomes
     * subtitleText and viewDisabled becomes overlay.
     */
    public AbstractCategoryCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout category,
            CardView categoryClick,
            ImageView imCategory,
            ImageView imCategorybackground,
            TextView tvCategory,
            TextView tvcomingsoon,
            View viewDisabled) {
        super(_bindingComponent, _root, _localFieldCount);
        this.category = category;
        this.card = categoryClick;
        this.icon = imCategory;
        this.titleText = tvCategory;
        this.subtitleText = tvcomingsoon;
        this.overlay = viewDisabled;
    }
}
