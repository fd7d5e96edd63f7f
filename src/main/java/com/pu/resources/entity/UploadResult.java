/*
 * Wraps a public list of id strings; getIds substitutes a new empty list for null.
 */
package com.pu.resources.entity;

import java.util.ArrayList;
import java.util.List;

public class UploadResult {
    public List<String> ids;

    public List<String> getIds() {
        return ids == null ? new ArrayList<>() : ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }
}
