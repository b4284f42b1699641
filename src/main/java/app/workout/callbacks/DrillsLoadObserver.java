/*
 * Copies the drills of the activity's workout into the video store: a receives a WorkoutId, and
 * for each drill id of activity.data it scans the WorkoutId's drills and inserts a VideoIdListItem
 * through the activity's VideoViewModel for every match. Rows are inserted in drillIds order, and
 * a drill that matches twice is inserted twice.
 */
package app.workout.callbacks;

import ai.supersub.training.app.data.models.DrillList;
import ai.supersub.training.app.data.models.workout.Workout;
import ai.supersub.training.app.data.models.workout.WorkoutId;
import ai.supersub.training.app.ui.activity.workout.CreateCustomWorkoutActivity;

import app.data.dao.VideoIdListItem;
import app.viewmodels.VideoViewModel;

import p.p.q_2;

import v.n.b.g;

public final class DrillsLoadObserver<T> implements q_2 {
    public final CreateCustomWorkoutActivity activity;

    public DrillsLoadObserver(CreateCustomWorkoutActivity createCustomWorkoutActivity) {
        this.activity = createCustomWorkoutActivity;
    }

    @Override
    public void a(Object o) {
        WorkoutId workoutId = (WorkoutId) o;
        Workout data = this.activity.data;
        // data must be set before this observer receives a value; otherwise the method ends with
        // an exception.
        if (data == null) {
            g.m("data");
            throw null;
        }
        Iterable<String> drillIds = data.getDrillIds();
        // A null drillIds or drills list skips that loop without inserting anything.
        if (drillIds != null) {
            for (String drillId : drillIds) {
                Iterable<DrillList> drills = workoutId.getDrills();
                if (drills != null) {
                    for (DrillList drillList : drills) {
                        if (g.a(drillId, drillList.get_id())) {
                            String id = drillList.get_id();
                            String title = drillList.getTitle();
                            g.c(title);
                            String thumbnail = drillList.getThumbnail();
                            g.c(thumbnail);
                            // The thumbnail and the title each fill two arguments, and the
                            // difficulty is passed as text.
                            VideoIdListItem videoIdListItem = new VideoIdListItem(id, thumbnail, drillList.getThumbnail(), title, String.valueOf(drillList.getDifficulty()), true, drillList.getTitle());
                            VideoViewModel videoViewModel = this.activity.videoViewModel;
                            if (videoViewModel != null) {
                                videoViewModel.insert(videoIdListItem);
                            } else {
                                g.m("videoViewModel");
                                throw null;
                            }
                        }
                    }
                }
            }
        }
    }
}
