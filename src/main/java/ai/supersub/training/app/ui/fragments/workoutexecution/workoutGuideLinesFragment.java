/*
 * Shows the guidelines screen for one drill: it reads the drill and workout type from the
 * navigation arguments, shows the drill title capitalized and the target-zone image, and wires the
 * back and next buttons to ButtonClickListener with codes 0 and 1. onCreateView must run first,
 * because it inflates the layout and sets backButton, which onViewCreated uses. Views other than
 * the back button are fetched through findCachedViewById, whose cache onDestroyView empties.
 */
package ai.supersub.training.app.ui.fragments.workoutexecution;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.drill.Drill;
import ai.supersub.training.app.data.models.drill.TargetZone;
import app.ui.adapters.NavigationHelper;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Locale;

import kotlin.text.StringsKt;
import app.workout.nav.WorkoutGuideLinesFragmentArgs;

public final class workoutGuideLinesFragment extends Fragment {

  public Drill drill;
  public String workoutType;
  public ImageButton backButton;
  /**
   * Maps layout ids to views found in the current view. It is created lazily on first lookup and
   * emptied when the view is destroyed, so a recreated view never gets views from the previous
   * one.
   */
  public HashMap<Integer, View> viewCache;

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Bundle arguments = getArguments();
    if (arguments != null) {
      drill = WorkoutGuideLinesFragmentArgs.fromBundle(arguments).getDrill();
      workoutType = WorkoutGuideLinesFragmentArgs.fromBundle(arguments).getWorkoutType();
    }
    // Code 0 marks the back action and code 1 marks the next button below; both listeners also
    // receive this fragment and the root view.
    backButton.setOnClickListener(new ButtonClickListener(0, this, view));

    TextView fragTitle = (TextView) findCachedViewById(R.id.frag_title);
    Drill currentDrill = this.drill;
    String title;
    String capitalizedTitle;
    // A missing drill or title leaves the text null. Otherwise only the first character changes,
    // using the default locale, so "sprint drill" becomes "Sprint drill".
    if (currentDrill != null && (title = currentDrill.getTitle()) != null) {
      capitalizedTitle = StringsKt.capitalize(title, Locale.getDefault());
    } else {
      capitalizedTitle = null;
    }
    fragTitle.setText(capitalizedTitle);

    ImageView imageViewDrill = (ImageView) findCachedViewById(R.id.imageViewDrill);
    // Stays null when there is no drill or the drill has no target zone; that null is still passed
    // to loadImage together with a placeholder built from the image view's context.
    String imageUrl = null;
    if (this.drill != null) {
      TargetZone targetZone = this.drill.getTargetZone();
      if (targetZone != null) {
        imageUrl = targetZone.getImageUrl();
      }
    }
    Context context = ((ImageView) findCachedViewById(R.id.imageViewDrill)).getContext();
    NavigationHelper.loadImage(imageViewDrill, imageUrl, NavigationHelper.createPlaceholder(context));

    ((Button) findCachedViewById(R.id.buttonNext)).setOnClickListener(new ButtonClickListener(1, this, view));
  }

  // Looks up a view of the fragment's layout once and keeps it for later calls
  public View findCachedViewById(int id) {
    if (viewCache == null) {
      viewCache = new HashMap<>();
    }
    View view = viewCache.get(id);
    // A cache miss asks the current root view. An id the layout lacks is stored as null, so later
    // calls repeat the lookup.
    if (view == null) {
      View root = getView();
      if (root == null) {
        // Before onCreateView has returned a view, or after it is gone, this returns null and
        // caches nothing.
        return null;
      }
      view = root.findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (viewCache != null) {
      viewCache.clear();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // The view is not attached here because the fragment manager adds it to the container itself.
    View view = inflater.inflate(R.layout.fragment_guide_lines, container, false);
    backButton = (ImageButton) view.findViewById(R.id.backbutton);
    return view;
  }

}
