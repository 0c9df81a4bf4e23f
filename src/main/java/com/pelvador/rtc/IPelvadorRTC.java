package com.pelvador.rtc;

import android.media.projection.MediaProjection;

import com.pelvador.vhallrtc.client.FinishCallback;
import com.pelvador.vhallrtc.client.Room;
import com.pelvador.vhallrtc.client.Stream;

import org.json.JSONObject;

/**
 * Entry point for one room session. PelvadorRTC holds a single local stream, so creating a new one
 * stops and disposes the previous one. Room-dependent calls do nothing when there is no room. The
 * exception is the broadcast image methods, which report MCU_BG_ERROR through the callback. Image
 * URLs must start with https. release leaves the room first, then frees the stream, the room and
 * the rendering context.
 */
public interface IPelvadorRTC {



    /**
     * 创建本地流
     *
     * @param frameResolutionType 分辨率
     * @param streamCapaOption 流能力选项
     * @param numSpatialLayers 空间分层数
     */
    Stream createLocalStream(int frameResolutionType, String streamCapaOption, int numSpatialLayers);


    /**
     * 创建Json本地流
     *
     * @param configObj  配置用户自定义参数
     * @param streamCapaOption 流能力选项
     */
    Stream createLocalStream(JSONObject configObj, String streamCapaOption);

    /**
     * 创建屏幕共享本地流
     * @param mediaProjection 需要通过startActivityForResult方法初始化获得
     * @param capaOption 流能力选项
     * @param numSpatialLayers 空间分层数
     */
    Stream createScreenLocalStream(MediaProjection mediaProjection, String capaOption, int numSpatialLayers);


    /**
     * 创建屏幕共享本地流
     * @param mediaProjection 需要通过startActivityForResult方法初始化获得
     * @param configObj 配置用户自定义参数
     * @param capaOption 流能力选项
     */
    Stream createScreenLocalStream(MediaProjection mediaProjection, JSONObject configObj, String capaOption);

    /**
     * 进入房间
     * @param token 获取的token
     * @param roomId 房间id
     */
    void enterRoom(final String token, final String roomId);

    /**
     * 设置房间回调
     */
    void setListener(final Room.RoomDelegate roomDelegate);

    /**
     * 取消发布本地流
     */
    void unpublish();

    /**
     * 退出房间
     */
    void leaveRoom();

    /**
     * 重置混流占位图
     */
    void resetRoomBroadCastPlaceholderImage(FinishCallback callback);

    /**
     * 设置混流占位图
     */
    void setRoomBroadCastPlaceholderImage(String bgUrl, FinishCallback callback);

    /**
     * 重置混流背景图
     */
    void resetRoomBroadCastBackgroundImage(FinishCallback callback);

    /**
     * 设置混流背景图
     */
    void setRoomBroadCastBackgroundImage(String imageUrl, int cropType, FinishCallback callback);

    /**
     * 发布本地流
     */
    void publish();

    /**
     * 退出房间并释放本地流、房间及相关资源
     */
    void release();

    /**
     * 订阅流
     */
    void subscribeStream(Stream stream);

    /**
     * 停止订阅流
     */
    void unsubscribeStream(Stream stream);

    /**
     * 切换大小流
     */
    void switchDualStream(Stream stream, int index, FinishCallback callback);

    /**
     * 设置上报日志数据
     */
    void setDataReport(JSONObject jsonObject);


}
