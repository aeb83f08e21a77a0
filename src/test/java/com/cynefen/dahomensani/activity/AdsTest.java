package com.cynefen.dahomensani.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.cynefen.dahomensani.R;
import com.prirovio.Banner.BannerInterface;
import com.prirovio.Banner.ad;
import com.prirovio.Pandora;
import com.prirovio.b.h;
import com.prirovio.d.SplashActivity;
import com.prirovio.d.SplashInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Field initializers run in order, so this holds h.o from before the reader opened, which
     * readerStartsTheSdkWithItsBanner compares with the new banner.
     */
    private final View banner = h.o;
    private final PdfReader reader = PdfReaderTest.open("a1.pdf");

    private Intent nextStarted() {
        return shadowOf(reader).getNextStartedActivity();
    }

    /** The splash screen that the end splash starts, and the bridge that its page calls. */
    private SplashInterface splash() {
        // This starts the splash only if the reader activated the end splash, and it adds the
        // splash entry that InitLoad then fills.
        Pandora.get().displayEndSplash();
        SplashActivity screen = Robolectric.buildActivity(SplashActivity.class, nextStarted()).setup().get();
        WebView page = (WebView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        return (SplashInterface) shadowOf(page).getJavascriptInterface("Android");
    }

    @Test
    public void adButtonAlternatesEndSplashAndAppList() {
        // Resetting the static toggle makes the sequence start with the end splash: app list
        // false, true, false.
        PdfReader.adShow = false;
        for (boolean appList : new boolean[]{false, true, false}) {
            reader.adver.performClick();
            Intent screen = nextStarted();
            assertEquals(SplashActivity.class.getName(), screen.getComponent().getClassName());
            // The default is the opposite of the expected value, so a missing extra fails instead
            // of passing by chance.
            assertEquals(appList, screen.getBooleanExtra(SplashActivity.APP_LIST, !appList));
        }
    }

    @Test
    public void pagingOntoAMultipleOfThreeShowsTheEndSplash() {
        // From page 0, the first two taps reach pages 1 and 2 and start nothing. The third reaches
        // page 3, a multiple of three.
        reader.nextPageButton.performClick();
        reader.nextPageButton.performClick();
        assertNull(nextStarted());
        reader.nextPageButton.performClick();
        assertEquals(SplashActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void readerStartsTheSdkWithItsBanner() {
        assertNotSame(banner, h.o);
        assertTrue(h.o instanceof ad);
        assertEquals("", h.bA.get(h.l).a);
    }

    @Test
    public void splashPageFillsItsEntryAndOpensItsIntent() {
        SplashInterface bridge = splash();
        // Element 1 is not checked; the others land in fields a, k, j, e and d of the shown splash
        // entry.
        bridge.InitLoad(new String[]{"pkg", "", "k", "j", "e", "d"});
        h.SplashEntry entry = h.bE.get(h.ag);
        assertEquals("pkg k j e d", entry.a + " " + entry.k + " " + entry.j + " " + entry.e + " " + entry.d);
        assertFalse(h.aj.isFinishing());
        ShadowLog.clear();
        bridge.onPreClick();
        bridge.openIntent(new String[]{Intent.ACTION_VIEW, "https://example.com/ad", "pkg"});
        // After the log is cleared, the click and the opened intent must together write exactly
        // five lines under the Pandora tag.
        assertEquals(5, ShadowLog.getLogsForTag("Pandora").size());
        Intent opened = nextStarted();
        assertEquals(Uri.parse("https://example.com/ad"), opened.getData());
        assertTrue(h.aj.isFinishing());
    }

    @Test
    public void splashClosesWhenClosedOrInvalid() {
        splash().closeSplash();
        assertTrue(h.aj.isFinishing());
        // An empty package name in element 0 makes the entry fail the check, so the splash
        // finishes.
        splash().InitLoad(new String[]{"", "", "k", "j", "e", "d"});
        assertTrue(h.aj.isFinishing());
        // A page whose HTML lacks closeSplash is rejected and closes the splash; the next page
        // contains it and stays open.
        splash().processHTML("<html><body>ad</body></html>");
        assertTrue(h.aj.isFinishing());
        splash().processHTML("<html><body onclick='Android.closeSplash()'>ad</body></html>");
        assertFalse(h.aj.isFinishing());
    }

    @Test
    public void bannerPageFillsItsEntryAndChangesOrClosesTheAd() {
        BannerInterface bridge = (BannerInterface) shadowOf((WebView) h.o).getJavascriptInterface("Android");
        // The shown index is kept because CloseAds, a rejected processHTML and openIntent each
        // move l to a newly added entry.
        int shown = h.l;
        bridge.InitLoad(new String[]{"pkg", "5", "l", "k", "f", "e"});
        h.BannerEntry entry = h.bA.get(shown);
        assertEquals("pkg 5 l k f e", entry.a + " " + entry.b + " " + entry.l + " " + entry.k + " " + entry.f + " " + entry.e);
        assertEquals(shown, h.l);
        bridge.CloseAds();
        assertEquals(shown + 1, h.l);
        bridge.processHTML("<html><body>ad</body></html>");
        // Rejecting a page without closeBanner sets h on the entry shown at that moment, before
        // moving on.
        assertTrue(h.bA.get(shown + 1).h);
        assertEquals(shown + 2, h.l);
        bridge.openIntent(new String[]{Intent.ACTION_VIEW, "https://example.com/banner"});
        assertEquals(Uri.parse("https://example.com/banner"), nextStarted().getData());
        assertEquals(shown + 3, h.l);
        View view = h.o;
        bridge.closeBanner();
        // closeBanner destroys the WebView and clears h.o, so the view is kept first to check
        // wasDestroyCalled.
        assertNull(h.o);
        assertTrue(shadowOf((WebView) view).wasDestroyCalled());
    }
}
