package com.pu.resources.entity;

/**
 * Server time, in milliseconds since the epoch, as a string.
 */
public class SysTimeModel {
    private String timestamp;

    public String getTimestamp() {
        return timestamp;
    }
}
