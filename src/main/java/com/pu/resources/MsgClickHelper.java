package com.pu.resources;

import android.os.Bundle;
import android.text.TextUtils;

import com.pu.resources.constant.MsgConstants;
import com.pu.resources.constant.Params;
import com.pu.resources.entity.MsgSysEntity;
import com.pu.resources.route.RouteBase;

/**
 * Handles a tap on a system message according to its jump type. Messages of the H5 type that have
 * a non-empty URL open the web screen through RouteBase, with the URL passed in a Bundle. Event
 * messages, other types, null data and an empty jump type all return without doing anything.
 */
public class MsgClickHelper {

    private static volatile MsgClickHelper sInstance;

    /**
     * Double-checked locking. The volatile field makes sure other threads see a fully constructed
     * instance once it is non-null.
     */
    public static MsgClickHelper getInstance() {
        if (sInstance == null) {
            synchronized (MsgClickHelper.class) {
                if (sInstance == null) {
                    sInstance = new MsgClickHelper();
                }
            }
        }
        return sInstance;
    }

    public static void click(MsgSysEntity data) {
        if (data != null && !TextUtils.isEmpty(data.getJumpType())) {
            if (data.getJumpType().equals(MsgConstants.MSG_EVENT)) {
                // event messages are not handled here

            } else if (data.getJumpType().equals(MsgConstants.MSG_H5)) {
                // An H5 message without a URL is ignored rather than opening an empty page.
                if (TextUtils.isEmpty(data.getJumpUrl())) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The web screen reads the address under Params.WEB_URL.
                bundle.putString(Params.WEB_URL, data.getJumpUrl());
                RouteBase.toWebAct(bundle);
            }
        }
    }
}
