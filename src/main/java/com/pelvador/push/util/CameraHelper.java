/*
 * Queries the legacy android.hardware.Camera API for camera ids, descriptive names, facing,
 * display rotation and preview sizes, and opens cameras by id or by facing. Name-based lookups
 * depend on getDeviceName, which builds a string from index, facing and orientation.
 * getCameraIndex finds a camera by rebuilding and comparing that same string, so names must come
 * from this class. Preview sizes are enumerated once for every camera on the first
 * getSupportedFormats call and cached in a static list indexed by camera id. Static members need
 * no instance, and the instance methods wrap facing and orientation handling.
 */
package com.pelvador.push.util;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/**
 * 摄像头所有相关状态的获取合集
 */
public class CameraHelper {
    /**
     * One preview size, always tagged with image format 17, the only format frameSize accepts; its
     * exception message names that format NV21. Equality and hashing use width and height only, so
     * two sizes with equal dimensions are the same key.
     */
    public static class CaptureFormat {

        public final int width;
        public final int height;
        public final int imageFormat;


        public CaptureFormat(int width, int height) {
            this.imageFormat = 17;
            this.width = width;
            this.height = height;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof CaptureFormat)) {
                return false;
            } else {
                CaptureFormat otherFormat = (CaptureFormat) other;
                return this.width == otherFormat.width && this.height == otherFormat.height;
            }
        }

        public int frameSize() {
            return frameSize(this.width, this.height, 17);
        }

        @Override
        public int hashCode() {
            // Mixes width and height with fixed multipliers. Because equals compares only those
            // two fields, equal formats always hash equally.
            return ((this.width * 65497) + this.height) * 251 + 1;
        }

        @Override
        public String toString() {
            return this.width + "x" + this.height;
        }

        /**
         * Bytes per frame are width*height times the bits per pixel reported by ImageFormat,
         * divided by 8. The multiplication is done in int, so very large dimensions can overflow.
         * Any format other than 17 throws UnsupportedOperationException.
         */
        public static int frameSize(int width, int height, int imageFormat) {
            if (imageFormat != 17) {
                throw new UnsupportedOperationException("Don't know how to calculate the frame size of non-NV21 image formats.");
            } else {
                return width * height * ImageFormat.getBitsPerPixel(imageFormat) / 8;
            }
        }
    }

    private static final String TAG = "CameraHelper";
    /**
     * Per-camera preview sizes, indexed by camera id. It stays null until the first
     * getSupportedFormats call fills it, and it is never refreshed afterwards.
     */
    private static List<List<CaptureFormat>> cachedSupportedFormats;

    /**
     * Opens the camera only long enough to read its Parameters. The finally block releases it
     * whether or not getParameters succeeded, and the sizes are then read from the Parameters
     * already fetched. An open failure yields an empty list. A failure while reading sizes keeps
     * whatever sizes were added before it.
     */
    private static List<CaptureFormat> enumerateFormats(int cameraId) {
        new StringBuilder().append("Get supported formats for camera index ").append(cameraId).append(".");
        long startTimeMs = SystemClock.elapsedRealtime();
        Camera camera = null;

        Camera.Parameters parameters;
        try {
            new StringBuilder().append("Opening camera with index ").append(cameraId);
            camera = Camera.open(cameraId);
            parameters = camera.getParameters();
        } catch (RuntimeException e) {
            new StringBuilder().append("Open camera failed on camera index ").append(cameraId);
            return new ArrayList<CaptureFormat>();
        } finally {
            if (camera != null) {
                camera.release();
            }
        }

        ArrayList<CaptureFormat> newSupportedFormats = new ArrayList<>();
        try {
            for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
                newSupportedFormats.add(new CaptureFormat(size.width, size.height));
            }
        } catch (Exception e) {
            new StringBuilder().append("getSupportedFormats() failed on camera index ").append(cameraId);
        }

        long endTimeMs = SystemClock.elapsedRealtime();
        new StringBuilder().append("Get supported formats for camera index ").append(cameraId).append(" done. Time spent: ").append(endTimeMs - startTimeMs).append(" ms.");
        return newSupportedFormats;
    }

    /**
     * Scans ids from 0 and returns the first whose CameraInfo.facing equals the given value. It
     * returns -1 when no camera matches or there are no cameras.
     */
    private int getCameraId(int facing) {
        int numberOfCameras = Camera.getNumberOfCameras();
        Camera.CameraInfo info = null;

        for(int id = 0; id < numberOfCameras; ++id) {
            info = new Camera.CameraInfo();
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                return id;
            }
        }

        return -1;
    }

    /**
     * Linear search that rebuilds each camera's name and compares it with deviceName. The name
     * embeds the orientation, so only an exact string from getDeviceName or getDeviceNames
     * matches. A null deviceName makes equals throw NullPointerException, and no match throws
     * IllegalArgumentException.
     */
    static int getCameraIndex(String deviceName) {
        new StringBuilder().append("getCameraIndex: ").append(deviceName);

        for(int i = 0; i < Camera.getNumberOfCameras(); ++i) {
            if (deviceName.equals(getDeviceName(i))) {
                return i;
            }
        }
        throw new IllegalArgumentException("No such camera: " + deviceName);
    }

    /**
     * Example: index 1 with facing 1 and orientation 270 gives "Camera 1, Facing front,
     * Orientation 270". Any facing other than 1 is labelled back. Returns null when the info query
     * throws.
     */
    private static String getDeviceName(int index) {
        Camera.CameraInfo info = getCameraInfo(index);
        if (info == null) {
            return null;
        } else {
            String facing = info.facing == 1 ? "front" : "back";
            return "Camera " + index + ", Facing " + facing + ", Orientation " + info.orientation;
        }
    }

    /**
     * Indexes whose info query fails are skipped, so an entry's position in the array can differ
     * from its camera index. Callers should pass the name to getCameraIndex rather than rely on
     * the position.
     */
    public static String[] getDeviceNames() {
        ArrayList deviceNames = new ArrayList();

        for(int i = 0; i < Camera.getNumberOfCameras(); ++i) {
            String name = getDeviceName(i);
            if (name != null) {
                deviceNames.add(name);
                new StringBuilder().append("Index: ").append(i).append(". ").append(name);
            } else {
                new StringBuilder().append("Index: ").append(i).append(". Failed to query camera name.");
            }
        }

        return (String[])deviceNames.toArray(new String[deviceNames.size()]);
    }

    public static List<CaptureFormat> getSupportedFormats(String deviceName) {
        return getSupportedFormats(getCameraIndex(deviceName));
    }

    /**
     * Returns false both for back cameras and when the info query fails. An unknown name throws
     * from getCameraIndex.
     */
    public static boolean isFrontFacing(String deviceName) {
        Camera.CameraInfo info = getCameraInfo(getCameraIndex(deviceName));
        return info != null && info.facing == 1;
    }

    /**
     * Rotation 0..3 maps to 0..270 degrees, and any other value counts as 0. Front cameras add the
     * degrees and then mirror the result, and back cameras subtract them. The +360 keeps the value
     * non-negative before the modulo. Example: a back camera at 90 with rotation 1 gives
     * (90-90+360)%360 = 0. A front camera at 270 with rotation 1 gives (270+90)%360 = 0.
     */
    public int getCameraDisplayOrientation(Activity activity, int cameraId) {
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        int degrees = 0;
        switch(rotation) {
            case 0:
                degrees = 0;
                break;
            case 1:
                degrees = 90;
                break;
            case 2:
                degrees = 180;
                break;
            case 3:
                degrees = 270;
        }

        Camera.CameraInfo info = new Camera.CameraInfo();
        // Uses the instance overload, which fills info directly and does not catch failures. The
        // static getCameraInfo instead returns null on failure.
        this.getCameraInfo(cameraId, info);
        int result = 0;
        if (info.facing == 1) {
            result = info.orientation + degrees;
            result %= 360;
            result = (360 - result) % 360;
        } else {
            result = info.orientation - degrees + 360;
            result %= 360;
        }

        return result;
    }

    public void getCameraInfo(int cameraId, Camera.CameraInfo cameraInfo) {
        Camera.getCameraInfo(cameraId, cameraInfo);
    }

    public int getNumberOfCameras() {
        return Camera.getNumberOfCameras();
    }

    /**
     * Facing values 0 and 1 are back and front, the values the Camera API uses for
     * CameraInfo.facing.
     */
    public boolean hasBackCamera() {
        return this.hasCamera(0);
    }

    public boolean hasCamera(int facing) {
        return this.getCameraId(facing) != -1;
    }

    public boolean hasFrontCamera() {
        return this.hasCamera(1);
    }

    public Camera openBackCamera() {
        return this.openCameraFacing(0);
    }

    public Camera openCamera(int cameraId) {
        return Camera.open(cameraId);
    }

    public Camera openCameraFacing(int facing) {
        return Camera.open(this.getCameraId(facing));
    }

    /**
     * Always opens id 0, whatever its facing.
     */
    public Camera openDefaultCamera() {
        return Camera.open(0);
    }

    public Camera openFrontCamera() {
        return this.openCameraFacing(1);
    }

    public void setCameraDisplayOrientation(Activity activity, int cameraId, Camera camera) {
        int result = this.getCameraDisplayOrientation(activity, cameraId);
        camera.setDisplayOrientation(result);
    }

    /**
     * Static counterpart that returns a new CameraInfo, or null instead of propagating an
     * exception from the query.
     */
    private static Camera.CameraInfo getCameraInfo(int index) {
        Camera.CameraInfo info = new Camera.CameraInfo();

        try {
            Camera.getCameraInfo(index, info);
            return info;
        } catch (Exception e) {
            new StringBuilder().append("getCameraInfo failed on index ").append(index);
            return null;
        }
    }

    /**
     * Synchronized so that concurrent first calls build the cache only once. The first call opens
     * and releases every camera in turn, which can be slow, and later calls read the cache.
     * cameraId indexes the cached list directly, so an id outside 0..count-1 throws
     * IndexOutOfBoundsException. A camera added after caching is not listed.
     */
    public synchronized static List<CaptureFormat> getSupportedFormats(int cameraId) {
        if (cachedSupportedFormats == null) {
            cachedSupportedFormats = new ArrayList();

            for(int i = 0; i < Camera.getNumberOfCameras(); ++i) {
                cachedSupportedFormats.add(enumerateFormats(i));
            }
        }

        return cachedSupportedFormats.get(cameraId);
    }
}
