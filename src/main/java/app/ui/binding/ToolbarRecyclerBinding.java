/*
 * Base binding for a screen with a back button, title, swipe-to-refresh layout, RecyclerView and
 * Lottie status animation. It holds typed references that a subclass such as
 * FragmentCategoriesBinding passes in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView title;

    /**
     * Five fields are filled by position: fragTitle becomes title and status becomes
     * animationView, so a subclass must pass views in this parameter order.
     */
    public ToolbarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
           ImageButton backButton,
    LinearLayout cardView3,
    RecyclerView recyclerView,
    ConstraintLayout container,
    TextView fragTitle,
    LottieAnimationView status,
    SwipeRefreshLayout swiperefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.title = fragTitle;
        this.animationView = status;
        this.swipeRefresh = swiperefresh;
    }
}
