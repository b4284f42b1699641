/*
 * Shows a custom workout before it starts and wires its back, equipment and start controls to
 * ButtonClickListener codes 0, 1 and 2. onCreateView inflates the layout and binds the views that
 * onViewCreated then uses. onViewCreated builds the API service and reads the auth token, auth
 * strategy, language and user id from STMPreference. It then takes workoutId and workoutType from
 * the navigation arguments, records a view event to two analytics trackers, and requests this
 * workout's incomplete sessions, with PreviewSessionCallback receiving the reply.
 * workoutSessionResponse and warmUpEnabled are public fields that ButtonClickListener reads when
 * the start button is tapped.
 */
package ai.supersub.training.app.ui.fragments.workoutexecution;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.workoutsession.GetWorkOutSessionSuccessResponse;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import q.n.a.f.r_2;

import app.training.module.common.analytics.tracking.AnalyticsHelper;
import app.network.api.TrainingApi;
import app.network.api.ViewModelFactory;
import app.prefs.STMPreference;
import app.ui.adapters.NavigationHelper;
import app.ui.adapters.PreviewAdapter;
import ai.supersub.training.app.util.SafeArgsHelper;
import app.viewmodels.DrillListViewModel;
import app.workout.nav.PreviewFragmentArgs;
import app.workout.nav.PreviewSessionCallback;

import java.util.HashMap;

