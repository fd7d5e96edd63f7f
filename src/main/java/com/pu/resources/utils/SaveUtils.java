package com.pu.resources.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pu.resources.CommonApplication;
import com.pu.resources.constant.Constants;
import com.pu.resources.entity.AccountEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Key-value storage in SharedPreferences; objects are kept as Gson JSON. Session data (token, user,
 * search history) lives in one file that clearAll empties at logout. The last account and the
 * privacy consent live in a second file, so they outlast a logout and the login form can be filled
 * in again.
 */
public class SaveUtils {
    private static final String FILE_NAME = "pu_save";
    private static final String SETTING_FILE_NAME = "pu_setting";
    private static final String ACCOUNT_KEY = "account";
    private static final String PRIVACY_KEY = "privacy";
    private static final Gson gson = new Gson();

    private static SharedPreferences getSp() {
        return CommonApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences getSettingSp() {
        return CommonApplication.getInstance().getSharedPreferences(SETTING_FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, String value) {
        getSp().edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return getSp().getString(key, defValue);
    }

    /**
     * A null object removes the key.
     */
    public static void putObj(String key, Object obj) {
        if (obj == null) {
            removeValueForKey(key);
            return;
        }
        put(key, gson.toJson(obj));
    }

    /**
     * Null when nothing is stored under the key.
     */
    public static <T> T getObj(String key, Class<T> cls) {
        String json = getString(key, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return gson.fromJson(json, cls);
    }

    public static void removeValueForKey(String key) {
        getSp().edit().remove(key).apply();
    }

    /**
     * Empties the session file: token, user and search history.
     */
    public static void clearAll() {
        getSp().edit().clear().apply();
    }

    /**
     * Keywords newest first, or null when there is no history.
     */
    public static List<String> getSearchHistory() {
        String json = getString(Constants.SEARCH_KEY, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return gson.fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }

    /**
     * Puts the keyword first; an earlier entry of the same keyword is dropped. Blank keywords are
     * not kept.
     */
    public static void putSearchHistory(String key) {
        if (key == null || TextUtils.isEmpty(key.trim())) {
            return;
        }
        List<String> history = getSearchHistory();
        if (history == null) {
            history = new ArrayList<>();
        }
        history.remove(key);
        history.add(0, key);
        put(Constants.SEARCH_KEY, gson.toJson(history));
    }

    /**
     * Never null: with no stored account, an empty one.
     */
    public static AccountEntity getAccount() {
        String json = getSettingSp().getString(ACCOUNT_KEY, "");
        AccountEntity account = TextUtils.isEmpty(json) ? null : gson.fromJson(json, AccountEntity.class);
        return account == null ? new AccountEntity("", "") : account;
    }

    public static void putAccount(AccountEntity account) {
        getSettingSp().edit().putString(ACCOUNT_KEY, gson.toJson(account)).apply();
    }

    public static boolean isAgreePrivacy() {
        return getSettingSp().getBoolean(PRIVACY_KEY, false);
    }

    public static void putPrivacy(boolean agree) {
        getSettingSp().edit().putBoolean(PRIVACY_KEY, agree).apply();
    }
}
