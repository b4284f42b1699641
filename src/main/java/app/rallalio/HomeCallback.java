/*
 * Handles the home-screen request for a HomeFragment: a() runs on a response and b() on a failure,
 * and both hide the progress indicator. With a body present, a() tags each daily mission with a
 * layout number taken from its type string. It then replaces the contents of the active-programs
 * pager adapter and the daily-missions adapter. After that it shows or hides the referral banner,
 * loads the coach banner image and stores the banner's coin count in STMPreference. Finally the
 * referral banner is wired to open InviteFriendsActivity. Missing required views or adapters end
 * in throw null, a NullPointerException.
 */
package app.rallalio;

import ai.supersub.training.app.data.models.home.ActiveTrainingProgramsItem;
import ai.supersub.training.app.data.models.home.CoachBanner;
import ai.supersub.training.app.data.models.home.DailyMissionsItem;
import ai.supersub.training.app.data.models.home.HomeSuccessResponse;
import ai.supersub.training.app.ui.activity.navigationscreens.InviteFriendsActivity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.prefs.PreferenceException;
import app.prefs.STMPreference;
import app.ui.adapters.ActiveProgramsPagerAdapter;
import app.ui.adapters.NavigationHelper;
import d.a.a.a.f.home.HomeAdapter;

import java.util.List;

import v.n.b.g;

import z.c0;

public final class HomeCallback implements z.f<HomeSuccessResponse> {
    /**
     * Fragment whose views and adapters the callback updates; fixed at construction.
     */
    public final HomeFragment fragment3;

    public HomeCallback(HomeFragment homeFragment) {
        this.fragment3 = homeFragment;
    }

