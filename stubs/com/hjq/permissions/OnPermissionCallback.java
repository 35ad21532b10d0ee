package com.hjq.permissions;

import java.util.List;

/**
 * Stand-in for XXPermissions' result callback. onGranted gets the granted permissions, and whether
 * they are all that was asked for; onDenied gets the denied ones, and whether any of them is denied
 * for good (the system no longer asks).
 */
public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
