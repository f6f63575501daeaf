/*
 * Checks the module and the player screen together through VrPlayerExample's helpers, with
 * Robolectric's shadow media player and sensor manager playing the phone. Each test opens a player
 * from a JSON call. It then checks the window flags, the shadow player's state, the results a call
 * context collected, or the stub library's public mode fields. setUp registers media info for
 * 360.mp4 only, so any other path never prepares.
 */
package com.apiclopud.zhaofei.vrplayer;

import static com.apiclopud.zhaofei.vrplayer.VrPlayerExample.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.WindowManager;

import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class VrPlayerModuleTest {
    /**
     * A fresh host for each test, whose page activity and module are built inside the Robolectric
     * environment.
     */
    private final VrPlayerExample host = new VrPlayerExample();

    @Before
    public void setUp() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("360.mp4"), new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private MediaPlayer player() {
        // The cast holds because the wrapper's init creates an AndroidMediaPlayer, which extends
        // MediaPlayer.
        return (MediaPlayer) host.screen.get().mMediaPlayerWrapper.getPlayer();
    }

    @Test
    public void openPlaysFullScreenWithTheGivenModesAndReportsReady() throws Exception {
        // A path with no media info never prepares, so this open call gets no result.
        assertTrue(host.open("{videoPath:'missing.mp4'}").getResults().isEmpty());
        // 9611 lies outside 201 to 209, so the stub keeps it only if the activity's projection
        // factory returns a strategy for it, which the check below confirms.
        UZModuleContext open = host.open("{videoPath:'360.mp4',projectionMode:9611,displayMode:102,interactiveMode:2}");
        assertTrue(shadowOf(host.screen.get().getWindow()).getFlag(WindowManager.LayoutParams.FLAG_FULLSCREEN));
        assertEquals("2 102 9611 2", host.modes());
        assertTrue(player().isPlaying());
        assertEquals("[{\"status\":true}]", open.getResults().toString());

        // Fires the size listener the activity set on the player, as a real size change would; the
        // numbers must reach the library's texture size unchanged.
        ReflectionHelpers.<MediaPlayer.OnVideoSizeChangedListener>getField(player(), "mOnVideoSizeChangedListener").onVideoSizeChanged(player(), 1920, 960);
        assertEquals(1920, host.library().textureWidth, 0);
        assertEquals(960, host.library().textureHeight, 0);
    }

    @Test
    public void listenerHearsMotionModesOnlyWithoutRotationSensor() throws Exception {
        UZModuleContext listener = call("{}");
        host.module.jsmethod_addEventListener(listener);
        host.open("{videoPath:'360.mp4',interactiveMode:3}");
        host.send("switchInteractiveMode", 1);
        // Opening in mode 3 and switching to 1 both fail with no rotation sensor; each result's
        // code is one below its mode (3 gives 2, 1 gives 0).
        assertEquals("[{\"status\":true,\"code\":2,\"msg\":\"您的手机不支持触摸&运动模式\"}, "
                + "{\"status\":true,\"code\":0,\"msg\":\"您的手机不支持运动模式\"}]", listener.getResults().toString());

        // Once a rotation vector sensor exists, mode 3 is accepted and no third result is added.
        shadowOf(host.page.getSystemService(SensorManager.class)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR));
        host.send("switchInteractiveMode", 3);
        assertEquals(3, host.library().interactiveMode);
        assertEquals(2, listener.getResults().size());
    }

    @Test
    public void switchesReachTheOpenPlayerAndOthersChangeNothing() throws Exception {
        // The singleton outlives each screen, so an earlier test's handler is cleared; the switch
        // below then reaches no player.
        VrModuleSingleton.getInstance().setHandler(null);
        host.module.jsmethod_switchDisplayMode(call("{value:2}"));
        host.open("{videoPath:'360.mp4'}");
        // Display is 101, not 102, showing that the switch sent before open was dropped.
        assertEquals("0 101 201 1", host.modes());
        host.send("switchInteractiveMode", 2);
        host.send("switchDisplayMode", 2);
        // Values 2, 2 and 9 become handler codes 17, 33 and 56, which the screen turns into modes
        // 2, 102 and 209.
        host.send("switchProjectionMode", 9);
        assertEquals("2 102 209 2", host.modes());
        host.send("switchInteractiveMode", 4);
        host.send("switchDisplayMode", 0);
        // Values 4, 0 and 10 lie outside 1..3, 1..2 and 1..9 (codes 19, 31 and 57), and every mode
        // stays as it was.
        host.send("switchProjectionMode", 10);
        assertEquals("2 102 209 2", host.modes());
    }

    @Test
    public void lifecyclePausesResumesTurnsAndReleases() throws Exception {
        host.open("{videoPath:'360.mp4'}");
        MediaPlayer player = player();
        host.screen.pause();
        assertFalse(player.isPlaying());
        host.screen.resume();
        assertTrue(player.isPlaying());

        // Turning the qualifiers to landscape makes the display report a 90 degree rotation once
        // the configuration change reaches the library.
        RuntimeEnvironment.setQualifiers("+land");
        host.screen.configurationChange();
        assertEquals(Surface.ROTATION_90, host.library().rotation);

        // Keeps the first screen so it can be torn down after a second open has taken its place.
        var first = host.screen;
        host.open("{videoPath:'360.mp4'}");
        // Destroying the first screen releases its own player only; the second screen's player
        // keeps playing.
        first.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertTrue(player().isPlaying());
    }
}
