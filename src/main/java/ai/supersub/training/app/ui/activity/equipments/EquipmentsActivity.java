/*
 * Lists the equipment for a drill or workout in a two-column grid, fetched from the training API.
 * onCreate binds the grid and a status animation, reads "drillId" and "type" from the intent, and
 * builds the auth header, auth strategy and language from the shared preferences. It then picks
 * one of three endpoints by type and passes the request a callback that holds this activity.
 * getStatusBar exposes the animation view to outside code, with the same uninitialized check the
 * fields use.
 */
package ai.supersub.training.app.ui.activity.equipments;

import ai.supersub.training.app.R;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.HashMap;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.ResourceIds;
import app.equipment.responses.EquipmentDrillCallback;
import app.equipment.responses.WorkoutEquipmentCallback;
import app.network.api.TrainingApi;
import app.network.api.ViewModelFactory;
import app.ui.adapters.EquipmentAdapter;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EquipmentsActivity extends AppCompatActivity {
    /**
     * Maps a view id to the View found for it and is created on first lookup; a lookup that finds
     * nothing stores null, so that id is searched again next time.
     */
    public HashMap _$_findViewCache;
    /**
     * Starts over a mutable empty list and is attached to the grid before any request is sent.
     */
    public EquipmentAdapter adapter = new EquipmentAdapter(CollectionsKt.toMutableList(CollectionsKt.emptyList()));
    /**
     * Sent to whichever endpoint is chosen below, for drills and for both kinds of workout.
     */
    public String drillId;
    public RecyclerView recyclerViewEquipments;

    public LottieAnimationView statusBar;
    /**
     * Selects the endpoint: "drill", "Custom", or any other value.
     */
    public String type;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_equipments);
        View findViewById = findViewById(R.id.recyclerviewequipments);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.recyclerviewequipments)");
        this.recyclerViewEquipments = (RecyclerView) findViewById;
        View findViewById2 = findViewById(R.id.equipmentsstatus);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.equipmentsstatus)");
        this.statusBar = (LottieAnimationView) findViewById2;
        // Both extras are required whenever an intent is present; checkNotNull throws a
        // NullPointerException if either is missing.
        if (getIntent() != null) {
            String stringExtra = getIntent().getStringExtra("drillId");
            Intrinsics.checkNotNull(stringExtra);
            this.drillId = stringExtra;
            String stringExtra2 = getIntent().getStringExtra("type");
            Intrinsics.checkNotNull(stringExtra2);
            this.type = stringExtra2;
        }
        // Look the back button up through the cached view lookup.
        int backbutton = ResourceIds.backbutton;
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // The back button is looked up by its boxed id in the same cache; the cast that follows
        // requires that view to be an ImageButton.
        View backButtonView = (View) this._$_findViewCache.get(Integer.valueOf(backbutton));
        if (backButtonView == null) {
            backButtonView = findViewById(backbutton);
            this._$_findViewCache.put(Integer.valueOf(backbutton), backButtonView);
        }
        ((ImageButton) backButtonView).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EquipmentsActivity.this.finish();
            }
        });
        // Reached only once onCreate has bound the grid; otherwise the final throw below runs.
        RecyclerView recyclerView = this.recyclerViewEquipments;
        if (recyclerView != null) {
            // Two spans per row.
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
            recyclerView.setAdapter(this.adapter);
            // The service is built anew on every onCreate from a factory bound to this activity.
            TrainingApi trainingApi = new ViewModelFactory(this).createService(TrainingApi.class);
            // Create the preference singleton on first use; the module has to be initialized before.
            if (STMPreference.instance == null) {
                if (STMPreference.context == null) {
                    throw new PreferenceException("Acme Coaching Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                }
                synchronized (STMPreference.class) {
                    if (STMPreference.instance == null) {
                        STMPreference.instance = new STMPreference(null);
                    }
                }
            }
            STMPreference preference = STMPreference.instance;
            // The strategy defaults to "supersub" when none is stored and is sent with every
            // request beside the header.
            String authStrategy = preference != null ? preference.getString("auth_strategy", "supersub") : null;
            // The header is "Bearer " followed by the stored userAuthToken; for example, a token
            // abc gives "Bearer abc".
            StringBuilder sb = new StringBuilder();
            sb.append("Bearer ");
            if (STMPreference.instance == null) {
                if (STMPreference.context == null) {
                    throw new PreferenceException("Acme Coaching Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                }
                synchronized (STMPreference.class) {
                    if (STMPreference.instance == null) {
                        STMPreference.instance = new STMPreference(null);
                    }
                }
            }
            STMPreference preference2 = STMPreference.instance;
            sb.append(preference2 != null ? preference2.getString("userAuthToken", "") : null);
            String authHeader = sb.toString();
            if (STMPreference.instance == null) {
                if (STMPreference.context == null) {
                    throw new PreferenceException("Acme Coaching Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                }
                synchronized (STMPreference.class) {
                    if (STMPreference.instance == null) {
                        STMPreference.instance = new STMPreference(null);
                    }
                }
            }
            STMPreference preference3 = STMPreference.instance;
            // The language defaults to "en"; checkNotNull can fail only if the preference instance
            // was null.
            String lang = preference3 != null ? preference3.getString("SelectedLanguage", "en") : null;
            Intrinsics.checkNotNull(lang);
            String typeValue = this.type;
            if (typeValue != null) {
                // The match is case-sensitive. For example, "drill" calls getDrillEquipment with
                // an EquipmentDrillCallback, "Custom" calls getActiveSuperWorkoutEquipments, and
                // any other value, such as "custom", calls getWorkoutEquipments.
                if (Intrinsics.areEqual(typeValue, "drill")) {
                    LottieAnimationView lottieAnimationView = this.statusBar;
                    if (lottieAnimationView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("statusBar");
                        throw null;
                    }
                    // 0 is View.VISIBLE, so the status animation is shown before the request is
                    // sent.
                    lottieAnimationView.setVisibility(0);
                    String drill = this.drillId;
                    if (drill != null) {
                        trainingApi.getDrillEquipment(authHeader, authStrategy, drill, lang).k(new EquipmentDrillCallback(this));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("drillId");
                    throw null;
                }
                // Every type other than "drill" takes this path.
                LottieAnimationView lottieAnimationView2 = this.statusBar;
                if (lottieAnimationView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("statusBar");
                    throw null;
                }
                lottieAnimationView2.setVisibility(0);
                String currentType = this.type;
                if (currentType != null) {
                    // Both workout endpoints share WorkoutEquipmentCallback; only the call
                    // differs, chosen by whether the type equals "Custom".
                    String drill = this.drillId;
                    if (drill == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("drillId");
                        throw null;
                    }
                    (Intrinsics.areEqual(currentType, "Custom") ? trainingApi.getActiveSuperWorkoutEquipments(authHeader, authStrategy, drill, lang) : trainingApi.getWorkoutEquipments(authHeader, authStrategy, drill, lang)).k(new WorkoutEquipmentCallback(this));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("type");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("type");
            throw null;
        }
        // Reached only if recyclerViewEquipments is null, in which case no request is made.
        Intrinsics.throwUninitializedPropertyAccessException("recyclerViewEquipments");
        throw null;
    }

    /**
     * Throws an uninitialized-property exception while the field is unset, that is, before
     * onCreate has bound it.
     */
    public final LottieAnimationView getStatusBar() {
        LottieAnimationView lottieAnimationView = this.statusBar;
        if (lottieAnimationView != null) {
            return lottieAnimationView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("statusBar");
        throw null;
    }
}
