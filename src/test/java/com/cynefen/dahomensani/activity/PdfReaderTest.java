/*
 * Tests PdfReader under Robolectric, with a real PdfRenderer whose engine ShadowPdfProcessor
 * replaces. The tests cover paging through a1.pdf's seven pages, saving and restoring the last
 * page, and closing the renderer on pause. They also cover the right-hand drawer, the privacy and
 * rate menu items, and the back key. Helpers start the reader as the book list does and read its
 * private currentPage by reflection. They also read the saved page back from the lastPageA32
 * preferences, so each check sees both the screen and the stored position.
 */
package com.cynefen.dahomensani.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynefen.dahomensani.R;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PdfReaderTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Package-private so that AdsTest opens its reader the same way.
     */
    static PdfReader open(String pdf) {
        return started(pdf).get();
    }

    /** The reader of that book, as the book list starts it, through onResume. */
    private static ActivityController<PdfReader> started(String pdf) {
        // The title extra is the same for every file; only pdfname varies.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PdfReader.class)
                .putExtra("title", "جلد 1").putExtra("pdfname", pdf);
        // setup runs create, start, postCreate, resume and visible. The first page is therefore
        // already rendered, and the returned controller can still pause and resume the activity.
        return Robolectric.buildActivity(PdfReader.class, intent).setup();
    }

    private static Integer shownPage(PdfReader reader) throws Exception {
        java.lang.reflect.Field page = PdfReader.class.getDeclaredField("currentPage");
        page.setAccessible(true);
        Object shown = page.get(reader);
        // Null means the reader holds no open page, as when the saved page lies past the end.
        return shown == null ? null : ((android.graphics.pdf.PdfRenderer.Page) shown).getIndex();
    }

    private int savedPage() {
        // Gives -1 when nothing is stored under lastPageA1, the key that a1.pdf's position is
        // saved to.
        return app.getSharedPreferences("lastPageA32", Context.MODE_PRIVATE).getInt("lastPageA1", -1);
    }

    /** Lets the drawer's slide run its course and draws the frame that ends it. */
    private static void settle(DrawerLayout drawer) {
        // Advancing the clock lets the slide animation finish. computeScroll then applies the
        // final drawer position, and idle runs what that posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void readsTheBookPageByPageAndSavesThePosition() throws Exception {
        PdfReader reader = open("a1.pdf");
        // The toolbar shows the title extra prefixed with کتاب.
        assertEquals("کتاب جلد 1", ((TextView) reader.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(Integer.valueOf(0), shownPage(reader));
        assertFalse(reader.prePageButton.isEnabled());
        Bitmap page = ((BitmapDrawable) ((ImageView) reader.findViewById(R.id.pdfview)).getDrawable()).getBitmap();
        // The page bitmap must be 300 pixels wide, whatever the page's own size.
        assertEquals(300, page.getWidth());
        int[] pixels = new int[page.getWidth() * page.getHeight()];
        page.getPixels(pixels, 0, page.getWidth(), 0, 0, page.getWidth(), page.getHeight());
        // ShadowPdfProcessor starts from a transparent background, so a bitmap of all zeros would
        // mean nothing was drawn.
        assertTrue("the page is drawn", Arrays.stream(pixels).anyMatch(pixel -> pixel != 0));
        // Six taps walk pages 1 to 6, and each tap must save the new index at once, not only on
        // pause.
        for (int i = 1; i < 7; i++) {
            reader.nextPageButton.performClick();
            assertEquals(Integer.valueOf(i), shownPage(reader));
            assertEquals(i, savedPage());
        }
        // Index 6 is the last page, so next is disabled and previous is enabled.
        assertFalse(reader.nextPageButton.isEnabled());
        assertTrue(reader.prePageButton.isEnabled());
        reader.prePageButton.performClick();
        assertEquals(Integer.valueOf(5), shownPage(reader));
        // goToFirstPage also saves, resetting the stored position to 0.
        reader.goToFirstPage.performClick();
        assertEquals(Integer.valueOf(0), shownPage(reader));
        assertEquals(0, savedPage());
    }

    @Test
    public void reopeningResumesAtTheSavedPageUnlessItIsPastTheEnd() throws Exception {
        PdfReader first = open("a1.pdf");
        first.nextPageButton.performClick();
        first.nextPageButton.performClick();
        // A new reader of a1.pdf resumes at the saved page 2. a2.pdf still starts at 0, so the
        // saved position belongs to a1.pdf alone.
        assertEquals(Integer.valueOf(2), shownPage(open("a1.pdf")));
        assertEquals(Integer.valueOf(0), shownPage(open("a2.pdf")));

        // Page 7 is one past the last index, 6, so the reader opens no page instead of clamping to
        // the end.
        app.getSharedPreferences("lastPageA32", Context.MODE_PRIVATE).edit().putInt("lastPageA1", 7).commit();
        assertNull(shownPage(open("a1.pdf")));
    }

    @Test
    public void pausingClosesTheRendererAndResumingReopensItAtTheSavedPage() throws Exception {
        ActivityController<PdfReader> controller = started("a1.pdf");
        controller.get().nextPageButton.performClick();
        // The first descriptor is taken before pausing, because after resume the field holds a new
        // one.
        java.lang.reflect.Field descriptor = PdfReader.class.getDeclaredField("parcelFileDescriptor");
        descriptor.setAccessible(true);
        ParcelFileDescriptor first = (ParcelFileDescriptor) descriptor.get(controller.get());
        controller.pause().resume();
        // Pausing must close the first descriptor; valid() turns false once it is closed.
        assertFalse("the descriptor of the first opening is closed", first.getFileDescriptor().valid());
        // Resuming reopens at the saved page 1, and paging then continues from it.
        assertEquals(Integer.valueOf(1), shownPage(controller.get()));
        controller.get().nextPageButton.performClick();
        assertEquals(Integer.valueOf(2), shownPage(controller.get()));
    }

    @Test
    public void drawerOpensOnTheRightAndLinksToPrivacy() {
        PdfReader reader = open("a1.pdf");
        DrawerLayout drawer = reader.findViewById(R.id.drawerlayout);
        // The same icon toggles the drawer: this click opens it, and the next click closes it.
        reader.findViewById(R.id.imgDrawer).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.RIGHT));
        reader.findViewById(R.id.imgDrawer).performClick();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.RIGHT));

        ((NavigationView) reader.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.privacy, 0);
        Intent privacy = shadowOf(reader).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(Uri.parse(reader.getString(R.string.privacy_link)), privacy.getData());
    }

    @Test
    public void rateOpensThePlayStoreOnlyWhereItHandlesTheMarketLink() {
        PdfReader reader = open("a1.pdf");
        NavigationView nv = reader.findViewById(R.id.navigation_view);
        nv.getMenu().performIdentifierAction(R.id.rate, 0);
        // With no activity for the market link, rate starts nothing instead of throwing.
        assertNull(shadowOf(reader).getNextStartedActivity());

        Uri market = Uri.parse("market://details?id=com.cynefen.dahomensani");
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.name = "Store";
        store.activityInfo.packageName = "com.android.vending";
        store.activityInfo.applicationInfo = new android.content.pm.ApplicationInfo();
        store.activityInfo.applicationInfo.packageName = "com.android.vending";
        // Registering a store activity for the market link lets it resolve. The started intent
        // must then target that store's package.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, market), store);
        nv.getMenu().performIdentifierAction(R.id.rate, 0);
        Intent rate = shadowOf(reader).getNextStartedActivity();
        assertEquals(market, rate.getData());
        assertEquals("com.android.vending", rate.getComponent().getPackageName());
    }

    @Test
    public void backClosesTheDrawerThenLeavesTheReader() {
        PdfReader reader = open("a1.pdf");
        DrawerLayout drawer = reader.findViewById(R.id.drawerlayout);
        drawer.openDrawer(Gravity.RIGHT);
        settle(drawer);
        // The first back press only closes the open drawer; the second one finishes the reader.
        reader.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.RIGHT));
        assertFalse(reader.isFinishing());
        reader.onBackPressed();
        assertTrue(reader.isFinishing());
    }
}
