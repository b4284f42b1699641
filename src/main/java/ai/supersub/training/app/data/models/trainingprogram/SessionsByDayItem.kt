/*
 * Element type of GetTrainingProgram's sessionsByDay list, holding two optional SItem values, S1
 * and S2.
 */
package ai.supersub.training.app.data.models.trainingprogram

data class SessionsByDayItem(
    val S1: SItem?,
    val S2: SItem?,
)
