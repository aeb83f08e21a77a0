/* Stand-in for the Pandora ad SDK: opens the intent that an ad page asks for. */
package com.prirovio.e;

import android.content.Intent;
import android.net.Uri;

import com.prirovio.Pandora;
import com.prirovio.b.f;

public class q {
    public void a(String action, String uri, String extra, f.g kind, boolean b, Object o, int i, String packageName) {
        Intent intent = new Intent(action, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (!extra.equals("")) {
            intent.putExtra(Intent.EXTRA_TEXT, extra);
        }
        Pandora.get().context.startActivity(intent);
    }
}
