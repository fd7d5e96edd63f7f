/*
 * Static shortcuts into the message module, routing by the MessageRoutePaths strings to start its
 * activity or obtain its fragment.
 */
package com.pu.resources.route.message;

import androidx.fragment.app.Fragment;

import com.pu.resources.route.RouteBase;

/**
 * Jumps into the message module.
 */
public class MessageJumpUtils extends RouteBase {

    public static void toMsgAct() {
        startActivityRouter(MessageRoutePaths.MSG_ACT);
    }

    public static Fragment getMsgFrag() {
        return getFragmentRouter(MessageRoutePaths.MSG_FRAGMENT);
    }
}
