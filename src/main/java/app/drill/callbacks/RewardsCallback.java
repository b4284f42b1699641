/*
 * Retrofit callback that fills a CompletedFragment's results screen from a rewards response and
 * then works out the user's daily streak. A usable body shows earned coins, XP, level progress and
 * next level, and adds coins and XP to totals kept in STMPreference. It then compares today's UTC
 * date with the stored last access date. A one-day gap extends the streak and a longer gap
 * restarts it, each sending the new streak through CompletedFragment.updateStreaks. A same-day gap
 * sends nothing, and a failure only reveals the layout and re-enables submit.
 */
package app.drill.callbacks;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.rewards.GetRewardsResponse;
import ai.supersub.training.app.data.models.users.Streaks;
import ai.supersub.training.app.data.models.userstreaks.UpdateUserStreaks;
import ai.supersub.training.app.data.models.userstreaks.user;
import ai.supersub.training.app.ui.fragments.startdrill.CompletedFragment;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.network.api.TrainingApi;
import app.prefs.STMPreference;
import app.prefs.PreferenceException;

import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RewardsCallback implements Callback<GetRewardsResponse> {
    public final CompletedFragment fragment;
    /**
     * Repository, workout id, user id and token are not used by this class itself; they are only
     * passed on to CompletedFragment.updateStreaks when a streak change is sent.
     */
    public final TrainingApi repository;
    public final String workoutId;
    public final String userId;
    public final String token;

    public RewardsCallback(final CompletedFragment fragmentArg, TrainingApi repository, String workoutId, String userId, String token) {
        super();

        fragment = fragmentArg;
        this.repository = repository;
        this.workoutId = workoutId;
        this.userId = userId;
        this.token = token;
    }

    @Override
    public void onResponse(Call<GetRewardsResponse> call, Response<GetRewardsResponse> response) {
        int streakLongest;
        int streakCurrent;

        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // The status animation is hidden and the result layout shown before the status code is
        // checked, so every response, including a 500, reveals the screen and title.
        fragment.getStatusAnimation().setVisibility(View.GONE);
        ViewGroup layoutContainer = fragment.layoutContainer;
        if (layoutContainer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutContainer");
            throw null;
        }
        layoutContainer.setVisibility(View.VISIBLE);
        ViewGroup layoutBottom = fragment.layoutBottom;
        if (layoutBottom == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutBottom");
            throw null;
        }
        layoutBottom.setVisibility(View.VISIBLE);
        TextView tvWorkoutName = fragment.tvWorkoutName;
        if (tvWorkoutName == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvWorkoutName");
            throw null;
        }
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
        // The workout title is upper-cased with the device's default locale, so letters whose case
        // rules differ by locale follow the user's settings.
        String uppercase = fragment.title.toUpperCase(locale);

        tvWorkoutName.setText(uppercase);
        // A 500 skips the body entirely: no rewards, preferences or streak work happen here, and
        // submit is re-enabled.
        if (response.code() == 500) {
            fragment.getSubmitButton().setEnabled(true);
        } else {

            GetRewardsResponse rewardresponse = response.body();

            // Any other status with an empty body, such as a 404, leaves the reward views
            // untouched and only re-enables submit.
            if (rewardresponse == null) {
                fragment.getSubmitButton().setEnabled(true);
            }
            if (rewardresponse != null) {
                // Logs the whole response through its toString under the checkdata tag.
                Log.d("checkdata","" + rewardresponse);
                    // Only the coins block is guarded. An exception inside it is printed and
                    // submit is still re-enabled, and the code then goes on to the XP and level
                    // views.
                    try {
                        TextView tvEarnedCoins = fragment.tvEarnedCoins;
                        if (tvEarnedCoins == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tvEarnedCoins");
                            throw null;
                        }
                        tvEarnedCoins.setVisibility(View.VISIBLE);

                        fragment.getEarnedCoinsView().setVisibility(View.VISIBLE);
                        // For 20 coins the text is a space, 20, a space, then the text of
                        // R.string.supercoins.
                        String coinsText = " " + rewardresponse.getRewards().getSupercoins() + " " + fragment.getString(R.string.supercoins);
                        fragment.getEarnedCoinsView().setText((CharSequence) coinsText);

                        Animation animation = AnimationUtils.loadAnimation(fragment.getActivity(),
                                R.anim.fadein);
                        fragment.getEarnedCoinsView().startAnimation(animation);

                        fragment.getSubmitButton().setEnabled(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                        fragment.getSubmitButton().setEnabled(true);

                    }

                    TextView tvGained = fragment.tvGained;
                    if (tvGained == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvGained");
                        throw null;
                    }
                    Activity activity = fragment.getActivity();
                    // Built as the localized prefix, then a space, the earned XP and " XP"; for 15
                    // XP the suffix is " 15 XP".
                    String str = Intrinsics.stringPlus(activity != null
                            ? activity.getString(R.string.you_have_gained) : null, " " + rewardresponse.getRewards().getEarnedXP() + " XP");
                    tvGained.setText(str);
                    TextRoundCornerProgressBar roundProgressBar = fragment.roundProgressBar;
                    if (roundProgressBar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("roundProgressBar");
                        throw null;
                    }
                    // Progress is set straight from percentageCompleted, with no scaling or
                    // clamping here.
                    roundProgressBar.setProgress(rewardresponse.getRewards().getPercentageCompleted());
                    TextView tvLevel = fragment.tvLevel;
                    if (tvLevel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvLevel");
                        throw null;
                    }
                    // The level label shows nextLevel: the localized word, a space, then the
                    // number.
                    str = fragment.getString(R.string.level) + " " + rewardresponse.getRewards().getNextLevel();
                    tvLevel.setText(str);

                    // Each preference access repeats the same lazy setup. If no instance exists, a
                    // missing context throws PreferenceException; otherwise one instance is
                    // created under the class lock and re-checked inside so that two threads do
                    // not both create one.
                    if (STMPreference.instance == null) {
                        if (STMPreference.context == null) {
                            throw new PreferenceException("Fieldstar Coaching Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                        }
                        synchronized (STMPreference.class) {
                            if (STMPreference.instance == null) {
                                STMPreference.instance = new STMPreference(null);
                            }
                        }
                    }
                    STMPreference preference = STMPreference.instance;
                    if (preference != null) {
                        // The saved coin total is the fragment's superCoins plus this reward, so
                        // 120 plus 20 stores 140. The stored value is not re-read first.
                        preference.putInt("user_supercoins",  fragment.superCoins + rewardresponse.getRewards().getSupercoins());
                    }

                    if (STMPreference.instance == null) {
                        if (STMPreference.context == null) {
                            throw new PreferenceException("Fieldstar Coaching Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                        }
                        synchronized (STMPreference.class) {
                            if (STMPreference.instance == null) {
                                STMPreference.instance = new STMPreference(null);
                            }
                        }
                    }
                    preference = STMPreference.instance;
                    // Daily XP is read here and written back further down as the old value plus
                    // earnedXP; checkNotNull fails only if the instance is still null.
                    Integer userdailyxp = preference != null ? preference.getInt("userdailyxp", 0) : null;
                    Intrinsics.checkNotNull(userdailyxp);

                    if (STMPreference.instance == null) {
                        if (STMPreference.context == null) {
                            throw new PreferenceException("Fieldstar Coaching Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                        }
                        synchronized (STMPreference.class) {
                            if (STMPreference.instance == null) {
                                STMPreference.instance = new STMPreference(null);
                            }
                        }
                    }
                    preference = STMPreference.instance;
                    Integer currentstreak = preference != null ? preference.getInt("currentstreak", 0) : null;
                    Intrinsics.checkNotNull(currentstreak);
                    // The stored current streak is copied into pendingCount, which the streak
                    // branches below use as the current streak.
                    fragment.pendingCount = currentstreak;

                    if (STMPreference.instance == null) {
                        if (STMPreference.context == null) {
                            throw new PreferenceException("Fieldstar Coaching Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                        }
                        synchronized (STMPreference.class) {
                            if (STMPreference.instance == null) {
                                STMPreference.instance = new STMPreference(null);
                            }
                        }
                    }
                    preference = STMPreference.instance;
                    // The longest streak read here is compared with pendingCount, then raised or
                    // kept in the streak branches.
                    Integer longeststreak = preference != null ? preference.getInt("longeststreak", 0) : null;
                    Intrinsics.checkNotNull(longeststreak);

                    if (STMPreference.instance == null) {
                        if (STMPreference.context == null) {
                            throw new PreferenceException("Fieldstar Coaching Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                        }
                        synchronized (STMPreference.class) {
                            if (STMPreference.instance == null) {
                                STMPreference.instance = new STMPreference(null);
                            }
                        }
                    }
                    preference = STMPreference.instance;
                    String lastaccesseddate = preference != null ? preference.getString("lastaccesseddate", "") : null;
                    Intrinsics.checkNotNull(lastaccesseddate);

                    if (STMPreference.instance == null) {
                        if (STMPreference.context == null) {
                            throw new PreferenceException("Fieldstar Coaching Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                        }
                        synchronized (STMPreference.class) {
                            if (STMPreference.instance == null) {
                                STMPreference.instance = new STMPreference(null);
                            }
                        }
                    }
                    preference = STMPreference.instance;
                    if (preference != null) {
                        // With 40 stored and 15 earned, 55 is stored. This write comes before the
                        // date parsing, so it happens whatever the day gap is.
                        preference.putInt("userdailyxp", userdailyxp + rewardresponse.getRewards().getEarnedXP());
                    }

                    // Only the first ten characters, the yyyy-MM-dd part, are kept; a stored
                    // string shorter than ten characters, such as the empty default, is read as
                    // today, as the user load stores now when there is no streak date.
                    String lastdate = lastaccesseddate.length() >= 10 ? lastaccesseddate.substring(0, 10) : null;

                    // Today's date is taken in UTC: the current time is formatted with this
                    // pattern and its first ten characters, the yyyy-MM-dd part, are kept to match
                    // the stored date's prefix.
                    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.sss'Z'", Locale.US);
                    sdf2.setTimeZone(TimeZone.getTimeZone("UTC"));
                    String currentDateUpdate = sdf2.format(new Date());
                    if (currentDateUpdate != null) {
                        currentDateUpdate = currentDateUpdate.substring(0, 10);
                        Intrinsics.checkNotNullExpressionValue(currentDateUpdate, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                    }

                    Intrinsics.checkNotNull(currentDateUpdate);
                    // The fallback to today makes the gap zero, so a missing or short stored date
                    // sends no streak request.
                    if (lastdate == null) {
                        lastdate = currentDateUpdate;
                    }
                    Intrinsics.checkNotNullParameter(lastdate, "lastDate");
                    Intrinsics.checkNotNullParameter(currentDateUpdate, "current");
                    // This parser uses UTC, which has no daylight-saving shifts, so the day gap
                    // between both dates is whole days.
                    SimpleDateFormat dates = new SimpleDateFormat("yyyy-MM-dd");
                    dates.setTimeZone(TimeZone.getTimeZone("UTC"));
                    Date date1;
                    Date date2;
                    try {
                        date1 = dates.parse(currentDateUpdate);
                        Intrinsics.checkNotNullExpressionValue(date1, "dates.parse(current)");
                        date2 = dates.parse(lastdate);
                        Intrinsics.checkNotNullExpressionValue(date2, "dates.parse(lastDate)");
                    } catch (ParseException e) {
                        // A date that does not parse leaves onResponse as the original
                        // ParseException, unchecked. By then coins and XP have already been saved,
                        // and no streak call is made.
                        throw rethrow(e);
                    }
                    // Math.abs gives the same gap whether the stored date is before or after
                    // today.
                    long difference = Math.abs(date1.getTime() - date2.getTime());

                    // Whole days come from truncating division: both parsed dates are UTC
                    // midnights, so dates three days apart give 259200000 / 86400000 = 3.
                    String dayDifferenceS = Long.toString(difference / 86400000L);
                    Log.d("datediff", dayDifferenceS.toString());
                    Intrinsics.checkNotNullExpressionValue(dayDifferenceS, "dayDifference");
                    int dayDifference = Integer.parseInt(dayDifferenceS);
                    // For a one-day gap the current streak grows by one, and the longest grows too
                    // when pendingCount is at least longeststreak. So current 5 with longest 5
                    // sends 6 and 6, while 3 with 7 sends 4 and 7.
                    if (dayDifference == 1) {

                        UpdateUserStreaks body1;
                        if (fragment.pendingCount >= longeststreak) {
                             streakCurrent = fragment.pendingCount + 1;
                             streakLongest = longeststreak + 1;

                            // The streak date sent is now in UTC, in the same pattern used for
                            // today's date above.
                            SimpleDateFormat streakFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.sss'Z'", Locale.US);
                            streakFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                            body1 = new UpdateUserStreaks(new user(new Streaks(streakCurrent, streakLongest, streakFormat.format(new Date()))));
                        } else {
                            streakCurrent = fragment.pendingCount + 1;
                            streakLongest = longeststreak;
                            SimpleDateFormat streakFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.sss'Z'", Locale.US);
                            streakFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                            body1 = new UpdateUserStreaks(new user(new Streaks(streakCurrent, streakLongest, streakFormat.format(new Date()))));
                        }
                        CompletedFragment.updateStreaks(fragment, repository, workoutId, userId, token, body1);
                    } else if (dayDifference <= 1) {
                        Log.d("userupdatestreak", "already updated");
                    } else {
                        // For a gap of two days or more, the current streak restarts at 1 and the
                        // longest is kept. The one exception is that 0 becomes 1, so it is never
                        // below the new current streak; longest 4 sends 1 and 4.
                        int longest = longeststreak == 0 ? 1 : longeststreak;
                        streakLongest = longest;
                        SimpleDateFormat streakFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.sss'Z'", Locale.US);
                        streakFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                        UpdateUserStreaks body1 = new UpdateUserStreaks(new user(new Streaks(1, streakLongest, streakFormat.format(new Date()))));
                        CompletedFragment.updateStreaks(fragment, repository, workoutId, userId, token, body1);
                    }

            }

        }
    }

    @Override
    public void onFailure(Call<GetRewardsResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // On a failure the layout is revealed with the XP, level-progress and level views set
        // INVISIBLE, which keeps their space. No preferences or streaks are touched.
        fragment.getStatusAnimation().setVisibility(View.GONE);
        ViewGroup layoutContainer = fragment.layoutContainer;
        if (layoutContainer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutContainer");
            throw null;
        }
        layoutContainer.setVisibility(View.VISIBLE);
        ViewGroup layoutBottom = fragment.layoutBottom;
        if (layoutBottom == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutBottom");
            throw null;
        }
        layoutBottom.setVisibility(View.VISIBLE);
        TextView tvGained = fragment.tvGained;
        if (tvGained == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvGained");
            throw null;
        }
        tvGained.setVisibility(View.INVISIBLE);
        LinearLayout roundProgressBar = fragment.roundProgressBar;
        if (roundProgressBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("roundProgressBar");
            throw null;
        }
        roundProgressBar.setVisibility(View.INVISIBLE);
        TextView tvLevel = fragment.tvLevel;
        if (tvLevel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvLevel");
            throw null;
        }
        tvLevel.setVisibility(View.INVISIBLE);
        TextView tvWorkoutName = fragment.tvWorkoutName;
        if (tvWorkoutName == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvWorkoutName");
            throw null;
        }
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
        String uppercase = fragment.title.toUpperCase(locale);
        tvWorkoutName.setText(uppercase);
        // Submit is re-enabled here as well, as on the response paths.
        fragment.getSubmitButton().setEnabled(true);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable is thrown unchanged while
        // callers treat it as unchecked.
        throw (T) thrown;
    }

}
