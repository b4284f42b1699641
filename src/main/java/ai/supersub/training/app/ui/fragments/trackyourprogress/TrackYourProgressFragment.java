/*
 * Shows one day's tracked drills and notes, and sends every change through other screens. The view
 * is built with five lists, and their adapters report taps back to this fragment. The view model's
 * trackProgress result goes to TrackProgressSuccessObserver together with the fragment.
 * selectedDate and trackProgressId are the shared state: every trip to the drill or note screens
 * carries both, and picking a date rewrites the first, clears the second and fetches again.
 * Deletes and submits go through one confirm dialog, and llBottom's visibility decides whether
 * taps on drills and notes do anything.
 */
package ai.supersub.training.app.ui.fragments.trackyourprogress;

import io.reactivex.disposables.CompositeDisposable;
import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.trackprogress.DrillsItem;
import ai.supersub.training.app.data.models.trackprogress.Notes;
import app.network.api.TrainingApi;
import app.network.api.ViewModelFactory;
import app.prefs.STMPreference;
import app.trackprogress.adapters.NotesAdapter;
import app.trackprogress.adapters.TrackDrillAdapter;
import app.trackprogress.directions.AddNoteActionArgs;
import app.trackprogress.directions.AddTrackProgressDirections;
import app.trackprogress.directions.CloseDialogClickListener;
import app.trackprogress.directions.DismissDialogClickListener;
import app.trackprogress.directions.DrillSubmitClickListener;
import app.trackprogress.directions.SubmitProgressClickListener;
import app.trackprogress.directions.TrackProgressSuccessObserver;
import app.training.module.common.analytics.tracking.AnalyticsHelper;
import app.ui.adapters.NavigationHelper;
import app.ui.listeners2.DrillItemListener;
import app.ui.listeners2.TrackNoteListener;
import app.viewmodels.TrackProgressViewModel;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Start screen of track your progress: the drills tracked on the chosen date (today unless another
 * is picked) in four categories, and that day's notes. Each category's add button opens the
 * add-progress screen, a tap on a drill asks to delete it, a tap on a note opens it for editing,
 * and submit asks for confirmation before the day is submitted for its rewards. Once the day has
 * been evaluated it can no longer be changed. The info button plays the explainer.
 */
public final class TrackYourProgressFragment extends p.m.d.m implements DrillItemListener, TrackNoteListener {
    /**
     * Server ids of the four drill categories; each add button passes its own id to the
     * add-progress screen as the category.
     */
    public static final String BATTING_ID = "5f37636ba045e78a95d0b29f";
    public static final String BOWLING_ID = "5f37636ba045e78a95d0b2a0";
    public static final String FIELDING_ID = "5f37636ba045e78a95d0b2a1";
    public static final String FITNESS_ID = "5f37636ba045e78a95d0b2a3";

    /**
     * Obtained through ViewModelProvider in I0, so it is scoped to this fragment; its
     * fetchTrackProgress is called with selectedDate on every E0 and after every date pick.
     */
    public TrackProgressViewModel viewModel;
    /** The id of the date's progress entry; empty until the server has one. */
    public String trackProgressId = "";
    /** The chosen date, as yyyy-MM-dd. */
    public String selectedDate;
    /**
     * userId, headerToken and authStrategy are read from STMPreference in I0; a missing token
     * still yields the header text "Bearer " with nothing after it.
     */
    public String userId;
    public String headerToken;
    public String authStrategy;
    public int superCoins;
    public q.n.a.f.r_2 mMixpanel;
    public FirebaseAnalytics firebaseAnalytics;
    public TrainingApi trackService;
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Each adapter starts with an empty list and gets this fragment as its listener, so drill taps
     * come back to onDrillItemClick and note taps to onTrackNoteClick; being final, the same
     * adapters are attached again whenever the view is rebuilt.
     */
    public final TrackDrillAdapter battingAdapter = new TrackDrillAdapter(new ArrayList<>(), this);
    public final TrackDrillAdapter bowlingAdapter = new TrackDrillAdapter(new ArrayList<>(), this);
    public final TrackDrillAdapter fitnessAdapter = new TrackDrillAdapter(new ArrayList<>(), this);
    public final TrackDrillAdapter fieldingAdapter = new TrackDrillAdapter(new ArrayList<>(), this);
    public final NotesAdapter notesAdapter = new NotesAdapter(new ArrayList<>(), this);

