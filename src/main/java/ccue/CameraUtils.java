/*
 * Static helpers over the legacy android.hardware.Camera API. They find a camera by facing
 * direction, read its sensor orientation, and pick the preview size closest to a requested one.
 * INSTANCE exists, but every method is static and needs no instance.
 */
package ccue;

import android.hardware.Camera;

import java.util.List;

public final class CameraUtils {

    public static final CameraUtils INSTANCE = new CameraUtils();

    /**
     * Returns the index of the first camera whose facing equals direction, such as
     * CameraInfo.CAMERA_FACING_FRONT. If no camera matches, or the device has none, it returns 0.
     */
    public static int findCameraId(int direction) {
        final Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int cameraId = 0;
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == direction) {
                cameraId = i;
                break;
            }
        }
        return cameraId;
    }

    /**
     * Returns the orientation field of CameraInfo, a clockwise rotation in degrees for the given
     * camera index.
     */
    public static int getCameraOrientation(int cameraId) {
        final Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, cameraInfo);
        return cameraInfo.orientation;
    }

    public static Camera.Size chooseOptimalSize(List<Camera.Size> previewSizes, int desiredWidth, int desiredHeight) {
        // A null list gives null, and an empty list also ends as null because neither loop runs.
        if (previewSizes == null) {
            return null;
        }

        int realDesiredWidth = desiredWidth;
        int realDesiredHeight = desiredHeight;

        // Makes width the longer side so the ratio matches landscape preview sizes; for example,
        // 720x1280 becomes 1280x720, with a ratio of about 1.78.
        if (realDesiredWidth < realDesiredHeight) {
            final int temp = realDesiredWidth;
            realDesiredWidth = realDesiredHeight;
            realDesiredHeight = temp;
        }

        final double targetRatio = (double) realDesiredWidth / realDesiredHeight;
        final double ASPECT_TOLERANCE = 0.2;

        Camera.Size chosenSize = null;

        double minArea;

        double minDiff = Double.MAX_VALUE;
        minArea = Double.MAX_VALUE;
        for (Camera.Size size : previewSizes) {
            // First pass: only sizes that fit inside the target and whose ratio is within 0.2 of
            // it. For a 1280x720 target, 960x540 passes with an area gap of 403200, while 1024x768
            // (ratio 1.33) is rejected.
            if (size.width <= realDesiredWidth && size.height <= realDesiredHeight &&
                    Math.abs((double) size.width / size.height - targetRatio) <= ASPECT_TOLERANCE) {

                double area = Math.abs(size.height * size.width - realDesiredHeight * realDesiredWidth);
                // The strict less-than keeps the earliest size when two sizes have equal gaps.
                if (area < minDiff) {
                    chosenSize = size;
                    minDiff = area;
                }
            }
        }

        // Fallback when nothing fits: any size with the closest area, ignoring both bounds and
        // ratio.
        if (chosenSize == null) {
            for (Camera.Size size : previewSizes) {
                double area = Math.abs(size.height * size.width - realDesiredHeight * realDesiredWidth);
                if (area < minArea) {
                    chosenSize = size;
                    minArea = area;
                }
            }
        }
        return chosenSize;
    }
}
