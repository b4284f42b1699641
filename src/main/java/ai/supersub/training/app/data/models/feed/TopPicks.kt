/*
 * Holds the top picks section: a titled, possibly null list of drills.
 */
package ai.supersub.training.app.data.models.feed

import ai.supersub.training.app.data.models.DrillList

data class TopPicks(
    val drills: List<DrillList>?,
    val title: String = ""
)
