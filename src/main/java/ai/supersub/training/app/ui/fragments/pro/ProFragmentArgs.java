/*
 * Reads ProFragment's arguments from a Bundle into a map. Instances are built through fromBundle,
 * and getCategoryItem reads the stored value back.
 */
package ai.supersub.training.app.ui.fragments.pro;

import ai.supersub.training.app.data.models.learnfrombasics.AvailableCategoriesItem;

import android.os.Bundle;

import java.util.HashMap;

/**
 * Arguments of ProFragment (pro_navigation): the pros' category picked in the list, as
 * ActionProListFragmentToProFragment puts it in the bundle.
 */
public class ProFragmentArgs {
    public final HashMap arguments = new HashMap();

    @androidx.annotation.NonNull
    public static ProFragmentArgs fromBundle(@androidx.annotation.NonNull Bundle bundle) {
        ProFragmentArgs __result = new ProFragmentArgs();
        // The class loader is set first so getParcelable can rebuild the app's own Parcelable
        // class.
        bundle.setClassLoader(ProFragmentArgs.class.getClassLoader());
        // A missing key throws. A key present with a null value is kept, so getCategoryItem can
        // then return null.
        if (bundle.containsKey("categoryItem")) {
            AvailableCategoriesItem categoryItem = (AvailableCategoriesItem) bundle.getParcelable("categoryItem");
            __result.arguments.put("categoryItem", categoryItem);
        } else {
            throw new IllegalArgumentException("Required argument \"categoryItem\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public AvailableCategoriesItem getCategoryItem() {
        return (AvailableCategoriesItem) this.arguments.get("categoryItem");
    }
}
