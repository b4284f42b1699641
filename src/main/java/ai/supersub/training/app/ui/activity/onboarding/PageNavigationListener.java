/*
 * Drives the intro pager from the next button (mode 0) and the skip text (mode 1), casting target
 * to IntroWalkThrough and pages to the page list.
 */
package ai.supersub.training.app.ui.activity.onboarding;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PageNavigationListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object pages;

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            // Example with three pages: from page 0 the index becomes 1, the pager moves there and
            // the next state stays; from page 1 it becomes 2, the pager moves, and since 2 equals
            // size minus one the get-started state replaces it.
            case 0:
                IntroWalkThrough walkThrough = (IntroWalkThrough) this.target;
                // Synced from the pager first, so swipes or tab taps since the last press are
                // taken into account.
                walkThrough.currentPage = IntroWalkThrough.getScreenPager(walkThrough).getCurrentItem();
                if (((IntroWalkThrough) this.target).currentPage < ((List) this.pages).size()) {
                    walkThrough = (IntroWalkThrough) this.target;
                    int nextPage = ++walkThrough.currentPage;
                    ViewPager pager = walkThrough.screenPager;
                    if (pager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screenPager");
                        throw null;
                    }

                    pager.setCurrentItem(nextPage);
                    IntroWalkThrough.showNextButtonState((IntroWalkThrough) this.target);
                }

                if (((IntroWalkThrough) this.target).currentPage == ((List) this.pages).size() - 1) {
                    IntroWalkThrough.showGetStartedState((IntroWalkThrough) this.target);
                }

                return;
            case 1:
                // Requests index size, one past the last page; ViewPager clamps it to the last
                // page, and the resulting tab selection shows the get-started state.
                IntroWalkThrough.getScreenPager((IntroWalkThrough) this.target).setCurrentItem(((List) this.pages).size());
                return;
            // Any other mode throws a NullPointerException.
            default:
                throw null;
        }
    }

    public PageNavigationListener(int mode, Object target, Object pages) {
        this.mode = mode;
        this.target = target;
        this.pages = pages;
    }
}
