package ai.supersub.training.app.ui.activity.trainingprogram;

import ai.supersub.training.app.R;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.navigation.NavController;

import app.ui.adapters.NavigationHelper;

import java.util.ArrayList;

import p.b.k.j;

import v.n.b.g;

public final class TrainingExecutionActivity extends j {
    public ArrayList<String> warmupList;
    public String trainingId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training_execution);

        String tid = getIntent().getStringExtra("trainingId");

        // Both extras are required; a launch without "trainingId" or "warmupList" fails here
        // rather than later inside the navigation graph.
        g.c(tid);
        trainingId = tid;

        ArrayList<String> tWarmupList = getIntent().getStringArrayListExtra("warmupList");
        g.c(tWarmupList);
        warmupList = tWarmupList;
        // The array is sized to the list so toArray fills it in place instead of allocating a
        // second one.
        String[] warmUpArray = new String[warmupList.size()];
        NavController navController = NavigationHelper.findNavController(this, R.id.nav_host_fragment);
        Bundle bundle = new Bundle();
        bundle.putString("trainingId", trainingId);
        bundle.putStringArray("warmupList", warmupList.toArray(warmUpArray));
        // The start destination is re-entered with the extras as its arguments, so the first
        // fragment reads "trainingId" and "warmupList" from its argument bundle. A recreated
        // activity keeps the restored back stack.
        if (savedInstanceState == null) {
            navController.setGraph(navController.getGraph(), bundle);
        }
    }
}
