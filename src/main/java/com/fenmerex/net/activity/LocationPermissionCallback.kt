/*
 * Calls activity.startLocation() once the permission request reports a grant. A denial only runs
 * the interface's default handling.
 */
package com.fenmerex.net.activity

import com.hjq.permissions.OnPermissionCallback

class LocationPermissionCallback(private val activity: PublicDyanimicActivity) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
        activity.startLocation()
    }

    override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
        super.onDenied(permissions, never)
    }
}
