/*
 * Loads and lists the subcategories of one category, then routes a tap to the schedule video
 * screen. onCreateView inflates the data-binding layout, which onViewCreated needs before it wires
 * the list, back button and title. onViewCreated reads the category, mode and title from the
 * arguments and builds a filter map. It then asks WorkoutSubcategoryViewModel to load, and
 * observes its categories and loading LiveData with the view's lifecycle owner so the observers
 * stop when the view is destroyed.
 */
package ai.supersub.training.app.ui.fragments.workoutcreation;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.Categories;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.CategoryAdapter;
import app.ui.adapters.NavigationHelper;
import app.ui.binding.ToolbarRecyclerBinding;
import app.ui.listeners2.CategoryClickListener;
import app.navargs.scheduleVideo.CategoryListObserver;
import app.navargs.scheduleVideo.LoadingStatusObserver;
import app.feed.nav.FeedSubCategoryFragmentArgs;
import app.navargs.scheduleVideo.WorkoutSubCategoryToScheduleVideoAction;
import app.navargs.scheduleVideo.WorkoutVideoFragmentsArgs;
import app.viewmodels.WorkoutSubcategoryViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

import v.s.i;

public final class WorkoutSubCategoryFragment extends Fragment implements CategoryClickListener {

    public WorkoutSubcategoryViewModel viewModel;
    public ToolbarRecyclerBinding dataBinding;
    /**
     * Starts empty, with this fragment as click listener, so row taps arrive in onCategoryClick.
     */
    public final CategoryAdapter subCategoriesAdapter = new CategoryAdapter(new ArrayList<>(), this);
    public Categories category;
    public String categoryName;
    /**
     * "create" selects the category's own id and name; any other value, including null when there
     * are no arguments, selects its parent id and the title argument.
     */
    public String mode;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            viewModel = NavigationHelper.viewModelProvider(this).get(WorkoutSubcategoryViewModel.class);
            Bundle arguments = getArguments();
            if (arguments != null) {
                // The same bundle is decoded by two argument classes, each reading different keys.
                category = WorkoutVideoFragmentsArgs.fromBundle(arguments).getCategory();
                mode = FeedSubCategoryFragmentArgs.fromBundle(arguments).getCheck();
                categoryName = FeedSubCategoryFragmentArgs.fromBundle(arguments).getTitle();
            }

            JSONObject filter = new JSONObject();
            filter.put("type", "subcategory");
            // In create mode with a category whose id is 42 the filter becomes type subcategory
            // with parentId 42; a null id leaves parentId out, since org.json drops a key put with
            // null.
            if ("create".equals(mode)) {
                filter.put("parentId", category != null ? category.get_id() : null);
            } else {
                filter.put("parentId", category != null ? category.getParentId() : null);
            }

            HashMap<String, JSONObject> map = new HashMap<>();
            map.put("filter", filter);
            // Issued before the observers are registered below; LiveData delivers its latest value
            // on registration, so a result that arrives first is not lost.
            viewModel.loadSubcategories(map);

            RecyclerView listToolbarRecyclerView = dataBinding.recyclerView;
            listToolbarRecyclerView.setLayoutManager(new LinearLayoutManager(listToolbarRecyclerView.getContext()));
            listToolbarRecyclerView.setAdapter(subCategoriesAdapter);
            dataBinding.backButton.setOnClickListener(new SubCategorySelectionClickListener(view));
            String title = "create".equals(mode) ? (category != null ? category.getName() : null) : categoryName;
            // A null title sets null text.
            dataBinding.title.setText(title != null ? i.a(title, Locale.getDefault()) : null);
            // Both observers are constructed with this fragment.
            viewModel.categories.observe(getViewLifecycleOwner(), new CategoryListObserver<>(this));
            viewModel.loading.observe(getViewLifecycleOwner(), new LoadingStatusObserver<>(this));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_workout_sub_category,
                container,
                false
        );
        return dataBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onCategoryClick(View v, Categories categories) {
        // The name comes from the category in the arguments, not the tapped subcategory;
        // requireNonNull throws if there were no arguments or the name is null.
        String name = category != null ? category.getName() : null;
        WorkoutSubCategoryToScheduleVideoAction action = new WorkoutSubCategoryToScheduleVideoAction(
                categories,
                Objects.requireNonNull(name)
        );
        NavigationHelper.findNavController(v).navigate(action);
    }

    public static final ToolbarRecyclerBinding getDataBinding(WorkoutSubCategoryFragment fragment) {
        // Null until onCreateView has run.
        return fragment.dataBinding;
    }

    // Rethrows checked exceptions (e.g. from JSONObject.put) unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast a no-op, so the caught throwable leaves onViewCreated as it was
        // thrown.
        throw (T) thrown;
    }
}
