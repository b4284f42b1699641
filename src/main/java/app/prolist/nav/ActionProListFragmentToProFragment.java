/*
 * Holds one category item for a navigation step to the pro screen and turns it into a Bundle. The
 * constructor rejects null and stores the item in the shared arguments map. a() writes it under
 * the key categoryItem and b() returns R.id.action_proListFragment_to_proFragment. equals,
 * hashCode and toString all read the same map.
 */
package app.prolist.nav;

import ai.supersub.training.app.R;

import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import p.s.k;

public class ActionProListFragmentToProFragment implements k {
    /**
     * Public and mutable, so entries changed after construction also change a(), equals and
     * hashCode.
     */
    public final HashMap arguments;

    public ActionProListFragmentToProFragment(@androidx.annotation.NonNull ai.supersub.training.app.data.models.learnfrombasics.AvailableCategoriesItem categoryItem, ProListActionTag tag) {
        this.arguments = new HashMap();
        if (categoryItem != null) {
            this.arguments.put("categoryItem", categoryItem);
            return;
        }
        throw new IllegalArgumentException("Argument \"categoryItem\" is marked as non-null but was passed a null value.");
    }

    @Override
    @androidx.annotation.NonNull
    public android.os.Bundle a() {
        android.os.Bundle _result = new android.os.Bundle();
        if (this.arguments.containsKey("categoryItem")) {
            ai.supersub.training.app.data.models.learnfrombasics.AvailableCategoriesItem categoryItem = (ai.supersub.training.app.data.models.learnfrombasics.AvailableCategoriesItem) this.arguments.get("categoryItem");
            // Parcelable types, and a null value, go through putParcelable; a Serializable type
            // uses putSerializable; any other type throws UnsupportedOperationException. The test
            // is on the declared class, so every non-null call takes the same branch.
            if (Parcelable.class.isAssignableFrom(ai.supersub.training.app.data.models.learnfrombasics.AvailableCategoriesItem.class) || categoryItem == null) {
                _result.putParcelable("categoryItem", (Parcelable) Parcelable.class.cast(categoryItem));
            } else if (Serializable.class.isAssignableFrom(ai.supersub.training.app.data.models.learnfrombasics.AvailableCategoriesItem.class)) {
                _result.putSerializable("categoryItem", (Serializable) Serializable.class.cast(categoryItem));
            } else {
                throw new UnsupportedOperationException(ai.supersub.training.app.data.models.learnfrombasics.AvailableCategoriesItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return _result;
    }

    @Override
    @androidx.annotation.IdRes
    public int b() {
        return R.id.action_proListFragment_to_proFragment;
    }

    @androidx.annotation.NonNull
    public ai.supersub.training.app.data.models.learnfrombasics.AvailableCategoriesItem getCategoryItem() {
        return (ai.supersub.training.app.data.models.learnfrombasics.AvailableCategoriesItem) this.arguments.get("categoryItem");
    }

    public boolean equals(java.lang.Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || app.prolist.nav.ActionProListFragmentToProFragment.class != object.getClass()) {
            return false;
        }
        app.prolist.nav.ActionProListFragmentToProFragment that = (app.prolist.nav.ActionProListFragmentToProFragment) object;
        // Equal only when both maps hold the key or both lack it, and the items are equal or both
        // null.
        if (this.arguments.containsKey("categoryItem") != that.arguments.containsKey("categoryItem")) {
            return false;
        }
        if (getCategoryItem() != null) {
            if (!getCategoryItem().equals(that.getCategoryItem())) {
                return false;
            }
        } else if (that.getCategoryItem() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result;
        if (getCategoryItem() != null) {
            result = getCategoryItem().hashCode();
        } else {
            result = 0;
        }
        // With item hash 0 this gives (0 + 31) * 31 = 961 plus a fixed constant. int overflow
        // wraps silently.
        return ((result + 31) * 31) + 2131361886;
    }

    public java.lang.String toString() {
        // Gives ActionProListFragmentToProFragment(actionId=<id>){categoryItem=<item>}, printing
        // null for a missing item.
        StringBuilder append = new StringBuilder().append("ActionProListFragmentToProFragment(actionId=").append(R.id.action_proListFragment_to_proFragment).append("){");
        StringBuilder append2 = new StringBuilder().append("categoryItem=");
        return append.append(append2.append(getCategoryItem()).toString()).append("}").toString();
    }
}
