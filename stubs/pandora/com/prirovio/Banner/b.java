/* Stand-in for the Pandora ad SDK: what follows a banner click, here only logged. */
package com.prirovio.Banner;

import android.util.Log;

public class b {
    public static void a(String c) {
        Log.d("Pandora", "banner click follow-up: " + c);
    }
}
