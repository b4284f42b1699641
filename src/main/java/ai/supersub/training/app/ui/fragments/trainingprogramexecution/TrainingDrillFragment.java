/*
 * Shows one drill for the user to record results, and sends those results to the training API as a
 * session report. onCreateView inflates the layout and binds each widget field. onViewCreated then
 * reads the drill from the fragment arguments and settings from the STMPreference store, fills
 * text, image and hints, and wires the submit and close buttons. The submit listener checks the
 * entered count against totalReps and calls submitSessionReport. That method builds the request,
 * shows the loading animation and subscribes a DrillResponseHandler tracked in disposables.
 * onCreateView must run first, because the guards throw while a widget field is still null.
 */
package ai.supersub.training.app.ui.fragments.trainingprogramexecution;

import io.reactivex.disposables.CompositeDisposable;
import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.UpdateSuccessResponse;
import ai.supersub.training.app.data.models.activity.SessionReport;
import ai.supersub.training.app.data.models.drill.Drill;
import ai.supersub.training.app.data.models.drill.Exercise;
import ai.supersub.training.app.data.models.drill.TargetZone;
import ai.supersub.training.app.data.models.superworkoutsession.SuperWorkoutSession;
import ai.supersub.training.app.data.models.superworkoutsession.SuperworkoutSessionUpdateRequest;
import app.ui.adapters.NavigationHelper;
import app.training.drill.ui.DrillResponseHandler;
import app.training.drill.ui.TrainingDrillFragmentArgs;
import app.network.api.TrainingApi;
import ai.supersub.training.app.utils.RangeInputFilter;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.HashMap;
import java.util.Locale;

public final class TrainingDrillFragment extends Fragment {
	/**
	 * Expected repetitions, sets times reps from the drill's exercise. Set in onViewCreated; the
	 * submit listener uses it as the upper bound and as the value sent for non-open drills.
	 */
	public int totalReps;
	/**
	 * Drill from the navigation arguments; stays null when no arguments were passed, so every read
	 * below null-checks it.
	 */
	@Nullable public Drill drill;
	public Integer drillSize=0;
	public Integer drillPosition=0;
	public ImageButton closeButton;
	public TextView titleText;
	public TextView targetDescText;
	public ImageView targetImage;
	public TextView targetZoneQuestion;
	public EditText hitsInput;
	public TextView slashLabel;
	public EditText missInput;
	public Button submitButton;
	public LottieAnimationView loadingAnimation;
	/**
	 * Maps view ids to views found under getView(). Filled lazily in onViewCreated and emptied in
	 * onDestroyView, so a recreated layout does not reuse old views.
	 */
	public HashMap viewCache;
	/**
	 * Holds the response handlers of submitted reports so their subscriptions can be disposed
	 * together.
	 */
	public final CompositeDisposable disposables = new CompositeDisposable();

