package com.pu.resources.utils.permissions;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pu.resources.utils.permissions.request.PermissionBuilder;

import java.util.Arrays;
import java.util.LinkedHashSet;

/**
 * Holds the activity or fragment a request starts from until the permissions are named.
 */
public class PermissionMediator {
    private final FragmentActivity activity;
    private final Fragment fragment;

    PermissionMediator(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    PermissionMediator(Fragment fragment) {
        this.activity = fragment.requireActivity();
        this.fragment = fragment;
    }

    /**
     * Duplicates are asked once; the order is kept.
     */
    public PermissionBuilder permissions(String... permissions) {
        return new PermissionBuilder(activity, fragment, new LinkedHashSet<>(Arrays.asList(permissions)));
    }
}
