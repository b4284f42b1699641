// Stand-in for Play Core's requestReviewFlow call under the shrinker's name; Play Core's review service is replaced by a local stand-in here.
package q.j.a.f.a.g;

import com.google.android.play.core.review.ReviewInfo;

import q.j.a.f.a.i.n_2;

/** Asks the review service for a review flow and completes the task with what it answers. */
public final class f implements Runnable {
    private final h service;
    private final n_2<ReviewInfo> taskSource;

    public f(h service, n_2<ReviewInfo> taskSource, n_2<ReviewInfo> sameTaskSource) {
        this.service = service;
        this.taskSource = taskSource;
    }

    /**
     * Never contacts the Play Store, unlike Play Core's requestReviewFlow, which asks its review
     * service.
     */
    @Override
    public void run() {
        // The local service has no dialog to show: the flow it hands back shows nothing.
        taskSource.b(new a(null));
    }
}
