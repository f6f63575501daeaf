package com.apiclopud.zhaofei.vrplayer;

import android.content.Intent;
import android.os.Handler;

import com.asha.md360player4android.VideoPlayerActivity;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

/** The VR video player module: the engine calls its jsmethod_ methods from a page's JavaScript. */
public class VrPlayerModule extends UZModule {
    /** The open call, told when the video is ready, and the listener, told of modes the phone can't do. */
    public static UZModuleContext moduleOpenContext;
    public static UZModuleContext listenerContext;

    public VrPlayerModule(UZWebView webView) {
        super(webView);
    }

    public void jsmethod_open(UZModuleContext moduleContext) {
        moduleOpenContext = moduleContext;
        Intent intent = new Intent(getContext(), VideoPlayerActivity.class);
        intent.putExtra("videoPath", moduleContext.optString("videoPath"));
        for (String mode : new String[] {"projectionMode", "displayMode", "interactiveMode"}) {
            if (!moduleContext.isNull(mode)) {
                intent.putExtra(mode, moduleContext.optInt(mode));
            }
        }
        startActivity(intent);
    }

    public void jsmethod_addEventListener(UZModuleContext moduleContext) {
        listenerContext = moduleContext;
    }

    public void jsmethod_switchInteractiveMode(UZModuleContext moduleContext) {
        sendToPlayer(15 + moduleContext.optInt("value"));
    }

    public void jsmethod_switchDisplayMode(UZModuleContext moduleContext) {
        sendToPlayer(31 + moduleContext.optInt("value"));
    }

    public void jsmethod_switchProjectionMode(UZModuleContext moduleContext) {
        sendToPlayer(47 + moduleContext.optInt("value"));
    }

    /** Values 1..3, 1..2 and 1..9 make the codes of the open player's handler. */
    private void sendToPlayer(int what) {
        Handler handler = VrModuleSingleton.getInstance().getHandler();
        if (handler != null) {
            handler.sendEmptyMessage(what);
        }
    }
}
