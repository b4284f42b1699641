/*
 * Fills a drill screen from one Drill and arms its video thumbnail. run() writes the thumbnail,
 * toolbar title, title, description, key points, sets-and-reps line and infographics into a
 * StartDrillListFragment's views, checking each view field for null in turn. It then sets a click
 * listener on the thumbnail layout. On a click, that listener logs a "view_video" event, hides the
 * thumbnail, builds a player for the drill's video into the fragment's simpleExoPlayer and
 * dataSourceFactory fields, and wires the player controls. Exceptions inside run() go to
 * q.j.c.r.c.a().b; those from a later click happen outside run()'s try block.
 */
package app.workout.nav;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.drill.Drill;
import ai.supersub.training.app.data.models.drill.Video;
import ai.supersub.training.app.ui.fragments.workoutexecution.StartDrillListFragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ResourceIds;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;
import app.ui.adapters.KeyPointsAdapter;
import app.ui.adapters.NavigationHelper;

import com.google.android.exoplayer2.ui.PlayerView;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import q.j.a.b.s0;
import q.j.a.b.y0;

public final class VideoLoadRunnable implements Runnable {
    /**
     * Screen whose view fields are read and whose player fields are written. The click listener
     * reaches it through VideoLoadRunnable.this, so this runnable stays referenced for as long as
     * that listener is set.
     */
    public final StartDrillListFragment fragment;
    /**
     * The thumbnail, header, title and description reads give null when this is null. From the key
     * points on, however, it is dereferenced directly, so run() needs it non-null to get past the
     * description.
     */
    public final Drill drill;

