package com.pu.resources.entity.event;

/**
 * A new search keyword; type tells which screen sent it, as the filter events do.
 */
public class SearchEvent {
    private int type;
    private String keyword;

    public SearchEvent(int type, String keyword) {
        this.type = type;
        this.keyword = keyword;
    }

    public int getType() {
        return type;
    }

    public String getKeyword() {
        return keyword;
    }
}
