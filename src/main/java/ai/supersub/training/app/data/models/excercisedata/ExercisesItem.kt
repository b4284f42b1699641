/*
 * Groups drills under a section header, with a mutable isselect flag for selection state.
 */
package ai.supersub.training.app.data.models.excercisedata

import ai.supersub.training.app.data.models.DrillList

data class ExercisesItem(
    val drills : List<DrillList>?,
    var isselect : Boolean=false,
    val sectionHeader : String=""
)
