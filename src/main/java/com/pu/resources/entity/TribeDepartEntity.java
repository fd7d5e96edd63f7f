package com.pu.resources.entity;

/**
 * A tribe department; joinStatus 1 means the current user is in it.
 */
public class TribeDepartEntity {
    private String id;
    private String name;
    private int memberCount;
    private int joinStatus;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public int getJoinStatus() {
        return joinStatus;
    }
}
