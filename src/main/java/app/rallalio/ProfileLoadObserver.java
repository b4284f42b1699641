package app.rallalio;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.users.GetUserSuccessResponse;
import ai.supersub.training.app.data.models.users.Streaks;
import ai.supersub.training.app.data.models.users.User;
import app.ui.adapters.NavigationHelper;
import app.viewmodels.UserViewModel;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Observer for the user profile request.
 *
 * On success the stored user is replaced and the Profile Fragment updates its UI,
 * on error the edit button is enabled again and the error is logged.
 */
public final class ProfileLoadObserver extends t.c.o.a {

    /**
     * The Profile Fragment that the observer is associated with.
     */
    public final ProfileFragment fragment;

    public ProfileLoadObserver(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    /**
     * Called when the request completes successfully and the user profile data is received.
     *
     * @param o the response object containing the user profile data
     */
    @Override
    public void b(Object o) {
        // The cast assumes the request always emits a GetUserSuccessResponse; any other type
        // throws ClassCastException here.
        GetUserSuccessResponse response = (GetUserSuccessResponse) o;
        FrameLayout editCard = this.fragment.editCard;
        // The edit card is re-enabled first so it is usable again even if a later step throws.
        editCard.setEnabled(true);
        UserViewModel userViewModel = this.fragment.userViewModel;
        // The DAO task is started before addUser so the stored user can be replaced rather than
        // added alongside the old one; both run asynchronously, so their order is not guaranteed.
        userViewModel.new ClearUsersTask(userViewModel.database.userDao()).execute(new Void[0]);
        this.fragment.userViewModel.addUser(response.getUser());
        User user = response.getUser();
        this.fragment.user = user;
        // A null first or last name prints as "null", for example "Ana null".
        this.fragment.nameText.setText(this.fragment.getUser().getFirstName() + " " + this.fragment.getUser().getLastName());
        Streaks streaks = this.fragment.getUser().getStreaks();
        // Without streaks the text becomes the string "null" rather than empty.
        this.fragment.streaksText.setText(String.valueOf(streaks != null ? Integer.valueOf(streaks.getLongestStreak()) : null));
        this.fragment.supercoinsText.setText(String.valueOf(this.fragment.getUser().getSupercoins()));
        ShapeableImageView imageView = this.fragment.getProfileImageView();
        String imageUrl = this.fragment.getUser().getProfileImage();
        Context context = this.fragment.getProfileImageView().getContext();
        NavigationHelper.loadImage(imageView, imageUrl, NavigationHelper.createPlaceholder(context));
        // An absent profile completion is shown as 0.
        Integer profileCompletion = this.fragment.getUser().getProfileCompletion();
        int completion = profileCompletion != null ? profileCompletion.intValue() : 0;
        this.fragment.profileProgress.setProgress(completion);
        // The percentage is built by concatenation, so 80 plus the resource text gives "80"
        // followed by that text.
        this.fragment.profilePercentageText.setText(completion
                + this.fragment.a0(R.string.percent_profile_complete));
    }

    /**
     * Called when the request encounters an error or fails.
     *
     * @param e the throwable object containing information about the error
     */
    @Override
    public void d(Throwable e) {
        FrameLayout editCard = this.fragment.editCard;
        editCard.setEnabled(true);
        // Errors are only logged; the profile keeps whatever the stored user last showed.
        Log.d("error", e.toString());
    }

}
