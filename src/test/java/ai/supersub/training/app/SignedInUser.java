package ai.supersub.training.app;

import ai.supersub.training.app.data.models.retriveuser.RetriveUser;
import ai.supersub.training.app.data.models.retriveuser.User;
import ai.supersub.training.app.data.models.steps.StepsItem;
import ai.supersub.training.app.data.models.userprofile.ProfileNameUpdateRequestBody;
import ai.supersub.training.app.data.models.users.GetUserSuccessResponse;
import app.network.api.TrainingApi;
import app.network.api.ViewModelFactory;
import app.prefs.STMPreference;
import backend.TrainingBackend;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import org.robolectric.RuntimeEnvironment;

/**
 * Test helper: the backend stand-in on a free port, the app pointed at it, and a user signed in
 * through the app's own client with the preferences its sign-in stores.
 */
public final class SignedInUser {
    public final TrainingBackend backend;
    public final TrainingApi api;
    public final String userId;
    public final String token;

    public SignedInUser(String phoneNumber) throws Exception {
        // Port 0 lets a free port be chosen, which backend.port() then reports.
        backend = TrainingBackend.fromContentFile().start(0);
        System.setProperty("api.base.url", "http://localhost:" + backend.port() + "/");
        api = new ViewModelFactory(RuntimeEnvironment.getApplication()).create(TrainingApi.class);
        GetUserSuccessResponse signedIn = retrieveUser(phoneNumber);
        userId = signedIn.getUser().getUserId();
        token = signedIn.getUser().getToken();
        STMPreference preference = STMPreference.getInstance();
        // These are the keys SignInCompleteListener writes and VideoViewModel reads, so screens
        // opened afterwards act as this user.
        preference.putString("userAuthToken", token);
        preference.putString("userUid", userId);
        preference.putString("auth_strategy", "phone");
        preference.putString("SelectedLanguage", "en");
        preference.putString("userFirstName", "Asha");
        // A non-empty interest list is the case in which sign-in goes straight to the main screen.
        preference.putList("user_intrests", Collections.singletonList("batting"));
    }

    /** A sign-in on this backend, as its answer gives it; only the constructor puts it in the app's preferences. */
    public GetUserSuccessResponse retrieveUser(String phoneNumber) throws Exception {
        User user = new User();
        user.phoneNumber = phoneNumber;
        user.countryCode = "91";
        user.strategy = "phone";
        // A fixed device id, so every sign-in here reports the same device.
        user.deviceId = "device1";
        user.deviceName = "Robolectric";
        user.firstName = "Asha";
        // body() is null for an error status such as 412, so callers get null rather than an
        // exception.
        return api.retrieveUser(new RetriveUser(user), "YOUR_CLIENT_KEY").execute().body();
    }

    /** Friends who sign in, then create their profile with this user's referral code, as profile creation sends it. */
    public void friendsSignUpWithTheCode(String... phoneNumbers) throws Exception {
        // The referral code is read from the server for this user and sent in each friend's
        // profile update.
        String code = api.getUser(header(), "phone", userId, "en").blockingGet().getUser().getReferralCode();
        for (String phoneNumber : phoneNumbers) {
            ai.supersub.training.app.data.models.users.User friend = retrieveUser(phoneNumber).getUser();
            ai.supersub.training.app.data.models.userprofile.User profile = new ai.supersub.training.app.data.models.userprofile.User();
            profile.setFirstName("Ravi");
            profile.setReferenceCode(code);
            api.updateProfileName("Bearer " + friend.getToken(), "phone", friend.getUserId(), new ProfileNameUpdateRequestBody(profile)).blockingGet();
        }
    }

    /** Supercoins earned as the steps screen pays them: today's steps uploaded and claimed, a coin for each thousand. */
    public void earnStepCoins(int steps) {
        StepsItem day = new StepsItem();
        // Today in the machine's default time zone, in yyyy-MM-dd form with US digits.
        day.setDate(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
        day.setSteps(steps);
        api.updateSteps(header(), "phone", userId, Collections.singletonList(day)).blockingGet();
        // Takes the first entry of the list fetched with both filters null.
        String stepId = api.getUserSteps(header(), "phone", userId, null, null).blockingGet().getSteps().get(0).get_id();
        api.claimStepCoins(header(), "phone", userId, stepId).blockingGet();
    }

    /** "Bearer <token>", as the screens send it. */
    public String header() {
        return "Bearer " + token;
    }

    public void stop() {
        backend.stop();
    }
}
