/*
 * Wraps each interactive-room server endpoint in a static method: it builds a form body from the
 * access token, the room id and the call's own fields, turns it into a request for a fixed
 * "v2/inav/..." path through VHAPI, and enqueues it on VHAPI's OkHttp client. Results reach the
 * caller only through the supplied Callback. When that callback is null, a VHAPI.DefaultCallback
 * is enqueued in its place, and onLeave always uses one. The class keeps no state, so its methods
 * can be called in any order. VHOTOInteractive calls them and matches TYPE_INAV against incoming
 * messages.
 */
package com.pelvador.ilss;

import android.text.TextUtils;

import com.pelvador.framework.VHAPI;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;

public class VHInteractiveApi {
    /**
     * Value of the "event" field that VHOTOInteractive.onMessage treats as an interactive-room
     * message; changing it stops those messages from being recognized.
     */
    public static final String TYPE_INAV = "Inav";

    /**
     * 加入互动房间
     *
     * @param inavId      房间ID
     * @param accesstoken 操作身份accesstoken
     * @param mode        模式
     * @param role        角色权限
     */
    protected static void getRoomInfo(String inavId, String accesstoken, String password, String mode, String role, Callback callback) {
        // Every request here starts from the builder VHAPI returns for the access token, and the
        // room id is then appended as "inav_id".
        FormBody.Builder builder = VHAPI.getBaseBuilder(accesstoken).add("inav_id", inavId);
        // Optional fields are added only when non-empty, so null and "" both leave them out; note
        // that the password goes out under the "room_id" field name.
        if (!TextUtils.isEmpty(password))
            builder.add("room_id", password);
        if (!TextUtils.isEmpty(mode))
            builder.add("mode", mode);
        if (!TextUtils.isEmpty(role))
            builder.add("role", role);
        // enqueue is asynchronous: the method returns at once, and the callback runs later on
        // OkHttp's dispatcher thread, not on the caller's.
        Call newCall = VHAPI.getOkHttpClient().newCall(VHAPI.getRequest("v2/inav/get-inav-info", builder.build()));
        // A null callback still sends the request, with VHAPI.DefaultCallback receiving the
        // response, so the caller simply never sees the result; the same pattern repeats in the
        // methods below.
        if (callback == null) {
            newCall.enqueue(new VHAPI.DefaultCallback());
        } else {
            newCall.enqueue(callback);
        }
    }

    /**
     * 获取推流权限
     */
    protected static void getPermission(String inavId, String accesstoken, String streamId, Callback callback) {
        // The room id goes out under "resourse_id" and the stream id under "permission"; field
        // names are sent exactly as written.
        FormBody.Builder builder = VHAPI.getBaseBuilder(accesstoken).add("resourse_id", inavId).add("permission", streamId);
        Call newCall = VHAPI.getOkHttpClient().newCall(VHAPI.getRequest("v2/inav/get-access-token-permission", builder.build()));
        if (callback == null) {
            newCall.enqueue(new VHAPI.DefaultCallback());
        } else {
            newCall.enqueue(callback);
        }
    }

    /**
     * 获取房间成员
     *
     * @param inavId      房间ID
     * @param accesstoken 操作身份accesstoken
     * @param callback    成功失败回调
     */
    protected static void getRoomMember(String inavId, String accesstoken, Callback callback) {
        FormBody.Builder builder = VHAPI.getBaseBuilder(accesstoken).add("inav_id", inavId);
        Call newCall = VHAPI.getOkHttpClient().newCall(VHAPI.getRequest("v2/inav/inav-user-list", builder.build()));
        if (callback == null) {
            newCall.enqueue(new VHAPI.DefaultCallback());
        } else {
            newCall.enqueue(callback);
        }
    }

    /**
     * 申请推流
     *
     * @param inavId      房间ID
     * @param accesstoken 观众端accesstoken
     * @param callback    成功失败回调
     */
    protected static void reqPush(String inavId, String accesstoken, Callback callback) {
        FormBody.Builder builder = VHAPI.getBaseBuilder(accesstoken).add("inav_id", inavId);
        Call newCall = VHAPI.getOkHttpClient().newCall(VHAPI.getRequest("v2/inav/apply-inav-publish", builder.build()));
        if (callback == null) {
            newCall.enqueue(new VHAPI.DefaultCallback());
        } else {
            newCall.enqueue(callback);
        }
    }

    /**
     * 上下推流状态回调(互动操作房间)
     *
     * @param inavId      房间ID
     * @param accesstoken 上麦从端accesstoken
     * @param stream_id   流ID
     * @param type        上麦状态
     * @param callback    成功失败回调
     */
    protected static void onStateChanged(String inavId, String accesstoken, String stream_id, int type, Callback callback) {
        // The int state is sent as its decimal string; VHOTOInteractive passes STATUS_AGREE (1),
        // STATUS_LEAVE (2) or STATUS_REJECT (3).
        FormBody.Builder builder = VHAPI.getBaseBuilder(accesstoken).add("inav_id", inavId).add("stream_id", stream_id).add("type", String.valueOf(type));
        Call newCall = VHAPI.getOkHttpClient().newCall(VHAPI.getRequest("v2/inav/user-publish-callback", builder.build()));
        if (callback == null) {
            newCall.enqueue(new VHAPI.DefaultCallback());
        } else {
            newCall.enqueue(callback);
        }
    }

