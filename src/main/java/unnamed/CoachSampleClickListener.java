/*
 * Handles clicks on the coach sample screen, choosing the action by kind. Kind 0 finishes the
 * activity, and kinds 1 and 2 open SampleVideoPlayerActivity with the sampleVideo extra set to
 * Front or Side.
 */
package unnamed;

import ai.supersub.training.app.ui.activity.rallalio.CoachSampleActivity;
import ai.supersub.training.app.ui.activity.rallalio.SampleVideoPlayerActivity;

import android.content.Intent;
import android.view.View;

public final class CoachSampleClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * For kinds 0 to 2 this must be a CoachSampleActivity; anything else fails with
     * ClassCastException on click.
     */
    public final Object target;

    public CoachSampleClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        switch(this.kind) {
            case 0:
                ((CoachSampleActivity)this.target).finish();
                break;
            case 1:
                ((CoachSampleActivity)this.target).startActivity((new Intent((CoachSampleActivity)this.target, SampleVideoPlayerActivity.class)).putExtra("sampleVideo", "Front"));
                break;
            case 2:
                ((CoachSampleActivity)this.target).startActivity((new Intent((CoachSampleActivity)this.target, SampleVideoPlayerActivity.class)).putExtra("sampleVideo", "Side"));
                break;
            default:
                // Unknown kinds throw a NullPointerException from throw null.
                throw null;
        }

    }
}
