package com.pu.resources.constant;

/**
 * Storage keys and fixed addresses shared by every module.
 */
public class Constants {
    /**
     * SaveUtils key of the login token, sent with every request as "Bearer token:appId".
     */
    public static final String TOKEN_KEY = "token";
    /**
     * SaveUtils key of the current user, stored as JSON (UserInfo).
     */
    public static final String USER_INFO_KEY = "userInfo";
    /**
     * SaveUtils key of the search history, a JSON list of keywords, newest first.
     */
    public static final String SEARCH_KEY = "searchHistory";

    public static final String PRIVACY_URL = "https://h5.campus.example/privacy/#/";
}