    @Override
    public void a(z.d_2<HomeSuccessResponse> call, c0<HomeSuccessResponse> response) {
        g.e(call, "call");
        g.e(response, "response");
        // The progress indicator is hidden first, so it goes away even when the body turns out to
        // be null.
        ImageView imageView = this.fragment3.progressBar;
        if (imageView != null) {
            imageView.setVisibility(8);
            FrameLayout frameLayout = this.fragment3.llContainer;
            if (frameLayout != null) {
                frameLayout.setVisibility(0);
                HomeSuccessResponse body = response.b;
                // A null body returns right after the container is shown, leaving the earlier
                // content in place.
                if (body == null) {
                    return;
                }
                HomeFragment homeFragment = this.fragment3;
                g.e(body, "response");
                List<DailyMissionsItem> dailyMissions = body.getDailyMissions();
                g.c(dailyMissions);
                // Maps type names to layout numbers, "ListItem1" to 1 through "ListItem4" to 4;
                // any other type hits continue, so that item keeps whatever xmlType it already
                // had.
                for (DailyMissionsItem value : dailyMissions) {
                    int xmlType;
                    if (g.a(value.getType(), "ListItem1")) {
                        xmlType = 1;
                    } else if (g.a(value.getType(), "ListItem2")) {
                        xmlType = 2;
                    } else if (g.a(value.getType(), "ListItem3")) {
                        xmlType = 3;
                    } else {
                        if (!g.a(value.getType(), "ListItem4")) {
                            continue;
                        }
                        xmlType = 4;
                    }
                    value.setXmlType(xmlType);
                }
                ActiveProgramsPagerAdapter activeProgramsPagerAdapter = homeFragment.getPagerAdapter();
                // A null pager adapter falls through to the pagerAdapter throw, so neither adapter
                // is filled and no banner is touched.
                if (activeProgramsPagerAdapter != null) {
                    List<ActiveTrainingProgramsItem> list = body.getActiveTrainingPrograms();
                    g.c(list);
                    g.e(list, "newlist");
                    // Clearing before addAll makes the pager hold exactly the new program list.
                    activeProgramsPagerAdapter.getMListScreen().clear();
                    activeProgramsPagerAdapter.getMListScreen().addAll(list);
                    activeProgramsPagerAdapter.notifyDataSetChanged();

                    HomeAdapter homeAdapter = homeFragment.getDailyAdapter();
                    List<DailyMissionsItem> list2 = body.getDailyMissions();
                    g.c(list2);
                    // A null daily adapter ends in the bare throw null further down, after the
                    // pager has already been refilled, so the banners are never updated.
                    if (homeAdapter != null) {
                        g.e(list2, "newlist");
                        homeAdapter.items.clear();
                        homeAdapter.items.addAll(list2);
                        homeAdapter.notifyDataSetChanged();
                        // The referral banner is hidden when the response has none; otherwise it
                        // is shown and loaded with a placeholder built from the view's own
                        // context.
                        if (body.getReferralBanner() == null) {
                            homeFragment.getImBanner().setVisibility(8);
                        } else {
                            homeFragment.getImBanner().setVisibility(0);
                            ImageView bannerImage = homeFragment.getImBanner();
                            String imageUrl = body.getReferralBanner().getImageUrl();
                            Context context = homeFragment.getImBanner().getContext();
                            g.d(context, "imBanner.context");
                            NavigationHelper.loadImage(bannerImage, imageUrl, NavigationHelper.createPlaceholder(context));
                        }
                        CoachBanner askacoachbanner = body.getAskACoachBanner();
                        // Without a coach banner nothing is loaded or stored, and the coach image
                        // view keeps its earlier picture.
                        if (askacoachbanner != null) {
                            ImageView imageView2 = homeFragment.imCoachBanner;
                            // imCoachBanner is read twice, once as the load target and once for
                            // its context, and a null on either read ends in throw null.
                            if (imageView2 != null) {
                                String imageUrl2 = askacoachbanner.getImageUrl();
                                ImageView imageView3 = homeFragment.imCoachBanner;
                                if (imageView3 != null) {
                                    Context context2 = imageView3.getContext();
                                    g.d(context2, "imCoachBanner.context");
                                    NavigationHelper.loadImage(imageView2, imageUrl2, NavigationHelper.createPlaceholder(context2));
                                    // Lazily creates the STMPreference singleton with
                                    // double-checked locking under the class lock; it throws
                                    // PreferenceException while STMPreference.context is still
                                    // null.
                                    if (STMPreference.instance == null) {
                                        if (STMPreference.context == null) {
                                            throw new PreferenceException("Fieldcraft Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                                        }
                                        synchronized (STMPreference.class) {
                                            if (STMPreference.instance == null) {
                                                STMPreference.instance = new STMPreference(null);
                                            }
                                        }
                                    }
                                    STMPreference preference = STMPreference.instance;
                                    if (preference != null) {
                                        // The coin count is written under "coach_supercoins",
                                        // overwriting any value stored there before.
                                        preference.putInt("coach_supercoins", askacoachbanner.getSupercoins());
                                    }
                                } else {
                                    g.m("imCoachBanner");
                                    throw null;
                                }
                            } else {
                                g.m("imCoachBanner");
                                throw null;
                            }
                        }
                        // The listener is attached even when the referral banner was just hidden.
                        homeFragment.getImBanner().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                // The fragment's context is read at click time to build the intent
                                // for InviteFriendsActivity.
                                HomeCallback.this.fragment3.startActivity(new Intent(HomeCallback.this.fragment3.getContext(), InviteFriendsActivity.class));
                            }
                        });
                        return;
                    }
                    throw null;
                }
                g.m("pagerAdapter");
                throw null;
            }
            g.m("llContainer");
            throw null;
        }
        g.m("progressBar");
        throw null;
    }

    /**
     * On failure only the progress indicator is hidden; the container stays as it was and nothing
     * is logged.
     */
    @Override
    public void b(z.d_2<HomeSuccessResponse> call, Throwable t) {
        g.e(call, "call");
        g.e(t, "t");
        ImageView imageView = this.fragment3.progressBar;
        if (imageView != null) {
            imageView.setVisibility(8);
        } else {
            g.m("progressBar");
            throw null;
        }
    }
}
