/*
 * Lets the user pick a date and time for the next workout and sends that choice to the training
 * API. r0 inflates the layout and binds the view fields, and I0 relies on those fields. I0 reads
 * the auth token, auth strategy and workout id from STMPreference, records today for the date
 * picker and wires the click listeners. The date picker callback and onTimeSet store the choice in
 * the selected* fields and echo it into the two text fields. The schedule button checks both
 * fields, formats the choice as a UTC timestamp and hands the request to a ScheduleSubscriber
 * tracked in disposables, which A0, H0 and s0 clear.
 */
package ai.supersub.training.app.ui.fragments.workoutexecution;

import io.reactivex.disposables.CompositeDisposable;
import ai.supersub.training.app.data.models.workout.updateNextWorkOutDate;
import ai.supersub.training.app.data.models.workout.workoutDate;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TimePicker;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;

import app.prefs.PreferenceException;
import app.prefs.STMPreference;
import app.network.api.TrainingApi;
import app.network.api.ViewModelFactory;
import app.workout.nav.ScheduleSubscriber;
import app.inapp.prompts.InAppReviewHelper;

import ai.supersub.training.app.util.SafeArgsHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import p.m.d.m;

import t.c.h;

/**
 * The fragment is its own time-set listener, so the picker opened by ScheduleActionClickListener
 * mode 1 writes straight into selectedHour and selectedMinute.
 */
