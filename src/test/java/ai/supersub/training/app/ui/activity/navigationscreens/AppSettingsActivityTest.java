/*
 * Covers the settings screen's paths under Robolectric with a signed-in test user. Most tests
 * build AppSettingsActivity, click one of its cards, capture the started intent and build the
 * opened screen from it. The language and skill tests make a choice, press next, and check the new
 * MainActivity intent's flags together with the value on the backend profile and in local
 * preferences. The help center test checks the loaded page and how links are handled, and the
 * delete tests check that confirming signs the user out and removes the account while cancelling
 * keeps it. The default locale is saved before each test and restored after, so a test that
 * changes it cannot leak into the next.
 */
package ai.supersub.training.app.ui.activity.navigationscreens;

import static ai.supersub.training.app.Screens.started;
import static ai.supersub.training.app.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.supersub.training.app.R;
import ai.supersub.training.app.SignedInUser;
import ai.supersub.training.app.data.models.Categories;
import ai.supersub.training.app.ui.activity.landingpage.MainActivity;
import ai.supersub.training.app.ui.activity.onboarding.ImproveActivity;
import ai.supersub.training.app.ui.activity.onboarding.LanguageSelectionActivity;
import ai.supersub.training.app.ui.activity.onboarding.SplashActivity;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.ResourceIds;
import app.prefs.STMPreference;
import app.ui.listeners.AppWebViewClient;
import java.util.Collections;
import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Settings: changing the language, the skill preferences, the help center, and deleting the account (it is removed from
 * the backend, the device is cleared and the app restarts at the splash).
 */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsActivityTest {
    private SignedInUser user;
    /**
     * The default locale captured in signIn and put back in stop.
     */
    private Locale locale;

    @Before
    public void signIn() throws Exception {
        locale = Locale.getDefault();
        user = new SignedInUser("9000000012");
    }

    @After
    public void stop() {
        user.stop();
        Locale.setDefault(locale);
    }

    /** Lays the list out if the window has not done it yet and taps the row at the position. */
    private static void tap(RecyclerView list, int position, int view) {
        // Measures and lays out the list at a fixed 1080 by 4000 pixels, so view holders exist for
        // the position even when the activity window has not laid the list out.
        // findViewHolderForAdapterPosition returns null for an unbound position, and reading
        // itemView from it would then throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // A view id of 0 clicks the whole row; any other id clicks the child with that id inside
        // the row.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (view == 0 ? row : row.findViewById(view)).performClick();
    }

    /** The settings screen after a tap on one of its cards, and the screen that tap opened. */
    private static Intent openFromSettings(int card, Class<? extends Activity> screen) throws InterruptedException {
        // Builds a fresh settings screen on every call. Only the started intent is returned, so
        // callers build the target activity themselves from it, with its extras.
        AppSettingsActivity settings = Robolectric.buildActivity(AppSettingsActivity.class).setup().get();
        settings.findViewById(card).performClick();
        return started(screen);
    }

    @Test
    public void changedLanguageIsStoredOnTheProfileAndTheHomeRestartsInIt() throws Exception {
        Intent open = openFromSettings(ResourceIds.cardViewLanguage, LanguageSelectionActivity.class);
        LanguageSelectionActivity language = Robolectric.buildActivity(LanguageSelectionActivity.class, open).setup().get();
        // Position 1 is the second language in the list, which the assertions below expect to be
        // "hi"; view 0 taps the whole row.
        tap(language.findViewById(R.id.languageRecyclerview), 1, 0);
        language.findViewById(R.id.NextButton).performClick();

        Intent next = started(MainActivity.class);
        // Together the two flags start the home screen as a new task with the old back stack
        // cleared, so no screen from before the change stays on the stack.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        // The profile is requested with "en", so reading "hi" here shows the saved choice and not
        // the request language.
        assertEquals("hi", user.api.getUser(user.header(), "phone", user.userId, "en").blockingGet().getUser().getLanguageSelected());
        assertEquals("hi", STMPreference.getInstance().getString("SelectedLanguage", null));
        // The language the app applies to its resources, now and when it starts again.
        assertEquals("hi", language.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("hi", PreferenceManager.getDefaultSharedPreferences(language).getString("CHOOSE_LANGUAGE", null));
    }

    @Test
    public void languageChosenAfterTheScreenPausedAndResumedIsStored() throws Exception {
        Intent open = openFromSettings(ResourceIds.cardViewLanguage, LanguageSelectionActivity.class);
        ActivityController<LanguageSelectionActivity> controller = Robolectric.buildActivity(LanguageSelectionActivity.class, open).setup();
        // Pausing and resuming before the choice checks that selecting a language and pressing
        // next still store it after the screen returns from the background.
        controller.pause().resume();
        LanguageSelectionActivity language = controller.get();
        tap(language.findViewById(R.id.languageRecyclerview), 1, 0);
        language.findViewById(R.id.NextButton).performClick();

        started(MainActivity.class);
        assertEquals("hi", user.api.getUser(user.header(), "phone", user.userId, "en").blockingGet().getUser().getLanguageSelected());
    }

    @Test
    public void changedSkillPreferencesAreStoredOnTheProfileAndTheHomeRestarts() throws Exception {
        Intent open = openFromSettings(ResourceIds.cardViewPreferences, ImproveActivity.class);
        // The settings card marks this flow as an update through the userflow extra. The activity
        // is then built from the same intent, so it sees that value.
        assertEquals("update", open.getStringExtra("userflow"));
        ImproveActivity improve = Robolectric.buildActivity(ImproveActivity.class, open).setup().get();
        // The adapter's items are filled after setup, so the test waits for them before indexing.
        waitFor("the skill categories", () -> !improve.categoryAdapter.items.isEmpty());
        // Scans for the first category that is enabled and not yet selected. For example, if item
        // 0 is disabled and item 1 is already selected, the position ends at 2. The loop assumes
        // such an item exists; otherwise get runs past the end and throws.
        int position = 0;
        while (!improve.categoryAdapter.items.get(position).getEnabled()
                || improve.categoryAdapter.items.get(position).isSelect()) {
            position++;
        }
        // The id is read before the tap, so the expected value does not depend on the adapter's
        // state after it changes.
        String ticked = improve.categoryAdapter.items.get(position).get_id();
        tap(improve.findViewById(ResourceIds.recyclerViewImprove), position, R.id.categoryClick);
        improve.findViewById(ResourceIds.NextButton).performClick();

        Intent next = started(MainActivity.class);
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        // The interests must be exactly the one ticked category, both on the backend profile and
        // in the list preference read on the next line.
        assertEquals(Collections.singletonList(ticked), user.api.getUser(user.header(), "phone", user.userId, "en").blockingGet().getUser().getAreaOfInterest());
        assertEquals(Collections.singletonList(ticked), STMPreference.getInstance().getList("user_intrests"));
    }

    @Test
    public void helpCenterLoadsItsPageAndKeepsLinksInTheScreen() throws Exception {
        Intent open = openFromSettings(ResourceIds.cardViewHelpCenter, HelpCenterActivity.class);
        HelpCenterActivity help = Robolectric.buildActivity(HelpCenterActivity.class, open).setup().get();
        WebView page = help.findViewById(ResourceIds.webview);
        // On start, the help screen loads the help page into its web view.
        assertEquals("http://helpcenter.example/", shadowOf(page).getLastLoadedUrl());
        WebViewClient client = shadowOf(page).getWebViewClient();
        assertTrue(client instanceof AppWebViewClient);
        // A link tapped in the page opens in the same view, not in a browser.
        assertTrue(client.shouldOverrideUrlLoading(page, "http://helpcenter.example/faq"));
        assertEquals("http://helpcenter.example/faq", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void deleteAccountConfirmedRemovesTheUserAndRestarts() throws Exception {
        AppSettingsActivity activity = Robolectric.buildActivity(AppSettingsActivity.class).setup().get();
        // Delete opens a confirmation dialog instead of acting at once, so the test waits for that
        // dialog before pressing OK.
        activity.findViewById(ResourceIds.textViewDelete).performClick();
        waitFor("the delete confirmation", () -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(ResourceIds.buttonok).performClick();
        started(SplashActivity.class);
        // An empty userUid preference means the session stored on the device was cleared.
        assertEquals("", STMPreference.getInstance().getString("userUid", ""));
        // A second delete with the old header gets 401, showing the backend no longer accepts this
        // user.
        assertEquals(401, user.api.deleteUser(user.header(), "phone", user.userId).execute().code());
    }

    @Test
    public void cancellingTheDeleteKeepsTheAccount() throws Exception {
        AppSettingsActivity activity = Robolectric.buildActivity(AppSettingsActivity.class).setup().get();
        activity.findViewById(ResourceIds.textViewDelete).performClick();
        waitFor("the delete confirmation", () -> ShadowDialog.getLatestDialog() != null);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Cancel only dismisses the dialog: the delete control stays enabled and the backend still
        // returns the same user id.
        confirm.findViewById(ResourceIds.buttoncancel).performClick();
        waitFor("the confirmation dismissed", () -> !confirm.isShowing());
        assertTrue(activity.findViewById(ResourceIds.textViewDelete).isEnabled());
        assertEquals(user.userId, user.api.getUser(user.header(), "phone", user.userId, "en").blockingGet().getUser().getUserId());
    }
}
