/*
 * Shows a permission dialog built from the message, button texts and permission list captured at
 * construction. The binding is inflated in the constructor, so getPositiveButton and
 * getNegativeButton can return views, and take listeners, before show(). onCreate then fills the
 * texts and adds one row per permission, labelled by getLabel.
 */
package com.pu.resources.utils.permissions.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.pu.resources.R;
import com.pu.resources.databinding.PermissionxDefaultDialogLayoutBinding;
import com.pu.resources.databinding.PermissionxPermissionItemBinding;

import java.util.List;

/**
 * Dialog of a permission request: a message, one row per permission and two buttons.
 */
public class DefaultDialog extends Dialog {
    private final List<String> permissions;
    private final String message;
    private final String positiveText;
    private final String negativeText;
    private PermissionxDefaultDialogLayoutBinding binding;

    public DefaultDialog(Context context, List<String> permissions, String message, String positiveText,
                         String negativeText) {
        super(context, R.style.res_Dialog);
        this.permissions = permissions;
        this.message = message;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        binding = PermissionxDefaultDialogLayoutBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        binding.messageText.setText(message);
        binding.positiveBtn.setText(positiveText);
        // A null negativeText hides the negative button. An empty string still shows it, with no
        // text.
        if (negativeText == null) {
            binding.negativeBtn.setVisibility(View.GONE);
        } else {
            binding.negativeBtn.setText(negativeText);
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (String permission : permissions) {
            // The row is inflated against the container without attaching, so it gets the
            // container's layout params before addView.
            PermissionxPermissionItemBinding item = PermissionxPermissionItemBinding.inflate(inflater, binding.permissionsLayout, false);
            item.permissionText.setText(getLabel(permission));
            binding.permissionsLayout.addView(item.getRoot());
        }
    }

    public View getPositiveButton() {
        return binding.positiveBtn;
    }

    public View getNegativeButton() {
        return binding.negativeBtn;
    }

    /**
     * The system's name of the permission, or the last part of its constant when it has none.
     */
    private CharSequence getLabel(String permission) {
        PackageManager pm = getContext().getPackageManager();
        try {
            PermissionInfo info = pm.getPermissionInfo(permission, 0);
            CharSequence label = info.loadLabel(pm);
            // A label that only repeats the raw permission name counts as missing.
            if (label != null && label.length() > 0 && !label.toString().equals(permission)) {
                return label;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // Example: "android.permission.CAMERA" gives "CAMERA". A name with no dot stays whole,
        // since lastIndexOf returns -1 and the substring starts at 0.
        return permission.substring(permission.lastIndexOf('.') + 1);
    }
}