    @Override
    public final void run() {
        // An exception raised while filling the views, including the throw null after an unset
        // view field, is caught at the bottom. The views not yet reached keep their previous
        // content.
        try {
            ImageView imageThumbnail = this.fragment.imageThumbnail;
            if (imageThumbnail != null) {
                Drill drillForThumbnail = this.drill;
                String str = null;
                String thumbnail = null;
                // A null drill, or a drill without a video, leaves thumbnail null. The null is
                // passed as is to NavigationHelper.loadImage together with a placeholder built
                // from the view's context.
                if (drillForThumbnail != null) {
                    Video video = drillForThumbnail.getVideo();
                    if (video != null) {
                        thumbnail = video.getThumbnail();
                    }
                }

                ImageView thumbnailView = this.fragment.imageThumbnail;
                if (thumbnailView != null) {
                    Context context = thumbnailView.getContext();
                    NavigationHelper.loadImage(imageThumbnail, thumbnail, NavigationHelper.createPlaceholder(context));
                    TextView textView = this.fragment.toolbarTitle;
                    if (textView != null) {
                        Drill drillForHeader = this.drill;
                        if (drillForHeader == null) {
                            str = null;
                        } else {
                            str = drillForHeader.getSectionHeader();
                        }
                        String sourceString = str;
                        // A null header sets null text. Otherwise the text goes through v.s.i.a
                        // with the device's default locale before display, and the title and
                        // description below are treated the same way.
                        textView.setText(sourceString == null ? null : v.s.i.a(sourceString, Locale.getDefault()));
                        textView = this.fragment.textViewTitle;
                        if (textView != null) {
                            Drill drillForTitle = this.drill;
                            if (drillForTitle == null) {
                                str = null;
                            } else {
                                str = drillForTitle.getTitle();
                            }
                            sourceString = str;
                            textView.setText(sourceString == null ? null : v.s.i.a(sourceString, Locale.getDefault()));
                            textView = this.fragment.textViewDesc;
                            if (textView != null) {
                                Drill drillForDescription = this.drill;
                                if (drillForDescription == null) {
                                    str = null;
                                } else {
                                    str = drillForDescription.getDescription();
                                }
                                sourceString = str;
                                textView.setText(sourceString == null ? null : v.s.i.a(sourceString, Locale.getDefault()));
                                Drill drillForKeyPoints = this.drill;
                                Collection keyPoints;
                                if (drillForKeyPoints == null) {
                                    keyPoints = null;
                                } else {
                                    keyPoints = drillForKeyPoints.getKeyPoints();
                                }
                                // With at least one key point, the heading is shown and the list
                                // gets a vertical LinearLayoutManager and a KeyPointsAdapter over
                                // the drill's key points. With none, the heading is hidden and the
                                // list is left untouched.
                                if (!keyPoints.isEmpty()) {
                                    textView = this.fragment.textviewKeypoints;
                                    if (textView != null) {
                                        textView.setVisibility(View.VISIBLE);
                                        RecyclerView recyclerViewKeyPoints = this.fragment.recyclerViewKeyPoints;
                                        if (recyclerViewKeyPoints == null) {
                                            v.n.b.g.m("recyclerViewKeypoints");
                                            throw null;
                                        }
                                        recyclerViewKeyPoints.setLayoutManager(new LinearLayoutManager(recyclerViewKeyPoints.getContext()));
                                        recyclerViewKeyPoints.setAdapter(new KeyPointsAdapter(this.drill.getKeyPoints()));
                                    } else {
                                        v.n.b.g.m("textviewKeypoints");
                                    }
                                } else {
                                    textView = this.fragment.textviewKeypoints;
                                    if (textView != null) {
                                        textView.setVisibility(View.GONE);
                                    } else {
                                        v.n.b.g.m("textviewKeypoints");
                                    }
                                }
                                // For example, 3 sets and 10 reps give "3 x 10 " followed by the
                                // R.string.reps text. That text is read through the fragment's
                                // resources, so the fragment must be attached to a context.
                                sourceString = (this.drill.getExercise().getSets() + " x ") + this.drill.getExercise().getReps() + " " + fragment.getString(R.string.reps);
                                textView = this.fragment.textViewReps;
                                if (textView != null) {
                                    textView.setText(sourceString);
                                    // Any illustration makes the infographic heading visible and
                                    // hands the whole list to the fragment's infographicsAdapter.
                                    // An empty list hides the heading but does not clear the
                                    // adapter.
                                    if (this.drill.getIllustrations().size() > 0) {
                                        textView = this.fragment.textViewInfographic;
                                        if (textView != null) {
                                            textView.setVisibility(View.VISIBLE);
                                            List illustrations = this.drill.getIllustrations();
                                            this.fragment.infographicsAdapter.setItems(illustrations);
                                        } else {
                                            v.n.b.g.m("textViewInfographic");
                                        }
                                    } else {
                                        textView = this.fragment.textViewInfographic;
                                        if (textView != null) {
                                            textView.setVisibility(View.GONE);
                                        } else {
                                            v.n.b.g.m("textViewInfographic");
                                        }
                                    }
                                    // This listener runs on a later click, after run() has
                                    // returned, so its exceptions are not caught by run()'s catch
                                    // block. It first makes sure STMPreference has an instance.
                                    // That requires STMPreference.context to be set beforehand;
                                    // otherwise PreferenceException is thrown.
                                    StartDrillListFragment.getThumbnailLayout(this.fragment).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public final void onClick(View it) {
                                            // Lazily creates the shared preference instance once it has been initialized.
                                            if (STMPreference.instance == null) {
                                                if (STMPreference.context == null) {
                                                    throw new PreferenceException("Northwind Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                                                }
                                                // The instance is checked again under the class
                                                // lock, so two threads that both pass the outer
                                                // check do not each construct one.
                                                synchronized (STMPreference.class) {
                                                    if (STMPreference.instance == null) {
                                                        STMPreference.instance = new STMPreference(null);
                                                    }
                                                }
                                            }
                                            String userUid;
                                            STMPreference preference = STMPreference.instance;
                                            if (preference != null) {
                                                // The user id is read under the key "userUid" with
                                                // "" as the second argument. It stays null when no
                                                // preference instance exists.
                                                userUid = preference.getString("userUid", "");
                                            } else {
                                                userUid = null;
                                            }
                                            v.n.b.g.c(userUid);
                                            try {
                                                // The event is reported twice. The first report is
                                                // this JSON payload with userId, environment "prod"
                                                // and drillId, sent through the fragment's
                                                // analyticsLogger only when that logger exists and
                                                // its l() returns false. The second is the Bundle
                                                // below, sent through getFirebaseAnalytics.
                                                JSONObject jSONObj = new JSONObject();
                                                jSONObj.put("userId", userUid);
                                                jSONObj.put("environment", "prod");
                                                jSONObj.put("drillId", VideoLoadRunnable.this.drill.get_id());
                                                q.n.a.f.r_2 analyticsLogger = VideoLoadRunnable.this.fragment.analyticsLogger;
                                                if (analyticsLogger != null && !analyticsLogger.l()) {
                                                    analyticsLogger.p("view_video", jSONObj, false);
                                                }
                                            } catch (JSONException e) {
                                                // A JSON failure becomes an unchecked
                                                // RuntimeException that leaves the click handler
                                                // before the thumbnail is hidden or a player is
                                                // built.
                                                throw new RuntimeException("Could not encode View video in JSON");
                                            }
                                            Bundle bundle = new Bundle();
                                            bundle.putString("userId", userUid);
                                            bundle.putString("drillId", VideoLoadRunnable.this.drill.get_id());
                                            StartDrillListFragment.getFirebaseAnalytics(VideoLoadRunnable.this.fragment).a("view_video", bundle);
                                            StartDrillListFragment.getThumbnailLayout(VideoLoadRunnable.this.fragment).setVisibility(View.GONE);
                                            // The drill must have a video with a URL: getVideo()
                                            // is dereferenced without a null check, and the URL
                                            // goes through Uri.parse into the media source below.
                                            String videoUrl = VideoLoadRunnable.this.drill.getVideo().getUrl();

                                            StartDrillListFragment startDrillListFragment = VideoLoadRunnable.this.fragment;
                                            // A new player is created on every click and stored in
                                            // simpleExoPlayer, overwriting any earlier one held
                                            // there. It is built from the fragment's
                                            // trackSelector, loadControl and bandwidth meter, plus
                                            // a q.j.a.b.a0 made from the context.
                                            y0 exoPlayerFactory = p.z.t_2.D0(startDrillListFragment.requireContext(),
                                                    new q.j.a.b.a0(startDrillListFragment.requireContext()), startDrillListFragment.trackSelector,
                                                    startDrillListFragment.loadControl, null, startDrillListFragment.getBandwidthMeter());
                                            v.n.b.g.d(exoPlayerFactory, "ExoPlayerFactory.newSimp\u2026 bandwidthMeter\n        )");
                                            startDrillListFragment.simpleExoPlayer = exoPlayerFactory;
                                            // The data source factory is kept on the fragment as
                                            // well as in a local used for the media source.
                                            // requireContext throws IllegalStateException if the
                                            // fragment is detached.
                                            q.j.a.b.n1.q_2 dataSourceFactory = (q.j.a.b.n1.q_2) (startDrillListFragment.dataSourceFactory = new q.j.a.b.n1.q_2(startDrillListFragment.getActivity(), q.j.a.b.o1.d0.G(startDrillListFragment.requireContext(), "northwind")));
                                            q.j.a.b.j1.y_2 videoSource = new q.j.a.b.j1.y_2(Uri.parse(videoUrl), dataSourceFactory, new q.j.a.b.g1.e(), q.j.a.b.f1.m.a,
                                                    new q.j.a.b.n1.t_2(), null, 1048576, null);
                                            // From here on, each step re-reads simpleExoPlayer. If
                                            // the field is null, the step calls v.n.b.g.m with the
                                            // field name and then executes throw null, which
                                            // raises a NullPointerException out of the click
                                            // handler.
                                            y0 playerForP = startDrillListFragment.simpleExoPlayer;
                                            if (playerForP != null) {
                                                // The media source is handed to the player before
                                                // b(false), W(1.0f) and R(2) are called on it.
                                                // b(true), through getExoPlayer, is called only at
                                                // the very end, after every listener is attached.
                                                playerForP.L(videoSource, false, false);
                                            } else {
                                                v.n.b.g.m("simpleExoPlayer");
                                                throw null;
                                            }
                                            y0 sExoPlayer = startDrillListFragment.simpleExoPlayer;
                                            if (sExoPlayer != null) {
                                                sExoPlayer.b(false);
                                                y0 _sExoplayer = startDrillListFragment.simpleExoPlayer;
                                                if (_sExoplayer != null) {
                                                    // W(1.0f) goes with the volume-up icon set on the
                                                    // mute button below, the same pairing
                                                    // VolumeToggleListener uses for W(1f), so the icon
                                                    // and the player start in step.
                                                    _sExoplayer.W(1.0f);
                                                    y0 _sExoplayer2 = startDrillListFragment.simpleExoPlayer;
                                                    if (_sExoplayer2 != null) {
                                                        _sExoplayer2.R(2);
                                                        // The player view is looked up again through
                                                        // getCachedView(ResourceIds.playerView) for each
                                                        // use. The mute, slow-motion, fullscreen and
                                                        // progress-bar views are found by id inside it.
                                                        PlayerView playerView = (PlayerView) startDrillListFragment.getCachedView(ResourceIds.playerView);
                                                        v.n.b.g.d(playerView, "playerView");
                                                        y0 playerForPlay = startDrillListFragment.simpleExoPlayer;
                                                        if (playerForPlay != null) {
                                                            playerView.setPlayer(playerForPlay);
                                                            ((PlayerView) startDrillListFragment.getCachedView(ResourceIds.playerView)).requestFocus();
                                                            ImageButton imgMute = (ImageButton) ((PlayerView) startDrillListFragment.getCachedView(ResourceIds.playerView)).findViewById(R.id.mute);
                                                            ImageButton imgSlowMotion = (ImageButton) ((PlayerView) startDrillListFragment.getCachedView(ResourceIds.playerView)).findViewById(R.id.slowmotion);
                                                            imgMute.setBackgroundResource(R.drawable.ic_volume_up_24);
                                                            // The fullscreen button is stored on the fragment
                                                            // rather than in a local. The null check further
                                                            // down reads it back from that field before wiring
                                                            // StartDrillListFullScreenListener.
                                                            startDrillListFragment.playerFullScreenButton = (ImageButton) ((PlayerView) startDrillListFragment.getCachedView(ResourceIds.playerView)).findViewById(R.id.fullscreen);
                                                            ProgressBar progressBar = (ProgressBar) ((PlayerView) startDrillListFragment.getCachedView(ResourceIds.playerView)).findViewById(R.id.progressBar);
                                                            imgSlowMotion.setOnClickListener(new StartDrillSpeedListener(startDrillListFragment));
                                                            y0 sExoPlayer3 = startDrillListFragment.simpleExoPlayer;
                                                            if (sExoPlayer3 != null) {
                                                                VideoWatchedListener watchedListener = new VideoWatchedListener(startDrillListFragment);
                                                                // Z() is called on the player before its field c is
                                                                // used, both here and again before the progress
                                                                // listener is added below.
                                                                sExoPlayer3.Z();
                                                                // Player message for the watched listener at position 15000 ms.
                                                                s0 message = sExoPlayer3.c.I(watchedListener);
                                                                message.f(0, 15000L);
                                                                message.d(false);
                                                                // A Handler made with no arguments binds to the
                                                                // looper of the calling thread, here the thread
                                                                // running the click handler. The watched listener's
                                                                // message is therefore delivered on that thread.
                                                                Handler handler = new Handler();
                                                                p.z.t_2.y(!message.j);
                                                                message.f = handler;
                                                                message.c();
                                                                y0 _sExoPlayer = startDrillListFragment.simpleExoPlayer;
                                                                if (_sExoPlayer != null) {
                                                                    // The progress listener is wrapped in q.j.a.b.t_2.a
                                                                    // before it is added. It then shows or hides the
                                                                    // progress bar found above as the playback state
                                                                    // changes.
                                                                    ProgressVisibilityListener progressVisibilityListener = new ProgressVisibilityListener(progressBar);
                                                                    _sExoPlayer.Z();
                                                                    _sExoPlayer.c.h.addIfAbsent(new q.j.a.b.t_2.a(progressVisibilityListener));
                                                                    // The mute listener gets this fragment and this same
                                                                    // button, so it swaps the icon that was set above.
                                                                    imgMute.setOnClickListener(new VolumeToggleListener(startDrillListFragment, imgMute));
                                                                    ImageButton imageButton = startDrillListFragment.playerFullScreenButton;
                                                                    if (imageButton != null) {
                                                                        imageButton.setOnClickListener(new StartDrillListFullScreenListener(startDrillListFragment));
                                                                        // Reached only when the fullscreen button field is
                                                                        // set. The return skips the chain of null-handling
                                                                        // tails that follow.
                                                                        StartDrillListFragment.getExoPlayer(VideoLoadRunnable.this.fragment).b(true);
                                                                        return;
                                                                    }
                                                                    v.n.b.g.m("playerFullScreen");
                                                                    throw null;
                                                                }
                                                                v.n.b.g.m("simpleExoPlayer");
                                                                throw null;
                                                            }
                                                            v.n.b.g.m("simpleExoPlayer");
                                                            throw null;
                                                        }
                                                        v.n.b.g.m("simpleExoPlayer");
                                                        throw null;
                                                    }
                                                    v.n.b.g.m("simpleExoPlayer");
                                                    throw null;
                                                }
                                                v.n.b.g.m("simpleExoPlayer");
                                                throw null;
                                            }
                                            v.n.b.g.m("simpleExoPlayer");
                                            throw null;
                                        }
                                    });
                                    // Normal end of run(): the listener is set and the
                                    // null-handling tails below are skipped.
                                    return;
                                }
                                // Each tail from here down is reached when the named view field
                                // was null. It calls v.n.b.g.m with the field name, then throw
                                // null raises a NullPointerException, which the catch block
                                // reports.
                                v.n.b.g.m("textViewReps");
                                throw null;
                            }
                            v.n.b.g.m("textViewDesc");
                            throw null;
                        }
                        v.n.b.g.m("textViewTitle");
                        throw null;
                    }
                    v.n.b.g.m("toolbarTitle");
                    throw null;
                }
                // Reached when imageThumbnail is null on its second read after being set on the
                // first. The tail after it handles a null first read.
                v.n.b.g.m("imageThumbnail");
                throw null;
            }
            v.n.b.g.m("imageThumbnail");
            throw null;
        } catch (Exception e) {
            // The exception is reported through q.j.c.r.c.a().b and then swallowed, so the caller
            // of run() never sees the failure.
            q.j.c.r.c.a().b(e);
        }
    }

    /**
     * Both references are stored as given; neither is checked for null here.
     */
    public VideoLoadRunnable(StartDrillListFragment fragment, Drill drill) {
        this.fragment = fragment;
        this.drill = drill;
    }
}
