/*
 * Sends the room's on-mic, hand-raise, mute and device-control actions to the VSS server as form
 * POSTs, one method per "inav/..." endpoint. Most methods first ask VssRoleManager whether the
 * current role may do the action. On refusal they report error 1001 with a message through the
 * callback and send nothing. Otherwise they build the default parameters from the inherited
 * vssToken and roomId, add the target account or setting, and post, with the reply handled by
 * VssNetCallback. The current user's own ids come from the inherited roomInfo, not from arguments.
 */
package pelvador.com.vss2.module.rtc;

import android.text.TextUtils;

import com.pelvador.httpclient.api.VHNetApi;
import com.pelvador.httpclient.core.IVHRequest;

import java.util.HashMap;

import pelvador.com.vss2.CallBack;
import pelvador.com.vss2.module.role.VssRoleManager;
import pelvador.com.vss2.net.VssNetCallback;
import pelvador.com.vss2.utils.rxutils.BasePresenter;

public class VssRtcManager extends BasePresenter {
    private static String TAG = VssRtcManager.class.getSimpleName();
    /**
     * Volatile so that a thread reading a non-null instance outside the lock in getInstance sees a
     * fully constructed object.
     */
    private static volatile VssRtcManager instance;

    public static VssRtcManager getInstance() {
        // The outer check skips locking once the singleton exists; the inner check stops two
        // threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (VssRtcManager.class) {
                if (instance == null) {
                    instance = new VssRtcManager();
                }
            }
        }
        return instance;
    }

    /**
     * 同意指定用户上麦申请
     *
     * @param accountId
     * @param callBack
     */
    public void agreeApply(String accountId, CallBack callBack) {
        if (VssRoleManager.getInstance().canOperateInviteSpeak()) {
            // The target here is the applicant being approved, identified by the caller-supplied
            // accountId.
            HashMap<String, String> params = getDefaultParam(vssToken, roomId, 3);
            params.put("receive_account_id", accountId);
            IVHRequest request = new IVHRequest.Builder().addFormParas(params).setUrl(createVssUrl("inav/agree-apply")).build();
            VHNetApi.getNetApi().doPost(request, new VssNetCallback(callBack));
        } else {
            // A refusal is reported at once, before any network call; with a null callback it is
            // dropped silently.
            if (callBack != null)
                callBack.onError(1001, "没有同意上麦控制权限");
        }
    }

    /**
     * 同意邀请上麦
     *
     * @param callBack
     */
    public void agreeInvite(CallBack callBack) {
        if (VssRoleManager.getInstance().canOperateInviteSpeak()) {
            HashMap<String, String> params = getDefaultParam(vssToken, roomId, 4);
            // Accepting an invite targets the current user, so receive_account_id is taken from
            // roomInfo's account id and turned into text with String.valueOf.
            params.put("receive_account_id", String.valueOf(roomInfo.getAccount_id()));
            IVHRequest request = new IVHRequest.Builder().addFormParas(params).setUrl(createVssUrl("inav/agree-invite")).build();
            VHNetApi.getNetApi().doPost(request, new VssNetCallback(callBack));
        } else {
            if (callBack != null)
                callBack.onError(1001, "没有操控别人上麦控制权限");
        }
    }


    /**
     * 本人申请上麦
     *
     * @param callBack
     */
    public void apply(CallBack callBack) {
        // Applying uses its own permission check, canApplySpeak, and adds no target account beyond
        // the default parameters.
        if (VssRoleManager.getInstance().canApplySpeak()) {
            HashMap<String, String> params = getDefaultParam(vssToken, roomId, 2);
            IVHRequest request = new IVHRequest.Builder().addFormParas(params).setUrl(createVssUrl("inav/apply")).build();
            VHNetApi.getNetApi().doPost(request, new VssNetCallback(callBack));
        } else {
            if (callBack != null)
                callBack.onError(1001, "没有申请上麦权限");
        }
    }

    /**
     * 本人取消上麦申请
     *
     * @param callBack
     */
    public void cancelApply(CallBack callBack) {
        // No role check is made before cancelling an application; the request is always sent,
        // carrying the current user's third-party user id as account_id.
        HashMap<String, String> params = getDefaultParam(vssToken, roomId, 3);
        params.put("account_id", roomInfo.getThird_party_user_id());
        IVHRequest request = new IVHRequest.Builder().addFormParas(params).setUrl(createVssUrl("inav/cancel-apply")).build();
        VHNetApi.getNetApi().doPost(request, new VssNetCallback(callBack));
    }

    /**
     * 邀请指定用户上麦
     *
     * @param accountId
     * @param callBack
     */
    public void invite(String accountId, CallBack callBack) {
        // Inviting is gated by canInviteSpeak, a separate check from canOperateInviteSpeak used
        // when approving or rejecting.
        if (VssRoleManager.getInstance().canInviteSpeak()) {
            HashMap<String, String> params = getDefaultParam(vssToken, roomId, 4);
            params.put("receive_account_id", accountId);
            IVHRequest request = new IVHRequest.Builder().addFormParas(params).setUrl(createVssUrl("inav/invite")).build();
            VHNetApi.getNetApi().doPost(request, new VssNetCallback(callBack));
        } else {
            if (callBack != null)
                callBack.onError(1001, "没有邀请用户上麦控制权限");
        }
    }


    /**
     * 上麦
     *
     * @param callBack
     */
    public void publish(final CallBack callBack) {
        // When the static singleton is null, the method returns without sending a request or
        // calling the callback.
        if (instance == null) return;
        // Parameters are built through the static singleton rather than this object, with no role
        // check and no target account.
        HashMap<String, String> params = instance.getDefaultParam(vssToken, roomId, 3);
        IVHRequest request = new IVHRequest.Builder().addFormParas(params).setUrl(createVssUrl("inav/speak")).build();
        VHNetApi.getNetApi().doPost(request, new VssNetCallback(callBack));
    }

    /**
     * 拒绝用户上麦申请
     *
     * @param accountId
     * @param callBack
     */
    public void rejectApply(String accountId, CallBack callBack) {
        if (VssRoleManager.getInstance().canOperateInviteSpeak()) {
            HashMap<String, String> params = getDefaultParam(vssToken, roomId, 4);
            params.put("receive_account_id", accountId);
            IVHRequest request = new IVHRequest.Builder().addFormParas(params).setUrl(createVssUrl("inav/reject-apply")).build();
            VHNetApi.getNetApi().doPost(request, new VssNetCallback(callBack));
        } else {
            if (callBack != null)
                callBack.onError(1001, "没有拒绝用户上麦申请控制权限");
        }
    }

    /**
     * 拒绝邀请上麦
     *
     * @param callBack
     */
    public void rejectInvite(CallBack callBack) {
        // Rejecting an invite is gated by the same canOperateInviteSpeak check as accepting one.
        if (VssRoleManager.getInstance().canOperateInviteSpeak()) {
            HashMap<String, String> params = getDefaultParam(vssToken, roomId, 4);
            // Both ids of the current user are sent: the third-party user id as account_id and the
            // numeric account id as receive_account_id.
            params.put("account_id", roomInfo.getThird_party_user_id());
            params.put("receive_account_id", String.valueOf(roomInfo.getAccount_id()));
            IVHRequest request = new IVHRequest.Builder().addFormParas(params).setUrl(createVssUrl("inav/reject-invite")).build();
            VHNetApi.getNetApi().doPost(request, new VssNetCallback(callBack));
        } else {
            if (callBack != null)
                callBack.onError(1001, "没有操控别人上麦控制权限");
        }
    }

    /**
     * 设置禁言
     *
     * @param accountId
     * @param status
     * @param callBack
     */
    public void setBanned(final String accountId, final String status, final CallBack callBack) {
        // The status value is forwarded unchanged, so one call can both ban and lift a ban
        // depending on what the caller passes.
        if (VssRoleManager.getInstance().canChatBanned()) {
            HashMap<String, String> params = getDefaultParam(vssToken, roomId, 4);
            params.put("receive_account_id", accountId);
            params.put("status", status);
            IVHRequest request = new IVHRequest.Builder().addFormParas(params).setUrl(createVssUrl("inav/set-banned")).build();
            VHNetApi.getNetApi().doPost(request, new VssNetCallback(callBack));
        } else {
            if (callBack != null)
                callBack.onError(1001, "没有禁言或取消禁言控制权限");
        }
    }

    public void setDeviceStatus(String device, String status, CallBack callBack) {
        // Delegates with an empty accountId, which the four-argument overload treats as "change my
        // own device".
        setDeviceStatus(device, status, "", callBack);
    }

    /**
     * 互动端设置个人举手
     *
     * @param status
     * @param callBack
     */
    public void setHandsUp(String status, CallBack callBack) {
        // The hand-raise status is forwarded unchanged once canRaiseHandSwitch allows it.
        if (VssRoleManager.getInstance().canRaiseHandSwitch()) {
            HashMap<String, String> params = getDefaultParam(vssToken, roomId, 3);
            params.put("status", status);
            IVHRequest request = new IVHRequest.Builder().addFormParas(params).setUrl(createVssUrl("inav/set-handsup")).build();
            VHNetApi.getNetApi().doPost(request, new VssNetCallback(callBack));
        } else {
            if (callBack != null)
                callBack.onError(1001, "没有设置举手控制权限");
        }
    }

    /**
     * 播放端 修改推流布局和清晰度
     *
     * @param layout
     * @param definition
     */
    public void setStream(final String layout, final String definition, CallBack callBack) {
        // No role check is made here; layout and definition are sent as given.
        HashMap<String, String> params = getDefaultParam(vssToken, roomId, 4);
        params.put("layout", layout);
        params.put("definition", definition);
        IVHRequest request = new IVHRequest.Builder().addFormParas(params).setUrl(createVssUrl("inav/set-stream")).build();
        VHNetApi.getNetApi().doPost(request, new VssNetCallback(callBack));
    }

    /**
     * 下麦
     *
     * @param callBack
     */
    public void unpublish(String accountId, final CallBack callBack) {
        // Parameters are built before the permission branch and simply discarded if either branch
        // refuses.
        HashMap<String, String> params = getDefaultParam(vssToken, roomId, 3);
        //自己下麦
        if (TextUtils.isEmpty(accountId)) {
            // TextUtils.isEmpty is true for both null and "", so either one means leaving the mic
            // oneself; for example, accountId "" sets receive_account_id to the user's own
            // third-party id.
            if (VssRoleManager.getInstance().canOnSpeak()) {
                params.put("receive_account_id", roomInfo.getThird_party_user_id());
            } else {
                if (callBack != null)
                    callBack.onError(1001, "没有下麦控制权限");
                return;
            }
        } else {//下麦别人
            // Removing someone else needs the separate canOperateOtherOnSpeak permission.
            if (VssRoleManager.getInstance().canOperateOtherOnSpeak()) {
                params.put("receive_account_id", accountId);
            } else {
                if (callBack != null)
                    callBack.onError(1001, "没有下麦他人控制权限");
                return;
            }
        }
        // Reached only when one branch has set receive_account_id and passed its permission check.
        IVHRequest request = new IVHRequest.Builder().addFormParas(params).setUrl(createVssUrl("inav/nospeak")).build();
        VHNetApi.getNetApi().doPost(request, new VssNetCallback(callBack));
    }


    /**
     * 设置开关摄像头和麦克状态
     *
     * @param device
     * @param status
     * @param accountId 为空时设置自己
     */
    public void setDeviceStatus(String device, String status, String accountId, CallBack callBack) {
        HashMap<String, String> params = getDefaultParam(vssToken, roomId, 5);
        params.put("device", device);
        params.put("status", status);
        // An empty or null accountId means the current user's own device, checked against
        // canOpenCameraVoice.
        if (TextUtils.isEmpty(accountId)) {
            // The target id is put in before the permission check, which is harmless because a
            // refusal returns before the request is built.
            params.put("receive_account_id", roomInfo.getThird_party_user_id());
            if (!VssRoleManager.getInstance().canOpenCameraVoice()) {
                if (callBack != null)
                    callBack.onError(1001, "没有开关自己的音视频权限");
                return;
            }
        } else {
            // A non-empty accountId targets another user and needs canChangeOtherVoiceCamera.
            if (VssRoleManager.getInstance().canChangeOtherVoiceCamera()) {
                params.put("receive_account_id", accountId);
            } else {
                if (callBack != null)
                    callBack.onError(1001, "没有开关别人的音视频权限");
                return;
            }
        }
        IVHRequest request = new IVHRequest.Builder().addFormParas(params).setUrl(createVssUrl("inav/set-device-status")).build();
        VHNetApi.getNetApi().doPost(request, new VssNetCallback(callBack));
    }
}