public final class ScheduleFragment extends m implements TimePickerDialog.OnTimeSetListener {
    public ImageButton cancelButton;
    public Button scheduleButton;
    public EditText dateEditText,timeEditText;
    /**
     * selectedMonth is 1-based because it is the picker month plus one. minMonth keeps Calendar's
     * 0-based month so it can seed the DatePickerDialog directly.
     */
    public int selectedYear,selectedMonth,selectedDay,minMonth,minYear,minDay;
    public int selectedHour,selectedMinute;
    /**
     * These are the opening values of the time picker, and ScheduleActionClickListener reads them.
     */
    public int hourOfDay, minuteOfHour;
    public LottieAnimationView statusBar;
    /**
     * Holds the subscriber of each schedule request, so clearing the set disposes any request
     * still pending.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void I0(View view, Bundle savedInstanceState) {
        // make sure the shared preference instance exists before reading from it
        if (STMPreference.instance == null) {
            // With no stored context no instance can be built, so setup stops with a
            // PreferenceException. Otherwise the instance is created at most once under the class
            // lock, and the second null check covers a thread that got there first.
            if (STMPreference.context == null) {
                throw new PreferenceException("Exampleco Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference userPreferences = STMPreference.instance;
        Objects.requireNonNull(userPreferences != null ? userPreferences.getString("userUid", "") : null);
        Activity activity = F();
        TrainingApi api;
        Context applicationContext;
        // api stays null when there is no activity or no application context, and the schedule
        // button then builds no request.
        if (activity != null && (applicationContext = activity.getApplicationContext()) != null) {
            api = new ViewModelFactory(applicationContext).create(TrainingApi.class);
        } else {
            api = null;
        }
        // The same lazy-init check comes before each preference read; once an instance exists it
        // goes straight past.
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Exampleco Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference tokenPreferences = STMPreference.instance;
        // The token is sent as a Bearer credential, so an empty stored token gives just "Bearer ".
        final String authToken = "Bearer " +
                (tokenPreferences != null ? tokenPreferences.getString("userAuthToken", "") : null);
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Exampleco Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference strategyPreferences = STMPreference.instance;
        // Falls back to "supersub" when no strategy is stored.
        final String authStrategy = strategyPreferences != null ? strategyPreferences.getString("auth_strategy","supersub") : null;
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Exampleco Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference workoutPreferences = STMPreference.instance;
        final String workoutId = workoutPreferences != null ? workoutPreferences.getString("workout_id","") : null;
        // If STMPreference.instance is null, workoutId is null and setup stops here with a
        // NullPointerException.
        Objects.requireNonNull(workoutId);
        cancelButton.setOnClickListener(new ScheduleActionClickListener(0,this));
            Calendar mCalendar = Calendar.getInstance();
            // Today's day, 0-based month and year become the date picker's opening selection.
            minDay = mCalendar.get(Calendar.DAY_OF_MONTH);
            minMonth = mCalendar.get(Calendar.MONTH );
            minYear =  mCalendar.get(Calendar.YEAR) ;
        new InAppReviewHelper(this.Q0());
        Calendar calendar = Calendar.getInstance();
        // These set where the time picker opens.
        hourOfDay = calendar.get(Calendar.HOUR);
        minuteOfHour = calendar.get(Calendar.MINUTE);

        dateEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {

                // The dialog is built anew on each tap, so it always opens at today's date, not at
                // the last pick.
                DatePickerDialog dialog = new DatePickerDialog(R0(), ai.supersub.training.app.R.style.DatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        selectedYear = year;
                        // Picker months are 0-based: index 2 becomes selectedMonth 3, and with day
                        // 5 the field shows year-3-5 without zero padding.
                        selectedMonth = month+1;
                        selectedDay = day;
                        String date = "" + year + "-" + selectedMonth +
                                "-" + day;
                        dateEditText.setText(date);
                    }
                }, minYear, minMonth, minDay);
                // Days before today can't be picked, and the one-second margin keeps the current
                // instant inside the allowed range.
                dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                dialog.show();
            }
        });



        timeEditText.setOnClickListener(new ScheduleActionClickListener(1,this));

        scheduleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Null text gives a null Boolean, which requireNonNull turns into a
                // NullPointerException before any unboxing.
                Boolean isEmpty = dateEditText.getText() != null ?
                        dateEditText.getText().length() == 0 : null;
                Objects.requireNonNull(isEmpty);
                // The date is checked before the time, so each tap shows at most one toast.
                if (isEmpty.booleanValue()) {
                    Context context = I();
                    String message = a0(ai.supersub.training.app.R.string.pick_date);
                    Toast.makeText(context,message, Toast.LENGTH_SHORT).show();
                } else {
                    isEmpty = timeEditText.getText() != null ?
                            timeEditText.getText().length() == 0 : null;
                    Objects.requireNonNull(isEmpty);
                    if (isEmpty.booleanValue()) {
                        Context context = I();
                        String message = a0(ai.supersub.training.app.R.string.pick_time);
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    } else {
                        timeEditText.setError(null);
                        int mYear = selectedYear;
                        int mMonth = selectedMonth ;
                        int mDay =selectedDay;
                        int mHour = selectedHour;
                        int mMinute =selectedMinute;
                        String mDate = "";
                        SimpleDateFormat dateFormat;
                        try {
                             // cal.set reads the fields in the default time zone and doesn't touch
                             // seconds or milliseconds, so those keep the values
                             // Calendar.getInstance() read and carry into the timestamp.
                             Calendar cal = Calendar.getInstance();
                            // selectedMonth is 1-based for display, Calendar expects 0-based
                            cal.set(mYear, mMonth - 1, mDay, mHour, mMinute);
                             // The picked local time is sent in UTC, as the 'Z' says, with the
                             // 24-hour hour, so 15:30 and 03:30 stay apart.
                             dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",Locale.US);
                             // Example: in a zone two hours ahead of UTC, a pick of 15:30 is sent
                             // as 13:30 plus the current seconds and milliseconds, then Z.
                             dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
                             mDate = dateFormat.format(cal.getTime());
                        } catch (Exception e) {
                        }
                        Objects.requireNonNull(mDate);
                        // The status animation is shown as soon as both fields are filled, before
                        // any request is built.
                        getStatusBar().setVisibility(View.VISIBLE);
                        updateNextWorkOutDate mweek = new updateNextWorkOutDate(
                                new workoutDate(mDate));
                        if (api != null) {
                            // Sends the bearer token, the auth strategy and the workout id read
                            // during setup, together with the wrapped date.
                            h<updateNextWorkOutDate> request = api.updateWorkoutNextDate(authToken, authStrategy, workoutId, mweek);
                            if (request != null) {
                                h<updateNextWorkOutDate> scheduled = request.d(t.c.p.a.a_5).a(t.c.j.a.a.a());
                                ScheduleSubscriber subscriber = new ScheduleSubscriber(ScheduleFragment.this);
                                // The subscriber also goes into disposables, so a later clear
                                // drops this request.
                                scheduled.b(subscriber);
                                disposables.add(subscriber);
                            }
                        }
                    }
                }
            }
        });

    }

    @Override
    public View r0(LayoutInflater inflater,
                   ViewGroup container, Bundle savedInstanceState) {
        // The fields bound here are used by I0 and its listeners, so this must run before I0.
        View view = inflater.inflate(ai.supersub.training.app.R.layout.layout_schedule, container, false);
        View child  = view.findViewById(ai.supersub.training.app.R.id.imageButtonCancel);
        this.cancelButton = (ImageButton)child;
        child = view.findViewById(ai.supersub.training.app.R.id.buttonSchedule);
        this.scheduleButton = (Button)child;
        child = view.findViewById(ai.supersub.training.app.R.id.EdittextDate);
        this.dateEditText = (EditText)child;
        child = view.findViewById(ai.supersub.training.app.R.id.EdittextTime);
        this.timeEditText = (EditText)child;
        child = view.findViewById(ai.supersub.training.app.R.id.status);
        this.statusBar = (LottieAnimationView) child;
        return view;
    }

    @Override
    public void A0() {
        super.A0();
        // Disposes any pending schedule request. A CompositeDisposable stays usable after clear,
        // so a later tap can add a new one.
        this.disposables.clear();
    }

    @Override
    public void H0() {
        super.H0();
        this.disposables.clear();
    }

    @Override
    public void s0() {
        super.s0();
        this.disposables.clear();
    }

    @Override
    public void t0() {
        // Unlike A0, H0 and s0, this leaves disposables alone.
        super.t0();
    }

    public final LottieAnimationView getStatusBar() {
        return this.statusBar;
    }

    @Override
    public void onTimeSet(TimePicker  timePicker, int hour, int minute){
        selectedHour = hour;
        selectedMinute = minute;
       String mTime = ""+selectedHour+":"+selectedMinute;

        timeEditText.setText(mTime);
    }
}
