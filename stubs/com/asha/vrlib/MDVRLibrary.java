/*
 * Records each switch in public fields and filters it the way tests can check, where the real
 * library renders each mode through OpenGL.
 */
package com.asha.vrlib;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.opengl.GLSurfaceView;
import android.view.Surface;

import com.asha.vrlib.model.BarrelDistortionConfig;
import com.asha.vrlib.model.MDPinchConfig;
import com.asha.vrlib.strategy.projection.IMDProjectionFactory;

import java.util.ArrayList;
import java.util.List;

/** VR library stand-in: calls the project's callbacks and factories, keeps its state public, draws nothing. */
public class MDVRLibrary {
    public int interactiveMode, displayMode, projectionMode, rotation;
    public final List<MD360Director> directors = new ArrayList<>();
    public float textureWidth, textureHeight;
    private GLSurfaceView mGLView;
    private INotSupportCallback mNotSupportCallback;
    private MD360DirectorFactory mDirectorFactory;
    private IMDProjectionFactory mProjectionFactory;

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /** The library renews its video texture here. */
    public void notifyPlayerChanged() {
    }

    public void onTextureResize(float width, float height) {
        textureWidth = width;
        textureHeight = height;
    }

    public void onPause(Context context) {
        mGLView.onPause();
    }

    public void onResume(Context context) {
        mGLView.onResume();
    }

    public void onDestroy() {
        mGLView = null;
    }

    public void onOrientationChanged(Activity activity) {
        rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
    }

    /** Motion modes (1, 3) need a rotation sensor. */
    public void switchInteractiveMode(Activity activity, int mode) {
        SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        if ((mode == 1 || mode == 3) && sensors.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) == null) {
            mNotSupportCallback.onNotSupport(mode);
        } else {
            interactiveMode = mode;
        }
    }

    /** One director for the normal display, one per eye for glasses (102). */
    public void switchDisplayMode(Activity activity, int mode) {
        displayMode = mode;
        directors.clear();
        for (int i = 0; i < (mode == 102 ? 2 : 1); i++) {
            directors.add(mDirectorFactory.createDirector(i));
        }
    }

    /** Modes 201 to 209 are the library's own; the factory gives others. */
    public void switchProjectionMode(Activity activity, int mode) {
        if (mode >= 201 && mode <= 209 || mProjectionFactory.createStrategy(mode) != null) {
            projectionMode = mode;
        }
    }

    public interface IOnSurfaceReadyCallback {
        void onSurfaceReady(Surface surface);
    }

    public interface INotSupportCallback {
        void onNotSupport(int mode);
    }

    public static class Builder {
        private final Activity activity;
        private final MDVRLibrary library = new MDVRLibrary();
        private int displayMode, interactiveMode, projectionMode;
        private IOnSurfaceReadyCallback surfaceReadyCallback;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder displayMode(int mode) {
            displayMode = mode;
            return this;
        }

        public Builder interactiveMode(int mode) {
            interactiveMode = mode;
            return this;
        }

        public Builder projectionMode(int mode) {
            projectionMode = mode;
            return this;
        }

        public Builder asVideo(IOnSurfaceReadyCallback callback) {
            surfaceReadyCallback = callback;
            return this;
        }

        public Builder ifNotSupport(INotSupportCallback callback) {
            library.mNotSupportCallback = callback;
            return this;
        }

        public Builder directorFactory(MD360DirectorFactory factory) {
            library.mDirectorFactory = factory;
            return this;
        }

        public Builder projectionFactory(IMDProjectionFactory factory) {
            library.mProjectionFactory = factory;
            return this;
        }

        /** Pinch zoom and lens distortion only change the drawing. */
        public Builder pinchConfig(MDPinchConfig config) {
            return this;
        }

        public Builder pinchEnabled(boolean enabled) {
            return this;
        }

        public Builder barrelDistortionConfig(BarrelDistortionConfig config) {
            return this;
        }

        /** Its surface is handed on once the GL view is up. */
        public MDVRLibrary build(int glViewId) {
            library.mGLView = activity.findViewById(glViewId);
            if (library.mGLView == null) throw new IllegalStateException("no GLSurfaceView with id " + glViewId);
            library.switchInteractiveMode(activity, interactiveMode);
            library.switchDisplayMode(activity, displayMode);
            library.switchProjectionMode(activity, projectionMode);
            // Unlike the real library, which makes the surface from its own GL texture, this
            // surface is fake and reaches the callback only when the main looper runs the posted
            // task.
            library.mGLView.post(() -> surfaceReadyCallback.onSurfaceReady(new Surface(new SurfaceTexture(0))));
            return library;
        }
    }
}
