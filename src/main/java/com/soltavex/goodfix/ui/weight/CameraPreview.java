/*
 * The surface callbacks drive the camera's lifetime. surfaceCreated opens the default camera and
 * starts a preview with this object as the frame callback, and surfaceDestroyed releases it.
 * onPreviewFrame reads the preview size for each frame and forwards it with the bytes. If opening
 * fails, camera stays null, so no frames arrive and toggleLight changes nothing.
 */
package com.soltavex.goodfix.ui.weight;

import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Back-camera preview on a SurfaceView that hands every preview frame (NV21) to a callback, with
 * a torch switch. Without a usable camera the screen keeps working by manual entry.
 */
public class CameraPreview implements SurfaceHolder.Callback, Camera.PreviewCallback {
    Camera camera;
    FrameCallback callback;
    boolean light;

    public CameraPreview(SurfaceView surfaceView, FrameCallback callback) {
        this.callback = callback;
        surfaceView.getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Camera.open() returns null on a device without a back camera; the next call then
            // throws, and the catch releases, which does nothing while camera is null.
            camera = Camera.open();
            // The 90° rotation affects only the on-screen preview; the frame bytes stay in sensor
            // orientation.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            release();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        release();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // The size comes from the camera's parameters on every frame, so the callback always gets
        // the dimensions that match these bytes.
        Camera.Size size = camera.getParameters().getPreviewSize();
        callback.onFrame(data, size.width, size.height);
    }

    /**
     * Switches the torch; returns whether it is on now.
     */
    public boolean toggleLight() {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            // light records the torch state and flips only when a camera exists; without one the
            // method just returns the current value.
            parameters.setFlashMode(light ? Camera.Parameters.FLASH_MODE_OFF : Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(parameters);
            light = !light;
        }
        return light;
    }

    public void release() {
        if (camera != null) {
            // The frame callback is cleared before stopping, so no frame reaches it during
            // release. Setting camera to null makes a second release do nothing.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public interface FrameCallback {
        void onFrame(byte[] nv21, int width, int height);
    }
}
