/*
 * Base binding for a workout card that keeps typed references to its icon, its root layout and
 * text views for difficulty, duration, level, subtitle and a pro tag; WorkoutCardBinding supplies
 * the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractWorkoutCardBinding extends ViewDataBinding {

    @NonNull
    public final TextView difficulty;
    @NonNull
    public final TextView duration;
    @NonNull
    public final TextView level;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView proTag;

    /**
     * Fields take their values by position: rowclick becomes root, imageViewIcon becomes icon,
     * textViewLevel becomes level, textViewProTag becomes proTag and textViewSubTitle becomes
     * subtitle. WorkoutCardBinding passes its root view as rowclick.
     */
    public AbstractWorkoutCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView,
            ImageView imageViewIcon,
            ConstraintLayout rowclick,
            TextView textViewDifficulty,
            TextView textViewDuration,
            TextView textViewLevel,
            TextView textViewProTag,
            TextView textViewSubTitle,
            TextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = imageViewIcon;
        this.root = rowclick;
        this.difficulty = textViewDifficulty;
        this.duration = textViewDuration;
        this.level = textViewLevel;
        this.proTag = textViewProTag;
        this.subtitle = textViewSubTitle;
    }
}
