/*
 * Runs the app in Robolectric as a launcher would. It finds the launcher activity through the
 * package manager instead of naming a class. Each activity is built through setup, so it is laid
 * out before its views are read. The clicked cell's intent decides which activity is built next.
 * The reader's private currentPage field is read by reflection, because it has no getter.
 */
package com.cynefen.dahomensani;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start in its host, Robolectric: mvn -q test -Dtest=Launch [-Dbook=N].
 * Launches the manifest's launcher activity and prints each book's title as shown; with -Dbook,
 * taps that book (1 is the first), starts what the tap asked for and prints the reader's screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        // setPackage limits the query to this app, so get(0) picks its own launcher activity; with
        // none declared, get(0) throws.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        Activity list = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main)
                .setup().get();
        RecyclerView books = list.findViewById(R.id.recycler_view);
        System.out.println("== " + list.getClass().getSimpleName());
        // getChildCount counts only the cells laid out on screen, which can be fewer than the
        // adapter's items.
        for (int i = 0; i < books.getChildCount(); i++) {
            System.out.println((i + 1) + ". " + ((TextView) books.getChildAt(i).findViewById(R.id.book_title)).getText());
        }
        String book = System.getProperty("book");
        if (book == null) {
            return;
        }
        // The property is 1-based, so -Dbook=2 clicks child index 1. A non-number throws
        // NumberFormatException. An index past the laid-out cells gives a null child and a
        // NullPointerException.
        books.getChildAt(Integer.parseInt(book) - 1).performClick();
        // This is null when the click started nothing, and then the next line throws.
        Intent tap = shadowOf(list).getNextStartedActivity();
        Activity reader = Robolectric.buildActivity(Class.forName(tap.getComponent().getClassName()).asSubclass(Activity.class), tap)
                .setup().get();
        System.out.println("== " + reader.getClass().getSimpleName());
        System.out.println("toolbar: " + ((TextView) reader.findViewById(R.id.toolbar_title)).getText());
        java.lang.reflect.Field page = reader.getClass().getDeclaredField("currentPage");
        page.setAccessible(true);
        Object shown = page.get(reader);
        // currentPage is null when the reader opened no page, which prints as none.
        System.out.println("page index: " + (shown == null ? "none" : ((android.graphics.pdf.PdfRenderer.Page) shown).getIndex()));
        System.out.println("previous enabled: " + reader.findViewById(R.id.button_pre_doc).isEnabled());
        System.out.println("next enabled: " + reader.findViewById(R.id.button_next_doc).isEnabled());
    }
}
