/*
 * Pairs a filter type code with a list of filter options, sent together as one event for activity
 * filtering.
 */
package com.pu.resources.entity.event;

import com.pu.resources.entity.FilterOptionModel;

import java.util.ArrayList;
import java.util.List;

public class FilterActivityEvent {

    private List<FilterOptionModel> filterList;
    //筛选类型
    private int type;

    public FilterActivityEvent(int type, List<FilterOptionModel> filterList) {
        this.type = type;
        this.filterList = filterList;
    }

    public List<FilterOptionModel> getFilterList() {
        // A null list yields a new empty list on each call, so edits to it are not kept; a
        // non-null list is returned itself, so edits change this event.
        return filterList == null ? new ArrayList<>() : filterList;
    }

    public void setFilterList(List<FilterOptionModel> filterList) {
        this.filterList = filterList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
