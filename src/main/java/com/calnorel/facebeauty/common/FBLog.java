/*
 * Sends debug, error, info and warning messages to Android's Log. The tag comes from a fixed class
 * name, from a caller object's runtime class, or from a given string. The one-argument and
 * object-tag overloads all pass into the string-tag versions, and only those check FBConfig.isLog.
 */
package com.calnorel.facebeauty.common;

import android.util.Log;

import com.calnorel.facebeauty.FBConfig;

public class FBLog {

    public static void d(Object msg){
        d(FBLog.class.getSimpleName(),msg);
    }

    public static void e(Object msg){
        e(FBLog.class.getSimpleName(),msg);
    }

    public static void i(Object msg){
        i(FBLog.class.getSimpleName(),msg);
    }

    public static void w(Object msg){
        w(FBLog.class.getSimpleName(),msg);
    }

    /**
     * The tag is the simple name of who's runtime class, so passing this from an instance tags the
     * message with that class's name.
     */
    public static void d(Object who, Object msg){
        d(who.getClass().getSimpleName(),msg);
    }

    public static void e(Object who, Object msg){
        e(who.getClass().getSimpleName(),msg);
    }

    public static void i(Object who, Object msg){
        i(who.getClass().getSimpleName(),msg);
    }

    public static void w(Object who, Object msg){
        w(who.getClass().getSimpleName(),msg);
    }

    public static void d(String who, Object msg){
        // msg.toString() runs only when logging is enabled.
        if (FBConfig.isLog)Log.d(who,msg.toString());
    }

    public static void e(String who, Object msg){
        if (FBConfig.isLog)Log.e(who,msg.toString());
    }

    public static void i(String who, Object msg){
        if (FBConfig.isLog)Log.i(who,msg.toString());
    }

    public static void w(String who, Object msg){
        if (FBConfig.isLog)Log.w(who,msg.toString());
    }
}
