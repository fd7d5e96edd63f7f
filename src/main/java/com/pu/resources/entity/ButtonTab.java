package com.pu.resources.entity;

import android.graphics.drawable.Drawable;

/**
 * A row button built in code: its text, text colour (ARGB) and background.
 */
public class ButtonTab {
    private String title;
    private int textColor;
    private Drawable bg;

    public ButtonTab(String title, int textColor, Drawable bg) {
        this.title = title;
        this.textColor = textColor;
        this.bg = bg;
    }

    public String getTitle() {
        return title;
    }

    public int getTextColor() {
        return textColor;
    }

    public Drawable getBg() {
        return bg;
    }
}
