/*
 * Collects what is needed to record a review prompt and starts an in-app review request, all
 * inside the constructor. It resolves the API object and the shared preference store, then reads
 * the user id and builds a bearer auth header and an auth strategy. It stamps the current UTC time
 * into a user object, asks the review manager for review info and attaches ReviewFlowListener to
 * that task. ReviewFlowListener and UpdateLastPromptedListener later read these fields to launch
 * the review flow and report the prompt date.
 */
package app.inapp.prompts;

import io.reactivex.disposables.CompositeDisposable;
import ai.supersub.training.app.data.models.updateuserlastprompted.user;
import app.network.api.TrainingApi;
import app.network.api.ViewModelFactory;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.Executor;

import q.j.a.d.e.s.k;
import q.j.a.f.a.g.h;
import q.j.a.f.a.i.n_2;
import q.j.a.f.a.i.r_2;

public final class InAppReviewHelper {
    public final user userInfo;
    public final TrainingApi viewModel;
    public final String authStrategy;
    public final String authHeader;
    public final CompositeDisposable disposables;
    public final STMPreference preference;
    public final String userUid;
    public Activity activity;

        public InAppReviewHelper(Activity activity) {
            super();
            this.activity = activity;
            this.viewModel = new ViewModelFactory(activity).get(TrainingApi.class);
            // The shared preference instance is created lazily; init() must already have run
            if (STMPreference.instance == null) {
                // Without a stored context the constructor throws PreferenceException before
                // taking the lock.
                if (STMPreference.context == null) {
                    throw new PreferenceException("Northwind Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                }
                // Re-checked under the class lock so two threads racing here cannot each create an
                // instance.
                synchronized (STMPreference.class) {
                    if (STMPreference.instance == null) {
                        STMPreference.instance = new STMPreference(null);
                    }
                }
            }
            preference = STMPreference.instance;
            String uid = null;
            if (preference != null)
                uid = preference.getString("userUid", "");
            this.userUid = Objects.requireNonNull(uid);
            StringBuilder header = new StringBuilder();
            header.append("Bearer ");
            STMPreference prefs = preference;
            String token = prefs != null ? prefs.getString("userAuthToken", "") : null;

            // For a stored token abc the header becomes "Bearer abc".
            this.authHeader = header.append(token).toString();
            prefs = preference;
            this.authStrategy = prefs != null ? prefs.getString("auth_strategy", "northwind") : null;
            this.disposables = new CompositeDisposable();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.sss'Z'", Locale.US);
            // UTC is set so the literal Z in the pattern matches the time written; the time is
            // taken now, at construction, and that value is what gets sent later.
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            this.userInfo = new user(dateFormat.format(new Date()));
            PlayCoreDialogWrapperActivity.a(activity);
            Context appContext = activity.getApplicationContext();
            // Falls back to the activity itself when it has no application context.
            Context context = appContext != null ? appContext : activity;

            q.j.a.f.a.g.c rm = new q.j.a.f.a.g.c(new q.j.a.f.a.g.h(context));
            ReviewFlowListener listener = new ReviewFlowListener<>(this, rm);
            h reviewService = rm.a;
            h.c.b(4, "requestInAppReview (%s)", new Object[]{reviewService.b});
            r_2 task;
            // Both branches leave a task in task, so the listener below is attached either way.
            if (reviewService.a == null) {
                h.c.b(6, "Play Store app is either not installed or not the official version", new Object[0]);
                task = k.k(new q.j.a.f.a.g.e());
            }
            else {
                n_2 taskSource = new n_2<>();
                reviewService.a.a(new q.j.a.f.a.g.f(reviewService, taskSource, taskSource));
                task = taskSource.a;
            }

            Executor executor = q.j.a.f.a.i.e.a;
            task.b.a(new q.j.a.f.a.i.g<>(executor, listener));
            // d() is called only after the listener has been added.
            task.d();
        }
}
