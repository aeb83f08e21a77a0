/* Stand-in for the Pandora ad SDK: the banner, a WebView whose page calls BannerInterface. */
package com.prirovio.Banner;

import android.content.Context;
import android.webkit.WebView;

import com.prirovio.b.h;

public class ad extends WebView {
    public ad(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new BannerInterface(context), "Android");
    }

    public void changeAd() {
        h.bA.add(new h.BannerEntry());
        h.l = h.bA.size() - 1;
        reload();
    }

    public void killBanner() {
        destroy();
        h.o = null;
    }
}
