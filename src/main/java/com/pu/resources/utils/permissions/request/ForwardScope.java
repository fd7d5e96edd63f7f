package com.pu.resources.utils.permissions.request;

import com.pu.resources.utils.permissions.dialog.DefaultDialog;

import java.util.List;

/**
 * Handed to the forward-to-settings callback together with the permissions the system will not
 * ask for again.
 */
public class ForwardScope {
    private final PermissionBuilder builder;
    private boolean dialogShown;

    ForwardScope(PermissionBuilder builder) {
        this.builder = builder;
    }

    /**
     * Shows message and the permissions. The positive button opens the app's settings page and
     * the request ends when the user returns; the negative one ends it at once. A null
     * negativeText hides that button.
     */
    public void showForwardToSettingsDialog(List<String> permissions, String message, String positiveText,
                                            String negativeText) {
        DefaultDialog dialog = new DefaultDialog(builder.activity, permissions, message, positiveText, negativeText);
        dialog.setCancelable(false);
        dialog.getPositiveButton().setOnClickListener(v -> {
            dialog.dismiss();
            builder.forwardToSettings();
        });
        dialog.getNegativeButton().setOnClickListener(v -> {
            dialog.dismiss();
            builder.finish();
        });
        dialog.show();
        dialogShown = true;
    }

    boolean isDialogShown() {
        return dialogShown;
    }
}
