/*
 * Keeps the bottom navigation in step with the view pager and logs a view event for each selected
 * tab. On each selection it unchecks the previous menu item, or the first item before any
 * selection. It then sends a tab-specific event to Mixpanel unless the user opted out, and always
 * to Firebase Analytics. Finally it checks the menu item at the same index and stores it in the
 * activity's menuItemSel. Pages map to menu items by index: 0 home, 1 drills, 2 ask a coach, 3
 * profile.
 */
package app.landing.callbacks;

import ai.supersub.training.app.ui.activity.landingpage.MainActivity;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import app.databinding.ResourceIds;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.json.JSONException;
import org.json.JSONObject;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * This value is sent as userId in both the Mixpanel JSON and the Firebase bundle.
     */
    public final String userId;
    public final MainActivity activity;

    public PageChangeListener(MainActivity activity, String mUserId) {
        this.activity = activity;
        this.userId = mUserId;
    }
    /**
     * Only completed selections matter here, so scroll state is ignored.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Intermediate scroll offsets are not used.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // menuItemSel is null until the first selection, so the first menu item is unchecked
        // instead.
        if(activity.menuItemSel != null) {
            activity.menuItemSel.setChecked(false);
        } else {
            MenuItem item = ((BottomNavigationView) activity.findCachedViewById(ResourceIds.navigation)).getMenu().getItem(0);
            item.setChecked(false);
        }

        JSONObject data;
        Bundle bundle;
        Log.d("page", "onPageSelected: " + position);
        // Each case assigns event inside its try block and reads it afterwards. The rethrow in the
        // catch block is what satisfies Java's definite-assignment check.
        String event;
        // each tab logs a view event to both trackers
        switch(position) {
            case 1:
                try {
                    data = new JSONObject();
                    data.put("userId", this.userId);
                    data.put("environment", "prod");
                    event = "view_drills_tab";
                    // Opted-out users skip only this Mixpanel call, and the Firebase event below
                    // is logged regardless.
                    if(!MainActivity.getMixpanel(activity).hasOptedOutTracking()) {
                        MainActivity.getMixpanel(activity).track(event, data);
                    }
                } catch (JSONException e) {
                    // JSONException is a checked exception, so it is rethrown as an unchecked one,
                    // which ends the callback with a crash.
                    throw new RuntimeException("Could not encode tap_drills_tab in JSON");
                }

                bundle = new Bundle();
                bundle.putString("userId", this.userId);
                MainActivity.getFirebaseAnalytics(activity).logEvent(event, bundle);
                break;
            case 2:
                try {
                    data = new JSONObject();
                    data.put("userId", this.userId);
                    data.put("environment", "prod");
                    event = "view_ask_a_coach_tab";
                    if(!MainActivity.getMixpanel(activity).hasOptedOutTracking()) {
                        MainActivity.getMixpanel(activity).track(event, data);
                    }
                } catch (JSONException e) {
                    throw new RuntimeException("Could not encode Ask Coach Tab in JSON");
                }

                bundle = new Bundle();
                bundle.putString("userId", this.userId);
                MainActivity.getFirebaseAnalytics(activity).logEvent(event, bundle);
                break;
            case 3:
                try {
                    data = new JSONObject();
                    data.put("userId", this.userId);
                    data.put("environment", "prod");
                    event = "view_profile_tab";
                    if(!MainActivity.getMixpanel(activity).hasOptedOutTracking()) {
                        MainActivity.getMixpanel(activity).track(event, data);
                    }
                } catch (JSONException e) {
                    throw new RuntimeException("Could not encode View Profile Tab in JSON");
                }

                bundle = new Bundle();
                bundle.putString("userId", this.userId);
                MainActivity.getFirebaseAnalytics(activity).logEvent(event, bundle);
                break;
            // As the last case it needs no break. Positions outside 0 to 3 log nothing but still
            // reach the menu update below.
            case 0:
                try {
                    data = new JSONObject();
                    data.put("userId", this.userId);
                    data.put("environment", "prod");
                    event = "view_home_tab";
                    if(!MainActivity.getMixpanel(activity).hasOptedOutTracking()) {
                        MainActivity.getMixpanel(activity).track(event, data);
                    }
                }catch (JSONException e) {
                    throw new RuntimeException("Could not encode View Home Tab in JSON");
                }

                bundle = new Bundle();
                bundle.putString("userId", this.userId);
                MainActivity.getFirebaseAnalytics(activity).logEvent(event, bundle);
        }

        // getItem throws for a position that has no menu item, so the pager must not have more
        // pages than the menu has items.
        MenuItem selectedItem = ((BottomNavigationView)activity.findCachedViewById(ResourceIds.navigation)).getMenu().getItem(position);
        selectedItem.setChecked(true);
        // The item is stored so the next selection can uncheck it.
        activity.menuItemSel = ((BottomNavigationView)activity.findCachedViewById(ResourceIds.navigation)).getMenu().getItem(position);
    }
}
