/*
 * Lists the subcategories of a workout category and opens the exercise screen for a tapped entry.
 * I0 reads the category, mode and title from the navigation arguments and builds a "subcategory"
 * filter whose parentId depends on the mode. It asks WorkoutSubcategoryViewModel to load that
 * filter, wires the list and back button, sets the heading, and registers observers on the view
 * model's categories and loading data. I0 dereferences the binding that r0 stores, so r0 must have
 * run first. Taps come back through onCategoryClick, because the adapter holds this fragment as
 * its listener.
 */
package ai.supersub.training.app.ui.fragments.feedworkout;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.Categories;

import app.ui.adapters.CategoryAdapter;
import app.ui.adapters.NavigationHelper;
import app.ui.binding.ToolbarRecyclerBinding;
import app.ui.listeners2.CategoryClickListener;
import app.feed.nav.ActionFeedSubCategoryFragmentToFeedExerciseFragments;
import app.feed.nav.FeedSubCategoryFragmentArgs;
import app.feed.nav.FeedSubCategoryListObserver;
import app.feed.nav.FeedSubCategoryStatusObserver;
import app.viewmodels.WorkoutSubcategoryViewModel;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import p.m.d.m;
import androidx.lifecycle.ViewModel;

import v.s.i;

public final class FeedSubCategoryFragment extends m implements CategoryClickListener {

    public ToolbarRecyclerBinding binding;

    /**
     * Compared only against "create"; any other value, including null when there are no arguments,
     * selects the parent-based lookup and the title argument.
     */
    public String mode;
    public String title;
    /**
     * Starts with an empty list and this fragment as click listener; the observers registered at
     * the end of I0 are each handed this fragment.
     */
    public final CategoryAdapter adapter = new CategoryAdapter(new ArrayList<>(), this);

    public Categories category;
    /**
     * Fallback used when the arguments carry no category, so category is non-null whenever
     * arguments exist; in create mode it sends "" as parentId.
     */
    public final Categories emptyCategory = new Categories("", "", "", "",
            "", 0, false, false,
            "", "", "");

    public WorkoutSubcategoryViewModel viewModel;

    @Override
    public void I0(View view, Bundle bundle) {
        ViewModel model = NavigationHelper.viewModelProvider(this).get(WorkoutSubcategoryViewModel.class);
        this.viewModel = (WorkoutSubcategoryViewModel) model;
        // When there are no arguments, category, mode and title all stay null, so the filter gets
        // no usable parentId and the heading is set to null.
        Bundle arguments = this.m_2;
        if (arguments != null) {
            FeedSubCategoryFragmentArgs fromBundle = FeedSubCategoryFragmentArgs.fromBundle(arguments);
            Categories category2 = fromBundle.getCategory();
            if (category2 == null) {
                category2 = this.emptyCategory;
            }
            this.category = category2;
            FeedSubCategoryFragmentArgs fromBundle2 = FeedSubCategoryFragmentArgs.fromBundle(arguments);
            this.mode = fromBundle2.getCheck();
            FeedSubCategoryFragmentArgs fromBundle3 = FeedSubCategoryFragmentArgs.fromBundle(arguments);
            this.title = fromBundle3.getTitle();
        }
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("type", "subcategory");
            String parentId;
            // Create mode filters by the category's own id, otherwise by its parent's id; e.g. _id
            // "A" with parentId "P" gives {type: subcategory, parentId: A} in create mode and
            // parentId P otherwise.
            if ("create".equals(this.mode)) {
                parentId = this.category != null ? this.category.get_id() : null;
            } else {
                parentId = this.category != null ? this.category.getParentId() : null;
            }
            // With org.json, putting a null value removes the key, so a null parentId leaves the
            // filter with only "type".
            jSONObject.put("parentId", parentId);
        } catch (JSONException e) {
            // sneakyThrow rethrows the JSONException itself, unwrapped, even though I0 declares no
            // checked exceptions.
            throw sneakyThrow(e);
        }
        // The load request is a single-entry map whose key "filter" holds the JSON built above.
        HashMap<String, JSONObject> hashMap = new HashMap<>();
        hashMap.put("filter", jSONObject);
        WorkoutSubcategoryViewModel workoutSubcategoryViewModel = this.viewModel;
        workoutSubcategoryViewModel.loadSubcategories(hashMap);
        // binding is assigned in r0; I0 fails with a NullPointerException if r0 has not run.
        RecyclerView recyclerView = this.binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(this.adapter);
        this.binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Finishes the Activity returned by F(); nothing happens when it is null.
                Activity activity = FeedSubCategoryFragment.this.F();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        TextView titleView = this.binding.title;
        String titleText;
        // The heading follows the same mode split: the category name in create mode, otherwise the
        // title argument. Either is passed with the default Locale to i.a, and a null source
        // leaves the text null.
        if ("create".equals(this.mode)) {
            Categories category3 = this.category;
            String name = category3 == null ? null : category3.getName();
            if (name == null) {
                titleText = null;
            } else {
                Locale locale = Locale.getDefault();
                titleText = i.a(name, locale);
            }
        } else {
            String str3 = this.title;
            if (str3 == null) {
                titleText = null;
            } else {
                Locale locale2 = Locale.getDefault();
                titleText = i.a(str3, locale2);
            }
        }
        titleView.setText(titleText);
        // Both observers use b0() as owner and receive this fragment.
        this.viewModel.categories.observe(b0(), new FeedSubCategoryListObserver<>(this));
        this.viewModel.loading.observe(b0(), new FeedSubCategoryStatusObserver<>(this));
    }

    @Override
    public View r0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates without attaching to the parent; the cast requires the layout's generated
        // binding to be a ToolbarRecyclerBinding.
        ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_workout_sub_category, viewGroup, false);
        ToolbarRecyclerBinding toolbarRecyclerBinding = (ToolbarRecyclerBinding) inflated;
        this.binding = toolbarRecyclerBinding;
        return toolbarRecyclerBinding.getRoot();
    }

    @Override
    public void t0() {
        K = true;
    }

    @Override
    public void onCategoryClick(View view, Categories categories) {
        // Passes the name of the fragment's own category, not the tapped one, alongside the tapped
        // category; a null category or name throws NullPointerException here.
        Categories category3 = this.category;
        String name = category3 != null ? category3.getName() : null;
        Objects.requireNonNull(name);

        ActionFeedSubCategoryFragmentToFeedExerciseFragments feedExerciseFragments = new ActionFeedSubCategoryFragmentToFeedExerciseFragments(categories, name, null);
        NavigationHelper.findNavController(view).navigate(feedExerciseFragments);
    }

    /**
     * Gives code outside the fragment access to the binding; it returns null until r0 has run.
     */
    public static final ToolbarRecyclerBinding getDataBinding(FeedSubCategoryFragment fragment) {
        return fragment.binding;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is; the
        // RuntimeException return type lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }

}
