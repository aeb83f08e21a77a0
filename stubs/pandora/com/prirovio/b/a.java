/* Stand-in for the Pandora ad SDK: what follows a closed middle splash, here only logged. */
package com.prirovio.b;

import android.util.Log;

public class a {
    public static class f {
        public static void b(boolean done) {
            Log.d("Pandora", "middle splash done: " + done);
        }
    }
}
