/*
 * Starts a custom workout. It reads the workout id and type from the launching intent, tints the
 * toolbar title white and reads several workout settings through the shared preference singleton.
 * It then passes the id and type to the navigation graph's start destination as arguments. The
 * singleton is created lazily and needs its context set beforehand, or any access here throws.
 * Back presses get default handling unless the shown destination is the workout timer fragment.
 */
package ai.supersub.training.app.ui.activity.workout;

import ai.supersub.training.app.R;
import ai.supersub.training.app.ui.fragments.workoutexecution.workoutTimerFragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;

import app.databinding.ResourceIds;
import app.ui.adapters.NavigationHelper;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;

import java.util.HashMap;

import p.b.k.j;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import v.n.b.g;

public final class ExecuteCustomWorkoutActivity extends j {

    /**
     * Read from the "workoutId" extra in onCreate and forwarded unchanged as a navigation
     * argument.
     */
    public String workoutId;
    /**
     * Read from the "workoutType" extra in onCreate and forwarded unchanged as a navigation
     * argument.
     */
    public String workoutType;
    /**
     * Raw map from boxed view id to the View found for it, filled lazily so repeated lookups skip
     * findViewById; a null result is stored too, but it reads back as null, so the search simply
     * runs again.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_custom_workout);
        String wid = null;
        Intent intent = getIntent();
        g.d(intent, "intent");
        // The intent may carry no extras at all; wid then stays null going into the check below.
        Bundle extras = intent.getExtras();
        if (extras != null) {
            wid = extras.getString("workoutId");
        }
        g.c(wid);
        workoutId = wid;
        // Reset so that a missing "workoutType" extra leaves wid null instead of still holding the
        // workout id read just above.
        wid = null;
        extras = getIntent().getExtras();
        if (extras != null) {
            wid = extras.getString("workoutType");
        }
        g.c(wid);
        workoutType = wid;

        // Toolbar lookup through the cached view map
        int toolbarId = ResourceIds.toolbar;
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        // Looked up once and cached; a layout without a toolbar yields null, which the check
        // before setTitleTextColor tolerates.
        View toolbarView = (View) viewCache.get(toolbarId);
        if (toolbarView == null) {
            toolbarView = findViewById(toolbarId);
            viewCache.put(toolbarId, toolbarView);
        }
        Toolbar toolbar = (Toolbar) toolbarView;
        if (toolbar != null) {
            toolbar.setTitleTextColor(Color.WHITE);
        }

        // Lazy singleton: the outer check skips locking once an instance exists, and the inner
        // check under the class lock stops two threads from both constructing one. With no context
        // set there is nothing to build from, so a PreferenceException is raised instead.
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Kickline Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        // Reads the stored workout name with an empty-string default; the same guarded creation
        // and lookup repeat below for the session id, guidelines, drill size, get-ready frequency
        // and duration keys.
        STMPreference namePreference = STMPreference.instance;
        if (namePreference != null) {
            namePreference.getString("workout_name", "");
        }
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Kickline Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference sessionPreference = STMPreference.instance;
        if (sessionPreference != null) {
            sessionPreference.getString("sessionId", "");
        }
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Kickline Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference guidelinesPreference = STMPreference.instance;
        if (guidelinesPreference != null) {
            guidelinesPreference.getString("guidelines", "");
        }
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Kickline Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference drillSizePreference = STMPreference.instance;
        if (drillSizePreference != null) {
            drillSizePreference.getString("drillsize", "");
        }
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Kickline Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference getReadyPreference = STMPreference.instance;
        if (getReadyPreference != null) {
            getReadyPreference.getString("workout_getready_frequency", "");
        }
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Kickline Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference durationPreference = STMPreference.instance;
        if (durationPreference != null) {
            durationPreference.getString("workout_duration", "");
        }

        // Arguments reuse the intent's key names, so destinations read "workoutId" and
        // "workoutType" from their argument bundle.
        NavController navController = NavigationHelper.findNavController(this, R.id.nav_host_fragment);
        Bundle bundle = new Bundle();
        bundle.putString("workoutId", workoutId);
        bundle.putString("workoutType", workoutType);
        // Setting the graph only on first creation keeps the back stack restored after recreation;
        // setting it again would re-enter the start destination.
        if (savedInstanceState == null) {
            navController.setGraph(navController.getGraph(), bundle);
        }
    }

    @Override
    public void onBackPressed() {
        // Finds the navigation host, then its child manager's primary navigation fragment, which
        // is the destination currently on screen.
        Fragment fragment = this.getSupportFragmentManager().findFragmentById(ResourceIds.nav_host_fragment);
        g.d(fragment, "nav_host_fragment");
        FragmentManager childManager = fragment.getChildFragmentManager();
        g.d(childManager, "nav_host_fragment.childFragmentManager");
        Fragment curFragment = childManager.getPrimaryNavigationFragment();
        if (curFragment instanceof workoutTimerFragment) {
            // Back press is ignored while the workout timer is shown
            if ((workoutTimerFragment) curFragment == null) {
                throw null;
            }
        } else {
            // Any other destination gets the superclass back behaviour.
            super.onBackPressed();
        }
    }
}
