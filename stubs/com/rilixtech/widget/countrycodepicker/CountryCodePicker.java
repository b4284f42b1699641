// Stand-in for the CountryCodePicker widget (com.rilixtech.widget.countrycodepicker), which isn't served: shows the picked country's phone code (at first the layout's ccp_defaultNameCode, else the locale's country) and, on a tap, lists the countries of app/countrypicker/ids/CountryResourceIds to pick from.
package com.rilixtech.widget.countrycodepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.countrypicker.ids.CountryResourceIds;

public class CountryCodePicker extends AppCompatTextView {
    private final List<Country> countries;
    private Country selected;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        countries = readCountries(context.getResources());
        setGravity(Gravity.CENTER_VERTICAL);
        // The layout's ccp_defaultNameCode when it names one, otherwise the locale's country.
        String defaultNameCode = attrs == null ? null : attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "ccp_defaultNameCode");
        String localCountry = (defaultNameCode != null ? defaultNameCode : Locale.getDefault().getCountry()).toLowerCase(Locale.US);
        Country initial = countries.isEmpty() ? null : countries.get(0);
        for (Country country : countries) {
            if (country.nameCode.equals(localCountry)) {
                initial = country;
            }
        }
        select(initial);
        setOnClickListener(view -> showPicker());
    }

    /** The picked country's phone code without the "+", such as "91"; empty when there is none. */
    public String getSelectedCountryCode() {
        return selected == null ? "" : selected.phoneCode;
    }

    private void select(Country country) {
        selected = country;
        setText(country == null ? "" : "(" + country.nameCode.toUpperCase(Locale.US) + ") +" + country.phoneCode);
    }

    private void showPicker() {
        CharSequence[] rows = new CharSequence[countries.size()];
        for (int i = 0; i < rows.length; i++) {
            Country country = countries.get(i);
            rows[i] = country.name + " (+" + country.phoneCode + ")";
        }
        // The stub shows a plain list of names and codes, without the flags and search box of the
        // library's picker dialog.
        new AlertDialog.Builder(getContext())
                .setTitle(getResources().getString(CountryResourceIds.select_country))
                .setItems(rows, (dialog, which) -> select(countries.get(which)))
                .show();
    }

    /** Every country named by a country_X_code, country_X_name and country_X_number triple, in name order. */
    private static List<Country> readCountries(Resources resources) {
        Map<String, Integer> ids = new HashMap<>();
        for (Field field : CountryResourceIds.class.getFields()) {
            if (field.getType() == int.class && field.getName().startsWith("country_")) {
                try {
                    ids.put(field.getName(), field.getInt(null));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        List<Country> countries = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : ids.entrySet()) {
            String key = entry.getKey();
            if (!key.endsWith("_code")) {
                continue;
            }
            String stem = key.substring(0, key.length() - "_code".length());
            Integer name = ids.get(stem + "_name");
            Integer number = ids.get(stem + "_number");
            if (name != null && number != null) {
                countries.add(new Country(resources.getString(entry.getValue()), resources.getString(name), resources.getString(number)));
            }
        }
        Collections.sort(countries, (a, b) -> a.name.compareToIgnoreCase(b.name));
        return countries;
    }

    private static final class Country {
        final String nameCode;
        final String name;
        final String phoneCode;

        Country(String nameCode, String name, String phoneCode) {
            this.nameCode = nameCode;
            this.name = name;
            this.phoneCode = phoneCode;
        }
    }
}
