package com.pu.resources.utils.permissions.callback;

import com.pu.resources.utils.permissions.request.ExplainScope;

import java.util.List;

/**
 * Explain reason callback.
 */
public interface ExplainReasonCallback {

    /**
     * The explain reason.
     *
     * @param scope      the {@link ExplainScope}.
     * @param deniedList the denied permissions.
     */
    void onExplainReason(ExplainScope scope, List<String> deniedList);
}
