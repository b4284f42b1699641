/*
 * Base binding for a workout row that keeps typed references to its card, icon, clickable layout
 * and text views for title, subtitle, difficulty, duration and a pro tag; WorkoutRowBinding
 * supplies the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractWorkoutRowBinding extends ViewDataBinding {

    @NonNull
    public final CardView card;
    @NonNull
    public final TextView difficulty;
    @NonNull
    public final TextView duration;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView proTag;

    /**
     * Arguments map by position: rowclick becomes root, imageViewIcon becomes icon, and each
     * textView parameter becomes its matching field. In WorkoutRowBinding, card is the layout's
     * root view and root is the inner rowclick layout.
     */
    public AbstractWorkoutRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView card,
            ImageView imageViewIcon,
            ConstraintLayout rowclick,
            TextView textViewDifficulty,
            TextView textViewDuration,
            TextView textViewProTag,
            TextView textViewSubTitle,
            TextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.icon = imageViewIcon;
        this.root = rowclick;
        this.difficulty = textViewDifficulty;
        this.duration = textViewDuration;
        this.proTag = textViewProTag;
        this.subtitle = textViewSubTitle;
        this.title = textViewTitle;
    }
}
