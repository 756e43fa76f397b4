package com.lorvomex.meetsup.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Locale;

/**
 * Save the selected language to the file and set the current language of the application
 */
public class LocaleUtils {
    /**
     * Chinese language code
     */
    public static final String LANGUAGE_CN = Locale.CHINESE.getLanguage();
    /**
     * The code in English
     */
    public static final String LANGUAGE_EN = Locale.US.getLanguage();
    /**
     * Name settings file
     */
    public static final String FILENAME = "locale_config";
    /**
     * Key save key
     */
    public static final String LOCALE_KEY = "locale_key";

    /**
     * Save the selected language to the file
     */
    public static boolean storeNewLocale(Context context, Locale locale) {
        //File name and save mode (private to this application)
        SharedPreferences preferences = context.getSharedPreferences(FILENAME, Context.MODE_PRIVATE);
        //local object
        Gson gson = new Gson();
        //Turn a local object into a string
        String localeString = gson.toJson(locale);
        //Save Settings and return whether to save success
        return preferences.edit().putString(LOCALE_KEY, localeString).commit();
    }

    /**
     * get current locale
     */
    public static Locale getCurrentSetLocale(Context context) {
        //File name and save mode (private to this application)
        SharedPreferences preferences = context.getSharedPreferences(FILENAME, Context.MODE_PRIVATE);
        //Get the local string
        String localeString = preferences.getString(LOCALE_KEY, "");
        // If it is empty, it will be returned by default
        if (localeString.isEmpty()) {
            // When nothing has been stored yet, the default is Locale.US.
            return Locale.US;
        } else {
            //Create Gson objects
            Gson gson = new Gson();
            //Type of the object to parse
            Type type = new TypeToken<Locale>() {
            }.getType();
            //Parse and return the local object
            return gson.fromJson(localeString, type);
        }
    }

    /**
     * Whether the currently set language is Chinese
     */
    public static boolean currentSetLanguageIsChinese(Context context) {
        // Only the language part is compared ("zh"), so any Chinese region counts.
        if (getCurrentSetLocale(context).getLanguage().equals(LANGUAGE_CN)) {
            return true;
        }
        return false;
    }

    /**
     * Whether the currently set language is English
     */
    public static boolean currentSetLanguageIsEnglish(Context context) {
        // Only the language part is compared ("en"), so any English region counts.
        if (getCurrentSetLocale(context).getLanguage().equals(LANGUAGE_EN)) {
            return true;
        }
        return false;
    }

    /**
     * Get the language of the current system
     */
    public static String getSystemLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * Meant to be called from attachBaseContext. Below API 24 the context is returned unchanged
     * and the stored locale is not applied.
     */
    public static Context attachBaseContext(Context context){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context = updateResources(context);
        }
        return context;
    }

    /**
     * Applies the stored locale as the only entry of the locale list. The returned context carries
     * it, not the original one.
     */
    private static Context updateResources(Context context) {
        Resources resources = context.getResources();
        Locale newLanguage = getCurrentSetLocale(context);

        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(newLanguage);
        LocaleList localeList=new LocaleList(newLanguage);
        configuration.setLocales(localeList);
        return context.createConfigurationContext(configuration);
    }
}
