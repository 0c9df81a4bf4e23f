/*
 * Captures the screen through a MediaProjection into a virtual display backed by an RGBA
 * ImageReader, converts each polled image to NV21 and hands it to a WebRTC CapturerObserver as a
 * VideoFrame. After initialize supplies the context and observer, startCapture sizes the display
 * from the device rotation, builds the reader and display, and starts a Timer that polls once per
 * frame period. It also starts a watcher thread that resends the last converted buffer when
 * nothing has been sent recently. stopCapture tears these down. When the poll sees a new rotation,
 * it posts a stop-and-restart on the private handler thread; dispose also stops the projection and
 * that thread.
 */
package com.pelvador.vhallrtc.client;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.view.Surface;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import com.pelvador.vhallrtc.common.LogManager;

import java.nio.ByteBuffer;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.vhwebrtc.CapturerObserver;
import org.vhwebrtc.NV21Buffer;
import org.vhwebrtc.SurfaceTextureHelper;
import org.vhwebrtc.VideoFrame;

public class ScreenRecorder {

    private static final String mTAG = "ScreenRecorder";
    private SurfaceTextureHelper surfaceHelper;
    private Context applicationContext;
    private CapturerObserver capturerObserver;
    private android.os.Handler cameraThreadHandler;
    /**
     * Held by the timer poll, startCapture's setup and stopCapture, so a poll never runs while the
     * reader, display and buffers are being replaced.
     */
    private final Object stateLock = new Object();
    /**
     * Used only to let the watcher thread sleep between checks and to let stopCapture wake it
     * early.
     */
    private final Object mMutex = new Object();
    /**
     * Last seen rotation in degrees; it stays -1 until heavySet first reads it.
     */
    private int mOrientation = -1;

    private int mDpi;
    private MediaProjection mMediaProjection;
    private ImageReader mImgReader;
    private int mWidth;
    private int mHeight;
    private int mFrameRate;

    private HandlerThread mHandlerThread;
    private Handler mHandler;
    /**
     * Wall-clock milliseconds of the last frame the poll delivered; the watcher compares against
     * it to decide when to resend.
     */
    private long mLastSendTSMs;

    /**
     * Timer interval in milliseconds, 1000 divided by the frame rate, e.g. 66 at 15 fps because
     * the division is integer.
     */
    private long period;
    private Timer mStatsTimer;
    private TimerTask timerTask;

    private VirtualDisplay mVirtualDisplay = null;
    /**
     * Tightly packed RGBA, 4 bytes per pixel.
     */
    private byte[] inputData = null;
    /**
     * Raw plane copy including row padding, allocated lazily at the buffer's capacity.
     */
    private byte[] bufferData = null;
    /**
     * NV21 result at 1.5 bytes per pixel, e.g. 1280x720 gives 1,382,400 bytes.
     */
    private byte[] outputData = null;
    VideoFrame mVideoFrame = null;
    /**
     * Stop flag of the current watcher thread; startCapture swaps in a fresh one for each new
     * thread.
     */
    private AtomicBoolean mQuit = new AtomicBoolean(false);
    public ScreenRecorder(int dpi, MediaProjection mp) {
        this.mDpi = dpi;
        this.mMediaProjection = mp;
        mHandlerThread = new HandlerThread("HandlerThread");
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());
        mLastSendTSMs = 0;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void createVirtualDisplay(int w, int h) {
        mVirtualDisplay = mMediaProjection.createVirtualDisplay("ScreenRecorder-display",
                w, h, mDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC,
                mImgReader.getSurface(), null, null);
    }

    /**
     * Maps the default display's Surface rotation constant to degrees; unknown values fall back to
     * 0.
     */
    private int getDeviceOrientation() {
        WindowManager wm = (WindowManager) applicationContext.getSystemService(Context.WINDOW_SERVICE);
        int orientation;
        int rotation = wm.getDefaultDisplay().getRotation();
        switch (rotation) {
            case Surface.ROTATION_90:
                orientation = 90;
                break;
            case Surface.ROTATION_180:
                orientation = 180;
                break;
            case Surface.ROTATION_270:
                orientation = 270;
                break;
            case Surface.ROTATION_0:
            default:
                orientation = 0;
                break;
        }
        return orientation;
    }

