package com.dorrivik.baselibrary;

/**
 * Values shared across the app: the channel sent with every request and the user's bound phone.
 */
public class AppConsts {
    /** Sent as the "channel" header of each request. */
    public static final String CHANNEL = "memberClient";

    /** The signed-in user's phone, filled from the account-safety screen. */
    public static String phone = "";
}
