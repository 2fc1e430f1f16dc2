// Stand-in for the XXPermissions library (com.hjq.permissions), a small replacement written for this project.
package com.hjq.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Answers from what Android reports for each permission right now. No system prompt is shown,
 * so a denial is final for this request (never = true).
 */
public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... names) {
        for (String name : names) {
            if (!permissions.contains(name)) permissions.add(name);
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String name : permissions) {
            boolean ok = ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED;
            (ok ? granted : denied).add(name);
        }
        if (!granted.isEmpty()) callback.onGranted(Collections.unmodifiableList(granted), denied.isEmpty());
        if (!denied.isEmpty()) callback.onDenied(Collections.unmodifiableList(denied), true);
    }
}
