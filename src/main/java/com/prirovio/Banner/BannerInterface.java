/*
 * Exposes @JavascriptInterface methods to a banner page in a WebView. Through them the page can
 * report its HTML, pass banner settings, open intents, close or swap the banner, and record a
 * first click. Every method except the constructor works on the entry h.bA.get(h.l), and most also
 * call methods on h.o cast to ad, so both must point at the current banner before the page calls
 * in. Labelled events sent through p.a are skipped while h.bh is true.
 */
package com.prirovio.Banner;

import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.prirovio.b.f;
import com.prirovio.b.h;
import com.prirovio.e.p;
import com.prirovio.e.q;
import com.prirovio.e.r;

public class BannerInterface {

    public BannerInterface(Context c) {

        Log.d("adad_interface_test", "constructore ");

    }

    @JavascriptInterface
    public void processHTML(String html) {
        try {
            r.b("html ", html);
            // When r.j accepts the page, the entry's h flag is set before changeAd runs.
            if (r.j(html)) {
                h.bA.get(h.l).h = true;
                ((ad) h.o).changeAd();
            }
        } catch (Exception ignored) {
        }
    }


    @JavascriptInterface
    public void closeBanner() {
        try {

            h.at = false;
            ((ad) h.o).killBanner();
            if (!h.bh)
                p.a(h.bA.get(h.l).a, f.g.banner
                        , "BannerKilledByUser");

        } catch (Exception e) {
            r.a("install_apk ", e);
        }
    }

    @JavascriptInterface
    public void CloseAds() {
        try {

            ((ad) h.o).changeAd();
            if (!h.bh)
                p.a(h.bA.get(h.l).a, f.g.banner
                        , "BannerChangedByUser");

        } catch (Exception e) {
            r.a("install_apk ", e);
        }
    }


    @JavascriptInterface
    public void InitLoad(String[] ob) {
        r.b("loading_webview ", "InitLoad");
        try {
            // h.l is read once, so every write below goes to the same entry.
            int l = h.l;
            try {
                // An empty first element keeps the existing a. Each later element has its own try,
                // so a short array keeps the writes already made: with three elements, a, b and l
                // are set and the rest stay as they were.
                if (!ob[0].equals("")) {
                    h.bA.get(l).a = ob[0];
                }
                try {
                    // A non-numeric second element leaves b unchanged.
                    h.bA.get(l).b = Integer.parseInt(ob[1]);
                } catch (Exception e) {
                }
                try {
                    h.bA.get(l).l = ob[2];
                } catch (Exception e) {
                }
                try {
                    h.bA.get(l).k = ob[3];
                } catch (Exception e) {
                }
                try {
                    h.bA.get(l).f = ob[4];
                } catch (Exception e) {
                }
                try {
                    h.bA.get(l).e = ob[5];
                } catch (Exception e) {
                }
                // If r.a rejects the updated entry, the banner is swapped through changeAd.
                if (!r.a(h.bA.get(l))) {
                    ((ad) h.o).changeAd();
                }
            } catch (Exception e) {

            }
        } catch (Exception e) {
            r.a("install_apk ", e);
        }
    }


    @JavascriptInterface
    public void openIntent(String[] openIntent) {
        String intent = "";
        String uri = "";
        String pkn = "";
        String extra = "";
        // The first two elements are required; a shorter array returns before any state is
        // touched.
        try {
            intent = openIntent[0];
            uri = openIntent[1];
        } catch (Exception e) {
            return;
        }
        try {
            pkn = openIntent[2];
        } catch (Exception e) {
        }
        try {
            extra = openIntent[3];
        } catch (Exception e) {
        }
        try {
            Log.d("adad_interface_test", "open intent");
            // A non-empty package element replaces the entry's a before it is passed to p.a and to
            // q.
            if (!pkn.equals("")) {
                h.bA.get(h.l).a = pkn;
            }
            p.a(h.bA.get(h.l).a);
            if (!h.bA.get(h.l).k.equals("")) {
                p.b(h.bA.get(h.l).k);
            }
            new q().a(intent, uri, extra, f.g.banner, false, null, -1
                    , h.bA.get(h.l).a);
            if (h.bA.get(h.l).o) {
                b.a(h.bA.get(h.l).c);
            }
            ((ad) h.o).changeAd();

        } catch (Exception e) {
        }

    }

    @JavascriptInterface
    public void onPreClick() {
        if (!h.bh)
            p.a(h.bA.get(h.l).a, f.g.banner
                    , "First Click");
    }
}
