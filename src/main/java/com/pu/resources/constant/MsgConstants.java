package com.pu.resources.constant;

/**
 * Jump types of system messages (MsgSysEntity.jumpType).
 */
public class MsgConstants {
    public static final String MSG_EVENT = "event";
    public static final String MSG_H5 = "h5";
}
