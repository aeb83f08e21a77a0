/*
 * Stand-in for the Pandora ad SDK: the splash screen, a WebView whose page calls SplashInterface.
 * The app list is the same screen, started with APP_LIST.
 */
package com.prirovio.d;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.prirovio.b.h;

public class SplashActivity extends Activity {
    public static final String APP_LIST = "app_list";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView page = new WebView(this);
        page.getSettings().setJavaScriptEnabled(true);
        page.addJavascriptInterface(new SplashInterface(this), "Android");
        setContentView(page);
        h.aj = this;
    }
}
