/*
 * Base binding holding typed references to a row's shaped image, its clickable root layout and two
 * text views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AbstractShapeableImageBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView image;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;

    /**
     * The title field receives textViewSubTitle and subtitle receives textTableNumber, while image
     * takes imageFull and root takes rowclick.
     */
    public AbstractShapeableImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView imageFull,
            ConstraintLayout rowclick,
            TextView textTableNumber,
            TextView textViewSubTitle,
            TextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = imageFull;
        this.root = rowclick;
        this.title = textViewSubTitle;
        this.subtitle = textTableNumber;
    }
}
