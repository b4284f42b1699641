/*
 * Shows a fixed sample of a coach review: two sample videos with play buttons, a vertical list of
 * technique ratings, a vertical list of reviewed images and a horizontal row of recommended
 * drills. The three adapters are created with empty lists in the constructor, attached to their
 * RecyclerViews in onCreate, and then given filled lists through setList, built from string,
 * drawable and raw resources plus literal drill values. Tapping a play button opens
 * SampleVideoPlayerActivity with the extra "sampleVideo" set to "Front" or "Side", which that
 * screen reads to pick its video. The activity is also the drill adapter's DrillSelectListener.
 */
package ai.supersub.training.app.ui.activity.rallalio;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.DrillList;
import ai.supersub.training.app.data.models.DummyRating;
import ai.supersub.training.app.data.models.DummyReviewedImages;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners2.DrillSelectListener;
import app.ui.adapters.NavigationHelper;
import app.ui.adapter.DummyRatingAdapter;
import app.ui.adapter.RecommendedDrillsAdapter;
import app.ui.adapter.ReviewedImagesAdapter;

import java.util.ArrayList;

public final class CoachSampleActivity extends AppCompatActivity implements DrillSelectListener {
    public ImageButton backButton;
    public RecyclerView rvTechnique;
    public RecyclerView rvImages;
    public RecyclerView rvRecommendedDrills;
    public ImageView frontImage;
    public ImageView sideImage;
    public ImageView frontPlayButton;
    public ImageView sidePlayButton;
    /**
     * These lists are null until onCreate builds them, and each onCreate builds new ones and hands
     * them to the matching adapter.
     */
    public ArrayList<DummyRating> techniqueList;
    public ArrayList<DummyReviewedImages> reviewedList;
    public ArrayList<DrillList> drillList;

    public DummyRatingAdapter techniqueAdapter;
    public ReviewedImagesAdapter reviewedAdapter;
    public RecommendedDrillsAdapter drillAdapter;

    /**
     * Each adapter starts with an empty list so it can be attached in onCreate before any data
     * exists; the drill adapter gets this activity as its DrillSelectListener, which is why
     * onDrillSelected is implemented.
     */
    public CoachSampleActivity() {
        this.techniqueAdapter = new DummyRatingAdapter(new ArrayList<DummyRating>());
        this.reviewedAdapter = new ReviewedImagesAdapter(new ArrayList<DummyReviewedImages>());
        this.drillAdapter  = new RecommendedDrillsAdapter(new ArrayList<DrillList>(),this);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coach_sample);

        ConstraintLayout layoutToolbar = findViewById(R.id.layoutToolbar);
        this.backButton = findViewById(R.id.reviewbackbutton);
        NestedScrollView reviewcontainer = findViewById(R.id.layoutReviewContainer);
        TextView textViewSubmission  = findViewById(R.id.textViewSubmissionDesc);
        this.frontImage = findViewById(R.id.imageViewFront);
        this.sideImage = findViewById(R.id.imageViewSide);
        this.frontPlayButton = findViewById(R.id.imageViewFrontPlay);
        this.sidePlayButton = findViewById(R.id.imageViewSidePlay);
        TextView textViewCoach = (TextView) findViewById(R.id.textViewCoachDesc);
        this.rvTechnique = findViewById(R.id.recyclerViewTechniqueRating);
        this.rvImages = findViewById(R.id.recyclerViewReviewedImages);
        this.rvRecommendedDrills = findViewById(R.id.recyclerViewRecomendDrills);



        // The back button only finishes this activity; it starts nothing and passes no result.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Technique ratings and reviewed images use vertical, non-reversed layout managers, while
        // the recommended drills further down use a horizontal one.
        RecyclerView.LayoutManager layoutTechnique = new LinearLayoutManager(rvTechnique.getContext(),RecyclerView.VERTICAL, false);
        rvTechnique.setLayoutManager(layoutTechnique);
        rvTechnique.setAdapter(techniqueAdapter);

        RecyclerView.LayoutManager layoutImages = new LinearLayoutManager(rvImages.getContext(), RecyclerView.VERTICAL, false);
        rvImages.setLayoutManager(layoutImages);
        rvImages.setAdapter(reviewedAdapter);

