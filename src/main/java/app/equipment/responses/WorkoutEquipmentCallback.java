/*
 * Receives the outcome of a workout equipment request for the equipments screen. Both callbacks
 * hide the activity's status bar view first. Then, when response.b is non-null, a(...) passes that
 * body's equipments list straight to the activity's adapter.
 */
package app.equipment.responses;

import ai.supersub.training.app.data.models.equipmentdata.EquipmentsItem;
import ai.supersub.training.app.data.models.equipmentdata.GetWorkoutEquipments;
import ai.supersub.training.app.ui.activity.equipments.EquipmentsActivity;

import app.ui.adapters.EquipmentAdapter;

import android.view.View;

import java.util.List;
import java.util.Objects;

import z.c0;
import z.d_2;
import z.f;

public final class WorkoutEquipmentCallback implements f<GetWorkoutEquipments> {
    public final EquipmentsActivity activity;

    public WorkoutEquipmentCallback(EquipmentsActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public void a(d_2<GetWorkoutEquipments> call, c0<GetWorkoutEquipments> response) {
            activity.getStatusBar().setVisibility(View.GONE);
            GetWorkoutEquipments body = response.b;
            // When response.b is null the adapter keeps whatever list it already showed.
            if (body != null) {
                EquipmentAdapter adapter = activity.adapter;
                List<EquipmentsItem> equipments = body.getEquipments();
                // Fails with NullPointerException on a null list instead of handing null to
                // updateList.
                Objects.requireNonNull(equipments);
                adapter.updateList(equipments);
            }
        }

        @Override
        public void b(d_2<GetWorkoutEquipments> call, Throwable t) {
            activity.getStatusBar().setVisibility(View.GONE);
        }
}
