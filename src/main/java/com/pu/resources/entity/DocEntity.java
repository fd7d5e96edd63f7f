/*
 * Carries three text values, about, show and release, as received; each getter turns a null or
 * empty value into "" so callers can display or join them without null checks.
 */
package com.pu.resources.entity;

import android.text.TextUtils;

public class DocEntity {
    private String about;
    private String show;
    private String release;

    public String getAbout() {
        return TextUtils.isEmpty(about) ? "" : about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getShow() {
        return TextUtils.isEmpty(show) ? "" : show;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public String getRelease() {
        return TextUtils.isEmpty(release) ? "" : release;
    }

    public void setRelease(String release) {
        this.release = release;
    }
}
