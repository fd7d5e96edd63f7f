package com.pu.resources.entity;

/**
 * Number of unread system messages.
 */
public class MsgReadEntity {
    private int count;

    public int getCount() {
        return count;
    }
}
