/*
 * Shows a coach's review of a video submission that arrives in the launching intent under
 * "submissionData". onCreate binds the layout views and builds the auth values from the
 * STMPreference singleton. It then starts a CoachReviewFetchJob on a RallaLioReviewViewModel for
 * the review's coach-review id and attaches observers to the view model's coachReview,
 * suggestedDrills and error fields. Three RecyclerViews show the adapters made in the constructor,
 * and the front and side thumbnails come from the submission's first two videos. Clicks go to one
 * CoachReviewClickListener per view, and a chosen recommended drill opens StartDrillActivity.
 */
package ai.supersub.training.app.ui.activity.rallalio;

import ai.supersub.training.app.R;
import app.analysis.listeners.CoachReviewLoadObserver;
import app.analysis.listeners.ReviewVisibilityObserver;
import app.analysis.listeners.SuggestedDrillsObserver;
import app.training.module.common.analytics.tracking.AnalyticsHelper;
import ai.supersub.training.app.data.models.DrillList;
import ai.supersub.training.app.data.models.askacoach.SubmissionsItem;
import ai.supersub.training.app.data.models.askacoach.VideoSubmission;
import app.ui.listeners2.DrillSelectListener;
import app.network.api.TrainingApi;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;
import app.ui.adapters.NavigationHelper;
import ai.supersub.training.app.ui.activity.drill.StartDrillActivity;
import app.ui.adapter.AreasOfImprovementAdapter;
import app.ui.adapter.RecommendedDrillsAdapter;
import app.ui.adapter.SkillRatingAdapter;
import app.viewmodels.RallaLioReviewViewModel;
import app.viewmodels.CoachReviewFetchJob;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import p.b.k.j;
import androidx.lifecycle.ViewModel;

import q.n.a.f.r_2;

import unnamed.CoachReviewClickListener;

import v.n.b.g;

/**
 * Implements DrillSelectListener and hands itself to the RecommendedDrillsAdapter built in the
 * constructor, which is how onDrillSelected is reached from the drills list.
 */
public final class CoachReviewActivity extends j implements DrillSelectListener {

    // region View References
    public ImageView imSide;
    /**
     * Each view field stays null until onCreate assigns it from the layout. Later reads guard it
     * with the g.m call followed by throw null, so using a view before it is bound ends in an
     * exception rather than a null dereference further on.
     */
    public TextView tvCoachDesc;
    public RecyclerView rvTechnique;
    public RecyclerView rvImages;
    public RecyclerView rvRecommendedDrills;
    public RatingBar uRatingBar;
    public TextView tvSubmit;
    public LottieAnimationView statusBar;
    public ConstraintLayout toolbarLayout;
    public ImageButton backButton;
    public NestedScrollView reviewContainer;
    public TextView submissionDesc;
    public ImageView frontImage;
    public ImageView imFrontPlay;
    public ImageView imSidePlay;
    //endregion

    //region Members
    public SkillRatingAdapter techniqueAdapter;
    public AreasOfImprovementAdapter imagesAdapter;
    public RecommendedDrillsAdapter drillsAdapter;
    /**
     * Read from the intent in onCreate. getReview and every read of it in onCreate refuse a null
     * value through the same guard.
     */
    public SubmissionsItem review;
    //endregion

    public r_2 mixpanel;
    /**
     * Obtained in onCreate next to mixpanel. Only mixpanel is used again later, in onDestroy.
     */
    public FirebaseAnalytics firebaseAnalytics;

    /**
     * All three adapters start with empty lists and exist before onCreate, so setAdapter there
     * never gets null. The drills adapter receives this activity, which implements
     * DrillSelectListener.
     */
    public CoachReviewActivity() {
        this.techniqueAdapter = new SkillRatingAdapter(new ArrayList<>());
        this.imagesAdapter = new AreasOfImprovementAdapter(new ArrayList<>());
        this.drillsAdapter = new RecommendedDrillsAdapter(new ArrayList<>(), this);
    }

    /**
     * Returns the review only after onCreate has stored it; before that the guard ends in an
     * exception instead of returning null.
     */
    public final SubmissionsItem getReview() {
        if (review == null) {
            g.m("review");
            throw null;
        }
        return review;
    }

    /**
     * Same guard as getReview, for the Lottie view bound to coachReviewStatus in onCreate.
     */
    public final LottieAnimationView getStatusBar() {
        if (statusBar == null) {
            g.m("statusBar");
            throw null;
        }
        return statusBar;
    }

    /**
     * Same guard, for the user rating bar bound in onCreate.
     */
    public final RatingBar getRatingBar() {
        if (uRatingBar == null) {
            g.m("uRatingBar");
            throw null;
        }
        return uRatingBar;
    }