    /**
     * Orients the requested size to the screen: at 0 or 180 degrees the shorter side becomes the
     * width, otherwise the longer one does. For example, 1280x720 gives 720x1280 at 0 degrees and
     * 1280x720 at 90.
     */
    private void heavySet(int width,int height){
        mOrientation = getDeviceOrientation();
        if (this.mOrientation == 0||this.mOrientation ==180){
            mWidth = Math.min(width,height);
            mHeight = Math.max(width,height);
        }else{
            mWidth = Math.max(width,height);
            mHeight = Math.min(width,height);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void initImageReader(int width, int height, int frameRate) {
        // Up to 3 images can be held at once; the listener below does nothing, so images are taken
        // only by the timer poll.
        mImgReader = ImageReader.newInstance(mWidth, mHeight, PixelFormat.RGBA_8888, 3);

        ImageReader.OnImageAvailableListener listener = new ImageReader.OnImageAvailableListener() {
            @Override
            public void onImageAvailable(ImageReader imageReader) {

            }
        };
        mImgReader.setOnImageAvailableListener(listener, mHandler);
    }

    public void changeCaptureFormat(int width, int height, int frameRate) {
        LogManager.d(mTAG,"changeCaptureFormat: "+width +"x"+height+"@"+frameRate);
        // stateLock is reentrant, so the nested locks in stopCapture and startCapture don't block,
        // and no poll can run between the stop and the start.
        synchronized (stateLock){
            stopCapture();
            startCapture(width, height, frameRate);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void dispose() {
        // Capture is stopped before the projection; the handler thread is then quit safely and
        // cleared, so a second dispose skips it.
        stopCapture();

        if (mMediaProjection != null) {
            mMediaProjection.stop();
        }

        if (mHandlerThread != null) {
            mHandlerThread.quitSafely();
            mHandlerThread = null;
        }
    }

    public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context applicationContext, CapturerObserver capturerObserver) {
        this.applicationContext = applicationContext;
        this.capturerObserver = capturerObserver;
        this.surfaceHelper = surfaceTextureHelper;
        this.cameraThreadHandler = surfaceTextureHelper == null ? null : surfaceTextureHelper.getHandler();
    }

    public boolean isScreencast() {
        return true;
    }

    /**
     * Runs on the Timer thread each period. It takes the newest image, strips row padding if there
     * is any, converts RGBA to NV21 in outputData, sends it and then checks the rotation. A
     * missing reader, image or buffer just skips this frame.
     */
    public void myrun(){
        synchronized (stateLock) {
            Image image = null;
            try {
                if (mImgReader == null) {
                    return;
                }
                image = mImgReader.acquireLatestImage();
                if (image == null) {
                    return;
                }
                final Image.Plane[] planes = image.getPlanes();
                if (planes[0].getBuffer() == null) {
                    return;
                }

                int width = mImgReader.getWidth();
                int height = mImgReader.getHeight();
                int pixelStride = planes[0].getPixelStride();
                int rowStride = planes[0].getRowStride();
                // Padding bytes per row, e.g. width 720 at 4 bytes per pixel with a rowStride of
                // 2944 leaves 64 bytes to strip.
                int rowPadding = rowStride - pixelStride * width;

                ByteBuffer buffer = planes[0].getBuffer();
                if (rowPadding > 0) {
                    // Allocated once per start, since startCapture resets it to null.
                    if (bufferData == null) {
                        bufferData = new byte[buffer.capacity()];
                    }
                    buffer.get(bufferData);
                    SignalingChannel.ConvertABGRPlaneToData(bufferData,inputData,width,height,pixelStride,rowPadding);
                } else {
                    // Rows are contiguous here, so the buffer is copied straight into the packed
                    // RGBA array.
                    buffer.get(inputData);
                }

                SignalingChannel.ConvertABGR8888ToYUV420SP(inputData, outputData, width, height);
                // Nanosecond timestamp taken from the monotonic elapsed-time clock.
                long timestamp = TimeUnit.MILLISECONDS.toNanos(SystemClock.elapsedRealtime());

                NV21Buffer buBuffer = new NV21Buffer(outputData, width, height, null);
                VideoFrame frame = new VideoFrame(buBuffer, 0, timestamp);
                mVideoFrame = frame;
                if (capturerObserver != null) {
                    capturerObserver.onFrameCaptured(frame);
                    // Delivery time feeds the watcher's 500 ms check.
                    mLastSendTSMs = System.currentTimeMillis();
                }
                int orientation = getDeviceOrientation();
                // On a rotation change, vhrun restarts capture on the handler thread, and heavySet
                // then re-derives the size from the new rotation.
                if (orientation!=mOrientation){
                    mOrientation = orientation;
                    mHandler.post(vhrun);//更新分辨率
                }
            } catch (Exception e) {
                // A failure drops only this frame; the image is still closed in finally, so the
                // reader's three slots don't run out.
                e.printStackTrace();
            } finally {
                if (image != null) {
                    image.close();
                }
            }
        }
    }

    @TargetApi(21)
    public void startCapture(int width, int height, int frameRate) {
        heavySet(width,height);
        LogManager.d(mTAG,"startCapture: "+width +"x"+height+"@"+frameRate);
        // Only the context from initialize is checked.
        if (applicationContext == null) {
            throw new RuntimeException("ScreenRecorder must be initialized before calling startCapture.");
        }
        synchronized (stateLock){
            mFrameRate = frameRate;
            // A frame rate of zero would throw ArithmeticException here.
            period = 1000/mFrameRate;
            bufferData = null;
            // Sized from the requested width and height; heavySet only swaps the two, so the area
            // matches mWidth times mHeight.
            inputData = new byte[width * height * 4];
            outputData = new byte[width * height * 3 / 2];

            initImageReader(mWidth, mHeight,mFrameRate);
            createVirtualDisplay(mWidth, mHeight);

            if (this.capturerObserver != null) {
                this.capturerObserver.onCapturerStarted(true);
            }
            // A timer is created only when none exists; stopCapture nulls it, so each start after
            // a stop gets a new one with its first poll one period later.
            if (mStatsTimer == null) {
                mStatsTimer = new Timer();
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        myrun();
                    }
                };
                mStatsTimer.schedule(timerTask,period,period);
            }
        }
        // Each watcher thread captures its own flag, so a later start's fresh flag cannot revive a
        // thread that stopCapture has already told to quit.
        final AtomicBoolean quit = new AtomicBoolean(false);
        mQuit = quit;
        new Thread(new Runnable(){
            @Override
            public void run() {
                long lastTime = 0L;
                while(!quit.get()) {
                    long time = System.currentTimeMillis();
                    if (lastTime == 0) {
                        lastTime = time;
                    }
                    // Resends the current NV21 contents whenever the poll has delivered nothing
                    // for over 500 ms, for example while acquireLatestImage keeps returning null.
                    // The resent frames are released right after sending.
                    if (time - mLastSendTSMs > 500 && capturerObserver != null) {
                        long timestampNS = TimeUnit.MILLISECONDS.toNanos(SystemClock.elapsedRealtime());
                        NV21Buffer buBuffer = new NV21Buffer(outputData, mWidth,mHeight, null);
                        VideoFrame frame = new VideoFrame(buBuffer, 0, timestampNS);
                        if (capturerObserver!=null) {
                            capturerObserver.onFrameCaptured(frame);
                        }
                        frame.release();
                    }
                    // 计算下一次检查前的休眠时间
                    long delay = 240L - (time - lastTime);
                    delay = Math.max(delay, 0);
                    synchronized(mMutex){
                        try {
                            delay = Math.max(delay,50);
                            // wait releases mMutex, so stopCapture's notify can wake the thread
                            // before the delay ends.
                            mMutex.wait(delay);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            LogManager.w(mTAG, e.toString());
                        }
                    }
                    lastTime = time;
                }
            }
        }).start();
    }

    @TargetApi(21)
    public void stopCapture() {
        synchronized (stateLock) {
            // The flag is set and the watcher woken first, so its loop ends promptly instead of
            // finishing a full wait.
            mQuit.set(true);
            synchronized(mMutex){
                mMutex.notify();
            }
            // Each resource is nulled after release, so calling again once stopped only re-sets
            // the flag.
            if (mStatsTimer!=null){
                mStatsTimer.cancel();
                mStatsTimer =null;
            }
            if (timerTask!=null){
                timerTask.cancel();
                timerTask =null;
            }
            if (mVirtualDisplay != null) {
                mVirtualDisplay.release();
                mVirtualDisplay = null;
            }
            if (mImgReader != null) {
                mImgReader.close();
                mImgReader = null;
            }
        }
    }

    /**
     * Restarts with the current mWidth and mHeight, which heavySet re-orients, e.g. 720x1280
     * becomes 1280x720 after turning to 90 degrees.
     */
    private Runnable vhrun = new Runnable() {
        @Override
        public void run() {
            changeCaptureFormat(mWidth,mHeight,mFrameRate);
        }
    };

}
