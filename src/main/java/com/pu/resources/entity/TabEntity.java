package com.pu.resources.entity;

import java.io.Serializable;

/**
 * A tab: key tells tabs apart, label is shown. Bottom-bar tabs also carry their two icons.
 * Serializable, so a tab can travel in a fragment's arguments.
 */
public class TabEntity implements Serializable {
    private String key;
    private String label;
    private int normalIcon;
    private int checkedIcon;

    public TabEntity(String key, String label) {
        this.key = key;
        this.label = label;
    }

    public TabEntity(String key, String label, int normalIcon, int checkedIcon) {
        this.key = key;
        this.label = label;
        this.normalIcon = normalIcon;
        this.checkedIcon = checkedIcon;
    }

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    public int getNormalIcon() {
        return normalIcon;
    }

    public int getCheckedIcon() {
        return checkedIcon;
    }
}
