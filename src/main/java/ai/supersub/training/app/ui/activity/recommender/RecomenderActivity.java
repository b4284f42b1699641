/*
 * Hosts the recommender navigation fragment and changes Back: when the primary navigation fragment
 * is a CreateTpFragment, the Activity returned by its F() is finished instead of the default back
 * handling running.
 */
package ai.supersub.training.app.ui.activity.recommender;

import ai.supersub.training.app.R;
import ai.supersub.training.app.ui.fragments.recomender.CreateTpFragment;

import android.app.Activity;
import android.os.Bundle;

import app.databinding.ResourceIds;

import p.b.k.j;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class RecomenderActivity extends j {

    @Override
    public void onBackPressed() {
        Fragment navHostFragment = getSupportFragmentManager().findFragmentById(ResourceIds.nav_host_fragment);
        FragmentManager childFragmentManager = navHostFragment.getChildFragmentManager();
        Fragment fragment = childFragmentManager.getPrimaryNavigationFragment();
        // Any other primary fragment, including none, falls through to the default back handling.
        if (fragment instanceof CreateTpFragment) {
            Activity activity = ((CreateTpFragment) fragment).F();
            if (activity != null) {
                activity.finish();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recomender);
    }
}
