/*
 * Shows one PDF from the app's assets page by page as a zoomable bitmap, and remembers the last
 * page viewed for each of the files a1.pdf to a32.pdf. onCreate binds the views through init and
 * wires the page, first-page and Pandora buttons. onResume reads the pdfname extra, looks up the
 * saved page, copies the asset into the cache if needed, opens a PdfRenderer and shows that page.
 * Every page shown goes through showPage, which renders into the view and calls updateUi to enable
 * the buttons, store the index in SharedPreferences and, on some page turns, call Pandora. The
 * renderer, its current page and the file descriptor are open only from onResume until onPause or
 * a back press closes them.
 */
package com.cynefen.dahomensani.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jsibbold.zoomage.ZoomageView;
import com.cynefen.dahomensani.MainActivity;
import com.cynefen.dahomensani.R;
import com.prirovio.Pandora;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Most methods carry RequiresApi for Lollipop because PdfRenderer and Window.setStatusBarColor
 * exist only from API 21.
 */
public class PdfReader extends AppCompatActivity {
    /**
     * Holds the string "null" until init replaces it with the title extra.
     */
    public String TITLE = "null";
    private static final String TAG = MainActivity.class.getSimpleName();
    FloatingActionButton nextPageButton;

    FloatingActionButton prePageButton;

    ZoomageView pdfView;

    NavigationView nv;

