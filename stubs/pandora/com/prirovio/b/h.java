/* Stand-in for the Pandora ad SDK: its state, which the splash and banner bridges read and write. */
package com.prirovio.b;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class h {
    /** The banner's entries; l is the shown one. */
    public static final List<BannerEntry> bA = new ArrayList<>();
    public static int l;
    /** The banner view, a com.prirovio.Banner.ad. */
    public static View o;
    /** The middle and end splash entries; ah and ag are the shown ones. */
    public static final List<SplashEntry> bD = new ArrayList<>();
    public static final List<SplashEntry> bE = new ArrayList<>();
    public static int ah, ag;
    /** The kind of the shown splash, and its screen. */
    public static String ai = "";
    public static Activity aj;
    /** bh: reports are off. at: the banner is on. ar, aq: the splash is on. */
    public static boolean bh, at, ar, aq;

    public static class BannerEntry {
        public String a = "", c = "", e = "", f = "", k = "", l = "";
        public int b;
        public boolean h, o;
    }

    public static class SplashEntry {
        public String a = "", d = "", e = "", j = "", k = "";
        public boolean l;
    }
}
