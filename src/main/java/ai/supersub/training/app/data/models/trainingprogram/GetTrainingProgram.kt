/*
 * Groups program metadata with a nullable list of SessionsByDayItem entries; scalar fields default
 * to empty, zero or false when omitted.
 */
package ai.supersub.training.app.data.models.trainingprogram

data class GetTrainingProgram(
    val areaOfImprovement: List<String?>?,
    val thumbnail: String = "",
    val activeDay: Int = 0,
    val _id: String = "",
    val title: String = "",
    val sessionsByDay: List<SessionsByDayItem?>?,
    val doneForToday: Boolean = false,
    val message: String = "",
)
