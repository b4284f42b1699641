/*
 * Handles taps on the explore screen's search field and its learn-from-pros card, building an
 * Intent for the chosen activity from the type given at construction and handing it to the
 * ExploreFragment passed in.
 */
package app.rallalio;

import ai.supersub.training.app.ui.activity.learnfrompro.LearnFromProActivity;
import ai.supersub.training.app.ui.activity.onboarding.SearchActivity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 *  Click handler of the explore screen: type 0 opens search, type 1 opens learn from pros.
 */

public final class ExploreClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 are handled; any other value makes onClick throw NullPointerException through
     * throw null.
     */
    public final int type;

    /**
     * Declared as Object but cast to ExploreFragment on every click, so another type fails there
     * with ClassCastException.
     */
    public final Object fragment;

    public ExploreClickListener(int type,Object fragment){
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        Intent intent;
        Context context;
        Class target;
        switch(this.type) {
            case 0:
                // Both branches use the fragment's F() as the Intent context and differ only in
                // the target class.
                context = (Context)((ExploreFragment)this.fragment).F();
                target = SearchActivity.class;
                intent = new Intent(context, target);
                ((ExploreFragment)this.fragment).e1(intent);
                break;
            case 1:
                context = (Context)((ExploreFragment)this.fragment).F();
                target = LearnFromProActivity.class;
                intent = new Intent(context, target);
                ((ExploreFragment)this.fragment).e1(intent);
                break;
            default:
                throw null;
        }

    }
}
