/*
 * Drives VrPlayerModule under Robolectric the way the APICloud page would. It registers a
 * listener, opens the player with a JSON call, builds the started VideoPlayerActivity from the
 * intent the module sent, and then sends mode switches by reflection. After each step it runs the
 * main looper so posted work and handler messages get handled. It then prints the library's modes,
 * read from the activity's private mVRLibrary field. VrPlayerModuleTest reuses its fields and
 * helpers as a host.
 */
package com.apiclopud.zhaofei.vrplayer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.asha.md360player4android.VideoPlayerActivity;
import com.asha.vrlib.MDVRLibrary;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

/** Plays the engine's part, with the video, modes and switches given as -D properties (README). */
@RunWith(RobolectricTestRunner.class)
public class VrPlayerExample {
    /**
     * A bare activity stands in for the page; starting the player from its context is only
     * recorded by Robolectric, not launched.
     */
    final Activity page = Robolectric.setupActivity(Activity.class);
    final VrPlayerModule module = new VrPlayerModule(new UZWebView(page));
    ActivityController<VideoPlayerActivity> screen;

    @Test
    public void run() throws Exception {
        String videoPath = System.getProperty("videoPath", "");
        // the phone's part: a path with a file behind it plays
        if (new File(videoPath).isFile()) {
            // ShadowMediaPlayer prepares only sources given media info; here 1000 is the duration
            // in ms and 0 the preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(videoPath), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        module.jsmethod_addEventListener(call("{}"));
        JSONObject params = new JSONObject().put("videoPath", videoPath);
        for (String mode : new String[] {"projectionMode", "displayMode", "interactiveMode"}) {
            // putOpt skips null, so a mode not given as a property is left out and the module puts
            // no extra for it.
            params.putOpt(mode, Integer.getInteger(mode));
        }
        open(params.toString());
        for (String name : new String[] {"switchInteractiveMode", "switchDisplayMode", "switchProjectionMode"}) {
            // Switches always run in this fixed order, interactive then display then projection,
            // whatever order the properties came in.
            if (Integer.getInteger(name) != null) send(name, Integer.getInteger(name));
        }
    }

    /** A call from the page: what comes back is kept and printed. */
    static UZModuleContext call(String params) throws Exception {
        return new UZModuleContext(params) {
            @Override
            public void success(JSONObject ret, boolean delete) {
                // super keeps ret in the context's results, which the tests read back.
                super.success(ret, delete);
                System.out.println("  <- " + ret);
            }
        };
    }

    UZModuleContext open(String params) throws Exception {
        UZModuleContext context = call(params);
        module.jsmethod_open(context);
        // The module only sends an intent; building the activity from that recorded intent and
        // running it through create and resume brings the screen up.
        screen = Robolectric.buildActivity(VideoPlayerActivity.class, shadowOf(page).getNextStartedActivity()).setup();
        idle("open " + params);
        return context;
    }

    void send(String method, int value) throws Exception {
        // The method is found by name so one helper serves all three switches; the number goes in
        // as the call's value parameter.
        VrPlayerModule.class.getMethod("jsmethod_" + method, UZModuleContext.class).invoke(module, call("{value:" + value + "}"));
        idle(method + " " + value);
    }

    void idle(String step) {
        // Runs tasks queued on the main looper, such as the library's posted surface task and
        // messages sent to handlers on it, before the modes are read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(step + ": interactive, display, projection mode, directors: " + modes());
    }

    MDVRLibrary library() {
        return ReflectionHelpers.getField(screen.get(), "mVRLibrary");
    }

    String modes() {
        MDVRLibrary library = library();
        // In the stub library, two directors mean the glasses display (102); every other display
        // mode gives one.
        return library.interactiveMode + " " + library.displayMode + " " + library.projectionMode + " " + library.directors.size();
    }
}
