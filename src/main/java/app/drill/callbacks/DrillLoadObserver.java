/*
 * Fills the start drill screen from a drill response. a() makes the scroll, bottom control and
 * toolbar layouts visible, stores the drill on the fragment, then sets the text fields, thumbnail,
 * key point list, illustration list and, for timer drills, the starting time. Each section is
 * shown or hidden from the drill's own lists and format, so every new value rewrites the screen
 * from scratch.
 */
package app.drill.callbacks;

import ai.supersub.training.app.data.models.drill.Video;
import ai.supersub.training.app.data.models.drill.getDrillResponse;
import app.ui.adapters.KeyPointsAdapter;
import app.ui.adapters.NavigationHelper;
import ai.supersub.training.app.ui.fragments.startdrill.StartDrillFragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Shows the loaded drill on the start drill screen.
 */
public final class DrillLoadObserver<T> implements p.p.q_2 {
    public final StartDrillFragment fragment;

    public DrillLoadObserver(StartDrillFragment frag) {
        fragment = frag;
    }

    /**
     * Receives the drill response; a null value, or one without a drill, leaves the screen as it
     * was, with all three layouts still in their prior visibility.
     */
    @Override
    public void a(Object value) {
        // Any value that is not a getDrillResponse fails this cast with a ClassCastException.
        getDrillResponse getDrillResponse = (getDrillResponse) value;
        if (getDrillResponse != null && getDrillResponse.getDrill() != null) {

            fragment.getLayoutScroolView().setVisibility(View.VISIBLE);
            fragment.getLayoutBottomControl().setVisibility(View.VISIBLE);
            fragment.getLayoutToolbar().setVisibility(View.VISIBLE);

            // Stored before the illustration step, which reads fragment.drill back and so gets
            // this same drill.
            fragment.drill = getDrillResponse.getDrill();

            String sectionHeader = getDrillResponse.getDrill() != null ? getDrillResponse.getDrill().getSectionHeader() : null;
            fragment.getToolbarTitle().setText(sectionHeader != null ? v.s.i.a(sectionHeader, Locale.getDefault()) : null);
            String title = getDrillResponse.getDrill() != null ? getDrillResponse.getDrill().getTitle() : null;
            fragment.getTextViewTitle().setText(title != null ? v.s.i.a(title, Locale.getDefault()) : null);
            String description = getDrillResponse.getDrill() != null ? getDrillResponse.getDrill().getDescription() : null;
            fragment.getTextViewDesc().setText(description != null ? v.s.i.a(description, Locale.getDefault()) : null);
            Video video = getDrillResponse.getDrill() != null ? getDrillResponse.getDrill().getVideo() : null;
            // With no video a null thumbnail is passed; the placeholder is built from the image
            // view's context.
            NavigationHelper.loadImage(fragment.getImageThumbnail(), video != null ? video.getThumbnail() : null, NavigationHelper.createPlaceholder(fragment.getImageThumbnail().getContext()));

            // The drill is not null here, and its key point list is never null.
            if ((!(getDrillResponse.getDrill() != null ? getDrillResponse.getDrill().getKeyPoints() : null).isEmpty())) {
                fragment.getTextviewKeypoints().setVisibility(View.VISIBLE);
                // A new layout manager and adapter are set on each value received, replacing any
                // earlier list.
                fragment.getRecyclerViewKeypoints().setLayoutManager(new LinearLayoutManager(fragment.getRecyclerViewKeypoints().getContext()));
                fragment.getRecyclerViewKeypoints().setAdapter(new KeyPointsAdapter(getDrillResponse.getDrill().getKeyPoints()));
            } else {
                // An empty list hides only the header; the recycler view's own visibility is left
                // unchanged.
                fragment.getTextviewKeypoints().setVisibility(View.GONE);
            }

            // Unlike the fields above, this line and the format check dereference the drill
            // directly, as a response without a drill does not reach them.
            if (getDrillResponse.getDrill().getIllustrations().size() > 0) {
                fragment.getTextViewInfographic().setVisibility(View.VISIBLE);
                fragment.getViewInfoGraphBorder().setVisibility(View.VISIBLE);
                // fragment.drill was set from this response above, so these are the same
                // illustrations checked in the condition.
                fragment.drillAdapter.replaceItems(fragment.drill != null ? fragment.drill.getIllustrations() : null);
            } else {
                fragment.getTextViewInfographic().setVisibility(View.GONE);
                fragment.getViewInfoGraphBorder().setVisibility(View.GONE);
            }

            // Objects.equals also handles a null format, which simply skips the timer row.
            if (Objects.equals(getDrillResponse.getDrill().getFormat(), "timer")) {
                fragment.getLlTimer().setVisibility(View.VISIBLE);
                // Duration is in seconds: 90 becomes 90,000 ms and shows "01:30".
                long dur = getDrillResponse.getDrill().getDuration() * 1000;
                fragment.getTimerText().setText(String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(dur) % 60, TimeUnit.MILLISECONDS.toSeconds(dur) % 60));

            }
        }
    }
}
