/*
 * Renders a screen with three tiles and a list of submitted videos. r0 inflates the layout and
 * caches its views, I0 loads analytics, the API and stored preferences and attaches the click
 * listeners, and G0 requests the submissions. I0 must run before G0 and before any click, because
 * both read the fields I0 sets. CoachClickListener reads the fragment's public fields when a tile
 * is clicked. Tapping a submission row calls onSubmissionClick through the adapter, and tapping a
 * tile calls CoachClickListener, which uses referralSize, submissions, daysLeft and coin counts to
 * pick which popup or Intent to build.
 */
package app.rallalio;

import app.training.module.common.analytics.tracking.AnalyticsHelper;
import ai.supersub.training.app.data.models.askacoach.SubmissionsItem;
import app.network.api.TrainingApi;
import app.prefs.STMPreference;
import ai.supersub.training.app.ui.activity.rallalio.CoachReviewActivity;
import ai.supersub.training.app.ui.activity.rallalio.CoachSampleActivity;
import ai.supersub.training.app.ui.activity.rallalio.CoachSliderActivity;
import ai.supersub.training.app.ui.activity.rallalio.VideoAnalysisActivity;
import app.ui.adapter.AnalysisVideoAdapter;
import app.ui.listeners2.SubmissionClickListener;
import ai.supersub.training.app.R;
import app.databinding.ResourceIds;
import app.rallalio.DialogDismissListener;
import ai.supersub.training.app.utils.InviteClickListener;
import unnamed.RallaLioBannerListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.core.content.ContextCompat;
import p.m.d.m;

import q.n.a.f.r_2;

import v.n.b.g;

/**
 * Its public fields are the state it shares with CoachClickListener, which reads them through its
 * fragment reference when a tile is clicked.
 */
public final class RallaLioFragment extends m implements SubmissionClickListener {
    public CardView cvSlider;
    public CardView cvSample;
    public CardView cvAddVideo;
    public ImageView imInvite;
    public RecyclerView rvAddedVideos;
    public TextView tvNoVideo;
    public TrainingApi coachService;
    /**
     * Read only by the add-video handler: values of 7 or less can open the coin popup, and values
     * 0 to 6 get a remaining-days label.
     */
    public int daysLeft;
    /**
     * Loaded in I0 with a default of 1000. It is shown twice in the coin popup and compared with
     * availableCoins.
     */
    public int coachSupercoins;
    /**
     * Read again from "user_supercoins" (default 0) each time G0 runs, so the popup shows the
     * value from the most recent G0 call.
     */
    public int availableCoins;
    /**
     * Values below 3 show the invite icon, and the add-video tile then opens the invite popup
     * instead of the analysis flow.
     */
    public int referralSize;
    /**
     * Set from referralSize in I0 and sent only as an analytics property by the add-video handler.
     */
    public boolean unlockedVip;
    public r_2 mMixpanel;
    public FirebaseAnalytics firebaseAnalytics;

    /**
     * Built with an empty list and this fragment as its click listener, so taps on rows come back
     * to onSubmissionClick.
     */
    public AnalysisVideoAdapter submissionsAdapter = new AnalysisVideoAdapter(new ArrayList<SubmissionsItem>(), this);
    /**
     * Kept apart from the adapter's own list. The add-video handler reads its size and its last
     * element.
     */
    public ArrayList<SubmissionsItem> submissions = new ArrayList<>();
    /**
     * userId, headerToken and authStrategy are set in I0 and passed to getSubmissions in G0.
     */
    public String userId;
    public String headerToken;
    public String authStrategy;

