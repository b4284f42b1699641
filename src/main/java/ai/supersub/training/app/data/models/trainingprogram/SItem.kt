/*
 * Holds two nullable DrillList lists, one under drills and one under warmups.
 */
package ai.supersub.training.app.data.models.trainingprogram

import ai.supersub.training.app.data.models.DrillList

data class SItem(
    val drills: List<DrillList>?,
    val warmups: List<DrillList>?,
)
