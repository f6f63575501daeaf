package com.uzmap.pkg.uzcore;

import android.app.ActivityThread;
import android.content.Context;

/** APICloud engine stand-in: finds resource ids by name in the app's packaged resources. */
public class UZResourcesIDFinder {
    public static int getResLayoutID(String name) {
        return getId(name, "layout");
    }

    public static int getResIdID(String name) {
        return getId(name, "id");
    }

    private static int getId(String name, String type) {
        Context app = ActivityThread.currentApplication();
        return app.getResources().getIdentifier(name, type, app.getPackageName());
    }
}
