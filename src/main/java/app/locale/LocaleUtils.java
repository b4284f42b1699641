/*
 * Applies an app-chosen language by swapping the locale that resources use. applyStoredLanguage
 * reads the choice saved under the CHOOSE_LANGUAGE preference, setLanguage saves a new choice and
 * then applies it, and updateLocale does the applying. Each apply sets the JVM default locale and
 * returns a new configuration context. It also updates the passed context's own Resources in
 * place, so both the old and the new context see the language.
 */
package app.locale;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.preference.PreferenceManager;

import java.util.Locale;

public final class LocaleUtils {
    public static final Context applyStoredLanguage(Context context) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        Locale locale;
        // API 24 and above hold a locale list, of which only the first entry is taken; older
        // releases have just the single locale field.
        if (Build.VERSION.SDK_INT >= 24) {
            locale = configuration.getLocales().get(0);
        } else {
            locale = configuration.locale;
        }
        // Without a saved choice, language stays null and the context is returned unchanged; the
        // current locale is only the fallback argument to getString.
        String language = !defaultSharedPreferences.contains("CHOOSE_LANGUAGE") ? null : defaultSharedPreferences.getString("CHOOSE_LANGUAGE", locale.toString());
        if (language != null) {
            // The whole saved string is used as the language code, with no country or variant
            // split out.
            Locale newLocale = new Locale(language);
            Locale.setDefault(newLocale);
            Resources currentResources = context.getResources();
            Configuration currentConfiguration = currentResources.getConfiguration();
            Configuration newConfiguration = new Configuration(currentConfiguration);
            newConfiguration.setLocale(newLocale);
            context = context.createConfigurationContext(newConfiguration);
            currentResources.updateConfiguration(newConfiguration, currentResources.getDisplayMetrics());
        }
        return context;
    }

    public static final Context setLanguage(Context context, String language) {
        // commit writes synchronously, so the choice is stored before the locale changes.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("CHOOSE_LANGUAGE", language).commit();
        return updateLocale(context, language);
    }

    public static final Context updateLocale(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        Configuration newConfiguration = new Configuration(configuration);
        newConfiguration.setLocale(locale);
        Context localizedContext = context.createConfigurationContext(newConfiguration);
        resources.updateConfiguration(newConfiguration, resources.getDisplayMetrics());
        return localizedContext;
    }
}
