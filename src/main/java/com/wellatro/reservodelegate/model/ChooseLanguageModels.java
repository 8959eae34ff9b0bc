package com.wellatro.reservodelegate.model;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.wellatro.reservodelegate.helperClasses.PrefrencesStorage;

import java.util.Locale;

/**
 * Switches the app to a language ("en" or "ar"): the default Locale, the resources of the screen
 * and of the app, and the stored choice under "lang".
 */
public class ChooseLanguageModels {

    public void selectLanguage(Context context, String lang) {
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        updateConfiguration(context.getResources(), locale);
        updateConfiguration(context.getApplicationContext().getResources(), locale);
        new PrefrencesStorage(context).storeKey("lang", lang);
    }

    private void updateConfiguration(Resources resources, Locale locale) {
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
