/*
 * Static helpers that wrap androidx Navigation, ViewModelProvider, Glide and Room's CursorUtil,
 * plus formatting of difficulty and duration labels for TextViews. The class holds no state, and
 * its private constructor keeps it from being instantiated.
 */
package app.ui.adapters;

import ai.supersub.training.app.R;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.room.util.CursorUtil;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Shared steps of screens and adapters: finding the NavController, the screens' ViewModel
 * provider, Glide image loading with a spinning placeholder, the drill labels, two fixed
 * directions, and the cursor column look-ups of the DAO queries.
 */
public final class NavigationHelper {

    private NavigationHelper() {
    }

    /** The NavController of the activity's navigation host view. */
    public static NavController findNavController(Activity activity, int viewId) {
        // Navigation.findNavController throws IllegalStateException when no NavController is found
        // for the id.
        return Navigation.findNavController(activity, viewId);
    }

    /** The NavController that the view belongs to. */
    public static NavController findNavController(View view) {
        // Throws IllegalStateException when neither the view nor any of its parents has a
        // NavController set.
        return Navigation.findNavController(view);
    }

    /** The ViewModel provider of an activity or fragment (ViewModelProviders.of). */
    public static ViewModelProvider viewModelProvider(ViewModelStoreOwner owner) {
        // Uses the owner's default factory. A ViewModel fetched through this provider lives as
        // long as the owner's ViewModelStore.
        return new ViewModelProvider(owner);
    }

    /** A spinning progress drawable shown while an image loads. */
    public static CircularProgressDrawable createPlaceholder(Context context) {
        // The stroke width of 5 and the centre radius of 30 are in pixels. start() runs before the
        // drawable is returned, so the spinner is already turning when Glide shows it.
        CircularProgressDrawable drawable = new CircularProgressDrawable(context);
        drawable.setStrokeWidth(5f);
        drawable.setCenterRadius(30f);
        drawable.start();
        return drawable;
    }

    /** Loads the image (or a video's frame) at the url into the view, with the placeholder. */
    public static void loadImage(ImageView view, String url, CircularProgressDrawable placeholder) {
        // A failed load shows R.drawable.ic_launcher in place of the image.
        RequestOptions options = new RequestOptions().placeholder(placeholder).error(R.drawable.ic_launcher);
        Glide.with(view.getContext()).setDefaultRequestOptions(options).load(url).into(view);
    }

    /** Loads the image at the url into the view. */
    public static void loadImage(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).into(view);
    }

    /** Shows the difficulty level (1-10) as its beginner, intermediate or expert label. */
    public static void setDifficulty(TextView view, int difficulty, TextView target) {
        // view only supplies the Context for the string resources. The label is written to target,
        // which may be a different view.
        Context context = view.getContext();
        String label;
        // The bands include their end points: 3 is beginner, 4 is intermediate and 8 is expert. A
        // level of 0, a negative level or anything above 10 shows "Not Defined", which is not
        // taken from string resources and gets no " ." suffix.
        if (difficulty >= 1 && difficulty <= 3) {
            label = context.getString(R.string.beginner) + " .";
        } else if (difficulty >= 4 && difficulty <= 7) {
            label = context.getString(R.string.intermediate) + " .";
        } else if (difficulty >= 8 && difficulty <= 10) {
            label = context.getString(R.string.expert) + " .";
        } else {
            label = "Not Defined";
        }
        target.setText(label);
    }

    /** Shows the duration, given in seconds, in whole minutes. */
    public static void setDuration(TextView view, int duration, TextView target) {
        // Integer division drops the remainder, so 119 seconds shows "1 mins" and anything under
        // 60 shows "0 mins". view is not used.
        target.setText(duration / 60 + " mins");
    }

    /** From the track-progress note screen back to track your progress. */
    public static NavDirections actionAddNoteTrackProgressFragmentToTrackYourProgressFragment() {
        return new ActionOnlyNavDirections(R.id.action_addNoteTrackProgressFragment_to_trackYourProgressFragment);
    }

    /** From the add-note screen back to the notes list. */
    public static NavDirections addNoteToNotesFragment() {
        return new ActionOnlyNavDirections(R.id.action_addNoteFragment_to_notesFragment);
    }

    /** The column's index in the query result, or -1. */
    public static int getColumnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }

    /** The column's index in the query result; throws if the column is missing. */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