	// Returns the shared preference store, creating it on first use.
	private static STMPreference preference() {
		if(STMPreference.instance == null) {
			if(STMPreference.context == null) {
				// Checked before locking, so any caller of preference() throws PreferenceException
				// while no context has been set.
				throw new PreferenceException("Examplecorp Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
			}
			synchronized (STMPreference.class) {
				// Second check inside the lock, so two threads that both passed the outer check
				// create only one instance.
				if(STMPreference.instance == null) {
					STMPreference.instance = new STMPreference(null);
				}
			}
		}
		return STMPreference.instance;
	}

	/**
	 * Builds a SessionReport from the counts, wraps it in an update request and, when an API is
	 * given, sends it for the session id stored in preferences. For a non-open drill the submit
	 * listener passes the entered count as totalHits and totalReps as successfulHits, so 24 of 30
	 * becomes hits 24 and misses 30 - 24 = 6. An open drill passes 0, giving misses 0.
	 */
	public static final void submitSessionReport(TrainingDrillFragment fragment, int totalHits, int successfulHits, TrainingApi trainingApi, String userAuthToken,
			String authStrategy, String userUid) {
		SessionReport report = new SessionReport();
		report.sethits(totalHits);
		Drill drill = fragment.drill;
		String format = drill != null ? drill.getFormat() : null;
		// Open drills report the second value as is; other drills report the difference as misses.
		report.setmisses(!Intrinsics.areEqual(format, "open") ? successfulHits - totalHits : successfulHits);
		drill = fragment.drill;
		String drillId;
		if(drill != null) {
			drillId = drill.get_id();
		} else {
			drillId = null;
		}

		report.setdrillId(drillId);
		// The report is nested twice before sending: SessionReport inside SuperWorkoutSession
		// inside the update request.
		SuperWorkoutSession supersession = new SuperWorkoutSession(report);
		SuperworkoutSessionUpdateRequest requestbody = new SuperworkoutSessionUpdateRequest(supersession);
		Log.d("requbody", requestbody.toString());
		LottieAnimationView loading = fragment.loadingAnimation;
		if(loading == null) {
			// Throws when onCreateView has not bound the animation; the string only names the
			// property in the message.
			Intrinsics.throwUninitializedPropertyAccessException("status");
		}

		loading.setVisibility(View.VISIBLE);
		STMPreference preference = preference();
		// The stored sessionId selects the session that the request updates; checkNotNull throws
		// if the lookup yields null.
		String sessionId = preference != null ? preference.getString("sessionId", "") : null;
		Intrinsics.checkNotNull(sessionId);
		// With no API, which happens when onViewCreated found no host activity, nothing is sent.
		if(trainingApi != null) {
			t.c.h<UpdateSuccessResponse> response = trainingApi.updateActiveSuperWorkoutSession(userAuthToken, authStrategy, sessionId, requestbody);
			if(response != null) {
				t.c.h<UpdateSuccessResponse> scheduled = response.d(t.c.p.a.a_5).a(t.c.j.a.a.a());
				// The handler receives this fragment, and adding it to disposables ties its
				// subscription to the fragment's CompositeDisposable.
				DrillResponseHandler handler = new DrillResponseHandler(fragment);
				scheduled.b(handler);
				fragment.disposables.add(handler);
			}
		}
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		// Arguments may be absent; then drill stays null and the checks on sets and reps below
		// throw.
		Bundle arguments = this.getArguments();
		if(arguments != null) {
			TrainingDrillFragmentArgs args = TrainingDrillFragmentArgs.fromBundle(arguments);
			Intrinsics.checkNotNullExpressionValue(args, "TrainingDrillFragmentArgs.fromBundle(it)");
			this.drill = args.getDrill();
		}

		STMPreference preference = preference();
		// Both drillsize and drillposition default to 0 when their keys are missing.
		drillSize = preference != null ? Integer.valueOf(preference.getInt("drillsize", 0)) : null;
		preference = preference();
		drillPosition = preference != null ? Integer.valueOf(preference.getInt("drillposition", 0)) : null;
		preference = preference();
		String userUid = preference != null ? preference.getString("userUid", "") : null;
		Intrinsics.checkNotNull(userUid);
		TrainingApi trainingApi = null;
		// trainingApi stays null when the fragment has no activity, and submitSessionReport then
		// skips the request.
		FragmentActivity activity = this.getActivity();
		if(activity != null) {
			Context applicationContext = activity.getApplicationContext();
			if(applicationContext != null) {
				trainingApi = (TrainingApi)q.d.b.a.a.X(applicationContext, TrainingApi.class);
			}
		}

		EditText missInput = this.missInput;
		if(missInput == null) {
			Intrinsics.throwUninitializedPropertyAccessException("etMiss");
		}

		// The second input is never editable; it only shows the expected total written further
		// down.
		missInput.setEnabled(false);
		preference = preference();
		// Header value for the API call: the stored token placed behind the Bearer scheme.
		String authorization = "Bearer " + (preference != null ? preference.getString("userAuthToken", "") : null);
		preference = preference();
		// Falls back to a fixed default strategy name when none is stored.
		String authStrategy = preference != null ? preference.getString("auth_strategy", "examplecorp") : null;
		TextView titleText = this.titleText;
		if(titleText == null) {
			Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
		}

		Drill drill = this.drill;
		String title = null;
		if(drill != null) {
			String drillTitle = drill.getTitle();
			if(drillTitle != null) {
				Locale locale = Locale.getDefault();
				Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
				// The title is capitalized with the default locale, e.g. "cover drive" becomes
				// "Cover drive"; a missing title sets null text.
				title = StringsKt.capitalize(drillTitle, locale);
			}
		}

		titleText.setText((CharSequence)title);
		drill = this.drill;
		Integer sets = null;
		if(drill != null) {
			Exercise exercise = drill.getExercise();
			if(exercise != null) {
				sets = exercise.getSets();
			}
		}

		// A drill without an exercise or sets makes checkNotNull throw, ending onViewCreated here.
		Intrinsics.checkNotNull(sets);
		drill = this.drill;
		Integer reps = null;
		if(drill != null) {
			Exercise exercise = drill.getExercise();
			if(exercise != null) {
				reps = exercise.getReps();
			}
		}

		Intrinsics.checkNotNull(reps);
		// Example: 3 sets of 10 reps give totalReps 30, the most hits the submit listener accepts
		// for a non-open drill.
		this.totalReps = sets.intValue() * reps.intValue();
		drill = this.drill;
		CharSequence imageUrl = null;
		if(drill != null) {
			TargetZone targetZone = drill.getTargetZone();
			if(targetZone != null) {
				imageUrl = targetZone.getImageUrl();
			}
		}

		boolean noImage;
		// Null and empty URLs both count as no image, so the image view is hidden instead of
		// loading nothing.
		if(imageUrl != null && imageUrl.length() != 0) {
			noImage = false;
		} else {
			noImage = true;
		}

		if(noImage) {
			ImageView targetImage = this.targetImage;
			if(targetImage == null) {
				Intrinsics.throwUninitializedPropertyAccessException("imTarget");
			}

			targetImage.setVisibility(View.GONE);
		} else {
			ImageView targetImage = this.targetImage;
			if(targetImage == null) {
				Intrinsics.throwUninitializedPropertyAccessException("imTarget");
			}

			drill = this.drill;
			String targetImageUrl;
			if(drill != null) {
				TargetZone targetZone = drill.getTargetZone();
				if(targetZone != null) {
					targetImageUrl = targetZone.getImageUrl();
				} else {
					targetImageUrl = null;
				}
			} else {
				targetImageUrl = null;
			}

			// Look the drill image up through the view cache.
			int imageViewId = R.id.imageViewDrill;
			// The cache is created on first use and may have been cleared by onDestroyView.
			if(this.viewCache == null) {
				this.viewCache = new HashMap();
			}

			// R.id.imageViewDrill is the same id bound to targetImage in onCreateView; this
			// looked-up view only supplies the Context for the placeholder.
			View cachedView = (View)this.viewCache.get(imageViewId);
			if(cachedView == null) {
				View root = this.getView();
				// With no root view the lookup yields null, and checkNotNullExpressionValue below
				// throws.
				if(root == null) {
					cachedView = null;
				} else {
					cachedView = root.findViewById(imageViewId);
					this.viewCache.put(imageViewId, cachedView);
				}
			}

			ImageView drillImage = (ImageView)cachedView;
			Intrinsics.checkNotNullExpressionValue(drillImage, "imageViewDrill");
			Context context = drillImage.getContext();
			Intrinsics.checkNotNullExpressionValue(context, "imageViewDrill.context");
			// NavigationHelper.loadImage gets the bound image view, the URL read again from the
			// drill, and a placeholder built from the view's context.
			NavigationHelper.loadImage(targetImage, targetImageUrl, NavigationHelper.createPlaceholder(context));
		}

		TextView targetDescText = this.targetDescText;
		if(targetDescText == null) {
			Intrinsics.throwUninitializedPropertyAccessException("tvTargetDesc");
		}

		drill = this.drill;
		String targetTitle = null;
		if(drill != null) {
			TargetZone targetZone = drill.getTargetZone();
			if(targetZone != null) {
				targetTitle = targetZone.getTitle();
			}
		}

		// Target zone title; null when the drill or its zone is missing.
		targetDescText.setText((CharSequence)targetTitle);
		EditText input = this.hitsInput;
		if(input == null) {
			Intrinsics.throwUninitializedPropertyAccessException("etHits");
		}

		// Both inputs get a RangeInputFilter bounded by "1" and "150"; the bounds are passed as
		// strings and enforced inside that class.
		input.setFilters(new InputFilter[]{(InputFilter)(new RangeInputFilter("1", "150"))});
		input = this.missInput;
		if(input == null) {
			Intrinsics.throwUninitializedPropertyAccessException("etMiss");
		}

		input.setFilters(new InputFilter[]{(InputFilter)(new RangeInputFilter("1", "150"))});
		drill = this.drill;
		String category;
		if(drill != null) {
			category = drill.getCategoryname();
		} else {
			category = null;
		}

		// Category picks the hint texts and the question. Batting, bowling and fielding each have
		// their own strings; any other category keeps whatever the layout defines.
		if("batting".equals(category)) {
			EditText hintInput = this.hitsInput;
			if(hintInput == null) {
				Intrinsics.throwUninitializedPropertyAccessException("etHits");
			}

			hintInput.setHint((CharSequence)this.getString(R.string.correct_placed_shots));
			hintInput = this.missInput;
			if(hintInput == null) {
				Intrinsics.throwUninitializedPropertyAccessException("etMiss");
			}

			hintInput.setHint((CharSequence)this.getString(R.string.total_balls_faced));
			TextView question = this.targetZoneQuestion;
			if(question == null) {
				Intrinsics.throwUninitializedPropertyAccessException("tvTargetZoneQuestion");
			}

			question.setText((CharSequence)this.getString(R.string.enter_how_many_shots_places));
		} else {
			// Category is read again from the drill in each branch, giving the same value as
			// above.
			drill = this.drill;
			if(drill != null) {
				category = drill.getCategoryname();
			} else {
				category = null;
			}

			if("bowling".equals(category)) {
				EditText hintInput = this.hitsInput;
				if(hintInput == null) {
					Intrinsics.throwUninitializedPropertyAccessException("etHits");
				}

				hintInput.setHint((CharSequence)this.getString(R.string.correct_deliveries));
				hintInput = this.missInput;
				if(hintInput == null) {
					Intrinsics.throwUninitializedPropertyAccessException("etMiss");
				}

				hintInput.setHint((CharSequence)this.getString(R.string.total_bowled));
				TextView question = this.targetZoneQuestion;
				if(question == null) {
					Intrinsics.throwUninitializedPropertyAccessException("tvTargetZoneQuestion");
				}

				question.setText((CharSequence)this.getString(R.string.enter_no_of_deliveries));
			} else {
				drill = this.drill;
				if(drill != null) {
					category = drill.getCategoryname();
				} else {
					category = null;
				}

				if("fielding".equals(category)) {
					EditText hintInput = this.hitsInput;
					if(hintInput == null) {
						Intrinsics.throwUninitializedPropertyAccessException("etHits");
					}

					hintInput.setHint((CharSequence)this.getString(R.string.target_hits));
					EditText totalInput = this.missInput;
					if(totalInput == null) {
						Intrinsics.throwUninitializedPropertyAccessException("etMiss");
					}

					totalInput.setHint((CharSequence)this.getString(R.string.total_trows));
					TextView question = this.targetZoneQuestion;
					if(question == null) {
						Intrinsics.throwUninitializedPropertyAccessException("tvTargetZoneQuestion");
					}

					question.setText((CharSequence)this.getString(R.string.enter_no_of_hits));
				}
			}
		}

		drill = this.drill;
		String format;
		if(drill != null) {
			format = drill.getFormat();
		} else {
			format = null;
		}

		// Open drills ask for a single count. The slash and second input are hidden, and the first
		// input's hint, including one set by a category branch, is replaced with the total reps
		// prompt.
		if("open".equals(format)) {
			TextView slashLabel = this.slashLabel;
			if(slashLabel == null) {
				Intrinsics.throwUninitializedPropertyAccessException("tvSlash");
			}

			slashLabel.setVisibility(View.GONE);
			EditText totalInput = this.missInput;
			if(totalInput == null) {
				Intrinsics.throwUninitializedPropertyAccessException("etMiss");
			}

			totalInput.setVisibility(View.GONE);
			EditText hitsInput = this.hitsInput;
			if(hitsInput == null) {
				Intrinsics.throwUninitializedPropertyAccessException("etHits");
			}

			hitsInput.setHint((CharSequence)this.getString(R.string.total_reps));
		} else {
			TextView slashLabel = this.slashLabel;
			if(slashLabel == null) {
				Intrinsics.throwUninitializedPropertyAccessException("tvSlash");
			}

			// Other formats show both fields, so they read as hits / expected total.
			slashLabel.setVisibility(View.VISIBLE);
			EditText totalInput = this.missInput;
			if(totalInput == null) {
				Intrinsics.throwUninitializedPropertyAccessException("etMiss");
			}

			totalInput.setVisibility(View.VISIBLE);
		}

		EditText totalInput = this.missInput;
		if(totalInput == null) {
			Intrinsics.throwUninitializedPropertyAccessException("etMiss");
		}

		// Shows totalReps, e.g. "30", in the disabled second input; for open drills it is hidden
		// but still filled.
		totalInput.setText((CharSequence)String.valueOf(this.totalReps));
		Button submitButton = this.submitButton;
		if(submitButton == null) {
			Intrinsics.throwUninitializedPropertyAccessException("btSubmit");
		}

		// Final copies let the anonymous listener capture these locals.
		final TrainingApi clickApi = trainingApi;
		final String clickAuthStrategy = authStrategy;
		final String clickUserUid = userUid;
		submitButton.setOnClickListener(new OnClickListener() {
			@Override
			public final void onClick(@NonNull View clickedView) {
				Drill clickedDrill = TrainingDrillFragment.this.drill;
				String format;
				if(clickedDrill != null) {
					format = clickedDrill.getFormat();
				} else {
					format = null;
				}

				Activity activity;
				Fragment fragment;
				// Open drills only need a non-empty entry. The value goes as totalHits with 0
				// successes, so the report carries hits N and misses 0.
				if(Intrinsics.areEqual(format, "open")) {
					if (TrainingDrillFragment.this.getHitsInput().getText().length() != 0) {
						int successfulHits=0;
						int drillresponse=Integer.parseInt(TrainingDrillFragment.this.getHitsInput().getText().toString());
						TrainingDrillFragment.submitSessionReport(
								TrainingDrillFragment.this, drillresponse, successfulHits, clickApi, authorization, clickAuthStrategy, clickUserUid);
					} else {
						activity = TrainingDrillFragment.this.getActivity();
						fragment = TrainingDrillFragment.this;
						Toast.makeText(activity, (CharSequence)fragment.getString(R.string.enter_total_reps), Toast.LENGTH_SHORT).show();
					}
				} else if(TrainingDrillFragment.this.getHitsInput().getText().length() == 0) {
					activity = TrainingDrillFragment.this.getActivity();
					fragment = TrainingDrillFragment.this;
					Toast.makeText(activity, (CharSequence)fragment.getString(R.string.enter_shotes_placed), Toast.LENGTH_SHORT).show();
				} else {
					int hits = Integer.parseInt(TrainingDrillFragment.this.getHitsInput().getText().toString());
					if(hits <= TrainingDrillFragment.this.totalReps) {
						// The count is parsed again here; the expected total travels as
						// successfulHits so submitSessionReport can derive misses.
						submitSessionReport(TrainingDrillFragment.this, Integer.parseInt(TrainingDrillFragment.this.getHitsInput().getText().toString()), TrainingDrillFragment.this.totalReps, clickApi, authorization, clickAuthStrategy, clickUserUid);
					} else {
						activity = TrainingDrillFragment.this.getActivity();
						fragment = TrainingDrillFragment.this;
						Toast.makeText(activity, (CharSequence) fragment.getString(R.string.cant_enter_more), Toast.LENGTH_SHORT).show();
					}
				}

			}
		});
		ImageButton closeButton = this.closeButton;
		if(closeButton == null) {
			Intrinsics.throwUninitializedPropertyAccessException("closeButton");
		}

		// Close pops the navigation back stack found from this fragment's root view.
		closeButton.setOnClickListener((OnClickListener)(new CloseClickListener(view)));
	}

	@Override
	public void onDestroyView() {
		// Clearing the cache drops references to views of the destroyed layout.
		super.onDestroyView();
		HashMap cache = this.viewCache;
		if(cache != null) {
			cache.clear();
		}

	}

	/**
	 * Used by the submit listener; throws if onCreateView has not bound the input.
	 */
	public final EditText getHitsInput() {
		EditText hitsInput = this.hitsInput;
		if(hitsInput == null) {
			Intrinsics.throwUninitializedPropertyAccessException("etHits");
		}
		return hitsInput;
	}

	/**
	 * Inflates R.layout.layout_drill without attaching it and binds every widget field by id.
	 * onViewCreated and the listeners read only these fields, so this must run first. Each
	 * checkNotNullExpressionValue throws when an id is missing from the layout.
	 */
	@NonNull
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		View view = inflater.inflate(R.layout.layout_drill, container, false);
		View child = view.findViewById(R.id.closebutton);
		Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.closebutton)");
		this.closeButton = (ImageButton)child;
		child = view.findViewById(R.id.frag_title);
		Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.frag_title)");
		this.titleText = (TextView)child;
		child = view.findViewById(R.id.textViewTargetDesc);
		Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.textViewTargetDesc)");
		this.targetDescText = (TextView)child;
		child = view.findViewById(R.id.imageViewDrill);
		Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.imageViewDrill)");
		this.targetImage = (ImageView)child;
		child = view.findViewById(R.id.textViewTargetZoneQuestion);
		Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.textViewTargetZoneQuestion)");
		this.targetZoneQuestion = (TextView)child;
		child = view.findViewById(R.id.Edittexthits);
		Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.Edittexthits)");
		this.hitsInput = (EditText)child;
		child = view.findViewById(R.id.textViewslash);
		Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.textViewslash)");
		this.slashLabel = (TextView)child;
		child = view.findViewById(R.id.Edittextmiss);
		Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.Edittextmiss)");
		this.missInput = (EditText)child;
		child = view.findViewById(R.id.buttonSubmitResults);
		Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.buttonSubmitResults)");
		this.submitButton = (Button)child;
		child = view.findViewById(R.id.progressbar);
		Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.progressbar)");
		this.loadingAnimation = (LottieAnimationView)child;
		return view;
	}
}
