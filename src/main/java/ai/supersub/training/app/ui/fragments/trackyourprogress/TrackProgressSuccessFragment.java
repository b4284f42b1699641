/*
 * Shows the confirmation screen after a progress submission. onCreateView inflates the layout and
 * caches its text views, progress bar and Continue button in fields. onViewCreated then fills them
 * from the navigation arguments, which supply a Rewards object and a date string. The date is
 * reformatted into the headline, and the rewards give the supercoins line, the gained XP line, the
 * progress bar value and the level label. onCreateView must run first: a field that is still null
 * makes onViewCreated throw UninitializedPropertyAccessException, except inside the supercoins
 * block, where that exception is caught. Continue finishes the host activity.
 */
package ai.supersub.training.app.ui.fragments.trackyourprogress;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.rewards.Rewards;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import app.inapp.prompts.InAppReviewHelper;
import app.trackprogress.directions.TrackProgressSuccessFragmentArgs;

public final class TrackProgressSuccessFragment extends Fragment {
    /**
     * Only made visible, together with the supercoins text; its own text is whatever the layout
     * gives it.
     */
    public TextView earnedCoinsText;
    /**
     * Holds the supercoin reward, built in onViewCreated as a leading space, the count, a space
     * and the localized supercoins word, then faded in.
     */
    public TextView earnedSuperCoinsText;
    /**
     * Raw date from the navigation arguments, parsed as yyyy-MM-dd; stays null when the fragment
     * has no arguments, which makes onViewCreated throw.
     */
    public String date;
    public TextView gainedText;
    public TextView levelText;
    public TextView workoutNameText;
    public Button submitButton;
    public TextRoundCornerProgressBar roundProgressBar;
    /**
     * Reward figures from the navigation arguments, read for supercoins, earned XP, percentage
     * completed and next level.
     */
    public Rewards rewards;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_drill_complete, container, false);
        // Each lookup is checked non-null before the cast, so a missing id fails here with an
        // exception naming the lookup rather than later on first use.
        View findViewById = view.findViewById(R.id.status);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.status)");
        LottieAnimationView statusAnimation = (LottieAnimationView) findViewById;
        View findViewById2 = view.findViewById(R.id.successcontainer);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.successcontainer)");
        ConstraintLayout successContainer = (ConstraintLayout) findViewById2;
        View findViewById3 = view.findViewById(R.id.textViewName);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.textViewName)");
        this.workoutNameText = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.textViewearned);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.textViewearned)");
        this.earnedCoinsText = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.textViewearnedcoins);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.textViewearnedcoins)");
        this.earnedSuperCoinsText = (TextView) findViewById5;
        View findViewById6 = view.findViewById(R.id.textViewGained);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "view.findViewById(R.id.textViewGained)");
        this.gainedText = (TextView) findViewById6;
        View findViewById7 = view.findViewById(R.id.textViewLevel);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "view.findViewById(R.id.textViewLevel)");
        this.levelText = (TextView) findViewById7;
        View findViewById8 = view.findViewById(R.id.roundCornerProgressBar);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "view.findViewById(R.id.roundCornerProgressBar)");
        this.roundProgressBar = (TextRoundCornerProgressBar) findViewById8;
        View findViewById9 = view.findViewById(R.id.bottomControl);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "view.findViewById(R.id.bottomControl)");
        ConstraintLayout bottomControl = (ConstraintLayout) findViewById9;
        View findViewById10 = view.findViewById(R.id.buttonContinue);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "view.findViewById(R.id.buttonContinue)");
        // Continue is only cached here; onViewCreated enables it and attaches its click handler.
        this.submitButton = (Button) findViewById10;
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Without arguments, rewards and date stay unset and the date check below throws, so the
        // fragment has to be opened through navigation with both values.
        Bundle arguments = getArguments();
        if (arguments != null) {
            TrackProgressSuccessFragmentArgs fromBundle = TrackProgressSuccessFragmentArgs.fromBundle(arguments);
            Intrinsics.checkNotNullExpressionValue(fromBundle, "TrackProgressSuccessFragmentArgs.fromBundle(it)");
            Rewards reward = fromBundle.getReward();
            Intrinsics.checkNotNullExpressionValue(reward, "TrackProgressSuccessFrag\u2026rgs.fromBundle(it).reward");
            this.rewards = reward;
            TrackProgressSuccessFragmentArgs fromBundle2 = TrackProgressSuccessFragmentArgs.fromBundle(arguments);
            Intrinsics.checkNotNullExpressionValue(fromBundle2, "TrackProgressSuccessFragmentArgs.fromBundle(it)");
            String date2 = fromBundle2.getDate();
            Intrinsics.checkNotNullExpressionValue(date2, "TrackProgressSuccessFrag\u2026tArgs.fromBundle(it).date");
            this.date = date2;
        }
        // The date is required: a null here throws UninitializedPropertyAccessException before any
        // view is filled.
        String str3 = this.date;
        if (str3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("date");
            throw null;
        }
        // Stays empty when parsing or formatting fails, in which case the headline is shown with
        // no date in it.
        String str2 = "";
        // Any exception from parsing is swallowed, so a malformed date never blocks the rest of
        // the screen.
        try {
            // Locale.US in both formats keeps parsing and the month abbreviation in English
            // whatever the device locale is.
            Locale locale = Locale.US;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
            Date parse = simpleDateFormat.parse(str3);
            // The parsed instant is copied into a Calendar and formatted back out; this gives the
            // same text as formatting the Date directly: day, abbreviated month and four-digit
            // year joined by hyphens.
            Calendar instance = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(instance, "calendar");
            Intrinsics.checkNotNullExpressionValue(parse, "parsedDate");
            instance.setTimeInMillis(parse.getTime());
            str2 = new SimpleDateFormat("dd-MMM-yyyy", locale).format(instance.getTime());
        } catch (Exception unused) {
        }
        TextView textView = this.workoutNameText;
        if (textView != null) {
            // The formatted date, or an empty string, is inserted into a fixed English sentence.
            textView.setText("Your progress for " + str2 + " has been successfully submitted");
            // Everything in this block, including the UninitializedPropertyAccessException thrown
            // for a null field, is caught below, so a failure in the supercoins display does not
            // stop the rest of the screen.
            try {
                TextView textView2 = this.earnedCoinsText;
                if (textView2 != null) {
                    textView2.setVisibility(View.VISIBLE);
                    TextView textView3 = this.earnedSuperCoinsText;
                    if (textView3 != null) {
                        textView3.setVisibility(View.VISIBLE);
                        TextView textView4 = this.earnedSuperCoinsText;
                        if (textView4 != null) {
                            StringBuilder sb = new StringBuilder();
                            // Example: 25 supercoins gives " 25 " followed by the localized
                            // supercoins word.
                            sb.append(' ');
                            Rewards rewards2 = this.rewards;
                            if (rewards2 != null) {
                                sb.append(rewards2.getSupercoins());
                                sb.append(' ');
                                sb.append(getString(R.string.supercoins));
                                textView4.setText(sb.toString());
                                // The fade-in animation runs once and only on the supercoins text.
                                Animation loadAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fadein);
                                TextView textView5 = this.earnedSuperCoinsText;
                                if (textView5 != null) {
                                    textView5.startAnimation(loadAnimation);
                                    Button button = this.submitButton;
                                    if (button != null) {
                                        // Enabled on success here, and the catch below enables it
                                        // too, so Continue becomes usable whether or not the
                                        // supercoins line was shown.
                                        button.setEnabled(true);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("btSubmit");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("tvEarnedSuperCoins");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("rewards");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("tvEarnedSuperCoins");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("tvEarnedSuperCoins");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvEarnedCoins");
                    throw null;
                }
            } catch (Exception e) {
                // The stack trace is printed and the method carries on; only a missing button in
                // this handler still aborts it.
                e.printStackTrace();
                Button button2 = this.submitButton;
                if (button2 != null) {
                    button2.setEnabled(true);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("btSubmit");
                    throw null;
                }
            }
            TextView textView6 = this.gainedText;
            if (textView6 != null) {
                StringBuilder sb2 = new StringBuilder();
                Activity activity = getActivity();
                // Example: 40 earned XP gives the localized gained text, a space, then "40 XP";
                // with no activity the text would begin with "null".
                sb2.append(activity != null ? activity.getString(R.string.you_have_gained) : null);
                sb2.append(' ');
                Rewards rewards3 = this.rewards;
                if (rewards3 != null) {
                    sb2.append(rewards3.getEarnedXP());
                    sb2.append(" XP");
                    textView6.setText(sb2.toString());
                    TextRoundCornerProgressBar textRoundCornerProgressBar = this.roundProgressBar;
                    if (textRoundCornerProgressBar != null) {
                        Rewards rewards4 = this.rewards;
                        if (rewards4 != null) {
                            // The percentage goes to the progress bar as read from the rewards,
                            // with no scaling here.
                            textRoundCornerProgressBar.setProgress(rewards4.getPercentageCompleted());
                            TextView textView7 = this.levelText;
                            if (textView7 != null) {
                                StringBuilder sb3 = new StringBuilder();
                                // The level label is the localized level word, a space and the
                                // next level from the rewards.
                                sb3.append(getString(R.string.level));
                                sb3.append(" ");
                                Rewards rewards5 = this.rewards;
                                if (rewards5 != null) {
                                    sb3.append(rewards5.getNextLevel());
                                    textView7.setText(sb3.toString());
                                    FragmentActivity requireActivity = requireActivity();
                                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                                    // Built with the host activity only after all reward views are
                                    // filled; the instance is not kept in a field.
                                    new InAppReviewHelper(requireActivity);
                                    Button button3 = this.submitButton;
                                    if (button3 != null) {
                                        // Continue finishes the whole host activity rather than
                                        // popping back within navigation; if the fragment is
                                        // detached the click does nothing.
                                        button3.setOnClickListener(new View.OnClickListener() {
                                            @Override // android.view.View.OnClickListener
                                            public final void onClick(View v) {
                                                Activity hostActivity = TrackProgressSuccessFragment.this.getActivity();
                                                if (hostActivity != null) {
                                                    hostActivity.finish();
                                                }
                                            }
                                        });
                                        // The normal path ends here; each else branch below throws
                                        // for a still-unset field, reported under a name that
                                        // differs from the Java field.
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("btSubmit");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("rewards");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("tvLevel");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("rewards");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("roundProgressBar");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("rewards");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvGained");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvWorkoutName");
            throw null;
        }
    }

    /**
     * Adds nothing to the base onStart.
     */
    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
    }
}
