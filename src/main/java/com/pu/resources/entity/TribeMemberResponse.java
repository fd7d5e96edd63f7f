package com.pu.resources.entity;

import pu.school.xu.http.PageInfo;

/**
 * A page of tribe members, with whether the current user manages the tribe (isManager 1).
 */
public class TribeMemberResponse<T> {
    private T list;
    private PageInfo pageInfo;
    private int isManager;

    public TribeMemberResponse() {
    }

    public T getList() {
        return list;
    }

    /**
     * Never null: a missing page reads as a new PageInfo.
     */
    public PageInfo getPageInfo() {
        if (pageInfo == null) {
            pageInfo = new PageInfo();
        }
        return pageInfo;
    }

    public int getIsManager() {
        return isManager;
    }
}
