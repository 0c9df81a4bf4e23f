package com.pelvador.player.stream.play;

public interface IVHAudioPlayer {
    /** 日志 TAG */
    public static final String TAG = "IVHAudioPlayer";


    /**
     * The default does nothing, so muting only takes effect in implementations that override this
     * method.
     */
    public default void mute() {}

    /**
     * Also does nothing by default; an implementation overriding mute should override this too.
     */
    public default void unmute() {}

    /**
     * 初始化音频播放器
     * @param channelConfiguration AudioFormat.CHANNEL_IN_MONO：单声道   AudioFormat.CHANNEL_IN_STEREO：立体声
     * @param sampleRate 采样率
     * @param encodingBitrate 比特率
     */
    public boolean init(int channelConfiguration,int sampleRate,int encodingBitrate);

    /**
     * 开始音频播放
     */
    public void start();

    /**
     * 停止音频播放
     */
    public void stop();

    /**
     * 销毁播放器
     */
    public void release();

    /**
     * 播放音频数据
     * @param buffer PCM格式音频数据
     * @param offset  buffer有效数据的偏移位置
     */
    public void play(byte[] buffer,int offset);

    /**
     * 播放器是否初始化完毕，播放器是否播放、播放器是否正在使用中
     */
    public boolean isReady();


}