    public ImageButton backButton;
    public ImageButton infoButton;
    public TextView tvDate;
    public ImageView statusBar;
    public TextView tvBatting;
    public TextView tvBowling;
    public TextView tvFitness;
    public TextView tvFielding;
    public TextView tvAddNotes;
    public TextView tvSubmit;
    public LinearLayout llBottom;
    public LinearLayout notesLayout;

    public TrackProgressViewModel getViewModel() {
        return viewModel;
    }

    public String getSelectedDate() {
        return selectedDate;
    }

    public String getUserId() {
        return userId;
    }

    public LinearLayout getNotesLayout() {
        return notesLayout;
    }

    @Override
    public View r0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, so the container only supplies layout parameters and
        // the view itself is returned.
        View view = inflater.inflate(R.layout.fragment_track_your_progress, container, false);
        backButton = view.findViewById(R.id.trackback);
        infoButton = view.findViewById(R.id.trackinfo);
        tvDate = view.findViewById(R.id.textViewTrackDate);
        statusBar = view.findViewById(R.id.trackstatusbar);
        tvBatting = view.findViewById(R.id.textViewAddBatting);
        tvBowling = view.findViewById(R.id.textViewAddBowling);
        tvFitness = view.findViewById(R.id.textViewAddFitness);
        tvFielding = view.findViewById(R.id.textViewAddFielding);
        tvAddNotes = view.findViewById(R.id.textViewAddNotes);
        tvSubmit = view.findViewById(R.id.textViewSubmitProgress);
        llBottom = view.findViewById(R.id.layoutTrackBottom);
        notesLayout = view.findViewById(R.id.layoutTrackNotes);
        setList(view, R.id.recyclerViewBatting, battingAdapter);
        setList(view, R.id.recyclerViewBowling, bowlingAdapter);
        setList(view, R.id.recyclerViewFitness, fitnessAdapter);
        setList(view, R.id.recyclerViewFielding, fieldingAdapter);
        setList(view, R.id.recyclerViewTrackNotes, notesAdapter);
        return view;
    }

    private void setList(View view, int id, RecyclerView.Adapter adapter) {
        RecyclerView recyclerView = view.findViewById(id);
        // LinearLayoutManager is vertical by default, so each category and the notes show as a
        // plain vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(F()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void I0(View view, Bundle savedInstanceState) {
        mMixpanel = AnalyticsHelper.getMixpanelTracker(R0());
        firebaseAnalytics = FirebaseAnalytics.getInstance(R0());
        STMPreference preference = STMPreference.getInstance();
        // Missing preferences fall back to an empty user id, an empty token, the default auth
        // strategy and zero coins.
        userId = preference.getString("userUid", "");
        headerToken = "Bearer " + preference.getString("userAuthToken", "");
        authStrategy = preference.getString("auth_strategy", "supersub");
        superCoins = preference.getInt("user_supercoins", 0);
        trackService = new ViewModelFactory(R0().getApplicationContext()).create(TrainingApi.class);
        viewModel = new ViewModelProvider(this).get(TrackProgressViewModel.class);
        // A date already chosen survives a rebuilt view; only the first time is it set to today,
        // written with Locale.US so the digits stay ASCII whatever the device locale.
        if (selectedDate == null) {
            selectedDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime());
        }
        showDate();
        statusBar.setVisibility(View.GONE);

        // Each trackProgress result goes to TrackProgressSuccessObserver, which is handed this
        // fragment along with it.
        viewModel.trackProgress.d(b0(), new TrackProgressSuccessObserver(this));
        backButton.setOnClickListener(v -> Q0().finish());
        infoButton.setOnClickListener(v -> NavigationHelper.findNavController(view)
                .navigate(R.id.action_trackYourProgressFragment_to_trackSlidersFragment));
        tvDate.setOnClickListener(v -> pickDate());
        tvBatting.setOnClickListener(v -> addProgress(BATTING_ID));
        tvBowling.setOnClickListener(v -> addProgress(BOWLING_ID));
        tvFitness.setOnClickListener(v -> addProgress(FITNESS_ID));
        tvFielding.setOnClickListener(v -> addProgress(FIELDING_ID));
        // A new note starts from an empty Notes in "create" mode, carrying the current entry id
        // (empty when the day has none yet) and the chosen date; onTrackNoteClick uses "edit" with
        // the tapped note instead.
        tvAddNotes.setOnClickListener(v -> NavigationHelper.findNavController(view)
                .navigate(new AddNoteActionArgs(trackProgressId, "create", new Notes(), selectedDate, null)));
        // A null drill id makes confirm take its submit branch.
        tvSubmit.setOnClickListener(v -> confirm(R.string.submit_progress_confirm, null));
    }

    @Override
    public void E0() {
        super.E0();
        // Reloaded on each return, so drills and notes added on the other screens show.
        viewModel.fetchTrackProgress(selectedDate);
    }

    @Override
    public void s0() {
        // clear disposes of every subscription but leaves the container usable, so one recreated
        // view can add to it again.
        disposables.clear();
        super.s0();
    }

    private void showDate() {
        try {
            // The stored yyyy-MM-dd form is shown as dd-MMM-yyyy; Locale.US keeps the month
            // abbreviation in English, so month 03 shows as Mar.
            tvDate.setText(new SimpleDateFormat("dd-MMM-yyyy", Locale.US)
                    .format(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(selectedDate)));
        } catch (java.text.ParseException e) {
            // A value that does not parse is shown exactly as stored.
            tvDate.setText(selectedDate);
        }
    }

    /** A date up to today; the day's progress is loaded once it is picked. */
    private void pickDate() {
        Calendar calendar = Calendar.getInstance();
        // The picker opens on today, not on selectedDate; nothing changes unless a date is
        // confirmed.
        DatePickerDialog dialog = new DatePickerDialog(R0(), (picker, year, month, day) -> {
            // The picker's month is zero-based, hence month + 1; padding keeps the yyyy-MM-dd form
            // showDate parses, so month 0 and day 7 end in "-01-07".
            selectedDate = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day);
            // Cleared so the previous date's entry id is never sent with adds or notes for the new
            // date.
            trackProgressId = "";
            showDate();
            viewModel.fetchTrackProgress(selectedDate);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The latest pickable day is today, so future dates cannot be chosen.
        dialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        dialog.show();
    }

    private void addProgress(String categoryId) {
        // Opens in "add" mode with an empty DrillsItem, the chosen date, the category and the
        // current entry id, which is empty while the day has no entry.
        NavigationHelper.findNavController(M).navigate(
                new AddTrackProgressDirections("add", selectedDate, categoryId, new DrillsItem(), trackProgressId));
    }

    /** Asks before submitting the day (drillId null) or deleting one of its drills. */
    private void confirm(int messageId, String drillId) {
        View dialogView = LayoutInflater.from(F()).inflate(R.layout.layout_track_confirm, null);
        ((TextView) dialogView.findViewById(R.id.textViewConfirmMessage)).setText(a0(messageId));
        p.b.k.g.a builder = new p.b.k.g.a(R0());
        builder.b(dialogView);
        p.b.k.g dialog = builder.c();
        TextView yes = dialogView.findViewById(R.id.textViewConfirmYes);
        TextView no = dialogView.findViewById(R.id.textViewConfirmNo);
        // drillId picks the branch: null wires the yes button to submit the day, and any id wires
        // it to delete that drill; each yes listener also gets the dialog.
        if (drillId == null) {
            yes.setOnClickListener(new SubmitProgressClickListener(this, dialog));
            no.setOnClickListener(new DismissDialogClickListener(dialog));
        } else {
            yes.setOnClickListener(new DrillSubmitClickListener(this, drillId, dialog));
            no.setOnClickListener(new CloseDialogClickListener(dialog));
        }
    }

    @Override
    public void onDrillItemClick(DrillsItem drillsItem) {
        // An evaluated day is locked: its drills can no longer be removed.
        if (llBottom.getVisibility() == View.VISIBLE) {
            confirm(R.string.delete_drill_confirm, drillsItem.get_id());
        }
    }

    @Override
    public void onTrackNoteClick(Notes notes) {
        // The same lock as for drills: while llBottom is hidden, tapping a note opens nothing.
        if (llBottom.getVisibility() == View.VISIBLE) {
            NavigationHelper.findNavController(M)
                    .navigate(new AddNoteActionArgs(trackProgressId, "edit", notes, selectedDate, null));
        }
    }
}
