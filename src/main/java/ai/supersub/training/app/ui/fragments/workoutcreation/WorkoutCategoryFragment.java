/*
 * Lists top-level workout categories and routes a tap to the next screen. onViewCreated reads the
 * user id, a bearer-prefixed auth token, the auth strategy and the selected language from the
 * shared preferences. It builds a filter map of the form {"filter": {"type": "category"}} and
 * calls loadCategories at once and again on every swipe-to-refresh. loadCategories builds the
 * request with TrainingApi and hands the resulting call a CategoriesFetchCallback holding this
 * fragment; getStatus exposes the loading animation view outside the class. onCategoryClick
 * chooses between the subcategory screen and the videos screen from the category's child count.
 */
package ai.supersub.training.app.ui.fragments.workoutcreation;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.Categories;
import ai.supersub.training.app.data.models.customschedule.categorylist.CategorySuccessResponse;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.ResourceIds;
import app.ui.adapters.CategoriesAdapter;
import app.ui.adapters.NavigationHelper;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;
import app.ui.listeners2.CategoryClickListener;
import app.network.api.TrainingApi;
import app.network.api.ViewModelFactory;
import app.navargs.scheduleVideo.CategoriesFetchCallback;
import app.navargs.scheduleVideo.ScheduleCategoryToVideosAction;
import app.navargs.scheduleVideo.WorkoutSubCategoryAction;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import ai.supersub.training.app.util.SafeArgsHelper;

import org.json.JSONObject;

import retrofit2.Call;

public final class WorkoutCategoryFragment extends Fragment implements CategoryClickListener {

