/*
 * Handles a tap on one of the two close controls of an analysis dialog. For the front or side slot
 * it sends a removal event to two analytics trackers. It then returns the matching slot on the
 * activity to its empty state: the picker image is re-enabled and reset to the add-video
 * placeholder, the picking flag is turned off, the stored path is cleared, the label is shown, and
 * the play icon and close control are hidden. The dialog is dismissed afterwards.
 */
package app.analysis.listeners;

import ai.supersub.training.app.R;
import ai.supersub.training.app.ui.activity.rallalio.VideoAnalysisActivity;

import android.os.Bundle;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import q.n.a.f.r_2;

public final class AngleCloseListener implements View.OnClickListener {
    public final VideoAnalysisActivity activity;
    public final View view;
    public final p.b.k.g dialog;

    public AngleCloseListener(VideoAnalysisActivity activity, View view, p.b.k.g dialog) {
            this.activity = activity;
            this.view = view;
            this.dialog = dialog;
    }

        @Override
        public final void onClick(View v) {
            // The branch is chosen from the view given to the constructor, not from the clicked v,
            // so one listener instance always acts on the slot it was built for.
            if (view.getId() == R.id.textViewFrontClose) {
                try {
                    JSONObject arg = new JSONObject();
                    arg.put("userId",  activity.getUserId());
                    arg.put("environment", "prod");
                    r_2 mp_tracker = VideoAnalysisActivity.getMixpanel(activity);
                    // The event is only sent when l() on the tracker returns false.
                    if (!mp_tracker.l())
                        mp_tracker.p("remove_ask_a_coach_front_angle", arg, false);
                } catch (JSONException e) {
                    // A JSON failure becomes an unchecked exception, so neither the slot reset nor
                    // the dismiss below runs.
                    throw new RuntimeException("Could not encode remove_ask_a_coach_front_angle in JSON");
                }

                Bundle p0 = new Bundle();
                p0.putString("userId",  activity.getUserId());
                VideoAnalysisActivity.getFirebaseAnalytics(activity).a("remove_ask_a_coach_front_angle", p0);

                activity.imFront.setEnabled(true);
                activity.pickingFront = false;

                com.bumptech.glide.Glide.with(activity).load(R.drawable.add_video_bg_new).into(activity.imFront);

                activity.frontPath = null;

                activity.tvFront.setVisibility(View.VISIBLE);
                activity.imPlayFront.setVisibility(View.GONE);
                activity.tvFrontClose.setVisibility(View.GONE);
            } else if (view.getId() == R.id.textViewSideClose) {
                try {
                    JSONObject arg = new JSONObject();
                    arg.put("userId",  activity.getUserId());
                    arg.put("environment", "prod");
                    r_2 mp_tracker = VideoAnalysisActivity.getMixpanel(activity);
                    if (!mp_tracker.l())
                        mp_tracker.p("remove_ask_a_coach_side_angle", arg, false);
                } catch (JSONException e) {
                    throw new RuntimeException("Could not encode remove_ask_a_coach_side_angle in JSON");
                }

                Bundle p0 = new Bundle();
                p0.putString("userId",  activity.getUserId());
                VideoAnalysisActivity.getFirebaseAnalytics(activity).a("remove_ask_a_coach_side_angle", p0);

                activity.imSide.setEnabled(true);
                activity.pickingSide = false;

                com.bumptech.glide.Glide.with(activity).load(R.drawable.add_video_bg_new).into(activity.imSide);

                activity.sidePath = null;

                activity.tvSide.setVisibility(View.VISIBLE);
                activity.imPlaySide.setVisibility(View.GONE);
                activity.tvSideClose.setVisibility(View.GONE);
            }
            dialog.dismiss();
        }
}
