package com.pu.resources.utils.permissions.callback;

import com.pu.resources.utils.permissions.request.ForwardScope;

import java.util.List;

/**
 * The forward to app's settings page to reset the permission.
 */
public interface ForwardToSettingsCallback {

    /**
     * Forward to app's settings page.
     *
     * @param scope      the {@link ForwardScope}
     * @param deniedList the denied permissions
     */
    void onForwardToSettings(ForwardScope scope, List<String> deniedList);
}
