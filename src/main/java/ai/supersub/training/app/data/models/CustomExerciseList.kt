/*
 * Titled, selectable exercise entry that wraps a DrillList with an xmlType.
 */
package ai.supersub.training.app.data.models

data class CustomExerciseList(
    val title: String,
    var isSelect: Boolean = false,
    val drills: DrillList,
    val xmlType: Int,
)
