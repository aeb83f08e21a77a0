/*
 * Exposes @JavascriptInterface methods to a splash page in a WebView, for both the end splash and
 * the middle splash. Every method picks its target by comparing h.ai with the Endsplash name. On a
 * match it uses h.bE.get(h.ag) with Endsplash; otherwise it uses h.bD.get(h.ah) with Middlesplash,
 * so any other h.ai value is handled as a middle splash. Closing, a rejected page or a rejected
 * setup ends the splash through h.aj.finish(). Labelled events such as SplashKilledByUser or First
 * Click are sent only while h.bh is false, and most methods catch and drop their exceptions.
 */
package com.prirovio.d;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.prirovio.b.f;
import com.prirovio.b.h;
import com.prirovio.e.p;
import com.prirovio.e.q;
import com.prirovio.e.r;

public class SplashInterface {
    public SplashInterface(Context c) {

    }


    @JavascriptInterface
    public void processHTML(String html) {
        try {
            r.b("html ", html);
            // When r.k flags the page, the splash is finished and p.a is called with f.d.high,
            // code 1024 and a message naming which splash page has no close function.
            if (r.k(html)) {
                h.aj.finish();
                if (h.ai.equals(f.g.Endsplash.toString())) {
                    p.a(f.g.Endsplash.toString(), f.d.high, "1024", h.bE.get(h.ag).a, "invalid end splash html page, no close function.", true);
                } else {
                    p.a(f.g.Middlesplash.toString(), f.d.high, "1024", h.bD.get(h.ah).a, "invalid middle splash html page, no close function.", true);
                }
            }
        } catch (Exception ignored) {
        }
    }


    @JavascriptInterface
    public void closeBanner() {
        try {
            // Clears h.ar and h.aq before finishing; closeSplash does not clear them.
            h.ar = false;
            h.aq = false;
            h.aj.finish();
            if (h.ai.equals(f.g.Endsplash.toString())) {
                if (!h.bh)
                    p.a(h.bE.get(h.ag).a, f.g.Endsplash, "SplashKilledByUser");
            } else {
                if (!h.bh)
                    p.a(h.bD.get(h.ah).a, f.g.Middlesplash, "SplashKilledByUser");
            }
        } catch (Exception e) {
            r.a(" ", e);
        }
    }

    /**
     * Reports the close before finishing. Only the middle splash then calls
     * com.prirovio.b.a.f.b(true).
     */
    @JavascriptInterface
    public void closeSplash() {
        try {
            if (h.ai.equals(f.g.Endsplash.toString())) {
                if (!h.bh)
                    p.a(h.bE.get(h.ag).a, f.g.Endsplash, "EndSplashClosedByUser");
            } else {
                if (!h.bh)
                    p.a(h.bD.get(h.ah).a, f.g.Middlesplash, "MiddleSplashClosedByUser");
            }
            h.aj.finish();
            if (!h.ai.equals(f.g.Endsplash.toString())) {
                com.prirovio.b.a.f.b(true);
            }
        } catch (Exception e) {
            r.a(" ", e);
        }
    }


    @JavascriptInterface
    public void InitLoad(String[] ob) {
        try {
            int l;
            try {
                // Unlike the banner version, ob[1] is never read here: ob[2] to ob[5] go to k, j,
                // e and d.
                if (h.ai.equals(f.g.Endsplash.toString())) {
                    l = h.ag;
                    // An empty first element keeps the existing a. Each later element has its own
                    // try, so a short array keeps the earlier writes. An empty array throws here,
                    // and the inner catch drops the call with nothing changed.
                    if (!ob[0].equals("")) {
                        h.bE.get(l).a = ob[0];
                    }
                    try {
                        h.bE.get(l).k = ob[2];
                    } catch (Exception e) {
                    }
                    try {
                        h.bE.get(l).j = ob[3];
                    } catch (Exception e) {
                    }
                    try {
                        h.bE.get(l).e = ob[4];
                    } catch (Exception e) {
                    }
                    try {
                        h.bE.get(l).d = ob[5];
                    } catch (Exception e) {
                    }
                    // If r.a rejects the updated entry, the splash closes at once.
                    if (!r.a(h.bE.get(l))) {
                        h.aj.finish();
                    }
                } else {
                    l = h.ah;
                    if (!ob[0].equals("")) {
                        h.bD.get(l).a = ob[0];
                    }
                    try {
                        h.bD.get(l).k = ob[2];
                    } catch (Exception e) {
                    }
                    try {
                        h.bD.get(l).j = ob[3];
                    } catch (Exception e) {
                    }
                    try {
                        h.bD.get(l).e = ob[4];
                    } catch (Exception e) {
                    }
                    try {
                        h.bD.get(l).d = ob[5];
                    } catch (Exception e) {
                    }
                    if (!r.a(h.bD.get(l))) {
                        h.aj.finish();
                    }
                }
            } catch (Exception e) {

            }
        } catch (Exception ignored) {
        }
    }


    @JavascriptInterface
    public void openIntent(String[] openIntent) {
        String intent = "";
        String uri = "";
        String pkn = "";
        String extra = "";
        // Without both an intent element and a uri element, the call returns before anything
        // changes.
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
            if (h.ai.equals(f.g.Endsplash.toString())) {
                if (!pkn.equals("")) {
                    h.bE.get(h.ag).a = pkn;
                }
                // The l flag makes p.c and the k follow-up run only on an entry's first intent,
                // while p.a and the j follow-up run on every call. For example, a second tap skips
                // p.c but repeats p.a.
                if (!h.bE.get(h.ag).l) {
                    h.bE.get(h.ag).l = true;
                    p.c(h.bE.get(h.ag).a, f.g.Endsplash);
                    if (!h.bE.get(h.ag).k.equals("")) {
                        p.b(h.bE.get(h.ag).k);
                    }
                }
                p.a(h.bE.get(h.ag).a, f.g.Endsplash);
                if (!h.bE.get(h.ag).j.equals("")) {
                    p.b(h.bE.get(h.ag).j);
                }
                // q receives the entry's a after any package override above, with Endsplash as the
                // source.
                new q().a(intent, uri, extra, f.g.Endsplash, false, null, -1,
                        h.bE.get(h.ag).a);
            } else {
                if (!pkn.equals("")) {
                    h.bD.get(h.ah).a = pkn;
                }
                if (!h.bD.get(h.ah).l) {
                    h.bD.get(h.ah).l = true;
                    p.c(h.bD.get(h.ah).a, f.g.Middlesplash);
                    if (!h.bD.get(h.ah).k.equals("")) {
                        p.b(h.bD.get(h.ah).k);
                    }
                }
                p.a(h.bD.get(h.ah).a, f.g.Middlesplash);
                if (!h.bD.get(h.ah).j.equals("")) {
                    p.b(h.bD.get(h.ah).j);
                }
                new q().a(intent, uri, extra, f.g.Middlesplash, false, null, -1,
                        h.bD.get(h.ah).a);
            }
            // The splash stays open when uri names either download-install action, and closes for
            // any other uri.
            if (!uri.equals(f.c.download_install_splash.toString()) &&
                    !uri.equals(f.c.download_install.toString())) {
                h.aj.finish();
            }

        } catch (Exception e) {
        }

    }

    @JavascriptInterface
    public void onPreClick() {
        if (h.ai.equals(f.g.Endsplash.toString())) {
            if (!h.bh)
                p.a(h.bE.get(h.ag).a, f.g.Endsplash
                        , "First Click");
        } else {
            if (!h.bh)
                p.a(h.bD.get(h.ah).a, f.g.Middlesplash
                        , "First Click");
        }
    }
}
