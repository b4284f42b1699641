/*
 * Retrofit calls onResponse or onFailure once the search request ends, on the main thread on
 * Android, which the view changes need. Both paths hide the progress bar, but only onResponse
 * touches the list. userId and query serve only the failure log.
 */
package ai.supersub.training.app.screens.onboarding.callbacks;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.DrillList;
import ai.supersub.training.app.data.models.excercisedata.GetSearchExerciseResponse;
import app.ui.adapters.TopPicksAdapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result of a drill search: hides the search screen's progress bar and shows the drills found for
 * the query in its result list (an empty list when nothing matched).
 */
public final class SearchResultCallback implements Callback<GetSearchExerciseResponse> {
    public final Activity activity;
    public final String userId;
    public final String query;

    public SearchResultCallback(Activity activity, String userId, String query) {
        this.activity = activity;
        this.userId = userId;
        this.query = query;
    }

    @Override
    public void onResponse(Call<GetSearchExerciseResponse> call, Response<GetSearchExerciseResponse> response) {
        activity.findViewById(R.id.progress).setVisibility(View.GONE);
        RecyclerView results = activity.findViewById(R.id.recyclerViewSearch);
        // The cast needs the search list to already hold a TopPicksAdapter before the request
        // returns.
        TopPicksAdapter adapter = (TopPicksAdapter) results.getAdapter();
        GetSearchExerciseResponse body = response.body();
        // Retrofit gives a null body for an unsuccessful response, so an error status clears the
        // list just as an empty result does.
        List<DrillList> found = body != null ? body.getSearch() : null;
        // Clearing first keeps the last search's drills from staying beside the new ones.
        adapter.drillList.clear();
        if (found != null) {
            adapter.drillList.addAll(found);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(Call<GetSearchExerciseResponse> call, Throwable t) {
        activity.findViewById(R.id.progress).setVisibility(View.GONE);
        Log.d("search", "search for " + query + " by " + userId + " failed: " + t.getMessage());
    }
}
