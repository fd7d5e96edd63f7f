package com.pu.resources.route.message;

/**
 * All paths share the "/lut_msg" group. Each string must equal the path registered on its
 * destination class.
 */
public class MessageRoutePaths {
    /**
     * The message centre activity (layout act_msg).
     */
    public static final String MSG_ACT = "/lut_msg/MsgAct";
    /**
     * A fragment path, opened through getFragmentRouter.
     */
    public static final String MSG_FRAGMENT = "/lut_msg/MsgFrag";
}
