/*
 * Encodes H.264 from frames drawn into the encoder's input Surface and passes the output to an
 * OnEncodedListener. init only builds the MediaFormat; start creates and configures the codec,
 * creates the input surface and launches EncodeTask, which drains output until mIsEncoding is
 * cleared. The first codec-config buffer is sent once with flags 0, then each frame goes out with
 * flag 3 for a key frame or 4 otherwise. stop and release only clear the flag; the thread itself
 * then releases the codec and surface, so getInputSurface is valid only between start and that
 * teardown.
 */
package com.pelvador.push.coder;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.view.Surface;

import java.io.IOException;
import java.nio.ByteBuffer;

/***
 *
 * surface硬编码
 *
 */
public class SurfaceHardEncoder implements HardEncoderInterface {
    private static final String TAG = "SurfaceHardEncoder";
    private static final String MIME_TYPE = "video/avc";
    private int mWidth = 0;
    private int mHeight = 0;
    private int mFramerate = 0;
    private int mBitrate = 0;

    private OnEncodedListener onEncodedListener;
    private Surface mInputSurface;
    private MediaCodec mEncoder;
    private MediaFormat mFormat;
    private volatile boolean mIsEncoding = false;
    private EncodeTask mTask;

    /**
     * Runs on the encode thread after its loop ends; flush and stop can throw if the codec is in
     * an error state, and release still runs in that case.
     */
    private void releaseSelf(){
        if (mEncoder != null) {
            try {
                mEncoder.flush();
                mEncoder.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mEncoder.release();
            mEncoder = null;
        }
        if (mInputSurface != null) {
            mInputSurface.release();
            mInputSurface = null;
        }
    }

    @Override
    public Surface getInputSurface() {
        return this.mInputSurface;
    }

    @Override
    public boolean init(int width, int height, int frameRate, int bitrate, int iFrameInterval) {
        mWidth = width;
        mHeight = height;
        mFramerate = frameRate;
        mBitrate = bitrate;
        MediaFormat format = MediaFormat.createVideoFormat(MIME_TYPE, mWidth, mHeight);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        format.setInteger(MediaFormat.KEY_BIT_RATE, mBitrate);
        // A ceiling 1.4 times the target, e.g. 2,000,000 bps gives 2,800,000.
        format.setInteger("max-bitrate", (int) (mBitrate * 1.4));
        // A priority of 0 asks the codec for realtime operation.
        format.setInteger(MediaFormat.KEY_PRIORITY, 0x00);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, mFramerate);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, iFrameInterval);
        mFormat = format;
        // The result is false even though the format was built; start reports whether encoding
        // began.
        return false;
    }

    @Override
    public void release() {
        if (mIsEncoding) {
            mIsEncoding = false;
        }
    }

    @Override
    public void setOnEncodedListener(OnEncodedListener onEncodedListener) {
        this.onEncodedListener = onEncodedListener;
    }

    @Override
    public void setSample(byte[] data,long ts) {

    }

    @Override
    public boolean start() {
        if(mIsEncoding)
            return false;
        // Waiting for the previous thread lets its releaseSelf finish, so it cannot release the
        // codec and surface created below. On interrupt the flag is restored and start fails.
        if (mTask != null) {
            try {
                mTask.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }

        try {
            mEncoder = MediaCodec.createEncoderByType(MIME_TYPE);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        mEncoder.configure(mFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        // The input surface can only be created after configure and before the codec starts.
        mInputSurface = mEncoder.createInputSurface();

        mTask = new EncodeTask();
        // The flag must be true before the thread starts, or its loop would exit at once.
        mIsEncoding = true;
        mEncoder.start();
        mTask.start();
        return true;
    }

    @Override
    public void stop() {
        mIsEncoding = false;
    }

    class EncodeTask extends Thread {
        /**
         * The 10 ms dequeue timeout keeps each pass short so the loop sees a cleared mIsEncoding
         * quickly.
         */
        final long mTimeoutUsec;
        boolean mPushPpsSpsAlready = false;
        private byte[] mPpsSps;
        MediaCodec.BufferInfo mBufferInfo = new MediaCodec.BufferInfo();

        public EncodeTask() {
            mTimeoutUsec = 10000l;
        }

        void encode() {
            try {
                // Read before the dequeue and used as the millisecond timestamp of any frame this
                // pass returns.
                long curTimeMs = System.currentTimeMillis();
                ByteBuffer[] outputBuffers = mEncoder.getOutputBuffers();
                int index = mEncoder.dequeueOutputBuffer(mBufferInfo, mTimeoutUsec);

                if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                    return;
                } else if (index == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                    // The refreshed array is local to this call; the next call fetches the buffers
                    // again anyway.
                    outputBuffers = mEncoder.getOutputBuffers();
                } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    MediaFormat mediaFormat = mEncoder.getOutputFormat();
                } else if (index < 0) {

                } else {
                    ByteBuffer bb = outputBuffers[index];
                    byte[] es = new byte[mBufferInfo.size];
                    bb.get(es);

                    // Flags are compared for exact equality, so only a buffer marked solely as
                    // codec config takes this branch.
                    if (mBufferInfo.flags == MediaCodec.BUFFER_FLAG_CODEC_CONFIG) {
                        if (!mPushPpsSpsAlready) {
                            mPpsSps = es;
                            onEncodedListener.onSample(es, 0, 0);
                            mPushPpsSpsAlready = true;
                        }

                    } else {
                        if (!mPushPpsSpsAlready && mPpsSps != null) {
                            onEncodedListener.onSample(mPpsSps, 0, 0);
                            mPushPpsSpsAlready = true;
                        }

                        // Flag 4 marks an ordinary frame and 3 a buffer whose flags are exactly
                        // KEY_FRAME.
                        int flags = 4;
                        if(mBufferInfo.flags == MediaCodec.BUFFER_FLAG_KEY_FRAME) {
                            flags = 3;
                        }
                        onEncodedListener.onSample(es, flags, curTimeMs);
                    }

                    // Each dequeued buffer is handed back so the codec can reuse it for later
                    // output.
                    mEncoder.releaseOutputBuffer(index, false);
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
                // A codec in an illegal state ends the loop, which then releases the codec through
                // releaseSelf.
                mIsEncoding = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void run() {
            while (mIsEncoding) {
                encode();
            }
            releaseSelf();
        }
    }
}