import kotlin.collections.CollectionsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class PreviewFragment extends Fragment {
   public String workoutId;
   public String workoutType;
   public String authStrategy;
   public String userId;
   public AppCompatImageButton backButton;
   public TextView workoutTitle;
   public TextView tvTime;
   public TextView tvEquipments;
   public RecyclerView workoutRecyclerView;
   public SwitchCompat warmUpSwitch;
   public PreviewAdapter previewAdapter;
   public Button buttonStartWorkout;
   public CardView warmUpLayout;
   public String headerToken;
   public TrainingApi userService;
   public LottieAnimationView progressBar;
   public FirebaseAnalytics firebaseAnalytics;
   public String userlang;
   public DrillListViewModel viewModel;
   public r_2 analytics;
   /**
    * The start button's listener reads this; it is not assigned in this class, and while it holds
    * no session a tap fetches the session instead of navigating.
    */
   public GetWorkOutSessionSuccessResponse workoutSessionResponse;
   /**
    * Mirrors the warm-up switch and stays false until the switch is turned on.
    */
   public boolean warmUpEnabled;

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      // Runs after onCreateView, so the view fields used below are already bound.
      FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this.requireContext());
      this.firebaseAnalytics = firebaseAnalytics;
      Context context = this.requireContext();
      this.analytics = AnalyticsHelper.getMixpanelTracker(context);
      Activity activity = this.getActivity();
      TrainingApi service;
      Context applicationContext;
      // The service is built from the application context and is left null when there is no
      // activity or no application context.
      if (activity != null && (applicationContext = activity.getApplicationContext()) != null) {
         service = new ViewModelFactory(applicationContext).create(TrainingApi.class);
      } else {
         service = null;
      }
      this.userService = service;

      STMPreference preference = STMPreference.Companion.getInstance();
      // With token abc stored this gives Bearer abc. An absent key falls back to an empty token,
      // giving Bearer followed by a space.
      this.headerToken = "Bearer " + (preference != null ? preference.getString("userAuthToken", "") : null);
      preference = STMPreference.Companion.getInstance();
      // Defaults apply when a key is absent: the auth strategy is supersub, the language is en and
      // the user id is empty.
      this.authStrategy = preference != null ? preference.getString("auth_strategy", "supersub") : null;
      preference = STMPreference.Companion.getInstance();
      this.userlang = preference != null ? preference.getString("SelectedLanguage", "en") : null;
      preference = STMPreference.Companion.getInstance();
      this.userId = preference != null ? preference.getString("userUid", "") : null;

      // The start button is disabled here and nothing in this class enables it again;
      // getButtonStartWorkout exposes it to other code.
      this.buttonStartWorkout.setEnabled(false);
      this.viewModel = NavigationHelper.viewModelProvider(this).get(DrillListViewModel.class);
      // The drills held by the view model are cleared before the preview loads.
      this.viewModel.clearDrills();
      Bundle arguments = this.getArguments();
      // Without arguments both fields stay null, and they are stored and sent as null below.
      if (arguments != null) {
         this.workoutId = PreviewFragmentArgs.fromBundle(arguments).getWorkoutId();
         this.workoutType = PreviewFragmentArgs.fromBundle(arguments).getWorkoutType();
      }

      // The adapter starts with an empty mutable list.
      this.previewAdapter = new PreviewAdapter(CollectionsKt.toMutableList(CollectionsKt.emptyList()));
      preference = STMPreference.Companion.getInstance();
      if (preference != null) {
         // The workout id is saved in preferences under workout_id.
         preference.putString("workout_id", this.workoutId);
      }

      this.backButton.setOnClickListener(new ButtonClickListener(0, this));
      RecyclerView recyclerView = this.workoutRecyclerView;
      recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
      recyclerView.setAdapter(this.previewAdapter);
      // This switch listener is the only code in this class that writes warmUpEnabled.
      this.warmUpSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
         @Override
         public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
            PreviewFragment.this.warmUpEnabled = isChecked;
         }
      });
      this.tvEquipments.setOnClickListener(new ButtonClickListener(1, this));
      this.buttonStartWorkout.setOnClickListener(new ButtonClickListener(2, this));

      // The tracker event is skipped when no tracker exists or the user has opted out. A JSON
      // failure is rethrown as an unchecked exception and aborts the rest of the setup.
      try {
         JSONObject properties = new JSONObject();
         properties.put("customWorkoutId", this.workoutId);
         properties.put("userId", this.userId);
         properties.put("environment", "prod");
         r_2 analytics = this.analytics;
         if (analytics != null && !analytics.hasOptedOutTracking()) {
            analytics.track("view_custom_workout", properties);
         }
      } catch (JSONException e) {
         throw new RuntimeException("Could not encode View CustomWorkout in JSON");
      }

      Bundle eventParams = new Bundle();
      eventParams.putString("userId", this.userId);
      eventParams.putString("customWorkoutId", this.workoutId);
      // The Firebase event is logged regardless of the other tracker's opt-out state.
      this.firebaseAnalytics.logEvent("view_custom_workout", eventParams);

      // For workoutId w1 the query sent is filter → {status: incomplete, workoutId: w1}, so it
      // asks only for unfinished sessions of this workout.
      JSONObject filter = new JSONObject();
      try {
         filter.put("status", "incomplete");
         filter.put("workoutId", this.workoutId);
      } catch (JSONException e) {
         throw new RuntimeException(e);
      }
      HashMap<String, JSONObject> query = new HashMap<>();
      query.put("filter", filter);
      // 0 is View.VISIBLE, so the progress animation is shown before the request is made.
      this.progressBar.setVisibility(0);
      // The call passes a PreviewSessionCallback that receives this fragment.
      this.userService.getWorkoutSessions(this.headerToken, this.authStrategy, query, this.userlang).k(new PreviewSessionCallback(this));
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The layout is inflated without attaching to the container, because the fragment manager
      // adds the returned view itself.
      View view = inflater.inflate(R.layout.fragment_workout_preview, container, false);
      this.progressBar = (LottieAnimationView) view.findViewById(R.id.progressBar);
      ImageView previewImage = (ImageView) view.findViewById(R.id.imageViewPreview);
      this.warmUpSwitch = (SwitchCompat) view.findViewById(R.id.textViewWarmUps);
      this.warmUpLayout = (CardView) view.findViewById(R.id.constraintLayoutWarmups);
      this.workoutTitle = (TextView) view.findViewById(R.id.workouttitle);
      this.tvTime = (TextView) view.findViewById(R.id.textViewTime);
      this.tvEquipments = (TextView) view.findViewById(R.id.textViewEquipment);
      this.backButton = (AppCompatImageButton) view.findViewById(R.id.backbutton);
      this.workoutRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerViewSelectedDrills);
      this.buttonStartWorkout = (Button) view.findViewById(R.id.startWorkout);
      return view;
   }

   @Override
   public void onDestroy() {
      // flush is called on the tracker, when one was created, before the base class teardown.
      r_2 analytics = this.analytics;
      if (analytics != null) {
         analytics.flush();
      }

      super.onDestroy();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
   }

   /**
    * These static accessors let ButtonClickListener read the id and type of a given fragment.
    */
   public static final String getWorkoutId(PreviewFragment fragment) {
      return fragment.workoutId;
   }

   public static final String getWorkoutType(PreviewFragment fragment) {
      return fragment.workoutType;
   }

   public final Button getButtonStartWorkout() {
      return this.buttonStartWorkout;
   }

   public final LottieAnimationView getProgressBar() {
      return this.progressBar;
   }
}
