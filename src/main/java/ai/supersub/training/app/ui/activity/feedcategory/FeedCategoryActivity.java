package ai.supersub.training.app.ui.activity.feedcategory;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.Categories;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.adapters.NavigationHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hosts the category feed graph and passes its start destination the "category" parcelable from
 * the intent.
 */
public final class FeedCategoryActivity extends AppCompatActivity {

    public Categories categories;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activityfeedcategory);
        Parcelable parcelableExtra = getIntent().getParcelableExtra("category");
        // A launch without a "category" extra fails here, and the cast requires a Categories
        // parcelable.
        Intrinsics.checkNotNull(parcelableExtra);
        this.categories = (Categories) parcelableExtra;
        NavController navController = NavigationHelper.findNavController(this, R.id.nav_host_fragment);
        Bundle bundle2 = new Bundle();
        Categories categories = this.categories;
        if (categories != null) {
            bundle2.putParcelable("category", categories);
            // Every launch from here uses the "create" check and an empty title.
            bundle2.putString("check", "create");
            bundle2.putString("title", "");
            // Restart the graph so its start destination receives these arguments; a recreated
            // activity keeps the restored back stack.
            if (bundle == null) {
                navController.setGraph(navController.getGraph(), bundle2);
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("categories");
        throw null;
    }
}
