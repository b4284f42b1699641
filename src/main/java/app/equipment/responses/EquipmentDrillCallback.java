/*
 * Receives the outcome of a drill equipment request for the equipments screen. Both callbacks
 * first hide the activity's status bar view. Then, when response.b is non-null, a(...) passes the
 * equipments list of that body's exercise to the activity's adapter.
 */
package app.equipment.responses;

import ai.supersub.training.app.data.models.equipmentdata.EquipmentsItem;
import ai.supersub.training.app.data.models.equipmentdata.GetDrillEquipment;
import ai.supersub.training.app.ui.activity.equipments.EquipmentsActivity;

import app.ui.adapters.EquipmentAdapter;

import android.view.View;

import java.util.List;
import java.util.Objects;

import z.c0;
import z.d_2;
import z.f;

public final class EquipmentDrillCallback implements f<GetDrillEquipment> {
    public final EquipmentsActivity activity;

    public EquipmentDrillCallback(EquipmentsActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public void a(d_2<GetDrillEquipment> call, c0<GetDrillEquipment> response) {
            activity.getStatusBar().setVisibility(View.GONE);
            GetDrillEquipment body = response.b;
            // A null response.b leaves the adapter's current list as it was.
            if (body != null) {
                EquipmentAdapter adapter = activity.adapter;
                List<EquipmentsItem> equipments = body.getExercise().getEquipments();
                // A null list throws NullPointerException here, so updateList never receives null.
                Objects.requireNonNull(equipments);
                adapter.updateList(equipments);
            }
        }

        @Override
        public void b(d_2<GetDrillEquipment> call, Throwable t) {
            activity.getStatusBar().setVisibility(View.GONE);
        }
}
