/* Stand-in for the Pandora ad SDK: its log and its checks of ad pages and entries. */
package com.prirovio.e;

import android.util.Log;

import com.prirovio.b.h;

public class r {
    private static final String TAG = "Pandora";

    public static void b(String tag, String message) {
        Log.d(TAG, tag + message);
    }

    public static void a(String tag, Exception e) {
        Log.e(TAG, tag, e);
    }

    /** True when a banner page has no close function. */
    public static boolean j(String html) {
        return !html.contains("closeBanner");
    }

    /** True when a splash page has no close function. */
    public static boolean k(String html) {
        return !html.contains("closeSplash");
    }

    public static boolean a(h.BannerEntry entry) {
        return !entry.a.equals("");
    }

    public static boolean a(h.SplashEntry entry) {
        return !entry.a.equals("");
    }
}
