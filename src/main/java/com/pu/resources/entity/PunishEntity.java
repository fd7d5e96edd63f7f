package com.pu.resources.entity;

/**
 * Whether the user is barred from creating activities (isPunish 1) and the message to show then.
 */
public class PunishEntity {
    private int isPunish;
    private String msg;

    public int getIsPunish() {
        return isPunish;
    }

    public String getMsg() {
        return msg;
    }
}
