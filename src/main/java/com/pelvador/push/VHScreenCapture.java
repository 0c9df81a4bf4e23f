/*
 * Captures the screen through a MediaProjection into a virtual display backed by an ImageReader,
 * turns each RGBA frame into YUV420SP with native calls, and hands the frames to a listener at
 * about the configured frame rate. Frames pass from the image callback, which runs on mHandler's
 * thread, through a three-slot CircleQueue to CaptureRunnable on a single-thread executor, which
 * copies them into pushData and calls the listener. startCapture submits the loop and then builds
 * the reader before the display, because the display draws into the reader's surface. stopCapture
 * releases everything and sets mQuit, which ends the loop.
 */
package com.pelvador.push;

import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.os.Build;
import android.os.Handler;

import androidx.annotation.RequiresApi;

import com.pelvador.jni.PelvadorLiveApi;
import com.pelvador.player.Constants;
import com.pelvador.push.listener.OnDataReceivedListener;

import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public class VHScreenCapture implements IVHCapture{
    private static final String TAG = "VHScreenCapture";
    private int mWidth;
    private int mHeight;
    private int mFrameRate;
    private AtomicBoolean mQuit = new AtomicBoolean(false);
    private AtomicBoolean mIsStart = new AtomicBoolean(false);
    private VirtualDisplay mVirtualDisplay = null;

    private OnDataReceivedListener listener;
    private CaptureRunnable mCaptureRunnable;
    private ExecutorService mCaptureThread;
    private byte[] inputData = null;
    private byte[] bufferData = null;
    private byte[] outputData = null;
    private byte[] pushData = null;

    private CircleQueue mCircleQueue = null;

    private ImageReader mImgReader;
    private MediaProjection mMediaProjection;
    private Handler mHandler;
    private Constants.State mStatus = Constants.State.IDLE;

    public VHScreenCapture(VHLivePushConfig config, MediaProjection mediaProjection) {
        this.mWidth = config.getVideoWidth();
        this.mHeight = config.getVideoHeight();
        this.mFrameRate = config.videoFrameRate;
        this.mMediaProjection = mediaProjection;
        // The no-argument Handler binds to the Looper of the constructing thread, so image
        // callbacks run on that thread.
        mHandler = new Handler();
        // RGBA uses 4 bytes per pixel, so 720x1280 gives 3,686,400 bytes.
        inputData = new byte[mWidth * mHeight * 4];
        // YUV420SP uses 1.5 bytes per pixel, computed as (w*h*3)/2, so 720x1280 gives 1,382,400
        // bytes; pushData below has the same size so frames copied out of the queue fit.
        outputData = new byte[mWidth * mHeight * 3/2];
        pushData = new byte[mWidth * mHeight * 3/2];
        // This queue is the only hand-off between the image callback, which adds frames, and the
        // capture loop, which takes them.
        mCircleQueue = new CircleQueue(3);
    }

    private void createVirtualDisplay() {
        // Uses density 1 and renders into the ImageReader surface, so initImageReader must run
        // before this or mImgReader is null.
        mVirtualDisplay = mMediaProjection.createVirtualDisplay( "VHScreenCapture-display",
                mWidth,
                mHeight,
                1,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC,
                mImgReader.getSurface(),
                null,
                null
        );
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void initImageReader() {
        // Up to 3 images can be held at once; each acquired image must be closed before the reader
        // can reuse its slot.
        mImgReader = ImageReader.newInstance(mWidth,mHeight, PixelFormat.RGBA_8888,3);
        mImgReader.setOnImageAvailableListener(new ImageReader.OnImageAvailableListener() {
            @Override
            public void onImageAvailable(ImageReader reader) {
                Image img = null;
                try {
                    // get the newest rgba image
                    img = mImgReader.acquireLatestImage();
                    if (img != null) {
                        Image.Plane[] planes = img.getPlanes();
                        // Returning here still runs the finally block, so the image is closed.
                        if (planes[0].getBuffer() == null) {
                            return;
                        }

                        int width = mImgReader.getWidth();
                        int height = mImgReader.getHeight();
                        int pixelStride = planes[0].getPixelStride();
                        int rowStride = planes[0].getRowStride();
                        // Bytes of padding at the end of each row, e.g. width 720, pixelStride 4,
                        // rowStride 2944 gives 2944 - 2880 = 64.
                        int rowPadding = rowStride - pixelStride * width;

                        ByteBuffer bb = planes[0].getBuffer();
                        if (rowPadding > 0) {
                            // Allocated once from the first padded buffer's capacity and reused
                            // for every later frame.
                            if (bufferData == null) {
                                bufferData = new byte[bb.capacity()];
                            }

                            bb.get(bufferData);
                            // The native call strips the row padding so inputData holds tightly
                            // packed width*4-byte rows.
                            PelvadorLiveApi.ConvertABGRPlaneToData(bufferData, inputData, width, height, pixelStride, rowPadding);
                        } else {
                            // Without padding the rows are already packed, so the buffer is copied
                            // straight into inputData.
                            bb.get(inputData);
                        }

                        PelvadorLiveApi.ConvertABGR8888ToYUV420SP(inputData,outputData,width,height);
                        // outputData is the same array on every frame, overwritten by each
                        // conversion.
                        mCircleQueue.add(outputData);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (img != null) {
                        img.close();
                    }
                }
            }
        }, mHandler);
    }

    @Override
    public void init(VHLivePushConfig config) {

    }

    @Override
    public int releaseCapture() {
        // The display is released before the projection is stopped and the reader closed, so
        // nothing renders into a closed surface.
        if(mVirtualDisplay != null) {
            mVirtualDisplay.release();
            mVirtualDisplay = null;
        }
        if(mMediaProjection != null) {
            mMediaProjection.stop();
        }

        if(mImgReader != null) {
            mImgReader.close();
        }

        if (mCaptureThread != null) {
            // shutdown does not interrupt the running loop; it ends only when stopCapture sets
            // mQuit after this call.
            mCaptureThread.shutdown();
            mCaptureThread = null;
            mCaptureRunnable = null;
        }
        return -1;
    }

    @Override
    public void setEnCodeType(int encodeType) {

    }

    @Override
    public boolean setEnable(boolean enable) {
        return false;
    }

    @Override
    public void setOnDataReceivedListener(OnDataReceivedListener onDataReceivedListener) {
        listener = onDataReceivedListener;
    }

    @Override
    public int startCapture() {
        // From IDLE or STOP a first call starts capture and falls through to return -1; a repeated
        // call while started returns 2, and END returns 1.
        switch (mStatus) {
            case IDLE:
            case STOP:
                if(!mIsStart.get()) {
                    if (mCaptureThread == null) {
                        mCaptureThread = Executors.newSingleThreadExecutor();
                    }

                    if (mCaptureRunnable == null) {
                        mCaptureRunnable = new CaptureRunnable();
                    }

                    // A shut-down executor rejects new tasks, so execute is only called on a live
                    // one.
                    if (!mCaptureThread.isShutdown()) {
                        mCaptureThread.execute(mCaptureRunnable);
                    }

                    // The loop is already running by now; it simply finds the queue empty until
                    // the first frame arrives.
                    initImageReader();
                    createVirtualDisplay();

                    mIsStart.set(true);
                    break;
                } else {
                    return 2;
                }
            case END:
                return 1;
            default:
                break;
        }
        return -1;
    }

    @Override
    public int stopCapture() {
        releaseCapture();

        // Set after releaseCapture so the loop exits on its next check, once the display has
        // stopped producing frames.
        mQuit.set(true);
        mIsStart.set(false);
        return -1;
    }

    private class CaptureRunnable implements Runnable {
        @Override
        public void run() {
            // Integer division minus one millisecond, e.g. 30 fps gives 33 - 1 = 32 ms and 25 fps
            // gives 39 ms; a frame rate of 0 throws ArithmeticException.
            long interval = 1000/mFrameRate-1;
            long timestamp = 0;
            long now = 0;
            long captureCost = 0;
            long expectedCost = 0;
            while (!mQuit.get()) {
                now = System.currentTimeMillis();
                // The first pass has no previous timestamp, so nothing is counted until the second
                // pass.
                if(timestamp != 0) {
                    captureCost += now - timestamp;
                    expectedCost += interval;
                }

                // The listener is called only when the queue yields a frame into pushData, and
                // gets the current wall-clock time in milliseconds.
                if(mCircleQueue.getCircleQueueItem(pushData)) {
                    if (listener != null) {
                        listener.onData(pushData,System.currentTimeMillis());
                    }
                }

                // sleep off the time by which the loop runs ahead of the frame rate
                long delay = expectedCost - captureCost;
                // Example at 32 ms: after three passes the expected total is 96 ms; if 90 ms
                // really passed, the loop sleeps 6 ms; if the loop is behind, it does not sleep.
                if(delay > 0) {
                    try {
                        Thread.sleep(delay);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                timestamp = now;
            }
        }
    }
}
