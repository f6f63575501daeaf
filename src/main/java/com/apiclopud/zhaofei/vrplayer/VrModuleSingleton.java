package com.apiclopud.zhaofei.vrplayer;

import android.os.Handler;

/**
 * Keeps the handler of the open player screen, so that the module can send it mode switches.
 */
public class VrModuleSingleton {
    private static final VrModuleSingleton INSTANCE = new VrModuleSingleton();
    private Handler handler;

    public static VrModuleSingleton getInstance() {
        return INSTANCE;
    }

    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }
}
