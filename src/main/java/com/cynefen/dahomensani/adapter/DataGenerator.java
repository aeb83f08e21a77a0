/*
 * Reads the info.xml asset with a pull parser and builds one BookModel for each info element. The
 * id, title and PDF name come from the text of child elements named id, name_display and pdf_show.
 * parseXML runs the event loop and shares two fields with the handlers: currentBook is the info
 * element opened last, and currentTag is the child element whose text is being read. Parse and I/O
 * errors are logged, and the list built up to that point is returned.
 */
package com.cynefen.dahomensani.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.cynefen.dahomensani.models.BookModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class DataGenerator {

    private static final String LOGTAG = "EXPLORECA";
    private static final String BOOK_TITLE = "name_display";
    private static final String BOOK_ID = "id";
    private static final String PDF_NAME = "pdf_show";
    private BookModel currentBook = null;
    private String currentTag = null;
    /**
     * This is an instance field, so each parseXML call on the same object appends to it and
     * returns the same list.
     */
    List<BookModel> books = new ArrayList<BookModel>();

    public List<BookModel> parseXML(Context context) {
        InputStream is = null;
        try {
            XmlPullParserFactory factory = XmlPullParserFactory
                    .newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser xpp = factory.newPullParser();
            is = context.getAssets().open("info.xml");
            // A null encoding lets the parser detect the encoding from the document.
            xpp.setInput(is, null);
            int eventType = xpp.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    this.handleStartTag(xpp.getName());
                } else if (eventType == XmlPullParser.END_TAG) {
                    // Clearing the tag at every end tag means whitespace text between elements
                    // reaches handleText with no tag and changes nothing.
                    this.currentTag = null;
                } else if (eventType == XmlPullParser.TEXT) {
                    this.handleText(xpp.getText());
                }
                eventType = xpp.next();
            }
        } catch (Resources.NotFoundException e) {
            Log.d(LOGTAG, e.getMessage());
        } catch (XmlPullParserException e) {
            Log.d(LOGTAG, e.getMessage());
        } catch (IOException e) {
            Log.d(LOGTAG, e.getMessage());
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    Log.d(LOGTAG, e.getMessage());
                }
            }
        }
        return this.books;
    }

    private void handleText(String xmlText) {
        // Text that comes before the first info element is dropped because no book exists yet.
        if (this.currentBook != null) {
            if (this.currentTag != null) {
                if (this.currentTag.equals(BOOK_ID)) {
                    // The id text is passed to parseInt, so it has to be a plain integer.
                    this.currentBook.setId(Integer.parseInt(xmlText));
                } else if (this.currentTag.equals(BOOK_TITLE)) {
                    this.currentBook.setTitle(xmlText);
                } else if (this.currentTag.equals(PDF_NAME)) {
                    this.currentBook.setPdfName(xmlText);
                }
            }
        }
    }

    private void handleStartTag(String tagName) {
        if (tagName.equals("info")) {
            this.currentBook = new BookModel();
            // The book is added to the list as soon as its element opens, so an info element with
            // no children still produces an entry with nothing set.
            this.books.add(this.currentBook);
        } else {
            this.currentTag = tagName;
        }
    }

}
