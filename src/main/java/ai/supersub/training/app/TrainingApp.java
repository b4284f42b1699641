/*
 * Sets up the application process: it points the shared preference holder at the default
 * preferences, builds a remote config instance from its component, loads key/value defaults from
 * an XML resource, starts a fetch chain, and turns on crash report collection. The steps run in
 * order in onCreate. The remote config therefore has its defaults applied and its fetch started
 * before it is published to RemoteConfigHolder. The locale overrides reapply the stored language
 * whenever a base context is attached or the configuration changes.
 */
package ai.supersub.training.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.preference.PreferenceManager;
import android.util.Log;

import com.facebook.stetho.Stetho;

import ai.supersub.training.app.utils.ConfigCallback;
import ai.supersub.training.app.utils.RemoteConfigHolder;
import app.locale.LocaleUtils;
import app.prefs.STMPreference;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

import q.h.q_2;
import q.j.a.d.e.s.c;
import q.j.a.d.n.f0;
import q.j.c.f0.i;
import q.j.c.f0.n_2;
import q.j.c.f0.o.j;
import q.j.c.f0.o.k;
import q.j.c.f0.o.l;
import q.j.c.f0.o.m;
import q.j.c.f0.o.p_2;
import q.j.c.h;
import q.j.c.o.a.a;
import q.j.c.r.d.j.n0;
import q.j.c.r.d.j.u_2;

