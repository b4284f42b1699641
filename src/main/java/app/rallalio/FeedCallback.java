package app.rallalio;

import ai.supersub.training.app.data.models.DrillList;
import ai.supersub.training.app.data.models.feed.CustomSectionsItem;
import ai.supersub.training.app.data.models.feed.FeedResponse;
import ai.supersub.training.app.data.models.feed.TopPicks;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.home.CategoryAdapter;
import app.ui.home.CustomSectionAdapter;
import app.ui.home.ExploreDrillAdapter;

import java.util.List;

import q.j.c.r.d.j.h0;

import v.n.b.g;

import z.c0;

/**
 * Retrofit-style callback for the explore feed. On both success and failure it stops the shimmer
 * and shows the content and toolbar, so the loading state always ends.
 */
public final class FeedCallback implements z.f<FeedResponse> {
    public final ExploreFragment fragment2;

    @Override
    public void a(z.d_2<FeedResponse> call, c0<FeedResponse> response) {
        g.e(call, "call");
        g.e(response, "response");
        this.fragment2.getShimmerContainer().b();
        FrameLayout frameLayout = this.fragment2.layoutContainer;
        if (frameLayout != null) {
            frameLayout.setVisibility(0);
            ViewGroup viewGroup2 = this.fragment2.layoutExploreToolbar;
            if (viewGroup2 != null) {
                viewGroup2.setVisibility(0);
                this.fragment2.getShimmerContainer().setVisibility(8);
                try {
                    FeedResponse body = response.b;
                    // A response with no body, such as an error status, leaves the views as they
                    // were. The loading placeholder has already been hidden above.
                    if (body == null) {
                        return;
                    }
                    ExploreFragment exploreFragment = this.fragment2;
                    TextView textView = exploreFragment.topPicksTitle;
                    if (textView != null) {
                        TopPicks topPicks = body.getFeed().getTopPicks();
                        textView.setText((topPicks == null ? null : topPicks.getTitle()));
                        body.getFeed().getBanner();
                        FrameLayout frameLayout2 = exploreFragment.learnFromProsCard;
                        if (frameLayout2 != null) {
                            frameLayout2.setVisibility(0);
                            List list = body.getFeed().getCategories();
                            if (list != null) {
                                CategoryAdapter newlist = exploreFragment.categoryAdapter;
                                // Enabled categories are sorted before disabled ones. The sort
                                // returns a new list, so the feed's own list is not reordered.
                                List sorted = v.j.i.c(list, new CategoryComparator<>());
                                g.e(sorted, "newList");
                                // Each adapter has its contents cleared and replaced, then is told
                                // the whole data set changed. A section that is missing from the
                                // feed keeps its previous items.
                                newlist.categories.clear();
                                newlist.categories.addAll(sorted);
                                newlist.notifyDataSetChanged();
                            }
                            TopPicks topPicks2 = body.getFeed().getTopPicks();
                            List<DrillList> drills;
                            if (!(topPicks2 == null || (drills = topPicks2.getDrills()) == null)) {
                                ExploreDrillAdapter newlist2 = exploreFragment.feedAdapter;
                                g.e(drills, "newlist");
                                newlist2.exploreList.clear();
                                newlist2.exploreList.addAll(drills);
                                newlist2.notifyDataSetChanged();
                            }
                            List<CustomSectionsItem> customSections = body.getFeed().getCustomSections();
                            if (customSections != null) {
                                CustomSectionAdapter newlist3 = exploreFragment.customAdapter;
                                g.e(customSections, "newlist");
                                newlist3.sections.clear();
                                newlist3.sections.addAll(customSections);
                                newlist3.notifyDataSetChanged();
                            }
                            // The click listener is replaced on every successful load. It looks up
                            // the drill by position inside the tapped section, and throws if that
                            // section has no drills.
                            exploreFragment.customAdapter.listener = new CustomSectionAdapter.OnSectionClickListener() {
                                @Override
                                public void onSectionClick(View view, int position, int drillPosition, CustomSectionsItem customSections2) {
                                    g.e(view, "view");
                                    g.e(customSections2, "customSections");
                                    List<DrillList> sectionDrills = customSections2.getDrills();
                                    DrillList drillList;
                                    if (sectionDrills == null) {
                                        drillList = null;
                                    } else {
                                        drillList = sectionDrills.get(drillPosition);
                                    }
                                    ExploreFragment exploreFragment2 = FeedCallback.this.fragment2;
                                    g.c(drillList);
                                    exploreFragment2.handleDrillClick(drillList);
                                }
                            };
                        } else {
                            g.m("llBasics");
                            throw null;
                        }
                    } else {
                        g.m("tvTopPick");
                        throw null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    q.j.c.r.c crashlytics = q.j.c.r.c.a();
                    e.printStackTrace();
                    h0 core = crashlytics.a;
                    long elapsed = System.currentTimeMillis() - core.d;
                    q.j.c.r.d.j.u_2 controller = core.g;
                    controller.f_3.b(new q.j.c.r.d.j.l(controller, elapsed, "kotlin.Unit"));
                }
            } else {
                g.m("layoutToolBar");
                throw null;
            }
        } else {
            g.m("layoutContainer");
            throw null;
        }
    }

    @Override
    public void b(z.d_2<FeedResponse> call, Throwable t) {
        g.e(call, "call");
        g.e(t, "t");
        this.fragment2.getShimmerContainer().b();
        FrameLayout frameLayout = this.fragment2.layoutContainer;
        if (frameLayout != null) {
            frameLayout.setVisibility(0);
            ViewGroup viewGroup2 = this.fragment2.layoutExploreToolbar;
            if (viewGroup2 != null) {
                viewGroup2.setVisibility(0);
                this.fragment2.getShimmerContainer().setVisibility(8);
                StringBuilder sb = new StringBuilder();
                // Empty prefix, so a null message is logged as the text "null".
                sb.append((Object) "");
                sb.append((Object) t.getMessage());
                Log.d("error", sb.toString());
                return;
            }
            g.m("layoutToolBar");
            throw null;
        }
        g.m("layoutContainer");
        throw null;
    }

    public FeedCallback(ExploreFragment exploreFragment) {
        this.fragment2 = exploreFragment;
    }
}
