/*
 * Groups a possibly null list of drills under a section title.
 */
package ai.supersub.training.app.data.models.feed

import ai.supersub.training.app.data.models.DrillList

data class CustomSectionsItem(
    val drills: List<DrillList>?,
    val title: String = ""
)