    /**
     * Loading animation made visible whenever a load starts; getStatus reads it from outside the
     * class.
     */
    public LottieAnimationView status;
    public RecyclerView categoriesList;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Created with an empty list and this fragment as click listener, so row taps arrive in
     * onCategoryClick.
     */
    public CategoriesAdapter categoriesAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_categories_layout, container, false);
        categoriesList = view.findViewById(R.id.categoryList);
        swipeRefresh = view.findViewById(R.id.swiperefresh);
        status = view.findViewById(R.id.status);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The whole body is wrapped so the checked JSONException from JSONObject.put can leave
        // this override, which cannot declare it, through rethrow.
        try {
            // Lazily creates the shared preference instance; init() must have been called before
            if (STMPreference.instance == null) {
                if (STMPreference.context == null) {
                    throw new PreferenceException("Example Coaching SDK Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                }
                synchronized (STMPreference.class) {
                    if (STMPreference.instance == null) {
                        STMPreference.instance = new STMPreference(null);
                    }
                }
            }
            STMPreference preferences = STMPreference.instance;
            // Captured once; the refresh lambda reuses these values, so a preference changed later
            // is not seen until the view is created again.
            String userUid = preferences != null ? preferences.getString("userUid", "") : null;

            Activity activity = getActivity();
            Context applicationContext = activity != null ? activity.getApplicationContext() : null;
            // Null when the fragment has no activity, in which case loadCategories builds no
            // request.
            TrainingApi api2 = applicationContext != null
                    ? new ViewModelFactory(applicationContext).create(TrainingApi.class)
                    : null;

            // Same check as above; it only builds an instance if none exists yet.
            if (STMPreference.instance == null) {
                if (STMPreference.context == null) {
                    throw new PreferenceException("Example Coaching SDK Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                }
                synchronized (STMPreference.class) {
                    if (STMPreference.instance == null) {
                        STMPreference.instance = new STMPreference(null);
                    }
                }
            }
            preferences = STMPreference.instance;
            // With a stored token of abc this yields "Bearer abc".
            String userAuthToken = "Bearer " + (preferences != null ? preferences.getString("userAuthToken", "") : null);

            if (STMPreference.instance == null) {
                if (STMPreference.context == null) {
                    throw new PreferenceException("Example Coaching SDK Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                }
                synchronized (STMPreference.class) {
                    if (STMPreference.instance == null) {
                        STMPreference.instance = new STMPreference(null);
                    }
                }
            }
            preferences = STMPreference.instance;
            // Falls back to a fixed default strategy when none is stored.
            String authStrategy = preferences != null ? preferences.getString("auth_strategy", "exampleco") : null;

            if (STMPreference.instance == null) {
                if (STMPreference.context == null) {
                    throw new PreferenceException("Example Coaching SDK Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                }
                synchronized (STMPreference.class) {
                    if (STMPreference.instance == null) {
                        STMPreference.instance = new STMPreference(null);
                    }
                }
            }
            preferences = STMPreference.instance;
            // Defaults to en; requireNonNull below turns a null result into a NullPointerException
            // before loadCategories is entered.
            String language = preferences != null ? preferences.getString("SelectedLanguage", "en") : null;

            JSONObject filter = new JSONObject();
            filter.put("type", "category");

            HashMap<String, JSONObject> map = new HashMap<>();
            map.put("filter", filter);

            // Each pull reissues the request with the same captured values and shows the loading
            // animation again.
            swipeRefresh.setOnRefreshListener(() -> {
                loadCategories(this, userUid, api2, userAuthToken, authStrategy, map, Objects.requireNonNull(language));
                status.setVisibility(View.VISIBLE);
            });
            status.setVisibility(View.VISIBLE);
            // Initial load, with the animation already shown.
            loadCategories(this, userUid, api2, userAuthToken, authStrategy, map, Objects.requireNonNull(language));
            // getView() returns the view from onCreateView, the same object as view here.
            ImageButton backbutton = getView().findViewById(ResourceIds.backbutton);
            // The back button navigates to the schedule details screen through
            // CategoryScheduleClickListener.
            backbutton.setOnClickListener(new CategoryScheduleClickListener(view));

            categoriesList.setLayoutManager(new LinearLayoutManager(getActivity()));
            categoriesAdapter = new CategoriesAdapter(new ArrayList<>(), this);
            categoriesList.setAdapter(categoriesAdapter);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public static final void loadCategories(WorkoutCategoryFragment fragment, String userUid, TrainingApi api2,
            String userAuthToken, String authStrategy, HashMap<String, JSONObject> map, String language) {
        // When there was no activity at creation api2 is null; then no call is built, nothing is
        // sent and the status view is left as it is.
        s.a.d_2<CategorySuccessResponse> call = api2 != null
                ? api2.getCategoryList(userAuthToken, authStrategy, map, language)
                : null;
        if (call != null) {
            // The callback is created holding the fragment passed in and handed to the call.
            call.k(new CategoriesFetchCallback(fragment));
        }
    }

    @Override
    public void onCategoryClick(View v, Categories categories) {
        Integer children = categories.getChildren();
        // Only an explicit child count of 0 skips the subcategory screen: a count of 3 or a null
        // count goes to subcategories, while 0 goes straight to the category's videos.
        if (children == null || children.intValue() != 0) {
            // Passes the tapped category along with the mode string "create".
            WorkoutSubCategoryAction workoutSubCategoryAction = new WorkoutSubCategoryAction(categories, "create", "", null);

            NavigationHelper.findNavController(v).navigate(workoutSubCategoryAction);
        } else {
            // Passes the tapped category together with its name.
            ScheduleCategoryToVideosAction action = new ScheduleCategoryToVideosAction(categories, categories.getName(), null);
            NavigationHelper.findNavController(v).navigate(action);
        }
    }

    public static final LottieAnimationView getStatus(WorkoutCategoryFragment fragment) {
        // Returns null until onCreateView has run.
        return fragment.status;
    }

    // Rethrows checked exceptions (e.g. from JSONObject.put) unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast does nothing and the original throwable propagates
        // unwrapped; the RuntimeException return type only lets callers write throw rethrow(...)
        // to satisfy the compiler.
        throw (T) thrown;
    }
}
