/*
 * Sets the static instance, writes the route table names from ROUTE_TABLES into the router's
 * cache, and then starts the router, which reads that cache.
 */
package com.dorrivex.baselibrary;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;

import java.util.HashSet;

/**
 * The application: starts the router with the app's route tables.
 */
public class BaseApplication extends Application {

    /**
     * Route tables of the router library and of the app, in the generated package.
     */
    private static final String[] ROUTE_TABLES = {
            "ARouter$$Root$$arouterapi", "ARouter$$Providers$$arouterapi",
            "ARouter$$Root$$app", "ARouter$$Providers$$app"};

    /**
     * Null until onCreate runs; it is set before the router starts, so code run during start can
     * use getInstance.
     */
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerRoutes();
        // Must follow registerRoutes, because init reads the names and version stored there.
        ARouter.init(this);
    }

    /**
     * The router finds its tables by scanning the installed dex files, or, for an unchanged app
     * version, from its own cache of their names. The names are written to that cache here, so
     * the tables are found wherever the app runs.
     */
    private void registerRoutes() {
        HashSet<String> names = new HashSet<>();
        for (String table : ROUTE_TABLES) {
            // Each full name is the router's route package, a dot and a table such as
            // "ARouter$$Root$$app". Each must name a class that exists, since the router loads it.
            names.add(Consts.ROUTE_ROOT_PAKCAGE + Consts.DOT + table);
        }
        try {
            // The installed version name and code are stored with the names, so the cache matches
            // the running version, which the router compares before using it.
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            // commit blocks until the values are written, so they are stored before init runs.
            getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, MODE_PRIVATE).edit()
                    .putStringSet(Consts.AROUTER_SP_KEY_MAP, names)
                    .putString(Consts.LAST_VERSION_NAME, info.versionName)
                    .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                    .commit();
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package info cannot be read, start stops with an exception instead
            // of starting the router without tables.
            throw new IllegalStateException(e);
        }
    }
}
