// Stand-in for XXPermissions' com.hjq.permissions.OnPermissionCallback: result of a request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** permissions: those granted; all: whether every requested permission was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** permissions: those denied; never: some were denied with "don't ask again". */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
