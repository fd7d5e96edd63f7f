package com.pu.resources.utils.permissions.callback;

import java.util.List;

/**
 * The request callback.
 */
public interface RequestCallback {

    /**
     * The request result.
     *
     * @param all     is true: all permissions to be granted;Otherwise false.
     * @param granted the granted permissions.
     * @param denied  the denied permissions.
     */
    void onResult(boolean all, List<String> granted, List<String> denied);
}
