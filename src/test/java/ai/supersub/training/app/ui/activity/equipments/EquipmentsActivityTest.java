/*
 * Opens EquipmentsActivity for drill1 with type "drill" and waits until the list has rows. It then
 * collects each row's equipment name and checks those names and the status view. Polling lets the
 * backend's answer arrive before the rows are read, and user.stop() runs after the test.
 */
package ai.supersub.training.app.ui.activity.equipments;

import static ai.supersub.training.app.Screens.waitFor;
import static org.junit.Assert.assertEquals;

import ai.supersub.training.app.R;
import ai.supersub.training.app.SignedInUser;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Equipment: the screen lists the equipment the backend names for a drill. */
@RunWith(RobolectricTestRunner.class)
public class EquipmentsActivityTest {
    private SignedInUser user;

    @Before
    public void signIn() throws Exception {
        user = new SignedInUser("9000000001");
    }

    @After
    public void stopBackend() {
        user.stop();
    }

    @Test
    public void listsTheDrillsEquipment() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EquipmentsActivity.class)
                .putExtra("drillId", "drill1").putExtra("type", "drill");
        ActivityController<EquipmentsActivity> controller = Robolectric.buildActivity(EquipmentsActivity.class, intent).setup();
        EquipmentsActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.recyclerviewequipments);
        // The RecyclerView only creates child views when it is laid out, so each poll measures it
        // and lays it out at a fixed 1080 by 1920 before counting children.
        waitFor("the equipment listed", () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() > 0;
        });
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.textViewEquipment)).getText().toString());
        }
        // The names must match in order, Bat before Tennis ball, with nothing else listed.
        assertEquals(Arrays.asList("Bat", "Tennis ball"), names);
        // The status view must be hidden once equipment is listed.
        assertEquals(View.GONE, activity.findViewById(R.id.equipmentsstatus).getVisibility());
    }
}