        LinearLayoutManager layoutdrillRec = new LinearLayoutManager(rvRecommendedDrills.getContext(),LinearLayoutManager.HORIZONTAL, false);
        rvRecommendedDrills.setLayoutManager(layoutdrillRec);
        rvRecommendedDrills.setAdapter(drillAdapter);

        NavigationHelper.loadImage(frontImage, "android.resource://"+getPackageName().toString()+"/"+R.raw.sample_video_front,NavigationHelper.createPlaceholder(frontImage.getContext()));
        NavigationHelper.loadImage(sideImage,"android.resource://"+getPackageName().toString()+"/"+R.raw.sample_video_side,NavigationHelper.createPlaceholder(sideImage.getContext()));

        // The extra must be exactly "Front" to get the front video; SampleVideoPlayerActivity
        // plays the side video for any other value, so the "Side" extra below reaches it by that
        // fallback.
        frontPlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent videoplayerIntent = new Intent(view.getContext(), SampleVideoPlayerActivity.class);
                videoplayerIntent.putExtra("sampleVideo", "Front");
                startActivity(videoplayerIntent);
            }
        });
        sidePlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent videoplayerIntent = new Intent(view.getContext(), SampleVideoPlayerActivity.class);
                videoplayerIntent.putExtra("sampleVideo", "Side");
                startActivity(videoplayerIntent);

            }
        });

        // Six fixed ratings pair a localized technique label with a score: 4.0 for grip and
        // run-up, 3.5 for gather and follow-through, and 3.0 for back foot and front foot.
        techniqueList = new ArrayList<DummyRating>();
        String grip = getString(R.string.grip);
        techniqueList.add(new DummyRating(grip, 4.0f));
        String runUp = getString(R.string.runup);
        techniqueList.add(new DummyRating(runUp, 4.0f));
        String gather = getString(R.string.gather);
        techniqueList.add(new DummyRating(gather, 3.5f));
        String backFoot = getString(R.string.back_foot);
        techniqueList.add(new DummyRating(backFoot, 3.0f));
        String frontfoot = getString(R.string.front_foot);
        techniqueList.add(new DummyRating(frontfoot, 3.0f));
        String follow_through = getString(R.string.follow_though);
        techniqueList.add(new DummyRating(follow_through, 3.5f));

        // The adapter was attached with an empty list in the constructor; this call supplies the
        // six ratings built above.
        techniqueAdapter.setList(techniqueList);

        // Two reviewed images, each a localized caption paired with a drawable: the head-position
        // caption uses sample_image_two and the delivery caption uses sample_image_one.
        reviewedList = new ArrayList<DummyReviewedImages>();
        String headPosition = getString(R.string.sample_head_position);
        reviewedList.add(new DummyReviewedImages(headPosition, R.drawable.sample_image_two));
        String delivery = getString(R.string.sample_delivery);
        reviewedList.add(new DummyReviewedImages(delivery,R.drawable.sample_image_one));

        reviewedAdapter.setList(reviewedList);

        // Both sample drills are built entirely from literal values in this method, so changing
        // what is shown means editing these constructor arguments.
        drillList = new ArrayList<DrillList>();
        drillList.add(
                new DrillList("5fae75b66daa8f174df45f2d",
                        false,
                        "bowling",
                        "leg spin",
                        "Walk and bowl",
                        "Pace bowling",
                        3,
                        900,
                        "https://cdn.example/sports/cricket/bowling/leg_spin/beginner/walk_and_bowl/walk_and_bowl.png"
                )
        );
        drillList.add(
                new DrillList("5fae75b66daa8f174df45f2c",
                        false,
                        "bowling",
                        "leg spin",
                        "Stand, gather, hold and release",
                        "Pace bowling",
                        5,
                        900,
                        "https://cdn.example/sports/cricket/bowling/leg_spin/beginner/stand_gather_hold_and_release/stand_gather_hold_and_release.png"
                )
        );

        drillAdapter.setList(drillList);

    }

    /**
     * Required because the drill adapter was constructed with this activity as its listener.
     */
    @Override
    public void onDrillSelected(DrillList drill) {
        // Sample drills do nothing when selected.
    }

}