    @Override
    public View r0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        g.e(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_ask_coach, container, false);
        View viewById = view.findViewById(R.id.cardViewTutorial);
        g.d(viewById, "view.findViewById(R.id.cardViewTutorial)");
        this.cvSlider = (CardView) viewById;
        View viewById2 = view.findViewById(R.id.cardViewSample);
        g.d(viewById2, "view.findViewById(R.id.cardViewSample)");
        this.cvSample = (CardView) viewById2;
        View viewById3 = view.findViewById(R.id.cardViewAddVideo);
        g.d(viewById3, "view.findViewById(R.id.cardViewAddVideo)");
        this.cvAddVideo = (CardView) viewById3;
        View viewById4 = view.findViewById(R.id.imageViewInvite);
        g.d(viewById4, "view.findViewById(R.id.imageViewInvite)");
        this.imInvite = (ImageView) viewById4;
        View viewById5 = view.findViewById(R.id.recyclerViewSubmittedVideos);
        g.d(viewById5, "view.findViewById(R.id.r\u2026yclerViewSubmittedVideos)");
        this.rvAddedVideos = (RecyclerView) viewById5;
        View viewById6 = view.findViewById(R.id.textViewNoVideoSubmitted);
        g.d(viewById6, "view.findViewById(R.id.textViewNoVideoSubmitted)");
        this.tvNoVideo = (TextView) viewById6;
        return view;
    }

    @Override
    public void I0(View view, Bundle savedInstanceState) {
        g.e(view, "view");
        Context context = this.R0();
        g.d(context, "requireContext()");
        this.mMixpanel = AnalyticsHelper.getMixpanelTracker(context);
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this.R0());
        g.d(instance, "FirebaseAnalytics.getInstance(requireContext())");
        this.firebaseAnalytics = instance;
        Activity activity = this.F();
        // trainingApi stays null when F returns null or the activity has no application context.
        // Otherwise q.d.b.a.a.X builds it from the application context.
        TrainingApi trainingApi = null;
        Context applicationContext;
        if (activity != null && (applicationContext = activity.getApplicationContext()) != null)
            trainingApi = (TrainingApi) q.d.b.a.a.X(applicationContext, TrainingApi.class);
        g.c(trainingApi);
        this.coachService = trainingApi;

        // The header is the word "Bearer", a space and the stored userAuthToken.
        StringBuilder sb = new StringBuilder();
        sb.append("Bearer ");
        sb.append(STMPreference.Companion.getInstance().getString("userAuthToken", ""));
        this.headerToken = sb.toString();
        // Falls back to "supersub" when no auth strategy is stored.
        String strategy = STMPreference.Companion.getInstance().getString("auth_strategy", "supersub");
        g.c(strategy);
        this.authStrategy = strategy;
        g.c(STMPreference.Companion.getInstance().getString("SelectedLanguage", "en"));
        String uid = STMPreference.Companion.getInstance().getString("userUid", "");
        g.c(uid);
        this.userId = uid;
        // Falls back to 1000 when no coach price is stored.
        this.coachSupercoins = STMPreference.Companion.getInstance().getInt("coach_supercoins", 1000);
        this.referralSize = STMPreference.Companion.getInstance().getInt("userreferalsize", 0);

        rvAddedVideos.getContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false means the list is not reversed.
        rvAddedVideos.setLayoutManager(new LinearLayoutManager(rvAddedVideos.getContext(), 1, false));
        rvAddedVideos.setAdapter(this.submissionsAdapter);

        cvAddVideo.setEnabled(false);

        // Action codes select the branch in CoachClickListener.onClick: 0 here, 1 for the sample
        // tile and 2 for the add-video tile.
        cvSlider.setOnClickListener(new CoachClickListener(0, this));

        cvSample.setOnClickListener(new CoachClickListener(1, this));

        // The threshold is 3. For example, referralSize 2 shows the invite icon and leaves
        // unlockedVip false, while 3 or more hides it and sets unlockedVip true.
        if (this.referralSize < 3) {
            this.imInvite.setVisibility(View.VISIBLE);
            this.unlockedVip = false;
        } else {
            this.imInvite.setVisibility(View.GONE);
            this.unlockedVip = true;
        }

        // Action 2 reads referralSize, submissions and daysLeft when the tile is clicked, not now,
        // so later changes to those fields affect the next tap.
        this.cvAddVideo.setOnClickListener(new CoachClickListener(2, this));
    }

    @Override
    public void onSubmissionClick(SubmissionsItem submissionData) {
        g.e(submissionData, "submissionData");
        if (!TextUtils.isEmpty(submissionData.getCoachReviewId())) {
            try {
                JSONObject props = new JSONObject();
                props.put("userId", userId);
                props.put("reviewId", submissionData.getCoachReviewId());
                // The environment property is the fixed string "prod" in every event in this file.
                props.put("environment", "prod");
                r_2 mixpanelTracker = this.mMixpanel;
                if (mixpanelTracker != null) {
                    if (!mixpanelTracker.l()) {
                        r_2 mixpanelTracker1 = this.mMixpanel;
                        if (mixpanelTracker1 != null)
                            mixpanelTracker1.p("tap_ask_a_coach_coach_review", props, false);
                        else
                            g.m("mMixpanel");
                    }
                } else
                    g.m("mMixpanel");
            } catch (JSONException exception) {
                // Turns the checked JSONException into an unchecked one whose message names the
                // event.
                throw new RuntimeException("Could not encode tap_ask_a_coach_coach_review in JSON");
            }
            Bundle param = new Bundle();
            param.putString("userId", userId);
            param.putString("reviewId", submissionData.getCoachReviewId());
            FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent("tap_ask_a_coach_coach_review", param);
                // The Intent is built and passed to e1 only when firebaseAnalytics is set.
                e1(new Intent(this.Q0(), CoachReviewActivity.class).putExtra("submissionData", submissionData));
            } else
                g.m("firebaseAnalytics");
        }
    }

    @Override
    public void G0() {
        super.G0();
        TrainingApi trainingApi = this.coachService;
        if (trainingApi != null) {
            String str = this.headerToken;
            if (str != null) {
                String str2 = this.authStrategy;
                if (str2 != null) {
                    String str3 = this.userId;
                    if (str3 != null) {
                        trainingApi.getSubmissions(str, str2, str3).k(new SubmissionsCallback(this));
                    } else {
                        g.m("userId");
                        throw null;
                    }
                } else {
                    g.m("authStrategy");
                    throw null;
                }
            } else {
                g.m("headerToken");
                throw null;
            }
        } else {
            g.m("coachService");
            throw null;
        }
        // Read after the request is issued and not tied to its result.
        this.availableCoins = STMPreference.Companion.getInstance().getInt("user_supercoins", 0);
    }

    @Override
    public void s0() {
        super.s0();
        r_2 mixpanelTracker = this.mMixpanel;
        if (mixpanelTracker != null) {
            mixpanelTracker.e();
        } else {
            g.m("mMixpanel");
            throw null;
        }
    }

    @Override
    public void t0() {
        super.t0();
        r_2 mixpanelTracker = this.mMixpanel;
        if (mixpanelTracker != null) {
            mixpanelTracker.e();
        } else {
            g.m("mMixpanel");
            throw null;
        }
    }

    /**
     * Static accessors that CoachClickListener uses to reach the fragment's analytics fields. Like
     * getUserId, they raise a NullPointerException through throw null when the field is unset, so
     * a click before I0 fails there.
     */
    public static final FirebaseAnalytics getFirebaseAnalytics(RallaLioFragment fragment) {
        FirebaseAnalytics firebaseAnalytics = fragment.firebaseAnalytics;
        if (firebaseAnalytics == null) {
            g.m("firebaseAnalytics");
            throw null;
        }
        return firebaseAnalytics;
    }

    public static final r_2 getMixpanel(RallaLioFragment fragment) {
        r_2 mixpanelTracker = fragment.mMixpanel;
        if (mixpanelTracker == null) {
            g.m("mMixpanel");
            throw null;
        }
        return mixpanelTracker;
    }

    /**
     * Used as the "userId" property by every click event.
     */
    public final String getUserId() {
        String userId = this.userId;
        if (userId == null) {
            g.m("userId");
            throw null;
        }
        return userId;
    }

    /**
     * One listener class serves all three tiles. The action chosen at construction decides what
     * each click does.
     */
    public static final class CoachClickListener implements View.OnClickListener {
        public final int action;
        /**
         * Stored as Object and cast on every use. Only an RallaLioFragment works; anything else
         * throws ClassCastException on click.
         */
        public final Object fragment;

        public CoachClickListener(int action, Object fragment) {
            this.action = action;
            this.fragment = fragment;
        }

        @Override
        public final void onClick(View view) {
            JSONObject props;
            // 0: tutorial tile, 1: sample walkthrough, 2: add a video for analysis
            switch (action) {
                case 0:
                    try {
                        props = new JSONObject();
                        RallaLioFragment first = (RallaLioFragment) fragment;
                        props.put("userId", first.getUserId());
                        props.put("environment", "prod");
                        r_2 mixpanelTracker = getMixpanel(first);

                        // The tracker event is sent only when l() returns false, and every branch
                        // and onSubmissionClick use this same check.
                        if (!mixpanelTracker.l()) {
                            mixpanelTracker.p("tap_ask_a_coach_walkthrough_tile", props, false);
                        }
                    } catch (JSONException exception) {
                        throw new RuntimeException("Could not encode tap_ask_a_coach_walkthrough_tile in JSON");
                    }

                    Bundle param = new Bundle();
                    param.putString("userId", ((RallaLioFragment) fragment).getUserId());
                    getFirebaseAnalytics((RallaLioFragment) fragment).logEvent("tap_ask_a_coach_walkthrough_tile", param);

                    Intent intent = new Intent(((RallaLioFragment) fragment).Q0(), CoachSliderActivity.class);
                    ((RallaLioFragment) fragment).e1(intent);
                    break;
                case 1:
                    try {
                        props = new JSONObject();
                        props.put("userId", ((RallaLioFragment) fragment).getUserId());
                        props.put("environment", "prod");
                        r_2 mixpanelTracker = getMixpanel(((RallaLioFragment) fragment));
                        if (!mixpanelTracker.l()) {
                            mixpanelTracker.p("tap_ask_a_coach_walkthrough_sample", props, false);
                        }
                    } catch (JSONException exception) {
                        throw new RuntimeException("Could not encode tap_ask_a_coach_walkthrough_sample in JSON");
                    }

                    Bundle sample = new Bundle();
                    sample.putString("userId", ((RallaLioFragment) fragment).getUserId());
                    getFirebaseAnalytics(((RallaLioFragment) fragment)).logEvent("tap_ask_a_coach_walkthrough_sample", sample);
                    ((RallaLioFragment) fragment).e1(new Intent(((RallaLioFragment) fragment).Q0(), CoachSampleActivity.class));
                    break;
                case 2:
                    // Branch order matters. The referral check comes first, so with fewer than 3
                    // referrals the invite popup appears whatever the submissions or daysLeft are.
                    if (((RallaLioFragment) fragment).referralSize < 3) {
                        View dialogView;

                        androidx.fragment.app.FragmentActivity activity = ((RallaLioFragment) fragment).F();
                        Context context = ((RallaLioFragment) fragment).R0();
                        LayoutInflater li = LayoutInflater.from(activity);
                        dialogView = li.inflate(R.layout.layout_invite_popup, null);

                        // The dialog built from this builder is passed to both button listeners,
                        // the invite action and the dismiss action.
                        p.b.k.g.a dialogBuilder = new p.b.k.g.a(context);
                        dialogBuilder.b(dialogView);
                        p.b.k.g dialog = dialogBuilder.c();

                        ((TextView) dialogView.findViewById(ResourceIds.textViewinvitefriends)).setOnClickListener(new InviteClickListener(activity, dialog));
                        ((TextView) dialogView.findViewById(ResourceIds.textViewCancel)).setOnClickListener(new DialogDismissListener(dialog));
                    } else if (((RallaLioFragment) fragment).submissions.size() > 0 && ((RallaLioFragment) fragment).daysLeft <= 7) {
                        View dialogView = null;

                        androidx.fragment.app.FragmentActivity activity = ((RallaLioFragment) fragment).F();
                        LayoutInflater li = LayoutInflater.from(activity);
                        dialogView = li.inflate(R.layout.video_analysis_popup, null);

                        TextView tvCoachCoins = dialogView.findViewById(R.id.textViewCoachSupercoins);
                        TextView tvAvailableCoins = dialogView.findViewById(R.id.textViewAvaliableCoins);
                        TextView tvUseCoins = dialogView.findViewById(R.id.textViewUseCoins);
                        TextView tvDaysLeft = dialogView.findViewById(R.id.textViewDaysLeft);
                        TextView tvCancel = dialogView.findViewById(R.id.textViewCancel);
                        LinearLayout llUseCoins = dialogView.findViewById(R.id.layoutUseCoins);
                        CardView cvRemove = dialogView.findViewById(R.id.cardViewRemove);

                        p.b.k.g.a dialogBuilder1 = new p.b.k.g.a(((RallaLioFragment) fragment).R0());
                        // Builder fields are set directly here rather than through b as in the
                        // invite branch.
                        dialogBuilder1.a.r = dialogView;
                        dialogBuilder1.a.q = 0;
                        dialogBuilder1.a.s = false;
                        dialogBuilder1.a.j = false;
                        p.b.k.g dialog = dialogBuilder1.c();

                        g.d(tvCoachCoins, "tvCoachCoins");
                        // Both the coach price field and the use-coins label show coachSupercoins.
                        tvCoachCoins.setText(String.valueOf(((RallaLioFragment) fragment).coachSupercoins));

                        g.d(tvAvailableCoins, "tvAvaliableCoins");
                        tvAvailableCoins.setText(String.valueOf(((RallaLioFragment) fragment).availableCoins));

                        g.d(tvUseCoins, "tvUseCoins");
                        tvUseCoins.setText(String.valueOf(((RallaLioFragment) fragment).coachSupercoins));

                        g.d(tvDaysLeft, "tvDaysLeft");
                        // Elapsed days (0..6) are shown as the days remaining of the seven-day window
                        String daysLeftText;
                        // Worked mapping: 0 shows "7 days", 2 shows "5 days", and 6 shows "1" with
                        // the singular day string. 7, or any negative value, reaches default and
                        // shows "0" with the singular string.
                        switch (((RallaLioFragment) fragment).daysLeft) {
                            case 0:
                                daysLeftText = "7 " + tvDaysLeft.getContext().getString(R.string.days);
                                break;
                            case 1:
                                daysLeftText = "6 " + tvDaysLeft.getContext().getString(R.string.days);
                                break;
                            case 2:
                                daysLeftText = "5 " + tvDaysLeft.getContext().getString(R.string.days);
                                break;
                            case 3:
                                daysLeftText = "4 " + tvDaysLeft.getContext().getString(R.string.days);
                                break;
                            case 4:
                                daysLeftText = "3 " + tvDaysLeft.getContext().getString(R.string.days);
                                break;
                            case 5:
                                daysLeftText = "2 " + tvDaysLeft.getContext().getString(R.string.days);
                                break;
                            case 6:
                                daysLeftText = "1 " + tvDaysLeft.getContext().getString(R.string.day);
                                break;
                            default:
                                daysLeftText = "0 " + tvDaysLeft.getContext().getString(R.string.day);
                                break;
                        }
                        tvDaysLeft.setText(daysLeftText);

                        // A strict comparison. With a price of 1000, a balance of 1000 leaves the
                        // use-coins row disabled with a grey card, while 1001 enables it and uses
                        // coach_use_color.
                        if (((RallaLioFragment) fragment).availableCoins > ((RallaLioFragment) fragment).coachSupercoins) {
                            g.d(llUseCoins, "llUseCoins");
                            llUseCoins.setEnabled(true);
                            cvRemove.setCardBackgroundColor(ContextCompat.getColor(((RallaLioFragment) fragment).R0(), R.color.coach_use_color));
                        } else {
                            g.d(llUseCoins, "llUseCoins");
                            llUseCoins.setEnabled(false);
                            cvRemove.setCardBackgroundColor(ContextCompat.getColor(((RallaLioFragment) fragment).R0(), R.color.grey_new));
                        }

                        // Both rows get a RallaLioBannerListener with the same dialog and
                        // fragment. Code 0 is for cancel and code 1 is for use coins.
                        tvCancel.setOnClickListener(new RallaLioBannerListener(0, ((RallaLioFragment) fragment), dialog));
                        llUseCoins.setOnClickListener(new RallaLioBannerListener(1, ((RallaLioFragment) fragment), dialog));
                    } else {
                        ((RallaLioFragment) fragment).e1(new Intent(((RallaLioFragment) fragment).Q0(), VideoAnalysisActivity.class).putExtra("useCoins", "false"));
                    }

                    // The add-video events are logged after whichever of the three branches ran,
                    // including the popups.
                    try {
                        props = new JSONObject();
                        props.put("userId", ((RallaLioFragment) fragment).getUserId());
                        // The size guard stops get(size - 1) from throwing on an empty list. For
                        // example, with three submissions, index 2 supplies dateLastSubmitted.
                        if (((RallaLioFragment) fragment).submissions.size() > 0) {
                            ArrayList<SubmissionsItem> submissionList = ((RallaLioFragment) fragment).submissions;
                            props.put("dateLastSubmitted", submissionList.get(((RallaLioFragment) fragment).submissions.size() - 1).getDateSubmitted());
                        }
                        props.put("unlockedVIP", ((RallaLioFragment) fragment).unlockedVip);
                        props.put("environment", "prod");
                        r_2 mixpanelTracker = getMixpanel(((RallaLioFragment) fragment));
                        if (!mixpanelTracker.l()) {
                            mixpanelTracker.p("tap_ask_a_coach_add_video_analysis", props, false);
                        }

                    } catch (JSONException exception) {
                        throw new RuntimeException("Could not encode tap_ask_a_coach_add_video_analysis in JSON");
                    }

                    Bundle analysis = new Bundle();
                    analysis.putString("userId", ((RallaLioFragment) fragment).getUserId());
                    if (((RallaLioFragment) fragment).submissions.size() > 0) {
                        ArrayList<SubmissionsItem> submissionList = ((RallaLioFragment) fragment).submissions;
                        analysis.putString("dateLastSubmitted", submissionList.get(((RallaLioFragment) fragment).submissions.size() - 1).getDateSubmitted());
                    }

                    // The Bundle gets unlockedVip as the string "true" or "false", while the JSON
                    // event above stores it as a boolean.
                    analysis.putString("unlockedVIP", String.valueOf(((RallaLioFragment) fragment).unlockedVip));
                    getFirebaseAnalytics(((RallaLioFragment) fragment)).logEvent("tap_ask_a_coach_add_video_analysis", analysis);
                    break;
            }
        }
    }
}
