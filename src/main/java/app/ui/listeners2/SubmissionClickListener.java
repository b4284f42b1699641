/*
 * Single-method callback handing a SubmissionsItem to its implementer.
 */
package app.ui.listeners2;

import ai.supersub.training.app.data.models.askacoach.SubmissionsItem;

public interface SubmissionClickListener {
    void onSubmissionClick(SubmissionsItem submissionsItem);
}
