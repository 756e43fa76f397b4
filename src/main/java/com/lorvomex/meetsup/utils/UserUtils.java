/*
 * Keeps the signed-in user's profile, login token, city settings and search keywords in one
 * private SharedPreferences file, each under its own key. The profile is stored as Gson JSON and
 * also cached in a static field. getUser reads storage only while that cache is null, and the
 * updateUser overloads refresh both copies after a successful commit. logOut blanks the profile
 * and token, and loginValid treats an empty token as logged out and then opens the given activity.
 * Search history and the login check reach storage through the application instance rather than a
 * passed context.
 */
package com.lorvomex.meetsup.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.lorvomex.meetsup.biz.application.MeetsUpApplication;
import com.lorvomex.meetsup.biz.entity.UserInfoResp;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UserUtils {

    /**
     * Name of the preferences file shared by the profile, token, city and search history keys;
     * USERTEMPFILE is a separate file used only for head images.
     */
    public final static String FILENAME = "fitsky_user";
    public final static String TOKEN = "fitsky_user_token";
    public final static String USERTEMPFILE = "fitsky_user_head_file";
    public final static String CONFIG_CITY = "fitsky_config_city";
    public final static String CURRENT_CITY_ID = "fitsky_current_city_id";
    public final static String SEARCH_HISTORY = "fitsky_search_history";

    /**
     * Process-wide cache of the parsed profile; null means not yet loaded or logged out, which
     * makes getUser read storage again.
     */
    private static UserInfoResp user;

    public static UserInfoResp getUser(final Context context) {
        if (user == null) {
            SharedPreferences prefs = context.getSharedPreferences(FILENAME, Context.MODE_PRIVATE);
            // The default empty string parses to null in Gson, so with nothing stored getUser
            // returns null and tries storage again on the next call.
            String result = prefs.getString("user", "");
            Gson gson = new Gson();
            try {
                user = gson.fromJson(result, new TypeToken<UserInfoResp>() {
                }.getType());
            } catch (JsonSyntaxException jse) {
                // Malformed stored JSON is treated like a missing profile rather than thrown to
                // the caller.
                user = null;
            }
        }
        return user;
    }

    public static UserInfoResp updateUser(final Context context, String result) {
        SharedPreferences prefs = context.getSharedPreferences(FILENAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("user", result);
        // The cache follows storage only when the synchronous commit succeeds; on failure the
        // previously cached user is returned. An empty result parses to null, which is how logOut
        // clears the cache.
        if (editor.commit()) {
            user = new Gson().fromJson(result, new TypeToken<UserInfoResp>() {
            }.getType());
        }
        return user;
    }


    /**
     * 更新 user
     *
     * @param context
     */
    public static UserInfoResp updateUser(final Context context, UserInfoResp userInfo) {
        try {
            // Serializing first means a failure here skips the write entirely; any exception is
            // only printed, and the argument is returned either way, even when nothing was stored.
            String json = new Gson().toJson(userInfo);
            SharedPreferences prefs = context.getSharedPreferences(FILENAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("user", json);
            if (editor.commit()) {
                user = userInfo;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return userInfo;
    }

    public static String logOut(Context context) {
        // An empty profile string parses to null, so the cached user is cleared along with the
        // stored one; the empty token then makes loginValid return false.
        updateUser(context, "");
        storeToken(context, "");
        return "";
    }

    /**
     * 保存用户头像
     *
     * @param context
     * @param name
     * @param json
     */
    private static void storeUserHeadImg(Context context, String name, String json) {
        // Head images use their own preferences file, keyed by the given name.
        SharedPreferences prefs = context.getSharedPreferences(USERTEMPFILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(name, json);
        editor.commit();
    }

    public static String getToken(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(FILENAME, Context.MODE_PRIVATE);
        // An empty string, not null, means no token is stored; loginValid relies on this through
        // TextUtils.isEmpty.
        return prefs.getString(TOKEN, "");
    }

    public static void storeToken(Context context, String token) {
        SharedPreferences prefs = context.getSharedPreferences(FILENAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(TOKEN, token);
        editor.commit();
    }

    public static Boolean getConfigCity(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(FILENAME, Context.MODE_PRIVATE);
        // Defaults to false when the flag was never stored.
        return prefs.getBoolean(CONFIG_CITY, false);
    }

    public static void storeConfigCity(Context context, boolean isChange) {
        SharedPreferences prefs = context.getSharedPreferences(FILENAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(CONFIG_CITY, isChange);
        editor.commit();
    }

    public static boolean loginValid(LoginValidListener listener, Class<? extends Activity> clazz) {
        // Uses the application instance, so the check works without an activity; a missing or
        // empty token counts as not logged in.
        if (TextUtils.isEmpty(getToken(MeetsUpApplication.getInstance()))) {
            Intent intent = new Intent(MeetsUpApplication.getInstance(), clazz);
            // Starting an activity from a context that is not an activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            MeetsUpApplication.getInstance().startActivity(intent);
            // The listener is optional; the same result is also returned to the caller.
            if (listener != null) {
                listener.checker(false);
            }
            return false;
        } else {
            if (listener != null) {
                listener.checker(true);
            }
            return true;
        }
    }


    public static void storeSearchHistory(String keywords) {
        List<String> searchHistory = getSearchHistory();
        if (searchHistory == null) {
            searchHistory = new ArrayList<>();
        }

        Gson gson = new Gson();
        SharedPreferences prefs = MeetsUpApplication.getInstance().getSharedPreferences(FILENAME, Context.MODE_PRIVATE);
        // New keywords are appended at the end and duplicates are skipped. For example, storing
        // "b" into ["a","b"] leaves the list unchanged, while "c" gives ["a","b","c"].
        if (!searchHistory.contains(keywords)) {
            searchHistory.add(keywords);
        }
        // The whole list is rewritten as one JSON array on every call.
        prefs.edit().putString(SEARCH_HISTORY, gson.toJson(searchHistory)).commit();
    }

    public static void removeSearchHistory(int position) {
        List<String> searchHistory = getSearchHistory();
        // An index at or past the end leaves the list unchanged, though it is still written back.
        if (searchHistory != null && position < searchHistory.size()) {
            searchHistory.remove(position);
        }
        Gson gson = new Gson();
        SharedPreferences prefs = MeetsUpApplication.getInstance().getSharedPreferences(FILENAME, Context.MODE_PRIVATE);
        prefs.edit().putString(SEARCH_HISTORY, gson.toJson(searchHistory)).commit();

    }


    public static List<String> getSearchHistory() {
        SharedPreferences prefs = MeetsUpApplication.getInstance().getSharedPreferences(FILENAME, Context.MODE_PRIVATE);
        // Defaults to an empty JSON array, so a missing key yields an empty list.
        String searchHistory = prefs.getString(SEARCH_HISTORY, "[]");
        return new Gson().fromJson(searchHistory, new TypeToken<List<String>>() {
        }.getType());
    }

    public static String getCurrentCityId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(FILENAME, Context.MODE_PRIVATE);
        // An empty string means no city has been stored.
        return prefs.getString(CURRENT_CITY_ID, "");
    }

    public static void storeCurrentCityId(Context context, String cityId) {
        SharedPreferences prefs = context.getSharedPreferences(FILENAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(CURRENT_CITY_ID, cityId);
        editor.commit();
    }

    /**
     * Callback for loginValid, told whether a token was present.
     */
    public interface LoginValidListener {
        void checker(boolean isValid);
    }

    /**
     * 是否包含emoji表情符号
     *
     * @param content
     * @return
     */
    public static boolean isEmote(String content) {
        // find searches anywhere in the text, so a single matching character is enough to return
        // true; an empty string gives false.
        Pattern pattern = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]");
        Matcher matcher = pattern.matcher(content);
        return matcher.find();
    }
}
