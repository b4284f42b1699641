/*
 * Handles the rewards reply after a completed workout, then drives the daily streak update. Both
 * callbacks first restore the completed-workout layout and re-enable submit. Only a non-500 reply
 * with a body goes on to show the earned supercoins and XP, add them to the supercoin and daily XP
 * totals kept in STMPreference, and compare today's UTC date with the stored last-accessed date.
 * That day gap picks the new current and longest streak, which is handed to the fragment's
 * updateUserStreaks together with the service and credentials given to the constructor.
 */
package app.workout.nav;

import app.network.api.TrainingApi;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;
import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.rewards.GetRewardsResponse;
import ai.supersub.training.app.data.models.users.Streaks;
import ai.supersub.training.app.data.models.userstreaks.UpdateUserStreaks;
import ai.supersub.training.app.data.models.userstreaks.user;
import ai.supersub.training.app.ui.fragments.workoutexecution.workoutCompletedFragment;
import ai.supersub.training.app.util.SafeArgsHelper;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RewardsCallback implements Callback<GetRewardsResponse> {
    /**
     * Fragment whose views, counters and streak update method are used; onResponse also writes its
     * currentStreak field.
     */
    public final workoutCompletedFragment workoutFragment;
    /**
     * This service and the three strings below are not used here except to pass them unchanged to
     * updateUserStreaks.
     */
    public final TrainingApi userService;
    public final String headerToken;
    public final String authStrategy;
    public final String userId;

    @Override
    public void onResponse(Call<GetRewardsResponse> call, Response<GetRewardsResponse> response) {
        // Date parsing throws a checked ParseException; it is rethrown unchanged below.
        try {
            // Runs for every response, error or not, so the loading state ends before any branch
            // is chosen.
            workoutFragment.getStatusAnimation().setVisibility(View.GONE);
            ViewGroup layoutContainer = this.workoutFragment.layoutContainer;
            String currentDate = null;
            layoutContainer.setVisibility(View.VISIBLE);
            ViewGroup layoutBottom = this.workoutFragment.layoutBottom;
            layoutBottom.setVisibility(View.VISIBLE);
            workoutCompletedFragment completedFragment = this.workoutFragment;
            TextView tvWorkoutName = completedFragment.nameText;
            SafeArgsHelper.setTextForLocale("Locale.getDefault()", completedFragment.title, tvWorkoutName);
            // A 500, or any other code with a null body (Retrofit gives no body for non-2xx),
            // only re-enables submit beyond the shared layout above.
            if (response.code() == 500 || response.body() == null) {
                // Nothing is stored and no streak update is sent on this path.
                Button btSubmit = this.workoutFragment.btSubmit;
                btSubmit.setEnabled(true);
            } else {
                GetRewardsResponse rewardsResponse = response.body();
                if (rewardsResponse != null) {
                    workoutCompletedFragment fragment = this.workoutFragment;
                    TrainingApi userService = this.userService;
                    String headerToken = this.headerToken;
                    String authStrategy = this.authStrategy;
                    String userId = this.userId;
                    // Any exception while showing the coins is printed and swallowed, so submit is
                    // still re-enabled and the XP and streak steps below still run.
                    try {
                        TextView tvEarnedCoins = fragment.earnedText;
                        tvEarnedCoins.setVisibility(View.VISIBLE);
                        TextView tvEarnedSuperCoins = fragment.earnedCoinsText;
                        tvEarnedSuperCoins.setVisibility(View.VISIBLE);
                        TextView superCoinsText = fragment.earnedCoinsText;
                        // A reward of 20 supercoins gives " 20 " followed by the localised
                        // supercoins string.
                        superCoinsText.setText(" " + rewardsResponse.getRewards().getSupercoins() + " "
                                + fragment.a0(R.string.supercoins));
                        Animation animation = AnimationUtils.loadAnimation(fragment.F(), R.anim.fadein);
                        TextView animatedText = fragment.earnedCoinsText;
                        animatedText.startAnimation(animation);
                        Button btSubmit = fragment.btSubmit;
                        btSubmit.setEnabled(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Button btSubmit = fragment.btSubmit;
                        btSubmit.setEnabled(true);
                    }
                    // The text is the you_have_gained string, a space, the earned XP and " XP";
                    // for example, 50 earned XP ends in " 50 XP".
                    TextView tvGained = fragment.gainedText;
                    tvGained.setText(fragment.a0(R.string.you_have_gained) + " "
                            + rewardsResponse.getRewards().getEarnedXP() + " XP");
                    // The progress bar and level text are made INVISIBLE rather than GONE, so they
                    // keep their layout space.
                    LinearLayout roundProgressBar = fragment.progressBar;
                    roundProgressBar.setVisibility(View.INVISIBLE);
                    TextView tvLevel = fragment.levelText;
                    tvLevel.setVisibility(View.INVISIBLE);

                    // Lazy, double-checked creation of the shared preference instance, repeated
                    // before each later preference access. It throws PreferenceException when
                    // STMPreference.context was never set.
                    if (STMPreference.instance == null) {
                        if (STMPreference.context == null) {
                            throw new PreferenceException("Acme Coach Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                        }
                        // The second null check inside the lock stops two threads that both saw
                        // null from each creating an instance.
                        synchronized (STMPreference.class) {
                            if (STMPreference.instance == null) {
                                STMPreference.instance = new STMPreference(null);
                            }
                        }
                    }
                    STMPreference coinsPreference = STMPreference.instance;
                    if (coinsPreference != null) {
                        // The reward is added to the fragment's superCoins; for example, 100 held
                        // plus 20 rewarded stores 120 under user_supercoins.
                        int currentSupercoins = fragment.superCoins;
                        coinsPreference.putInt("user_supercoins", rewardsResponse.getRewards().getSupercoins() + currentSupercoins);
                    }

                    if (STMPreference.instance == null) {
                        if (STMPreference.context == null) {
                            throw new PreferenceException("Acme Coach Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                        }
                        synchronized (STMPreference.class) {
                            if (STMPreference.instance == null) {
                                STMPreference.instance = new STMPreference(null);
                            }
                        }
                    }
                    STMPreference dailyXpPreference = STMPreference.instance;
                    Integer dailyXp;
                    if (dailyXpPreference != null) {
                        // A missing key reads as 0, so a first workout starts from no daily XP.
                        dailyXp = dailyXpPreference.getInt("userdailyxp", 0);
                    } else {
                        dailyXp = null;
                    }
                    int dailyXpValue = dailyXp;

                    if (STMPreference.instance == null) {
                        if (STMPreference.context == null) {
                            throw new PreferenceException("Acme Coach Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                        }
                        synchronized (STMPreference.class) {
                            if (STMPreference.instance == null) {
                                STMPreference.instance = new STMPreference(null);
                            }
                        }
                    }
                    STMPreference currentStreakPreference = STMPreference.instance;
                    Integer currentStreak;
                    if (currentStreakPreference != null) {
                        currentStreak = currentStreakPreference.getInt("currentstreak", 0);
                    } else {
                        currentStreak = null;
                    }
                    if (currentStreak == null) {
                        throw new NullPointerException();
                    }
                    // The value is copied into the fragment because the streak branch below reads
                    // fragment.currentStreak, not this local.
                    fragment.currentStreak = currentStreak;

                    if (STMPreference.instance == null) {
                        if (STMPreference.context == null) {
                            throw new PreferenceException("Acme Coach Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                        }
                        synchronized (STMPreference.class) {
                            if (STMPreference.instance == null) {
                                STMPreference.instance = new STMPreference(null);
                            }
                        }
                    }
                    STMPreference longestStreakPreference = STMPreference.instance;
                    Integer longestStreak;
                    if (longestStreakPreference != null) {
                        longestStreak = longestStreakPreference.getInt("longeststreak", 0);
                    } else {
                        longestStreak = null;
                    }
                    int longestStreakValue = longestStreak;

                    if (STMPreference.instance == null) {
                        if (STMPreference.context == null) {
                            throw new PreferenceException("Acme Coach Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                        }
                        synchronized (STMPreference.class) {
                            if (STMPreference.instance == null) {
                                STMPreference.instance = new STMPreference(null);
                            }
                        }
                    }
                    STMPreference lastAccessPreference = STMPreference.instance;
                    String lastAccessedDate;
                    if (lastAccessPreference != null) {
                        lastAccessedDate = lastAccessPreference.getString("lastaccesseddate", "");
                    } else {
                        lastAccessedDate = null;
                    }
                    if (lastAccessedDate == null) {
                        throw new NullPointerException();
                    }

                    if (STMPreference.instance == null) {
                        if (STMPreference.context == null) {
                            throw new PreferenceException("Acme Coach Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                        }
                        synchronized (STMPreference.class) {
                            if (STMPreference.instance == null) {
                                STMPreference.instance = new STMPreference(null);
                            }
                        }
                    }
                    STMPreference updateXpPreference = STMPreference.instance;
                    if (updateXpPreference != null) {
                        // Daily XP is written before the streak check, so it is added even on the
                        // path that returns early for a same-day workout; for example, 30 stored
                        // plus 50 earned stores 80.
                        updateXpPreference.putInt("userdailyxp", rewardsResponse.getRewards().getEarnedXP() + dailyXpValue);
                    }

                    // The stored date's yyyy-MM-dd prefix is its first 10 characters. A shorter
                    // value, including the empty default, counts as today, as the user load stores
                    // now when there is no streak date.
                    String lastDate = lastAccessedDate.length() >= 10 ? lastAccessedDate.substring(0, 10) : null;
                    // The formatted time starts with yyyy-MM-dd, so its first 10 characters give
                    // today's UTC date in the same shape as the stored prefix.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.sss'Z'", Locale.US);
                    format.setTimeZone(TimeZone.getTimeZone("UTC"));
                    String now = format.format(new Date());
                    if (now != null) {
                        currentDate = now.substring(0, 10);
                    }
                    if (currentDate == null) {
                        throw new NullPointerException();
                    }
                    // Reached for a stored value shorter than 10 characters. The gap then becomes
                    // 0, which takes the same-day return below.
                    if (lastDate == null) {
                        lastDate = currentDate;
                    }
                    SimpleDateFormat dates = new SimpleDateFormat("yyyy-MM-dd");
                    // Both dates are UTC calendar days, so whole days are counted in UTC.
                    dates.setTimeZone(TimeZone.getTimeZone("UTC"));
                    Date current = dates.parse(currentDate);
                    Date last = dates.parse(lastDate);
                    // Both dates parse to UTC midnight, so the millisecond gap is a whole multiple
                    // of 86,400,000 and the division is exact. A last date one day back gives 1,
                    // and Math.abs makes a last date one day ahead give 1 as well.
                    String dayDifference = Long.toString(Math.abs(current.getTime() - last.getTime()) / 86400000);
                    Log.d("datediff", dayDifference.toString());
                    // The count is logged under datediff as a string, then parsed back to the same
                    // int.
                    int days = Integer.parseInt(dayDifference);
                    UpdateUserStreaks streaks;
                    // A gap of one day extends the streak. The current count goes up by one, and
                    // the longest count also goes up when the current one had reached it; for
                    // example, current 4 and longest 4 become 5 and 5, while current 2 and longest
                    // 6 become 3 and 6.
                    if (days == 1) {
                        if (fragment.currentStreak >= longestStreakValue) {
                            // The third Streaks argument comes from
                            // SafeArgsHelper.formatCurrentDate with UTC and the same pattern used
                            // for today's date.
                            user streakUser = new user(new Streaks(fragment.currentStreak + 1, longestStreakValue + 1,
                                    SafeArgsHelper.formatCurrentDate("UTC",
                                            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.sss'Z'", Locale.US))));
                            streaks = new UpdateUserStreaks(streakUser);
                        } else {
                            user streakUser = new user(new Streaks(fragment.currentStreak + 1, longestStreakValue,
                                    SafeArgsHelper.formatCurrentDate("UTC",
                                            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.sss'Z'", Locale.US))));
                            streaks = new UpdateUserStreaks(streakUser);
                        }
                    } else {
                        // With 1 handled and the gap never negative, this catches only a gap of 0,
                        // meaning a second workout on the same UTC day. The method returns before
                        // any streak request, after the supercoin and daily XP writes have already
                        // happened.
                        if (days <= 1) {
                            Log.d("userupdatestreak", "already updated");
                            return;
                        }
                        // A gap of two or more days restarts the current streak at 1. The longest
                        // is kept but raised to 1 when it was 0; for example, longest 0 gives 1
                        // and 1, and longest 7 gives 1 and 7.
                        int longest = longestStreakValue == 0 ? 1 : longestStreakValue;
                        user streakUser = new user(new Streaks(1, longest,
                                SafeArgsHelper.formatCurrentDate("UTC",
                                        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.sss'Z'", Locale.US))));
                        streaks = new UpdateUserStreaks(streakUser);
                    }
                    // Only the one-day and two-or-more-day paths reach this call, which uses the
                    // service and credentials captured when the callback was built.
                    fragment.updateUserStreaks(userService, headerToken, authStrategy, userId, streaks);
                }
            }
        } catch (Throwable th) {
            // rethrow never returns; the throw keyword only lets the compiler see that the catch
            // block ends the method.
            throw rethrow(th);
        }
    }

    @Override
    public void onFailure(Call<GetRewardsResponse> call, Throwable t) {
        // Failure shows the same layout as a reply but hides the gained XP text, stores nothing
        // and sends no streak update.
        workoutFragment.getStatusAnimation().setVisibility(View.GONE);
        ViewGroup layoutContainer = this.workoutFragment.layoutContainer;
        layoutContainer.setVisibility(View.VISIBLE);
        ViewGroup layoutBottom = this.workoutFragment.layoutBottom;
        layoutBottom.setVisibility(View.VISIBLE);
        TextView tvGained = this.workoutFragment.gainedText;
        tvGained.setVisibility(View.INVISIBLE);
        LinearLayout roundProgressBar = this.workoutFragment.progressBar;
        roundProgressBar.setVisibility(View.INVISIBLE);
        TextView tvLevel = this.workoutFragment.levelText;
        tvLevel.setVisibility(View.INVISIBLE);
        workoutCompletedFragment completedFragment = this.workoutFragment;
        TextView tvWorkoutName = completedFragment.nameText;
        SafeArgsHelper.setTextForLocale("Locale.getDefault()", completedFragment.title, tvWorkoutName);
        Button btSubmit = this.workoutFragment.btSubmit;
        btSubmit.setEnabled(true);
    }

    /**
     * T is inferred as RuntimeException at the call site, so no checked exception has to be
     * declared. Because the cast is erased, the original Throwable object is thrown unchanged,
     * whatever its real type.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * All five values are stored as given; nothing is checked for null here.
     */
    public RewardsCallback(workoutCompletedFragment fragment, TrainingApi userService, String headerToken, String authStrategy, String userId) {
        workoutFragment = fragment;
        this.userService = userService;
        this.headerToken = headerToken;
        this.authStrategy = authStrategy;
        this.userId = userId;
    }
}
