/*
 * Builds MainActivity anew for each test and inspects its grid. It checks three cells with
 * Persian-digit titles, and that the first cell is as tall as it is wide. It also checks that
 * clicking a cell starts PdfReader with that book's title and PDF name as extras.
 */
package com.cynefen.dahomensani;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cynefen.dahomensani.activity.PdfReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    private final RecyclerView books = activity.findViewById(R.id.recycler_view);

    @Test
    public void listsEveryBookWithPersianDigitsInSquareCells() {
        assertEquals(3, books.getChildCount());
        for (int i = 0; i < 3; i++) {
            // '۱' + i gives ۱, ۲ and ۳ for i = 0, 1 and 2, so the second cell must read جلد ۲.
            assertEquals("جلد " + (char) ('۱' + i), ((TextView) books.getChildAt(i).findViewById(R.id.book_title)).getText().toString());
        }
        assertEquals(books.getChildAt(0).getWidth(), books.getChildAt(0).getHeight());
    }

    @Test
    public void tapOpensThatBookInTheReader() {
        books.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfReader.class.getName(), intent.getComponent().getClassName());
        // The extra keeps the Latin 2 while the cell shows ۲, so only the displayed text goes
        // through the digit conversion.
        assertEquals("جلد 2", intent.getStringExtra("title"));
        assertEquals("a2.pdf", intent.getStringExtra("pdfname"));
    }
}
