package com.pu.resources.utils.permissions.callback;

import com.pu.resources.utils.permissions.request.ExplainScope;

import java.util.List;

/**
 * Explain reason callback with an extra before-request flag, see also {@link ExplainReasonCallback}.
 */
public interface ExplainReasonCallbackWithBeforeParam {

    /**
     * The explain reason.
     *
     * @param scope         the {@link ExplainScope}.
     * @param deniedList    the denied permissions.
     * @param beforeRequest whether the explanation comes before the request.
     */
    void onExplainReason(ExplainScope scope, List<String> deniedList, boolean beforeRequest);
}
