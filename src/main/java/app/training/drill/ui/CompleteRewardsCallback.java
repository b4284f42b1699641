/*
 * Handles the reply to a rewards request on the training-complete screen and then drives the
 * streak update. Method a clears the loading state, shows the earned coins and XP, and adds both
 * to totals kept in STMPreference. It then compares today's UTC date with the stored last access
 * date to pick a new current and longest streak, and sends them with the stored credentials; that
 * second reply goes to StreakUpdateCallback, which reads the fragment.sessionCount set here.
 * Method b handles a failed call by restoring the content without any rewards, and all screen
 * state lives in fields of the fragment passed in.
 */
package app.training.drill.ui;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.UpdateSuccessResponse;
import ai.supersub.training.app.data.models.rewards.GetRewardsResponse;
import ai.supersub.training.app.data.models.users.Streaks;
import ai.supersub.training.app.data.models.userstreaks.UpdateUserStreaks;
import ai.supersub.training.app.data.models.userstreaks.user;
import ai.supersub.training.app.ui.fragments.trainingprogramexecution.TrainingCompleteFragment;
import app.network.api.TrainingApi;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;

import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class CompleteRewardsCallback implements z.f<GetRewardsResponse> {
    public final TrainingCompleteFragment fragment;
    public final TrainingApi service;
    public final String authToken;
    public final String userId;
    public final String deviceId;

    /**
     * Keeps the fragment whose views are updated, plus the service and the token, user id and
     * device id that are passed unchanged to the streak update request.
     */
    public CompleteRewardsCallback(TrainingCompleteFragment trainingCompleteFragment, TrainingApi trainingApi, String authToken, String userId, String deviceId) {
        this.fragment = trainingCompleteFragment;
        this.service = trainingApi;
        this.authToken = authToken;
        this.userId = userId;
        this.deviceId = deviceId;
    }

    @Override
    public void a(z.d_2<GetRewardsResponse> call, z.c0<GetRewardsResponse> response) {
        // the date parsing below throws a checked exception that the callback cannot declare
        try {
            String currentDate = null;
            // The loading state is cleared before any status check, so the 500 and empty-body
            // returns below still show the content and program name.
            this.fragment.statusAnimation.setVisibility(View.GONE);
            this.fragment.containerLayout.setVisibility(View.VISIBLE);
            this.fragment.bottomLayout.setVisibility(View.VISIBLE);
            TrainingCompleteFragment trainingCompleteFragment = this.fragment;
            // Upper-cased with the device locale, e.g. a program named leg day shows as LEG DAY.
            trainingCompleteFragment.programNameText.setText(trainingCompleteFragment.programName.toUpperCase(Locale.getDefault()));
            // HTTP status of the raw response
            if (response.a.i_2 == 500) {
                // Only a 500 status stops here; other non-success codes fall through to the body
                // check.
                this.fragment.submitButton.setEnabled(true);
                return;
            }
            // An empty body ends the handler with the loading state already cleared and the submit
            // button enabled.
            GetRewardsResponse rewardsResponse = response.b;
            if (rewardsResponse == null) {
                this.fragment.submitButton.setEnabled(true);
                return;
            }
            TrainingCompleteFragment fragment = this.fragment;
            TrainingApi service = this.service;
            String authToken = this.authToken;
            String userId = this.userId;
            String deviceId = this.deviceId;
            // An exception in this block is printed and the submit button re-enabled; the XP text,
            // totals and streak steps after it still run.
            try {
                fragment.earnedText.setVisibility(View.VISIBLE);
                fragment.earnedCoinsText.setVisibility(View.VISIBLE);
                fragment.earnedCoinsText.setText(" " + rewardsResponse.getRewards().getSupercoins() + " "
                        + fragment.getString(R.string.supercoins));
                Animation loadAnimation = AnimationUtils.loadAnimation(fragment.getActivity(), R.anim.fadein);
                fragment.earnedCoinsText.startAnimation(loadAnimation);
                fragment.submitButton.setEnabled(true);
            } catch (Exception e) {
                e.printStackTrace();
                fragment.submitButton.setEnabled(true);
            }
            fragment.gainedText.setText(fragment.getString(R.string.you_have_gained) + " "
                    + rewardsResponse.getRewards().getEarnedXP() + " XP");
            // The level display is hidden on success too; only the gained-XP text and the coin
            // text stay visible.
            fragment.roundProgressBar.setVisibility(View.INVISIBLE);
            fragment.levelText.setVisibility(View.INVISIBLE);

            // Lazy singleton lookup repeated before each preference access: with no instance it
            // throws PreferenceException unless a context was set, then creates the instance under
            // a class lock with a second null check inside the lock.
            if (STMPreference.instance == null) {
                if (STMPreference.context == null) {
                    throw new PreferenceException("Fieldcoach Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                }
                synchronized (STMPreference.class) {
                    if (STMPreference.instance == null) {
                        STMPreference.instance = new STMPreference(null);
                    }
                }
            }
            STMPreference preference = STMPreference.instance;
            if (preference != null) {
                int superCoins = fragment.superCoins;
                // Running coin total: the earned supercoins plus fragment.superCoins, e.g. 20
                // earned and 130 held stores 150.
                preference.putInt("user_supercoins", rewardsResponse.getRewards().getSupercoins() + superCoins);
            }

            if (STMPreference.instance == null) {
                if (STMPreference.context == null) {
                    throw new PreferenceException("Fieldcoach Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                }
                synchronized (STMPreference.class) {
                    if (STMPreference.instance == null) {
                        STMPreference.instance = new STMPreference(null);
                    }
                }
            }
            preference = STMPreference.instance;
            Integer storedDailyXp;
            if (preference != null) {
                // A missing key reads as 0, so a first session starts from zero daily XP.
                storedDailyXp = preference.getInt("userdailyxp", 0);
            } else {
                storedDailyXp = null;
            }
            // Unboxed for the sum written to userdailyxp further down.
            int dailyXp = storedDailyXp;

            if (STMPreference.instance == null) {
                if (STMPreference.context == null) {
                    throw new PreferenceException("Fieldcoach Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                }
                synchronized (STMPreference.class) {
                    if (STMPreference.instance == null) {
                        STMPreference.instance = new STMPreference(null);
                    }
                }
            }
            preference = STMPreference.instance;
            Integer storedCurrentStreak;
            if (preference != null) {
                storedCurrentStreak = preference.getInt("currentstreak", 0);
            } else {
                storedCurrentStreak = null;
            }
            // Kept on the fragment because StreakUpdateCallback later writes sessionCount + 1 back
            // under currentstreak after a success reply.
            fragment.sessionCount = storedCurrentStreak;

            if (STMPreference.instance == null) {
                if (STMPreference.context == null) {
                    throw new PreferenceException("Fieldcoach Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                }
                synchronized (STMPreference.class) {
                    if (STMPreference.instance == null) {
                        STMPreference.instance = new STMPreference(null);
                    }
                }
            }
            preference = STMPreference.instance;
            Integer storedLongestStreak;
            if (preference != null) {
                storedLongestStreak = preference.getInt("longeststreak", 0);
            } else {
                storedLongestStreak = null;
            }
            // The longest streak, read with default 0, decides in the branches below whether it
            // grows along with the current one.
            int longestStreak = storedLongestStreak;

            if (STMPreference.instance == null) {
                if (STMPreference.context == null) {
                    throw new PreferenceException("Fieldcoach Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                }
                synchronized (STMPreference.class) {
                    if (STMPreference.instance == null) {
                        STMPreference.instance = new STMPreference(null);
                    }
                }
            }
            preference = STMPreference.instance;
            String lastAccessedDate;
            if (preference != null) {
                // The empty default makes lastDate fall back to today below, so the day difference
                // comes out as 0 and the streak is left unchanged.
                lastAccessedDate = preference.getString("lastaccesseddate", "");
            } else {
                lastAccessedDate = null;
            }

            if (STMPreference.instance == null) {
                if (STMPreference.context == null) {
                    throw new PreferenceException("Fieldcoach Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                }
                synchronized (STMPreference.class) {
                    if (STMPreference.instance == null) {
                        STMPreference.instance = new STMPreference(null);
                    }
                }
            }
            preference = STMPreference.instance;
            if (preference != null) {
                // Daily XP is added before the streak decision, so it is saved even when the
                // same-day branch returns early; e.g. 40 stored plus 25 earned stores 65.
                preference.putInt("userdailyxp", rewardsResponse.getRewards().getEarnedXP() + dailyXp);
            }

            // Only the yyyy-MM-dd prefix is compared; a stored date shorter than 10 characters,
            // including the empty default, counts as today, as the user load stores now when there
            // is no streak date.
            String lastDate = lastAccessedDate.length() >= 10 ? lastAccessedDate.substring(0, 10) : null;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.sss'Z'", Locale.US);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Today's UTC timestamp; its first 10 characters are the yyyy-MM-dd day compared
            // below.
            String nowStringDate = simpleDateFormat.format(new Date());
            if (nowStringDate != null) {
                currentDate = nowStringDate.substring(0, 10);
            }
            if (lastDate == null) {
                lastDate = currentDate;
            }
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
            // both days are UTC dates; parsing them in UTC keeps every day 24 hours long
            simpleDateFormat2.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date parse = simpleDateFormat2.parse(currentDate);
            Date parse2 = simpleDateFormat2.parse(lastDate);
            // Whole UTC days between the two dates; abs makes the order irrelevant and integer
            // division drops any remainder, e.g. 172800000 ms / 86400000 gives 2.
            String dayDifference = Long.toString(Math.abs(parse.getTime() - parse2.getTime()) / 86400000);
            Log.d("datediff", dayDifference);
            int days = Integer.parseInt(dayDifference);
            z.d_2<UpdateSuccessResponse> updateUserStreaks;
            StreakUpdateCallback streakUpdateCallback;
            if (days == 1) {
                // consecutive day: the streak grows, and so does the longest one once it is reached
                if (fragment.sessionCount >= longestStreak) {
                    SimpleDateFormat accessFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.sss'Z'", Locale.US);
                    accessFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    // Example: current 5 and longest 5 send 6 and 6, plus the current UTC
                    // timestamp as the new access date.
                    user streakUser = new user(new Streaks(fragment.sessionCount + 1, longestStreak + 1,
                            accessFormat.format(new Date())));
                    updateUserStreaks = service.updateUserStreaks(authToken, userId, deviceId, new UpdateUserStreaks(streakUser));
                    streakUpdateCallback = new StreakUpdateCallback(fragment);
                } else {
                    SimpleDateFormat accessFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.sss'Z'", Locale.US);
                    accessFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    // Example: current 3 and longest 8 send 4 and keep 8.
                    user streakUser = new user(new Streaks(fragment.sessionCount + 1, longestStreak,
                            accessFormat.format(new Date())));
                    updateUserStreaks = service.updateUserStreaks(authToken, userId, deviceId, new UpdateUserStreaks(streakUser));
                    streakUpdateCallback = new StreakUpdateCallback(fragment);
                }
            } else {
                // The difference is never negative and 1 is handled above, so this is the same-day
                // case: nothing is sent and the stored streak stays as is.
                if (days <= 1) {
                    Log.d("userupdatestreak", "already updated");
                    return;
                }
                // a day was missed: the streak starts over
                int longest = longestStreak == 0 ? 1 : longestStreak;
                SimpleDateFormat accessFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.sss'Z'", Locale.US);
                accessFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                // Example: a longest streak of 0 becomes 1 so it is not below the new current
                // streak of 1; a longest streak of 9 stays 9.
                user streakUser = new user(new Streaks(1, longest, accessFormat.format(new Date())));
                updateUserStreaks = service.updateUserStreaks(authToken, userId, deviceId, new UpdateUserStreaks(streakUser));
                streakUpdateCallback = new StreakUpdateCallback(fragment);
            }
            // Whichever branch ran supplies the request; it is passed to k together with a
            // StreakUpdateCallback bound to the same fragment.
            updateUserStreaks.k(streakUpdateCallback);
        } catch (ParseException e) {
            // sneakyThrow always throws, so the ParseException leaves this method unwrapped; the
            // throw keyword here only marks the line as ending the path.
            throw sneakyThrow(e);
        }
    }

    /**
     * Failure path: shows the content with the program name but hides the XP text, progress bar
     * and level text, and re-enables submit; no preferences change and no streak request is sent.
     */
    @Override
    public void b(z.d_2<GetRewardsResponse> call, Throwable t) {
        this.fragment.statusAnimation.setVisibility(View.GONE);
        this.fragment.containerLayout.setVisibility(View.VISIBLE);
        this.fragment.bottomLayout.setVisibility(View.VISIBLE);
        this.fragment.gainedText.setVisibility(View.INVISIBLE);
        this.fragment.roundProgressBar.setVisibility(View.INVISIBLE);
        this.fragment.levelText.setVisibility(View.INVISIBLE);
        TrainingCompleteFragment fragment = this.fragment;
        fragment.programNameText.setText(fragment.programName.toUpperCase(Locale.getDefault()));
        fragment.submitButton.setEnabled(true);
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the same Throwable object is thrown without being
        // wrapped.
        throw (T) thrown;
    }
}
