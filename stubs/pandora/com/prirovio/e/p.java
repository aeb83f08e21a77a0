/* Stand-in for the Pandora ad SDK: its reports to the ad server, only written to the log. */
package com.prirovio.e;

import android.util.Log;

import com.prirovio.b.f;

public class p {
    private static final String TAG = "Pandora";

    public static void a(String packageName, f.g kind, String event) {
        Log.i(TAG, "event " + kind + " " + packageName + ": " + event);
    }

    public static void a(String kind, f.d level, String code, String packageName, String message, boolean flag) {
        Log.i(TAG, "error " + kind + " " + level + " " + code + " " + packageName + ": " + message + " " + flag);
    }

    public static void a(String packageName) {
        Log.i(TAG, "click " + packageName);
    }

    public static void a(String packageName, f.g kind) {
        Log.i(TAG, "click " + kind + " " + packageName);
    }

    public static void b(String url) {
        Log.i(TAG, "tracking " + url);
    }

    public static void c(String packageName, f.g kind) {
        Log.i(TAG, "first click " + kind + " " + packageName);
    }
}
