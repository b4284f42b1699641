/*
 * Shows a success message passed through navigation arguments, then closes the hosting activity
 * three seconds after the view is created. The message view is found in onCreateView and filled in
 * onViewCreated, so the two must run in that order.
 */
package ai.supersub.training.app.ui.fragments.workoutcreation;

import ai.supersub.training.app.R;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.training.module.core.ui.screens.workoutcreation.SuccessFragmentArgs;

public final class SuccessFragment extends Fragment {

    public TextView textViewmsg;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_success, container, false);
        TextView textViewTitle = rootView.findViewById(R.id.textViewTitle);
        textViewmsg = rootView.findViewById(R.id.textViewMessage);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments the layout's own text stays in place.
            textViewmsg.setText(SuccessFragmentArgs.fromBundle(arguments).getMessage());
        }
        // A Handler built on the thread running onViewCreated, the main thread, so the delayed
        // finish runs on the UI thread.
        new Handler().postDelayed(() -> {
            Activity activity = getActivity();
            // The fragment may have been detached during the 3000 ms wait; then getActivity() is
            // null and nothing is finished.
            if (activity != null) {
                activity.finish();
            }
        }, 3000L);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
