/*
 * Opens screens from any context. start runs an activity class. startFragment runs NaviActivity
 * with the fragment's class name and optional arguments as extras, which NaviActivity reads to
 * build the fragment. Both go through launch, which ignores a null context and adds
 * FLAG_ACTIVITY_NEW_TASK when the context is not an Activity, because starting an activity from
 * such a context needs a new task.
 */
package com.dorrivik.baselibrary.biz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dorrivik.baselibrary.act.NaviActivity;

/**
 * Opens screens: an Activity directly, or a fragment inside NaviActivity with its arguments.
 */
public class ActivitySwitcher {

    public static void start(Context context, Class<?> activityClass) {
        launch(context, new Intent(context, activityClass));
    }

    public static void startFragment(Context context, Class<? extends Fragment> fragmentClass) {
        startFragment(context, fragmentClass, null);
    }

    public static void startFragment(Context context, Class<? extends Fragment> fragmentClass, Bundle args) {
        Intent intent = new Intent(context, NaviActivity.class);
        intent.putExtra(NaviActivity.EXTRA_FRAGMENT, fragmentClass.getName());
        if (args != null) {
            intent.putExtra(NaviActivity.EXTRA_ARGS, args);
        }
        launch(context, intent);
    }

    private static void launch(Context context, Intent intent) {
        if (context == null) {
            return;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
