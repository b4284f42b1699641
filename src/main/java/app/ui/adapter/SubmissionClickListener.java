/*
 * Click handler that passes the SubmissionsItem it was built with to the listener field of the
 * given AnalysisVideoAdapter, reading that field at click time rather than at construction.
 */
package app.ui.adapter;

import ai.supersub.training.app.data.models.askacoach.SubmissionsItem;

import android.view.View;

public final class SubmissionClickListener implements View.OnClickListener {
    public final AnalysisVideoAdapter adapter;
    public final SubmissionsItem submission;

    public SubmissionClickListener(AnalysisVideoAdapter analysisVideoAdapter, SubmissionsItem submissionsItem) {
        this.adapter = analysisVideoAdapter;
        this.submission = submissionsItem;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.listener.onSubmissionSelected(this.submission);
    }
}
