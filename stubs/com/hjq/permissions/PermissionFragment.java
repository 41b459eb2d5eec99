// Stand-in for XXPermissions' request fragment: a headless fragment that asks the system, then
// reports granted and denied permissions to the OnPermissionCallback and removes itself.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public final class PermissionFragment extends Fragment {
    private static final int REQUEST_RUNTIME = 1025;
    private static final int REQUEST_SPECIAL = 1026;

    private List<String> permissions;
    private OnPermissionCallback callback;
    private boolean started;

    static void launch(Activity activity, List<String> permissions, OnPermissionCallback callback) {
        PermissionFragment f = new PermissionFragment();
        f.permissions = permissions;
        f.callback = callback;
        activity.getFragmentManager().beginTransaction().add(f, null).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (started) return;
        started = true;
        if (permissions == null || callback == null) {
            detach();
            return;
        }
        if (XXPermissions.isSpecial(permissions)
                && !XXPermissions.isGranted(getActivity(), Permission.MANAGE_EXTERNAL_STORAGE)) {
            try {
                startActivityForResult(XXPermissions.manageStorageIntent(getActivity()), REQUEST_SPECIAL);
                return;
            } catch (RuntimeException e) {
                // no settings page: go on with the runtime prompt
            }
        }
        requestRuntime();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SPECIAL) requestRuntime();
    }

    private void requestRuntime() {
        List<String> ask = new ArrayList<>();
        for (String p : XXPermissions.getDenied(getActivity(), permissions)) {
            for (String n : XXPermissions.runtimeNames(p)) if (!ask.contains(n)) ask.add(n);
        }
        if (ask.isEmpty()) {
            finish(false);
        } else {
            requestPermissions(ask.toArray(new String[0]), REQUEST_RUNTIME);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
        if (requestCode != REQUEST_RUNTIME) return;
        boolean never = false;
        Activity activity = getActivity();
        for (int i = 0; i < names.length && activity != null; i++) {
            if (results[i] != android.content.pm.PackageManager.PERMISSION_GRANTED
                    && !activity.shouldShowRequestPermissionRationale(names[i])) never = true;
        }
        finish(never);
    }

    private void finish(boolean never) {
        Activity activity = getActivity();
        OnPermissionCallback cb = callback;
        callback = null;
        if (activity != null && cb != null) {
            List<String> denied = XXPermissions.getDenied(activity, permissions);
            List<String> granted = new ArrayList<>(permissions);
            granted.removeAll(denied);
            if (!granted.isEmpty()) cb.onGranted(granted, denied.isEmpty());
            if (!denied.isEmpty()) cb.onDenied(denied, never);
        }
        detach();
    }

    private void detach() {
        if (isAdded()) getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
