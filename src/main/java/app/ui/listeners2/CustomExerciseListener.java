/*
 * Callback contract with one method that receives a CustomExerciseList.
 */
package app.ui.listeners2;

import ai.supersub.training.app.data.models.CustomExerciseList;

public interface CustomExerciseListener {
    void onExerciseSelected(CustomExerciseList customExerciseList);
}
