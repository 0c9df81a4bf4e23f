/*
 * Decodes H.264 samples with a MediaCodec, using static bounded queues shared by all instances.
 * setSample adds compressed samples to H264Queue; DecodeTask polls it, feeds the codec, records
 * each sample's timestamp in tsQueue, and wraps each decoded buffer with the oldest recorded
 * timestamp before adding it to YUVQueue, which getYUV polls. Each queue drops its oldest entry
 * when full, so producers never block. The constructor creates the codec, init configures it while
 * not decoding, start starts it and the thread, and release stops the loop, waits for the thread,
 * then releases the codec.
 */
package com.pelvador.push.coder;

import android.media.MediaCodec;
import android.media.MediaFormat;

import com.pelvador.jni.VideoInfo;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.ArrayBlockingQueue;

public class VideoHardDecoder {
    private static final String TAG = "VideoHardDecoder";
    private MediaCodec mCodec;
    private int mWidth = 0;
    private int mHeight = 0;
    private VideoInfo videoInfo;

    private volatile boolean decoding = false;
    private static final int H264QueueSize = 10;
    private static final int YUVQueueSize = 100;
    private static final int tsQueueSize = 100;

    private DecodeTask mTask;

    public static ArrayBlockingQueue<VideoInfo> H264Queue = new ArrayBlockingQueue<VideoInfo>(H264QueueSize);//视频未解码
    public static ArrayBlockingQueue<VideoInfo> YUVQueue = new ArrayBlockingQueue<VideoInfo>(YUVQueueSize);//视频解码后
    public static ArrayBlockingQueue<Long> tsQueue = new ArrayBlockingQueue<Long>(tsQueueSize);//与解码后的数据对应
    /**
     * 将时间戳put进入时间戳blockingqueue
     */
    private void setTS(long ts){
        // Dropping the oldest entry first keeps add from throwing when full; the 101st timestamp
        // pushes out the first.
        if(tsQueue.size() >= tsQueueSize){
            tsQueue.poll();
        }
        tsQueue.add(ts);
    }
    /**
     * 保存解码后的yuv数据
     */
    private void setYUV(VideoInfo videoInfo) {
        if (YUVQueue.size() >= YUVQueueSize) {
            YUVQueue.poll();
        }
        YUVQueue.add(videoInfo);
    }
    public VideoInfo getYUV(){
        return YUVQueue.poll();
    }

    public void init(int width, int height) {
        if (decoding) {
            // The codec cannot be reconfigured while the decode thread is using it.
            throw new IllegalStateException("decoding task is running ,stop first.");
        }
        mWidth = width;
        mHeight = height;
        MediaFormat mediaFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, mWidth, mHeight);
        mCodec.configure(mediaFormat, null, null, 0);
    }

    public boolean isDecoding() {
        return decoding;
    }

    public void release() {
        // Clearing the flag and joining lets the thread stop the codec before it is released here.
        stop();
        if (mTask != null) {
            try {
                mTask.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        if (mCodec != null) {
            mCodec.release();
        }
    }

    public void setSample(VideoInfo sample) {
        // With 10 samples waiting, a new one drops the oldest undecoded sample.
        if (H264Queue.size() >= H264QueueSize) {
            H264Queue.poll();
        }
        H264Queue.add(sample);
    }

    public VideoHardDecoder() {
        try {
            mCodec = MediaCodec.createDecoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
        } catch (IOException e) {
            // A codec that cannot be created makes construction fail rather than leaving mCodec
            // null.
            throw new RuntimeException(e);
        }
    }

    public void start() {
        if (decoding) {
            throw new IllegalStateException("decoding task is already running..");
        }
        // A Thread can only be started once, so a new task is made unless an unstarted one already
        // exists.
        if (mTask == null || mTask.getState() != Thread.State.NEW) {
            mTask = new DecodeTask();
        }

        mCodec.start();
        decoding = true;
        mTask.start();
    }

    public void stop() {
        decoding = false;
    }

    class DecodeTask extends Thread {
        final long mTimeoutUsec;
        MediaCodec.BufferInfo mBufferInfo = new MediaCodec.BufferInfo();

        public DecodeTask() {
            mTimeoutUsec = 10000l;
        }

        void encode() {
            videoInfo = H264Queue.poll();
            ByteBuffer[] inputBuffers = mCodec.getInputBuffers();
            ByteBuffer[] outputBuffers = mCodec.getOutputBuffers();
            if (videoInfo != null) {
                // Waits up to 5,000,000 µs (5 s) for an input slot; if none frees up, the sample
                // already polled is dropped.
                int inputBufIndex = mCodec.dequeueInputBuffer(5000000);
                if (inputBufIndex >= 0) {
                    ByteBuffer inputBuffer = inputBuffers[inputBufIndex];
                    inputBuffer.clear();
                    inputBuffer.put(videoInfo.data);
                    // The codec receives the current monotonic time in microseconds; the sample's
                    // own timestamp travels through tsQueue instead.
                    mCodec.queueInputBuffer(inputBufIndex, 0, videoInfo.size, (System.nanoTime() / 1000), 0);
                    // Recorded only for samples that reached the codec, so timestamps pair with
                    // outputs by order, assuming one output per input.
                    setTS(videoInfo.ts);
                }
            }

            int outputBufferIndex = mCodec.dequeueOutputBuffer(mBufferInfo, mTimeoutUsec);
            MediaFormat format = mCodec.getOutputFormat();
            // The color format is 0 when the output format does not report one yet.
            int colorFormat = format.containsKey(MediaFormat.KEY_COLOR_FORMAT) ? format.getInteger(MediaFormat.KEY_COLOR_FORMAT) : 0;
            if (outputBufferIndex >= 0) {
                ByteBuffer outputBuffer = outputBuffers[outputBufferIndex];
                byte[] outData = new byte[mBufferInfo.size];
                outputBuffer.get(outData);
                VideoInfo videoInfo = new VideoInfo();
                videoInfo.size = mBufferInfo.size;
                videoInfo.data = outData;
                videoInfo.width = mWidth;
                videoInfo.height = mHeight;
                videoInfo.ts = tsQueue.poll();
                videoInfo.mediaFormat = colorFormat;

                setYUV(videoInfo);
                mCodec.releaseOutputBuffer(outputBufferIndex, false);
            }
        }

        @Override
        public void run() {
            while (decoding) {
                encode();
            }
            if (mCodec != null) {
                // The codec is stopped on this thread after the loop, so a later start or release
                // finds it stopped.
                mCodec.stop();
            }
        }
    }
}