public final class TrainingApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // The preference holder's static fields are filled first, so anything later in startup
        // that reads them finds them set.
        STMPreference.prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        STMPreference.context = getApplicationContext();
        Stetho.initializeWithDefaults(this);

        // Remote config instance for the default app
        h firebaseApp = h.c();
        firebaseApp.a();
        n_2 component = firebaseApp.d.a(n_2.class);
        i remoteConfig;
        synchronized (component) {
            j fetchedCache = component.b("firebase", "fetch");
            j activatedCache = component.b("firebase", "activate");
            j defaultsCache = component.b("firebase", "defaults");
            // The settings file name joins four parts with underscores, e.g. a component.h of "x"
            // gives frc_x_firebase_settings; mode 0 is private.
            SharedPreferences sharedPreferences = component.b.getSharedPreferences(String.format("%s_%s_%s_%s", "frc", component.h,
                    "firebase", "settings"), 0);
            q.j.c.f0.o.n_2 metadata = new q.j.c.f0.o.n_2(sharedPreferences);
            m getHandler = new m(component.c, activatedCache, defaultsCache);
            h app = component.d;
            q.j.c.a0.b<a> analyticsProvider = component.g;
            app.a();
            p_2 personalization;
            // Only the app named [DEFAULT] gets a personalization object; for any other app it
            // stays null and no listener is added to the get handler.
            if (app.b.equals("[DEFAULT]")) {
                personalization = new p_2(analyticsProvider);
            } else {
                personalization = null;
            }
            if (personalization != null) {
                p_2 listenerTarget = personalization;
                c listener = (c<String, k>) (key, container) -> listenerTarget.a(key, container);
                // The listener list is appended to under its own lock.
                synchronized (getHandler.a) {
                    getHandler.a.add(listener);
                }
            }
            remoteConfig = component.a(component.d, "firebase", component.e_3, component.f, component.c, fetchedCache,
                    activatedCache, defaultsCache, component.d("firebase", fetchedCache, metadata), getHandler, metadata);
        }

        // Read the key/value defaults from the XML resource
        Context configContext = remoteConfig.a;
        // Pairs collected here survive a parse error, because anything added before an exception
        // is still applied in the block below.
        HashMap map = new HashMap<>();
        parseDefaults: {
            Exception e;
            try {
                Resources resources = configContext.getResources();
                // Without resources nothing is parsed and the map stays empty; the break also
                // skips the generic error log.
                if (resources == null) {
                    Log.e("FirebaseRemoteConfig",
                            "Could not find the resources of the current context while trying to set defaults from an XML.");
                    break parseDefaults;
                }
                XmlResourceParser xml = resources.getXml(R.xml.remote_config_defaults);
                int eventType = xml.getEventType();
                String tagName = null;
                String key = null;
                String value = null;
                // Event codes follow XmlPullParser: 1 ends the document, 2 starts a tag, 3 ends
                // one, 4 is text.
                for (; eventType != 1; eventType = xml.next()) {
                    if (eventType == 2) {
                        tagName = xml.getName();
                    } else if (eventType == 3) {
                        // A pair is stored only when both key and value were seen inside the
                        // entry, e.g. an entry holding key a and value b maps a to b, and a
                        // repeated key overwrites the earlier value.
                        if (xml.getName().equals("entry")) {
                            if (key != null && value != null) {
                                map.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            key = null;
                            value = null;
                        }
                        // Clearing the tag name on every end tag means text after a closing tag is
                        // not attached to the previous name.
                        tagName = null;
                    } else if (eventType == 4 && tagName != null) {
                        int tagIndex = -1;
                        int hashCode = tagName.hashCode();
                        // Each hash test is confirmed with equals, so only the exact names key and
                        // value set tagIndex to 0 or 1; text under any other tag logs a warning.
                        if (hashCode != 106079) {
                            if (hashCode == 111972721 && tagName.equals("value")) {
                                tagIndex = 1;
                            }
                        } else if (tagName.equals("key")) {
                            tagIndex = 0;
                        }
                        if (tagIndex != 0) {
                            if (tagIndex != 1) {
                                Log.w("FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML.");
                            } else {
                                value = xml.getText();
                            }
                        } else {
                            key = xml.getText();
                        }
                    }
                }
                // Normal completion leaves the block here, so the error log below runs only after
                // a caught exception.
                break parseDefaults;
            } catch (XmlPullParserException parseError) {
                e = parseError;
            } catch (IOException ioError) {
                e = ioError;
            }
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        applyDefaults: {
            k defaultsContainer;
            // If the map cannot become a JSON object the failure is logged and no defaults are
            // applied, but startup goes on.
            try {
                k.b builder = k.b();
                builder.a = new JSONObject(map);
                defaultsContainer = new k(builder.a, builder.b, builder.c, builder.d);
            } catch (JSONException e) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                q.j.a.d.e.s.k.k0(null);
                break applyDefaults;
            }
            remoteConfig.f.f(defaultsContainer).m(i::e);
        }

        // Fetch and activate
        l fetchHandler = remoteConfig.g;
        // The interval is read under key minimum_fetch_interval_in_seconds, falls back to l.j when
        // none is stored, and is passed to the fetch continuation.
        long minimumFetchInterval = fetchHandler.h.a.getLong("minimum_fetch_interval_in_seconds", l.j);
        q.j.a.d.n.i fetchTask = fetchHandler.f.b().g(fetchHandler.c, task -> fetchHandler.e(minimumFetchInterval, task))
                .m(i::c).n(remoteConfig.c, unused -> remoteConfig.d((Void) unused));
        ConfigCallback callback = ConfigCallback.INSTANCE;
        ((f0) fetchTask).o(q.j.a.d.n.k.a, callback);
        RemoteConfigHolder.remoteConfig = remoteConfig;

        q_2.u(getApplicationContext());
        q.h.k0.i.a(this);
        h.g(getApplicationContext());

        // Enable crash report collection
        n0 collectionArbiter = q.j.c.r.c.a().a.c;
        // The enabled choice is written with commit, which writes synchronously, so it is stored
        // before the locked block runs.
        collectionArbiter.f = true;
        collectionArbiter.e = true;
        collectionArbiter.d.edit().putBoolean("firebase_crashlytics_collection_enabled", true).commit();
        synchronized (collectionArbiter.a) {
            // The c flag makes the b_4.b(null) call happen at most once for this arbiter.
            if (!collectionArbiter.c) {
                collectionArbiter.b_4.b(null);
                collectionArbiter.c = true;
            }
        }
        // Send any unsent crash reports
        u_2 controller = q.j.c.r.c.a().a.g;
        controller.x.b(Boolean.TRUE);
        f0<Void> unsentReportsTask = controller.y.a;
    }

    @Override
    public void attachBaseContext(Context base) {
        // The stored language is applied to the base context before it is attached, so the
        // application's resources resolve with that locale from the start.
        super.attachBaseContext(LocaleUtils.applyStoredLanguage(base));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Re-apply after system updates config
        LocaleUtils.applyStoredLanguage(this);
    }

}
