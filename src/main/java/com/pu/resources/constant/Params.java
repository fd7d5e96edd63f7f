package com.pu.resources.constant;

/**
 * Bundle and Intent extra keys shared by senders and the screens that read them.
 */
public class Params {
    public static final String ID = "id";
    public static final String UID = "uid";
    public static final String TITLE = "title";
    public static final String DESC = "desc";
    public static final String WEB_URL = "webUrl";
    public static final String COVER_URL = "coverUrl";
    public static final String CODE_TYPE = "codeType";
}