    /**
     * 开始 or 停止直播 or 录制
     *
     * @param inavId      房间ID
     * @param accesstoken 俯房操作accesstoken
     * @param live_id     直播或录制ID
     * @param type        直播状态
     * @param callback    成功失败回调
     */
    protected static void onBrocast(String inavId, String accesstoken, String live_id, int type, Callback callback) {
        // live_id is sent under "room_id", alongside the inav_id and the decimal type.
        FormBody.Builder builder = VHAPI.getBaseBuilder(accesstoken).add("inav_id", inavId).add("room_id", live_id).add("type", String.valueOf(type));
        Call newCall = VHAPI.getOkHttpClient().newCall(VHAPI.getRequest("v2/inav/publish-another-config", builder.build()));
        if (callback == null) {
            newCall.enqueue(new VHAPI.DefaultCallback());
        } else {
            newCall.enqueue(callback);
        }
    }

    /**
     * 离开互动房间
     *
     * @param inavId      房间ID
     * @param accesstoken 离开操作accesstoken
     */
    protected static void onLeave(String inavId, String accesstoken) {
        FormBody.Builder builder = VHAPI.getBaseBuilder(accesstoken).add("inav_id", inavId);
        // There is no callback parameter, so the leave report always goes through DefaultCallback
        // and the caller never learns whether it succeeded.
        VHAPI.getOkHttpClient().newCall(VHAPI.getRequest("v2/inav/leave-inav", builder.build())).enqueue(new VHAPI.DefaultCallback());
    }

    /**
     * 申请观众发言
     *
     * @param inavId          房间ID
     * @param accesstoken     俯房操作accesstoken
     * @param user_id_to_push 被邀请用户ID
     * @param callback        成功失败回调
     */
    protected static void invitePush(String inavId, String accesstoken, String user_id_to_push, Callback callback) {
        // The invited user's id travels as "askfor_third_user_id"; VHOTOInteractive.OTOCall blocks
        // on this request's callback.
        FormBody.Builder builder = VHAPI.getBaseBuilder(accesstoken).add("inav_id", inavId).add("askfor_third_user_id", user_id_to_push);
        Call newCall = VHAPI.getOkHttpClient().newCall(VHAPI.getRequest("v2/inav/askfor-inav-publish", builder.build()));
        if (callback == null) {
            newCall.enqueue(new VHAPI.DefaultCallback());
        } else {
            newCall.enqueue(callback);
        }
    }

    /**
     * 踢房
     *
     * @param inavId      房间ID
     * @param accesstoken 俯房操作accesstoken
     * @param user_id     被踢人用户ID
     * @param is_forever  踢出类型
     * @param callback    成功失败回调
     */
    protected static void kickoutRoom(String inavId, String accesstoken, String user_id, int is_forever, Callback callback) {
        // is_forever is sent as "type"; kickoutRoom and kickoutPush build the same body and differ
        // only in the endpoint path.
        FormBody.Builder builder = VHAPI.getBaseBuilder(accesstoken).add("inav_id", inavId).add("kick_user_id", user_id).add("type", String.valueOf(is_forever));
        Call newCall = VHAPI.getOkHttpClient().newCall(VHAPI.getRequest("v2/inav/kick-inav", builder.build()));
        if (callback == null) {
            newCall.enqueue(new VHAPI.DefaultCallback());
        } else {
            newCall.enqueue(callback);
        }
    }

    /**
     * 踢流
     *
     * @param inavId      房间ID
     * @param accesstoken 俯房操作accesstoken
     * @param user_id     被踢人用户ID
     * @param is_forever  踢出类型
     * @param callback    成功失败回调
     */
    protected static void kickoutPush(String inavId, String accesstoken, String user_id, int is_forever, Callback callback) {
        FormBody.Builder builder = VHAPI.getBaseBuilder(accesstoken).add("inav_id", inavId).add("kick_user_id", user_id).add("type", String.valueOf(is_forever));
        Call newCall = VHAPI.getOkHttpClient().newCall(VHAPI.getRequest("v2/inav/kick-inav-stream", builder.build()));
        if (callback == null) {
            newCall.enqueue(new VHAPI.DefaultCallback());
        } else {
            newCall.enqueue(callback);
        }
    }

    /**
     * 申请审核发言
     *
     * @param inavId      房间ID
     * @param accesstoken 观众端accesstoken
     * @param user_id_pre 审核人ID
     * @param is_pass     是否通过
     * @param callback    成功失败回调
     */
    protected static void checkPushReq(String inavId, String accesstoken, String user_id_pre, int is_pass, Callback callback) {
        // The reviewed user goes in "audit_user_id" and is_pass in "audit_type" as a decimal
        // string.
        FormBody.Builder builder = VHAPI.getBaseBuilder(accesstoken).add("inav_id", inavId).add("audit_user_id", user_id_pre).add("audit_type", String.valueOf(is_pass));
        Call newCall = VHAPI.getOkHttpClient().newCall(VHAPI.getRequest("v2/inav/audit-inav-publish", builder.build()));
        if (callback == null) {
            newCall.enqueue(new VHAPI.DefaultCallback());
        } else {
            newCall.enqueue(callback);
        }
    }

    /**
     * 管理员身份强制离开房间
     *
     * @param inavId      房间ID
     * @param accesstoken 成员身份
     * @param user_id     被操作人用户ID
     * @param callback    成功失败回调
     */
    public static void forceLeaveRoom(String inavId, String accesstoken, String user_id, Callback callback) {
        // Same kick_user_id field as the kick calls, but without a type field; unlike the others,
        // this method is public.
        FormBody.Builder builder = VHAPI.getBaseBuilder(accesstoken).add("inav_id", inavId).add("kick_user_id", user_id);
        Call newCall = VHAPI.getOkHttpClient().newCall(VHAPI.getRequest("v2/inav/leave-room-force-inav", builder.build()));
        // Same null-callback fallback as above, with the branches written in reverse order.
        if (callback != null) {
            newCall.enqueue(callback);
        } else {
            newCall.enqueue(new VHAPI.DefaultCallback());
        }
    }
}
