// Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions), a small replacement written for this project.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** all is true when every asked permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** never is true when asking again cannot change the answer. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