    /**
     * Set in onCreate. appComponent comes from the application context, authHeader is "Bearer "
     * plus the stored userAuthToken, authStrategy falls back to "supersub", and userUid is read
     * under "userUid".
     */
    public TrainingApi appComponent;
    public String authStrategy;
    public String userUid;
    public String authHeader;


    public RallaLioReviewViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must run first, because every findViewById below searches the layout it
        // inflates.
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.fragment_video_review);
        // Each lookup is cast straight to its widget type, so an id that points at a different
        // widget class fails here with ClassCastException.
        View view = this.findViewById(R.id.layoutToolbar);
        g.d(view, "findViewById(R.id.layoutToolbar)");
        this.toolbarLayout = (ConstraintLayout) view;
        view = this.findViewById(R.id.reviewbackbutton);
        g.d(view, "findViewById(R.id.reviewbackbutton)");
        this.backButton = (ImageButton) view;
        view = this.findViewById(R.id.layoutReviewContainer);
        g.d(view, "findViewById(R.id.layoutReviewContainer)");
        this.reviewContainer = (NestedScrollView) view;
        view = this.findViewById(R.id.textViewSubmissionDesc);
        g.d(view, "findViewById(R.id.textViewSubmissionDesc)");
        this.submissionDesc = (TextView) view;
        view = this.findViewById(R.id.imageViewFront);
        g.d(view, "findViewById(R.id.imageViewFront)");
        this.frontImage = (ImageView) view;
        view = this.findViewById(R.id.imageViewSide);
        g.d(view, "findViewById(R.id.imageViewSide)");
        this.imSide = (ImageView) view;

        view = this.findViewById(R.id.imageViewFrontPlay);
        g.d(view, "findViewById(R.id.imageViewFrontPlay)");
        this.imFrontPlay=(ImageView) view;

        view = this.findViewById(R.id.imageViewSidePlay);
        g.d(view, "findViewById(R.id.imageViewSidePlay)");
        this.imSidePlay=(ImageView) view;

        view = this.findViewById(R.id.textViewCoachDesc);
        g.d(view, "findViewById(R.id.textViewCoachDesc)");
        this.tvCoachDesc = (TextView) view;
        view = this.findViewById(R.id.recyclerViewTechniqueRating);
        g.d(view, "findViewById(R.id.recyclerViewTechniqueRating)");
        this.rvTechnique = (RecyclerView) view;
        view = this.findViewById(R.id.recyclerViewReviewedImages);
        g.d(view, "findViewById(R.id.recyclerViewReviewedImages)");
        this.rvImages = (RecyclerView) view;
        view = this.findViewById(R.id.recyclerViewRecomendDrills);
        g.d(view, "findViewById(R.id.recyclerViewRecomendDrills)");
        this.rvRecommendedDrills = (RecyclerView) view;
        view = this.findViewById(R.id.userRatingBar);
        g.d(view, "findViewById(R.id.userRatingBar)");
        this.uRatingBar = (RatingBar) view;
        view = this.findViewById(R.id.textViewSubmitReview);
        g.d(view, "findViewById(R.id.textViewSubmitReview)");
        this.tvSubmit = (TextView) view;
        view = this.findViewById(R.id.coachReviewStatus);
        g.d(view, "findViewById(R.id.coachReviewStatus)");
        this.statusBar = (LottieAnimationView) view;


        // lock used for the lazy creation of the preference singleton
        Class<STMPreference> preferenceLock = STMPreference.class;
        Intent intent = this.getIntent();
        g.d(intent, "intent");
        Bundle extras = intent.getExtras();
        // A missing extras bundle gives a null review. The parcelable is cast to SubmissionsItem,
        // so the "submissionData" key must hold that type.
        this.review = extras != null ? (SubmissionsItem) extras.getParcelable("submissionData") : null;
        g.c(this.review);

        // init mixpanel and firebase analytics
        mixpanel = AnalyticsHelper.getMixpanelTracker(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        g.d(firebaseAnalytics, "FirebaseAnalytics.getInstance(this)");

        // region Dependency Injection
        Context applicationContext = this.getApplicationContext();
        TrainingApi api;
        if (applicationContext != null) {
            // The API is looked up only when an application context is present; otherwise api
            // stays null before it is handed to g.c.
            api = (TrainingApi) q.d.b.a.a.X(applicationContext, TrainingApi.class);
        } else {
            api = null;
        }
        g.c(api);
        appComponent = api;
        // endregion


        StringBuilder sbToken = q.d.b.a.a.A("Bearer ");
        // This lazy singleton setup is repeated before each preference read. If
        // STMPreference.prefs was never set, a PreferenceException stops onCreate. Otherwise the
        // instance is created under the class lock, and the second null check inside the lock
        // stops two threads from each creating one.
        if (STMPreference.instance == null) {
            if (STMPreference.prefs == null) {
                throw new PreferenceException("Supersub Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            } else {
                synchronized (preferenceLock) {
                    if (STMPreference.instance == null) {
                        STMPreference.instance = new STMPreference(null);
                    }
                }
            }
        }

        STMPreference preference = STMPreference.instance;
        authHeader = sbToken.append(preference != null ? preference.getString("userAuthToken", "") : null).toString();


        if (STMPreference.instance == null) {
            if (STMPreference.prefs == null) {
                throw new PreferenceException("Supersub Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            } else {
                synchronized (preferenceLock) {
                    if (STMPreference.instance == null) {
                        STMPreference.instance = new STMPreference(null);
                    }
                }
            }
        }

        preference = STMPreference.instance;
        // An unset auth_strategy gives "supersub".
        String strategy = preference != null ? preference.getString("auth_strategy", "supersub") : null;
        g.c(strategy);
        authStrategy = strategy;
        if (STMPreference.instance == null) {
            if (STMPreference.prefs == null) {
                throw new PreferenceException("Supersub Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            } else {
                synchronized (preferenceLock) {
                    if (STMPreference.instance == null) {
                        STMPreference.instance = new STMPreference(null);
                    }
                }
            }
        }

        preference = STMPreference.instance;
        // SelectedLanguage is read with fallback "en"; the value is passed to g.c and not kept in
        // a field.
        g.c(preference != null ? preference.getString("SelectedLanguage", "en") : null);
        if (STMPreference.instance == null) {
            if (STMPreference.prefs == null) {
                throw new PreferenceException("Supersub Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            } else {
                synchronized (preferenceLock) {
                    if (STMPreference.instance == null) {
                        STMPreference.instance = new STMPreference(null);
                    }
                }
            }
        }

        preference = STMPreference.instance;
        String uid = preference != null ? preference.getString("userUid", "") : null;
        g.c(uid);
        userUid = uid;
        // The view model is taken from NavigationHelper's provider, keyed by
        // RallaLioReviewViewModel.class; the cast below depends on that key.
        ViewModel model = NavigationHelper.viewModelProvider(this).get(RallaLioReviewViewModel.class);
        g.d(model, "ViewModelProviders.of(th\u2026iewViewModel::class.java)");
        RallaLioReviewViewModel reviewViewModel = (RallaLioReviewViewModel) model;
        this.viewModel = reviewViewModel;
        SubmissionsItem currentReview = this.review;
        if (currentReview == null) {
            g.m("review");
            throw null;
        }

        // currentReview is the object read from the intent above, so the fetch uses the id of the
        // review that launched this screen.
        String reviewId = currentReview.getCoachReviewId();
        g.e(reviewId, "reviewId");
        // The error field is given Boolean.TRUE before the fetch job starts; the same field is
        // observed further down by ReviewVisibilityObserver.
        reviewViewModel.error.i(Boolean.TRUE);
        // The fetch job is built from this view model and reviewId, and it is launched before any
        // observer is attached below.
        q.j.a.d.e.s.k.Y0(reviewViewModel, null, null, new CoachReviewFetchJob(reviewViewModel, reviewId, null), 3, null);


        ImageButton back = this.backButton;
        if (back == null) {
            g.m("imBack");
            throw null;
        }
        // One listener class serves all four clickable views, told apart by the first argument: 0
        // for back, 1 for submit, 2 for front play and 3 for side play.
        back.setOnClickListener(new CoachReviewClickListener(0, this));

        RecyclerView recyclerView = this.rvTechnique;
        if (recyclerView == null) {
            g.m("rvTechnique");
            throw null;
        }

        Context context = recyclerView.getContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL and reverseLayout is false, so technique
        // ratings run top to bottom. The area images below use the same settings.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
        recyclerView.setAdapter(this.techniqueAdapter);

        recyclerView = this.rvImages;
        if (recyclerView == null) {
            g.m("rvImages");
            throw null;
        }

        context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
        recyclerView.setAdapter(this.imagesAdapter);
        recyclerView = this.rvRecommendedDrills;
        if (recyclerView == null) {
            g.m("rvRecommendedDrils");
            throw null;
        }

        context = recyclerView.getContext();
        // Orientation 0 is HORIZONTAL, so recommended drills scroll sideways, unlike the two lists
        // above.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
        recyclerView.setAdapter(this.drillsAdapter);
        ImageView frontView = this.frontImage;
        if (frontView == null) {
            g.m("imFront");
            throw null;
        }

        currentReview = this.review;
        if (currentReview == null) {
            g.m("review");
            throw null;
        }

        List<VideoSubmission> submissions = currentReview.getSubmissionForAnalysis();
        String video;
        VideoSubmission submission;
        // Element 0 is read only from a non-empty list; the front image is always loaded, with a
        // null video when there is none.
        if (submissions != null && !submissions.isEmpty() && (submission = submissions.get(0)) != null) {
            video = submission.getVideo();
        } else {
            video = null;
        }
        ImageView frontContextView = this.frontImage;
        if (frontContextView == null) {
            g.m("imFront");
            throw null;
        }

        Context frontContext = frontContextView.getContext();
        g.d(frontContext, "imFront.context");

        // The placeholder is built from the front view's own context. With a single submission,
        // only this front thumbnail is filled.
        NavigationHelper.loadImage(frontView, video, NavigationHelper.createPlaceholder(frontContext));

        currentReview = this.review;
        if (currentReview == null) {
            g.m("review");
            throw null;
        }

        submissions = currentReview.getSubmissionForAnalysis();
        // The side thumbnail is shown only when exactly two submissions exist. A list of one, or a
        // list of three where index 1 also exists, leaves imSide and imSidePlay untouched.
        if (submissions != null && submissions.size() == 2) {
            SubmissionsItem sideReview = this.review;
            if (sideReview == null) {
                g.m("review");
                throw null;
            }

            submissions = sideReview.getSubmissionForAnalysis();
            if (submissions != null) {
                VideoSubmission sideSubmission = submissions.get(1);
                // A null entry at index 1 skips the whole side block, leaving both side views as
                // they were.
                if (sideSubmission != null) {
                    ImageView sideView = this.imSide;
                    if (sideView == null) {
                        g.m("imSide");
                        throw null;
                    }

                    // 0 is View.VISIBLE. The side view and its play icon are made visible before
                    // the side thumbnail loads.
                    sideView.setVisibility(0);

                    ImageView imSidePlay=this.imSidePlay;
                    if (imSidePlay==null) {
                        g.m("imSidePlay");
                        throw null;
                    }
                    imSidePlay.setVisibility(0);

                    sideView = this.imSide;
                    if (sideView == null) {
                        g.m("imSide");
                        throw null;
                    }

                    String sideVideo = sideSubmission.getVideo();
                    ImageView sideContextView = this.imSide;
                    if (sideContextView == null) {
                        g.m("imSide");
                        throw null;
                    }

                    Context sideContext = sideContextView.getContext();
                    g.d(sideContext, "imSide.context");
                    NavigationHelper.loadImage(sideView, sideVideo, NavigationHelper.createPlaceholder(sideContext));
                }
            }
        }

        RallaLioReviewViewModel observedModel = this.viewModel;
        if (observedModel == null) {
            g.m("viewModel");
            throw null;
        }

        // Three observers, each built around this activity, are attached to coachReview,
        // suggestedDrills and error in that order. This happens only after every view and adapter
        // above is bound.
        observedModel.coachReview.d(this, new CoachReviewLoadObserver<>(this));
        observedModel = this.viewModel;
        if (observedModel == null) {
            g.m("viewModel");
            throw null;
        }

        observedModel.suggestedDrills.d(this, new SuggestedDrillsObserver<>(this));
        observedModel = this.viewModel;
        if (observedModel == null) {
            g.m("viewModel");
            throw null;
        }

        observedModel.error.d(this, new ReviewVisibilityObserver<>(this));
        TextView submit = this.tvSubmit;
        if (submit == null) {
            g.m("tvSubmit");
            throw null;
        }
        submit.setOnClickListener(new CoachReviewClickListener(1, this));

        ImageView frontPlay = this.imFrontPlay;
        if (frontPlay == null) {
            g.m("imFrontPlay");
            throw null;
        }
        frontPlay.setOnClickListener(new CoachReviewClickListener(2, this));

        ImageView sidePlay = this.imSidePlay;
        if (sidePlay == null) {
            g.m("imSidePlay");
            throw null;
        }
        // The side play listener is attached even when the side block above was skipped.
        sidePlay.setOnClickListener(new CoachReviewClickListener(3, this));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mixpanel is assigned only in onCreate, so if it is still null here, the guard raises an
        // exception instead of reaching e.
        r_2 tracker = this.mixpanel;
        if (tracker == null) {
            g.m("mMixpanel");
            throw null;
        }
        tracker.e();
    }

    @Override
    public void onDrillSelected(DrillList drills) {
        g.e(drills, "drills");
        // Only the selected drill's id is passed on, under the "drillId" extra; nothing else from
        // DrillList reaches StartDrillActivity.
        Intent intent = new Intent(this, StartDrillActivity.class);
        intent.putExtra("drillId", drills.get_id());
        this.startActivity(intent);
    }
}
