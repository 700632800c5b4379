/*
 * Base for fragments that show a camera preview on a TextureView and listen for tones while
 * resumed. When the cue_texture_view surface becomes available, the surface listener stores the
 * texture and its size and calls switchToCamera. That method opens the camera chosen by
 * getCameraType with the subclass's capture, recorder and autofocus flags, binds the preview and
 * ends in onCameraReady. Tone listening runs from onResume to onPause through the holder resolved
 * in onAttach, and destroying the surface releases the camera controller.
 */
package com.selrodor.live.fragments;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ccue.BaseToneFragment;
import ccue.CameraController;
import ccue.Constants2;
import ccue.Logger2;

import com.selrodor.live.CUEControllerHolder;
import com.selrodor.live.CUEPermissionController;
import com.selrodor.live.R;
import com.selrodor.live.utils.SupportFragmentUtils;

public abstract class BaseCameraFragment extends BaseToneFragment {

    private static final String TAG = "a";

    protected TextureView textureView;
    /**
     * Set only by the surface listener once a surface is available; until then switchToCamera logs
     * a warning and returns.
     */
    private SurfaceTexture surfaceTexture;
    /**
     * Surface size as reported by the listener, passed on to bindPreviewSurface; it stays 0 until
     * the first surface arrives.
     */
    private int surfaceWidth;
    private int surfaceHeight;
    /**
     * One controller per fragment, reused each time switchToCamera is called.
     */
    private final CameraController mCameraController = new CameraController();
    private CUEPermissionController mPermissionController;
    private CUEControllerHolder mCueControllerHolder;

    /**
     * Both collaborators are resolved here, so the getters and the tone start/stop calls depend on
     * attach having run first.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mPermissionController = SupportFragmentUtils.getListener(this, CUEPermissionController.class);
        mCueControllerHolder = SupportFragmentUtils.getListener(this, CUEControllerHolder.class);
    }

    public CUEPermissionController getPermissionController() {
        return mPermissionController;
    }

    public CUEControllerHolder getCueControllerHolder() {
        return mCueControllerHolder;
    }

    public CameraController getCameraController() {
        return mCameraController;
    }

    public void startToneListening() {
        Logger2.INSTANCE.info(TAG, "startToneListening", null);
        mCueControllerHolder.startToneListening();
    }

    public void stopToneListening() {
        Logger2.INSTANCE.info(TAG, "stopToneListening", null);
        mCueControllerHolder.stopToneListening();
    }

    /**
     * Runs at the end of a successful switchToCamera, after the preview surface is bound; the
     * default only starts the preview, so an override that skips super leaves it stopped.
     */
    public void onCameraReady(SurfaceTexture surfaceTexture) {
        mCameraController.startPreview();
    }

    /**
     * On a RuntimeException from initialisation it shows the generic error and returns, so no
     * preview is bound to a camera that failed to open.
     */
    public void switchToCamera(int whichCamera) {
        Logger2.INSTANCE.debug(TAG, "Setting up the camera with a surface view: " + surfaceWidth + "x" + surfaceHeight, null);
        if (whichCamera == Integer.MIN_VALUE) {
            return;
        }
        if (surfaceTexture == null) {
            Logger2.INSTANCE.warn(TAG, "Fail to get switch to camera as SurfaceTexture is null", null);
            return;
        }

        try {
            // The current camera is released before the next one is initialised, which lets this
            // method be called again to switch cameras.
            mCameraController.releaseCamera();
            mCameraController.initCamera2(requireContext(), whichCamera, isCaptureEnabled(), hasRecorder());
        } catch (RuntimeException e) {
            Logger2.INSTANCE.error(TAG, "Could not initialize camera", null);
            displayGenericErrorMessage();
            return;
        }

        boolean hasAutoFocus = hasAutoFocus();
        mCameraController.bindPreviewSurface(surfaceTexture, textureView, surfaceWidth, surfaceHeight, hasAutoFocus, whichCamera);

        // ready to work with camera
        onCameraReady(surfaceTexture);
    }

    @Override
    public void onResume() {
        super.onResume();
        startToneListening();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopToneListening();
    }

    /**
     * Without a cue_texture_view in the layout no surface listener is installed, so no camera is
     * ever set up.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        textureView = view.findViewById(R.id.cue_texture_view);
        if (textureView != null) {
            CameraSurfaceTextureListener surfaceTextureListener = new CameraSurfaceTextureListener();
            textureView.setSurfaceTextureListener(surfaceTextureListener);
        } else {
            Logger2.INSTANCE.warn(TAG, "Fail to get TextureView by R.id.cue_texture_view ID", null);
        }
    }

    /**
     * override it if the camera needs a recorder
     *
     * @return true if record is needed
     */
    public boolean hasRecorder() {
        return false;
    }

    /**
     * override it if the camera needs auto focus
     *
     * @return true if auto focus is needed
     */
    public boolean hasAutoFocus() { return false; }

    /**
     * override it to capture data from the camera
     *
     * @return true if need to capture data from camera
     */
    public boolean isCaptureEnabled() {
        return false;
    }

    /**
     * override it to choose the camera to start
     *
     * @return the camera type, {@link Integer#MIN_VALUE} skips the camera setup
     */
    public abstract int getCameraType();

    /**
     * class to update and notify about surface texture events
     */
    public class CameraSurfaceTextureListener implements TextureView.SurfaceTextureListener {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
            Logger2.INSTANCE.debug(TAG, "camera surface is ready: " + width + "x" + height, null);
            // While Constants2.guard is set the camera type becomes Integer.MIN_VALUE, so the
            // surface is not stored and no camera is opened.
            int whichCamera = Constants2.guard.get() ? Integer.MIN_VALUE : getCameraType();
            if (whichCamera == Integer.MIN_VALUE) {
                return;
            }
            // Store texture and size first, because switchToCamera reads these fields rather than
            // the callback arguments.
            BaseCameraFragment.this.surfaceTexture = surfaceTexture;
            surfaceWidth = width;
            surfaceHeight = height;
            switchToCamera(whichCamera);
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
            // do nothing
        }

        /**
         * Returning true lets the TextureView release the SurfaceTexture itself; the controller is
         * released just before that.
         */
        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            Logger2.INSTANCE.debug(TAG, "camera surface has been destroyed", null);
            mCameraController.release();
            // let surface destroy itself
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
            // do nothing
        }
    }

}