    DrawerLayout drawerLayout;
    AppBarLayout appBarLayout;
    Toolbar toolbar;
    Button goToFirstPage;
    ImageView adver;
    TextView toolbar_title;
    SharedPreferences lastPage;
    SharedPreferences.Editor editor;
    /**
     * The one page open on pdfRenderer; PdfRenderer allows only one open page at a time, so it is
     * closed before another is opened and before the renderer closes.
     */
    private PdfRenderer.Page currentPage;
    private ParcelFileDescriptor parcelFileDescriptor;
    private PdfRenderer pdfRenderer;
    /**
     * Static, so the alternation between the two Pandora calls carries over to later instances of
     * this activity in the same process.
     */
    static boolean adShow = false;
    int countAd = 0;
    int backgroundColor;
    String FILENAME;
    /**
     * Page to show on resume, read from preferences in onResume; it stays 0 or keeps its previous
     * value if FILENAME matches no case there.
     */
    private int pageIndex;
    int backPressCount = 0;
    /**
     * Set by the page buttons and cleared only when updateUi reaches a page whose index is a
     * multiple of 3, so a flag can stay set across several turns.
     */
    boolean isNext = false;
    boolean isPrev = false;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView so that inflation through the context wrapped in
        // attachBaseContext picks up the default font.
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("font/aviny.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build());
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Pandora.create(this,"identity")
                .active_end_splash()
                .active_middle_splash()
                .active_app_list()
                .active_banner();
        setContentView(R.layout.activity_pdf_reader);
        // init must follow setContentView, since findViewById finds nothing before the layout is
        // set, and must precede the listeners below, which need the button fields it assigns.
        init();
        nextPageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isNext =true;
                // Relies on currentPage being open; when opening fails, onResume disables this
                // button. On the last page, updateUi has disabled it too, so the index never
                // passes the page count from here.
                showPage(currentPage.getIndex() + 1);
            }
        });
        prePageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isPrev =true;
                // updateUi disables this button on page 0, so -1 is never passed to showPage.
                showPage(currentPage.getIndex() - 1);
            }
        });

        // By now init has resolved backgroundColor, so this applies the real color.
        getWindow().setStatusBarColor(backgroundColor);
        goToFirstPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets neither flag, but a flag left set by an earlier turn still triggers Pandora
                // here, since index 0 passes the multiple-of-3 test in updateUi.
                showPage(0);
            }
        });
        adver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps alternate: the first calls displayEndSplash, the second displayAppList, the
                // third displayEndSplash again, and so on.
                if (!adShow) {
                    Pandora.get().displayEndSplash();
                    adShow = true;
                } else {
                    Pandora.get().displayAppList();
                    adShow = false;
                }
            }
        });
    }
    /**
     * Copies the PDF asset to the cache directory if needed and opens a renderer on it.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void openRenderer(Context context) throws IOException {
        // FILENAME must already be set; onResume assigns it before calling here.
        File file = new File(context.getCacheDir(), FILENAME);
        // A copy already in the cache is reused, so the asset is copied only on the first open.
        if (!file.exists()) {
            InputStream asset = context.getAssets().open(FILENAME);
            FileOutputStream output = new FileOutputStream(file);
            // Copies in 1024-byte chunks until read returns -1 at the end of the asset.
            final byte[] buffer = new byte[1024];
            int size;
            try {
                while ((size = asset.read(buffer)) != -1) {
                    output.write(buffer, 0, size);
                }
            } catch (IOException e) {
                // A partial copy would be reused as a corrupt PDF by every later open.
                file.delete();
                // The rethrown exception reaches the catch in onResume.
                throw e;
            } finally {
                // Runs on success and on failure, so both streams are closed either way.
                asset.close();
                output.close();
            }
        }
        // Can throw FileNotFoundException, an IOException, which also propagates to onResume.
        parcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);

        if (parcelFileDescriptor != null) {
            pdfRenderer = new PdfRenderer(parcelFileDescriptor);
        }
    }
    /**
     * Closes the current page, the renderer and the file descriptor.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void closeRenderer() throws IOException {
        // The page is closed before the renderer, matching the one-open-page rule.
        if (null != currentPage) {
            currentPage.close();
            currentPage = null;
        }
        pdfRenderer.close();
        // Nulling the field lets the null checks in onPause and onBackPressed see that the
        // renderer is already closed, so a back press followed by onPause closes it only once.
        pdfRenderer = null;
        parcelFileDescriptor.close();
    }
    /**
     * show the page
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void showPage(int index) {
        // An index at or past the end is ignored and the current page stays shown; with 10 pages,
        // index 10 returns here without calling updateUi.
        if (pdfRenderer.getPageCount() <= index) {
            return;
        }
        // Close the current page before opening another one.
        if (null != currentPage) {
            currentPage.close();
        }
        currentPage = pdfRenderer.openPage(index);

        if (null != currentPage) {
            currentPage.close();
        }
        currentPage = pdfRenderer.openPage(index);
        // Important: the destination bitmap must be ARGB (not RGB).
        Bitmap bitmap = Bitmap.createBitmap(currentPage.getWidth(), currentPage.getHeight(), Bitmap.Config.ARGB_8888);
        // Page width and height are in points, so the bitmap is one pixel per point, and null clip
        // and transform render the whole page into it.
        currentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        // A new bitmap is made for every page shown; pinch zoom is handled by the view.
        pdfView.setImageBitmap(bitmap);
        updateUi();
    }
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void updateUi() {
        // Reads the index from the open page rather than from a parameter, so every caller of
        // showPage gets the same handling.
        int index = currentPage.getIndex();
        int pageCount = pdfRenderer.getPageCount();
        prePageButton.setEnabled(0 != index);
        // With 5 pages, index 0 disables previous and index 4 disables next, since 4 + 1 < 5 is
        // false.
        nextPageButton.setEnabled(index + 1 < pageCount);
        // Stays -1 for any name outside a1.pdf to a32.pdf, so the next switch matches no case and
        // nothing is saved. For example, "a12.pdf" gives 11, which stores the index under
        // "lastPageA12".
        int state = -1;
        // A null FILENAME throws NullPointerException in a String switch.
        switch (FILENAME) {
            case "a1.pdf":
                state = 0;
                break;
            case "a2.pdf":
                state = 1;
                break;
            case "a3.pdf":
                state = 2;
                break;
            case "a4.pdf":
                state = 3;
                break;
            case "a5.pdf":
                state = 4;
                break;
            case "a6.pdf":
                state = 5;
                break;
            case "a7.pdf":
                state = 6;
                break;
            case "a8.pdf":
                state = 7;
                break;
            case "a9.pdf":
                state = 8;
                break;
            case "a10.pdf":
                state = 9;
                break;
            case "a11.pdf":
                state = 10;
                break;
            case "a12.pdf":
                state = 11;
                break;
            case "a13.pdf":
                state = 12;
                break;
            case "a14.pdf":
                state = 13;
                break;
            case "a15.pdf":
                state = 14;
                break;
            case "a16.pdf":
                state = 15;
                break;
            case "a17.pdf":
                state = 16;
                break;
            case "a18.pdf":
                state = 17;
                break;
            case "a19.pdf":
                state = 18;
                break;
            case "a20.pdf":
                state = 19;
                break;
            case "a21.pdf":
                state = 20;
                break;
            case "a22.pdf":
                state = 21;
                break;
            case "a23.pdf":
                state = 22;
                break;
            case "a24.pdf":
                state = 23;
                break;
            case "a25.pdf":
                state = 24;
                break;
            case "a26.pdf":
                state = 25;
                break;
            case "a27.pdf":
                state = 26;
                break;
            case "a28.pdf":
                state = 27;
                break;
            case "a29.pdf":
                state = 28;
                break;
            case "a30.pdf":
                state = 29;
                break;
            case "a31.pdf":
                state = 30;
                break;
            case "a32.pdf":
                state = 31;
                break;
        }
        switch (state) {
            case 0:
                editor.putInt("lastPageA1", index);
                // apply changes the in-memory preferences at once and writes to disk in the
                // background, so a later onResume reads the new value.
                editor.apply();
                break;
            case 1:
                editor.putInt("lastPageA2", index);
                editor.apply();
                break;
            case 2:
                editor.putInt("lastPageA3", index);
                editor.apply();
                break;
            case 3:
                editor.putInt("lastPageA4", index);
                editor.apply();
                break;
            case 4:
                editor.putInt("lastPageA5", index);
                editor.apply();

                break;
            case 5:
                editor.putInt("lastPageA6", index);
                editor.apply();
                break;
            case 6:
                editor.putInt("lastPageA7", index);
                editor.apply();

                break;
            case 7:
                editor.putInt("lastPageA8", index);
                editor.apply();

                break;
            case 8:
                editor.putInt("lastPageA9", index);
                editor.apply();

                break;
            case 9:
                editor.putInt("lastPageA10", index);
                editor.apply();

                break;
            case 10:
                editor.putInt("lastPageA11", index);
                editor.apply();

                break;
            case 11:
                editor.putInt("lastPageA12", index);
                editor.apply();

                break;
            case 12:
                editor.putInt("lastPageA13", index);
                editor.apply();

                break;
            case 13:
                editor.putInt("lastPageA14", index);
                editor.apply();

                break;
            case 14:
                editor.putInt("lastPageA15", index);
                editor.apply();

                break;
            case 15:
                editor.putInt("lastPageA16", index);
                editor.apply();

                break;
            case 16:
                editor.putInt("lastPageA17", index);
                editor.apply();

                break;
            case 17:
                editor.putInt("lastPageA18", index);
                editor.apply();

                break;
            case 18:
                editor.putInt("lastPageA19", index);
                editor.apply();

                break;
            case 19:
                editor.putInt("lastPageA20", index);
                editor.apply();

                break;
            case 20:
                editor.putInt("lastPageA21", index);
                editor.apply();

                break;
            case 21:
                editor.putInt("lastPageA22", index);
                editor.apply();

                break;
            case 22:
                editor.putInt("lastPageA23", index);
                editor.apply();

                break;
            case 23:
                editor.putInt("lastPageA24", index);
                editor.apply();

                break;
            case 24:
                editor.putInt("lastPageA25", index);
                editor.apply();

                break;
            case 25:
                editor.putInt("lastPageA26", index);
                editor.apply();

                break;
            case 26:
                editor.putInt("lastPageA27", index);
                editor.apply();

                break;
            case 27:
                editor.putInt("lastPageA28", index);
                editor.apply();

                break;
            case 28:
                editor.putInt("lastPageA29", index);
                editor.apply();

                break;
            case 29:
                editor.putInt("lastPageA30", index);
                editor.apply();

                break;
            case 30:
                editor.putInt("lastPageA31", index);
                editor.apply();

                break;
            case 31:
                editor.putInt("lastPageA32", index);
                editor.apply();

                break;
        }
        // Fires only when a page turn lands on index 0, 3, 6 and so on. Moving next from 2 to 3
        // calls displayEndSplash and clears isNext, while moving from 3 to 4 leaves isNext set
        // until a later multiple of 3 is shown.
        if(index %3 == 0 && isPrev){
            Pandora.get().displayEndSplash();
            isPrev = false;
        }
        if(index %3 == 0 && isNext){
            Pandora.get().displayEndSplash();
            isNext = false;
        }
    }

    /**
     * Gets the total number of pages in the PDF.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public int getPageCount() {
        // pdfRenderer is open only from onResume to onPause, so calling this outside that time
        // throws NullPointerException.
        return pdfRenderer.getPageCount();
    }

    /**
     * Binds the views and sets up the toolbar and navigation drawer.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void init() {
        goToFirstPage = findViewById(R.id.go_to_first_btn);
        getWindow().setStatusBarColor(backgroundColor);
        // Each call replaces the one before, so lastPage ends as the preferences file named
        // "lastPageA32", and all the lastPageA keys are kept in that one file, told apart only by
        // key.
        lastPage = getApplicationContext().getSharedPreferences("lastPageA1", MODE_PRIVATE);
        lastPage = getApplicationContext().getSharedPreferences("lastPageA2", MODE_PRIVATE);
        lastPage = getApplicationContext().getSharedPreferences("lastPageA3", MODE_PRIVATE);
        lastPage = getApplicationContext().getSharedPreferences("lastPageA4", MODE_PRIVATE);
        lastPage = getApplicationContext().getSharedPreferences("lastPageA5", MODE_PRIVATE);
        lastPage = getApplicationContext().getSharedPreferences("lastPageA6", MODE_PRIVATE);
        lastPage = getApplicationContext().getSharedPreferences("lastPageA7", MODE_PRIVATE);
        lastPage = getApplicationContext().getSharedPreferences("lastPageA8", MODE_PRIVATE);
        lastPage = getApplicationContext().getSharedPreferences("lastPageA9", MODE_PRIVATE);
        lastPage = getApplicationContext().getSharedPreferences("lastPageA10", MODE_PRIVATE);
        lastPage = getApplicationContext().getSharedPreferences("lastPageA11", MODE_PRIVATE);
        lastPage = getApplicationContext().getSharedPreferences("lastPageA12", MODE_PRIVATE);
        lastPage = getApplicationContext().getSharedPreferences("lastPageA13", MODE_PRIVATE);
        lastPage = getApplicationContext().getSharedPreferences("lastPageA14", MODE_PRIVATE);
        lastPage = getApplicationContext().getSharedPreferences("lastPageA15", MODE_PRIVATE);
        lastPage = getApplicationContext().getSharedPreferences("lastPageA16", MODE_PRIVATE);
        lastPage = getApplicationContext().getSharedPreferences("lastPageA17", MODE_PRIVATE);
        lastPage = getApplicationContext().getSharedPreferences("lastPageA18", MODE_PRIVATE);
        lastPage = getApplicationContext().getSharedPreferences("lastPageA19", MODE_PRIVATE);
        lastPage = getApplicationContext().getSharedPreferences("lastPageA20", MODE_PRIVATE);
        lastPage = getApplicationContext().getSharedPreferences("lastPageA21", MODE_PRIVATE);
        lastPage = getApplicationContext().getSharedPreferences("lastPageA22", MODE_PRIVATE);
        lastPage = getApplicationContext().getSharedPreferences("lastPageA23", MODE_PRIVATE);
        lastPage = getApplicationContext().getSharedPreferences("lastPageA24", MODE_PRIVATE);
        lastPage = getApplicationContext().getSharedPreferences("lastPageA25", MODE_PRIVATE);
        lastPage = getApplicationContext().getSharedPreferences("lastPageA26", MODE_PRIVATE);
        lastPage = getApplicationContext().getSharedPreferences("lastPageA27", MODE_PRIVATE);
        lastPage = getApplicationContext().getSharedPreferences("lastPageA28", MODE_PRIVATE);
        lastPage = getApplicationContext().getSharedPreferences("lastPageA29", MODE_PRIVATE);
        lastPage = getApplicationContext().getSharedPreferences("lastPageA30", MODE_PRIVATE);
        lastPage = getApplicationContext().getSharedPreferences("lastPageA31", MODE_PRIVATE);
        lastPage = getApplicationContext().getSharedPreferences("lastPageA32", MODE_PRIVATE);

        toolbar_title = findViewById(R.id.toolbar_title);
        // If the extra is missing, the string concatenation below shows the text "null".
        TITLE = getIntent().getStringExtra("title");
        toolbar_title.setText("کتاب " + TITLE);
        nextPageButton = findViewById(R.id.button_next_doc);
        prePageButton = findViewById(R.id.button_pre_doc);
        backgroundColor = ContextCompat.getColor(PdfReader.this, R.color.medium_statusbar);
        // Loads the same font file that Calligraphy uses as its default.
        Typeface font = Typeface.createFromAsset(getAssets(), "font/aviny.ttf");
        toolbar_title.setTypeface(font);
        pdfView = findViewById(R.id.pdfview);
        adver = findViewById(R.id.adver);
        countAd = 0;
        nv = findViewById(R.id.navigation_view);
        appBarLayout = findViewById(R.id.appbar);
        toolbar = findViewById(R.id.toolbar);
        // The drawer is opened and closed with Gravity.RIGHT throughout, matching this
        // right-to-left layout.
        ViewCompat.setLayoutDirection(nv, ViewCompat.LAYOUT_DIRECTION_RTL);
        showNav();
    }
    private void showNav() {
        getSupportActionBar();
        drawerLayout = findViewById(R.id.drawerlayout);
        // The drawer icon lives inside the toolbar, so it is looked up there.
        ImageView imgDrawer = toolbar.findViewById(R.id.imgDrawer);
        nv.setItemIconTintList(null);
        imgDrawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                    drawerLayout.closeDrawer(Gravity.RIGHT);
                } else {
                    drawerLayout.openDrawer(Gravity.RIGHT);
                }
            }
        });
        nv.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.privacy:
                                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_link)));
                                startActivity(i);
                                break;
                            case R.id.rate:
                                // Passes the application context, which is why openAppRating adds
                                // FLAG_ACTIVITY_NEW_TASK.
                                openAppRating(getApplicationContext());
                                break;

                        }
                        // Returning true for every item, including unmatched ones, marks the item
                        // as handled.
                        return true;
                    }
                }

        );
    }
    /**
     * Opens the market details page for this package only in the Play Store app, found by package
     * name among the activities that can handle the intent. If no such activity is found, nothing
     * starts.
     */
    public static void openAppRating(Context context) {
        String appId = context.getPackageName();
        Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appId));
        final List<ResolveInfo> otherApps = context.getPackageManager().queryIntentActivities(rateIntent, 0);
        for (ResolveInfo otherApp : otherApps) {
            if (otherApp.activityInfo.applicationInfo.packageName.equals("com.android.vending")) {
                ActivityInfo otherAppActivity = otherApp.activityInfo;
                ComponentName componentName = new ComponentName(
                        otherAppActivity.applicationInfo.packageName,
                        otherAppActivity.name
                );
                // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
                rateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                rateIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                rateIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                rateIntent.setComponent(componentName);
                context.startActivity(rateIntent);
                // Stops at the first matching activity.
                break;
            }
        }
    }
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBackPressed() {
         // Back first closes an open drawer. With the drawer closed, back closes the renderer if
         // one is open and leaves the activity.
         if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                drawerLayout.closeDrawer(Gravity.RIGHT);
            }
        else if (null != pdfRenderer)
            exiteApp();
        else
            super.onBackPressed();
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        // Lets Calligraphy apply fonts while this activity's views are inflated.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onResume() {
        super.onResume();
        // The editor must exist before showPage runs below, because updateUi writes through it.
        editor = lastPage.edit();
        // Required: a missing extra makes the switch below throw NullPointerException.
        FILENAME = getIntent().getStringExtra("pdfname");
        switch (FILENAME) {
            case "a1.pdf":
                // 0 is the default when no page has been saved for this file yet.
                pageIndex = lastPage.getInt("lastPageA1", 0);
                break;
            case "a2.pdf":
                pageIndex = lastPage.getInt("lastPageA2", 0);
                break;
            case "a3.pdf":
                pageIndex = lastPage.getInt("lastPageA3", 0);
                break;
            case "a4.pdf":
                pageIndex = lastPage.getInt("lastPageA4", 0);
                break;
            case "a5.pdf":
                pageIndex = lastPage.getInt("lastPageA5", 0);
                break;
            case "a6.pdf":
                pageIndex = lastPage.getInt("lastPageA6", 0);
                break;
            case "a7.pdf":
                pageIndex = lastPage.getInt("lastPageA7", 0);
                break;
            case "a8.pdf":
                pageIndex = lastPage.getInt("lastPageA8", 0);
                break;
            case "a9.pdf":
                pageIndex = lastPage.getInt("lastPageA9", 0);
                break;
            case "a10.pdf":
                pageIndex = lastPage.getInt("lastPageA10", 0);
                break;
            case "a11.pdf":
                pageIndex = lastPage.getInt("lastPageA11", 0);
                break;
            case "a12.pdf":
                pageIndex = lastPage.getInt("lastPageA12", 0);
                break;
            case "a13.pdf":
                pageIndex = lastPage.getInt("lastPageA13", 0);
                break;
            case "a14.pdf":
                pageIndex = lastPage.getInt("lastPageA14", 0);
                break;
            case "a15.pdf":
                pageIndex = lastPage.getInt("lastPageA15", 0);
                break;
            case "a16.pdf":
                pageIndex = lastPage.getInt("lastPageA16", 0);
                break;
            case "a17.pdf":
                pageIndex = lastPage.getInt("lastPageA17", 0);
                break;
            case "a18.pdf":
                pageIndex = lastPage.getInt("lastPageA18", 0);
                break;
            case "a19.pdf":
                pageIndex = lastPage.getInt("lastPageA19", 0);
                break;
            case "a20.pdf":
                pageIndex = lastPage.getInt("lastPageA20", 0);
                break;
            case "a21.pdf":
                pageIndex = lastPage.getInt("lastPageA21", 0);
                break;
            case "a22.pdf":
                pageIndex = lastPage.getInt("lastPageA22", 0);
                break;
            case "a23.pdf":
                pageIndex = lastPage.getInt("lastPageA23", 0);
                break;
            case "a24.pdf":
                pageIndex = lastPage.getInt("lastPageA24", 0);
                break;
            case "a25.pdf":
                pageIndex = lastPage.getInt("lastPageA25", 0);
                break;
            case "a26.pdf":
                pageIndex = lastPage.getInt("lastPageA26", 0);
                break;
            case "a27.pdf":
                pageIndex = lastPage.getInt("lastPageA27", 0);
                break;
            case "a28.pdf":
                pageIndex = lastPage.getInt("lastPageA28", 0);
                break;
            case "a29.pdf":
                pageIndex = lastPage.getInt("lastPageA29", 0);
                break;
            case "a30.pdf":
                pageIndex = lastPage.getInt("lastPageA30", 0);
                break;
            case "a31.pdf":
                pageIndex = lastPage.getInt("lastPageA31", 0);
                break;
            case "a32.pdf":
                pageIndex = lastPage.getInt("lastPageA32", 0);
                break;
        }
        // If opening the renderer fails, the exception is printed, showPage is skipped and the
        // page buttons are disabled, as no page is open for them to move from.
        try {
            openRenderer(getApplicationContext());
           // If the saved index is at or past the page count, showPage returns without opening a
           // page and updateUi is not called.
           showPage(pageIndex);
        } catch (IOException e) {
            e.printStackTrace();
            nextPageButton.setEnabled(false);
            prePageButton.setEnabled(false);
            goToFirstPage.setEnabled(false);
        }
    }
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onPause() {
        super.onPause();
        // onResume opens the renderer again, at the saved page.
        if (null != pdfRenderer) {
            try {
                closeRenderer();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void exiteApp() {
        try {
            // Only called from onBackPressed after a non-null check, which closeRenderer needs
            // because it closes pdfRenderer without checking.
            closeRenderer();
        } catch (IOException e) {
            e.printStackTrace();
        }
        super.onBackPressed();
        finish();
    }
}
