/*
 * Encodes raw YUV frames to H.264 ("video/avc") with an Android MediaCodec encoder. Producers call
 * setSample, which pushes frames and their timestamps into two bounded queues shared with a worker
 * thread. init must run before start, because start configures the codec from the format that init
 * builds. start launches EncodeTask, which repeatedly takes one frame, feeds it to the codec and
 * drains at most one output buffer, passing codec-config data and encoded frames to the listener.
 * stop clears the flag that ends the worker loop, the worker then stops the codec, and release
 * waits for the worker before releasing the codec.
 */
package com.pelvador.push.coder;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.view.Surface;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingDeque;

public class VideoHardEncoder implements HardEncoderInterface {
    public static final  String TAG     = "VideoHardEncoder";
    private static final int    YUVQueueSize = 10;
    /**
     * Holds at most 10 pending frames; setSample drops the oldest frame when it is full, so a slow
     * encoder loses frames instead of blocking the producer.
     */
    public LinkedBlockingDeque<byte[]> YUVQueue = new LinkedBlockingDeque<>(YUVQueueSize);
    private EncodeTask                 mTask;
    private MediaFormat                mFormat;
    /**
     * Timestamps handed to setSample; its monitor guards it against the producer and the worker
     * thread touching it at once.
     */
    private ArrayList<Long>            mTimestepQueue;
    private HardEncoderInterface.OnEncodedListener onEncodedListener;
    private MediaCodec mCodec;//硬编码器
    private int mWidth     = 0;//视频宽
    private int mHeight    = 0;//视频高
    private int mFramerate = 0;//帧率
    private int mBitrate   = 0;//比特率
    /**
     * Volatile because the worker thread polls it to decide when to leave its loop, while other
     * threads clear or set it.
     */
    private volatile boolean encoding = false;//是否正在编码
    /**
     * Codec config bytes; they stay set across restarts, so a later run can resend them before its
     * first frame.
     */
    private byte[] mPpsSps; //pps与sps
    private long   mLastPTS;
    public VideoHardEncoder() {
        mTimestepQueue = new ArrayList<>();
        try {
            mCodec = MediaCodec.createEncoderByType("video/avc");
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Copies the Y plane unchanged, then swaps the two bytes of each interleaved chroma pair. With
     * width 4 and height 2, framesize is 8 and the loop swaps pairs (8,9) and (10,11). Both arrays
     * need at least width*height*3/2 bytes.
     */
    public static void Nv21ToYuv420SP(byte[] nv21, byte[] yuv, int width, int height) {
        int framesize = width * height;
        int i         = 0;
        System.arraycopy(nv21, 0, yuv, 0, framesize);
        // swap the interleaved chroma bytes
        for (i = 0; i < framesize / 4; i++) {
            yuv[framesize + i * 2] = nv21[framesize + i * 2 + 1];
            yuv[framesize + i * 2 + 1] = nv21[framesize + i * 2];
        }
    }

    /**
     * Returns the largest colour format the codec lists in the range 19 to 39, or 0 if it lists
     * none.
     */
    private static int getColorFormat(MediaCodecInfo mCodecInfo) {
        int matchedFormat = 0;
        MediaCodecInfo.CodecCapabilities codecCapabilities = mCodecInfo.getCapabilitiesForType("video/avc");
        for (int i = 0; i < codecCapabilities.colorFormats.length; i++) {
            int format = codecCapabilities.colorFormats[i];
            if (format >= 19 && format <= 39) {
                if (format >= matchedFormat) {
                    matchedFormat = format;
                }
            }
        }
        return matchedFormat;
    }

    /**
     * Returns the first encoder in the system codec list whose supported types match, ignoring
     * case, or null if none does.
     */
    private static MediaCodecInfo getMediaCodecInfoByType(String type) {
        MediaCodecInfo targetCodecInfo = null;
        for (int i = 0; i < MediaCodecList.getCodecCount(); i++) {
            MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
            if (codecInfo.isEncoder() == false)
                continue;
            String[] types       = codecInfo.getSupportedTypes();
            boolean  hasSupport  = false;
            for (int j = 0; j < types.length; j++) {
                if (types[j].equalsIgnoreCase(type)) {
                    hasSupport = true;
                    break;
                }
            }
            if (hasSupport == false)
                continue;
            targetCodecInfo = codecInfo;
            break;
        }
        return targetCodecInfo;
    }

    @Override
    public Surface getInputSurface() {
        return null;
    }

    public HardEncoderInterface.OnEncodedListener getOnEncodedListener() {
        return onEncodedListener;
    }

    @Override
    public boolean init(int w, int h, int framerate, int bitrate, int iframesinterval) {
        // Only builds and stores the format; the codec is configured later, in start.
        if (encoding) {
            throw new IllegalStateException("encoding task is running ,stop first.");
        }
        mWidth = w;
        mHeight = h;
        mFramerate = framerate;
        mBitrate = bitrate;
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, mWidth, mHeight);
        format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 0);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        format.setInteger(MediaFormat.KEY_BIT_RATE, mBitrate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, mFramerate);
        format.setInteger(MediaFormat.KEY_PRIORITY, 0); // 0 means realtime priority codec
        //*****************************************************************************************************//
        format.setInteger(MediaFormat.KEY_BITRATE_MODE, MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, iframesinterval);
        //*****************************************************************************************************//
        format.setInteger(MediaFormat.KEY_LEVEL, MediaCodecInfo.CodecProfileLevel.AVCLevel1b);
        // The colour format comes from the first AVC encoder in the codec list, not necessarily
        // the codec created in the constructor.
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, getColorFormat(getMediaCodecInfoByType(MediaFormat.MIMETYPE_VIDEO_AVC)));
        mFormat = format;
        mTimestepQueue.clear();
        return true;
    }

    private void waitForTask() {
        // Skips the join when called on the worker itself, which would otherwise wait on its own
        // thread forever.
        if (mTask != null && mTask != Thread.currentThread()) {
            try {
                mTask.join();
            } catch (InterruptedException e) {
                // Restores the interrupt flag so callers can still see the interruption.
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public void release() {
        // 先停止编码
        stop();
        // Waiting lets the worker leave its loop and call mCodec.stop() before the codec is
        // released below.
        waitForTask();
        if (mCodec != null) {
            mCodec.release();
            YUVQueue.clear();
        }
    }

    @Override
    public void setOnEncodedListener(HardEncoderInterface.OnEncodedListener onEncodedListener) {
        this.onEncodedListener = onEncodedListener;
    }

    @Override
    public void setSample(byte[] sample, long timestep) {
        synchronized (mTimestepQueue) {
            // The timestamp is added first, so the list holds at least one entry when the size
            // check below runs.
            mTimestepQueue.add(timestep);
            if (YUVQueue.size() >= YUVQueueSize) {
                // queue is full: drop the oldest frame
                YUVQueue.poll();
                // The size check keeps the timestamp just added while dropping the oldest one,
                // matching the frame removed from YUVQueue.
                if (mTimestepQueue.size() > 1)
                    mTimestepQueue.remove(0);
            }
            YUVQueue.add(sample);
        }
    }

    @Override
    public boolean start() {
        if (encoding) {
            return false;
        }
        // Lets a previous worker finish stopping the codec before it is configured again.
        waitForTask();
        mTask = new EncodeTask();

        mTimestepQueue.clear();
        mLastPTS = 0;
        // Uses the format from init; configure must come before mCodec.start().
        mCodec.configure(mFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        mCodec.start();
        // Set before the thread starts, or run would see false and exit at once.
        encoding = true;
        mTask.start();
        return true;
    }

    @Override
    public void stop() {
        // Only signals the worker; the codec itself is stopped on the worker thread when its loop
        // ends.
        encoding = false;
        if (mCodec != null) {
            YUVQueue.clear();
        }

    }

    class EncodeTask extends Thread {
        /**
         * Per task, so every run sends config data to the listener once before its frames.
         */
        boolean                          mPushPpsSpsAlready = false;
        MediaCodec.BufferInfo mBufferInfo        = new MediaCodec.BufferInfo();
        final        long                mTimeoutUsec       = 10000L;

        public EncodeTask() {
            super();
        }

        /**
         * Makes one feed-and-drain step. It returns at once when no frame is waiting, without
         * touching the codec.
         */
        void encode() {
            try {
                byte[] input = VideoHardEncoder.this.YUVQueue.poll();
                if (input == null) {
                    /*
                     * 应该等待可用的数据
                     */
                    return;
                }
                ByteBuffer[] inputBuffers  = mCodec.getInputBuffers();
                ByteBuffer[] outputBuffers = mCodec.getOutputBuffers();

                StringBuilder builder = new StringBuilder();
                builder.append("get input data:").append(input.length);
                // A timeout of -1 blocks until the codec frees an input buffer.
                int inputBufferIndex = mCodec.dequeueInputBuffer(-1);

                if (inputBufferIndex >= 0) {
                    ByteBuffer inputBuffer = inputBuffers[inputBufferIndex];
                    ((Buffer) inputBuffer).clear();
                    inputBuffer.put(input);
                    // The presentation time is the current monotonic clock in microseconds, not
                    // the timestamp given to setSample.
                    mCodec.queueInputBuffer(inputBufferIndex, 0, input.length, System.nanoTime() / 1000, 0);
                }

                // Waits up to 10 ms for output; negative results, such as no buffer ready yet,
                // skip the block below.
                int outputBufferIndex = mCodec.dequeueOutputBuffer(mBufferInfo, mTimeoutUsec);

                if (outputBufferIndex >= 0) {
                    //  NAL
                    ByteBuffer outputBuffer = outputBuffers[outputBufferIndex];

                    byte[] outData = new byte[mBufferInfo.size];
                    outputBuffer.get(outData, 0, mBufferInfo.size);

                    if (mBufferInfo.flags == MediaCodec.BUFFER_FLAG_CODEC_CONFIG) {
                        if (!mPushPpsSpsAlready) {
                            // pps,sps
                            mPpsSps = outData;
                            // Config data goes out with 0 for both numeric arguments.
                            VideoHardEncoder.this.onEncodedListener.onSample(mPpsSps, 0, 0);
                            mPushPpsSpsAlready = true;
                            builder.delete(0, builder.length());
                            builder.append("BUFFER_FLAG_CODEC_CONFIG：").append(mPpsSps.length);
                        }
                    } else {
                        if (!mPushPpsSpsAlready) {
                            // When no config buffer arrived in this run, the bytes stored by an
                            // earlier run are sent before the first frame.
                            if (mPpsSps != null) {
                                VideoHardEncoder.this.onEncodedListener.onSample(mPpsSps, 0,  0);
                                mPushPpsSpsAlready = true;
                                builder.delete(0, builder.length());
                                builder.append("BUFFER_FLAG_CODEC_CONFIG：").append(mPpsSps.length);
                            }
                        }
                        synchronized (mTimestepQueue) {
                            if (mTimestepQueue.size() > 0) {
                                // Takes the oldest stored timestamp once for each encoded frame,
                                // not once for each input frame.
                                mLastPTS = mTimestepQueue.get(0);
                                mTimestepQueue.remove(0);
                            }
                        }
                        if (mBufferInfo.flags == MediaCodec.BUFFER_FLAG_KEY_FRAME) {
                            // Key frames are passed with 3 and other frames with 4, each with the
                            // wall-clock time in milliseconds.
                            VideoHardEncoder.this.onEncodedListener.onSample(outData, 3, System.currentTimeMillis());
                        } else {
                            VideoHardEncoder.this.onEncodedListener.onSample(outData, 4, System.currentTimeMillis());
                        }
                    }
                    // Returns the buffer to the codec; without this the codec runs out of output
                    // buffers.
                    mCodec.releaseOutputBuffer(outputBufferIndex, false);
                }

            } catch (Exception e) {
                e.printStackTrace();
                // Any failure clears the encoding flag, so run leaves its loop and stops the
                // codec.
                VideoHardEncoder.this.stop();
            }


        }

        @Override
        public void run() {
            while (VideoHardEncoder.this.encoding) {
                encode();
            }
            // Runs on the worker after its last encode call, so the codec is never stopped while a
            // step is still in progress.
            mCodec.stop();
        }
    }

}
