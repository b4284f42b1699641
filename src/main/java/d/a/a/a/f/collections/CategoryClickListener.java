package d.a.a.a.f.collections;

import ai.supersub.training.app.data.models.Categories;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the clicked view and the category id to the adapter's title listener, for the five ids
 * listed here and for any other id.
 */
public final class CategoryClickListener implements View.OnClickListener {
    public final CategoriesAdapter adapter;
    public final Categories category;

    public CategoryClickListener(CategoriesAdapter categoriesAdapter, Categories categories) {
        this.adapter = categoriesAdapter;
        this.category = categories;
    }

    @Override
    public final void onClick(View view) {
        CategoriesAdapter categoriesAdapter = this.adapter;
        Categories categories = this.category;
        Intrinsics.checkNotNullExpressionValue(view, "it");
        String str = null;
        // Any id not in this list is passed to the listener as it is.
        if (Intrinsics.areEqual((Object) categories.get_id(), (Object) "5f37636ba045e78a95d0b29f")) {
            str = "5f37636ba045e78a95d0b29f";
        } else {
            if (Intrinsics.areEqual((Object) categories.get_id(), (Object) "5f37636ba045e78a95d0b2a0")) {
                str = "5f37636ba045e78a95d0b2a0";
            } else {
                if (Intrinsics.areEqual((Object) categories.get_id(), (Object) "5f37636ba045e78a95d0b2a1")) {
                    str = "5f37636ba045e78a95d0b2a1";
                } else {
                    if (Intrinsics.areEqual((Object) categories.get_id(), (Object) "5f37636ba045e78a95d0b2a2")) {
                        str = "5f37636ba045e78a95d0b2a2";
                    } else if (Intrinsics.areEqual((Object) categories.get_id(), (Object) "5f37636ba045e78a95d0b2a3")) {
                        str = "5f37636ba045e78a95d0b2a3";
                    } else {
                        str = categories.get_id();
                    }
                }
            }
        }
        Intrinsics.checkNotNull(str);
        // Runs for listed and unlisted ids alike.
        categoriesAdapter.categoryClickListener.onTitleClick(view, str);
    }
}
