/*
 * Stand-in for the Pandora ad SDK (served by no registry): the members this app calls, with no
 * ad server behind them. The end splash and the app list open the stand-in's splash screen.
 */
package com.prirovio;

import android.content.Context;
import android.content.Intent;

import com.prirovio.Banner.ad;
import com.prirovio.b.f;
import com.prirovio.b.h;
import com.prirovio.d.SplashActivity;

import java.util.HashSet;
import java.util.Set;

public class Pandora {
    private static Pandora instance;
    public final Context context;
    private final Set<String> active = new HashSet<>();

    private Pandora(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Pandora create(Context context, String id) {
        instance = new Pandora(context);
        return instance;
    }

    public static Pandora get() {
        return instance;
    }

    public Pandora active_end_splash() {
        active.add("end_splash");
        return this;
    }

    public Pandora active_middle_splash() {
        active.add("middle_splash");
        return this;
    }

    public Pandora active_app_list() {
        active.add("app_list");
        return this;
    }

    public Pandora active_banner() {
        active.add("banner");
        h.o = new ad(context);
        h.bA.add(new h.BannerEntry());
        h.l = h.bA.size() - 1;
        return this;
    }

    public void displayEndSplash() {
        if (active.contains("end_splash")) {
            h.bE.add(new h.SplashEntry());
            h.ag = h.bE.size() - 1;
            h.ai = f.g.Endsplash.toString();
            show(false);
        }
    }

    public void displayAppList() {
        if (active.contains("app_list")) {
            show(true);
        }
    }

    private void show(boolean appList) {
        context.startActivity(new Intent(context, SplashActivity.class)
                .putExtra(SplashActivity.APP_LIST, appList)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
