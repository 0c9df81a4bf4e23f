/*
 * Fetches live-room data over the network and turns it into callback results: a full room
 * description for a broadcaster, a cloud-director seat or a viewer, plus smaller pass-through
 * calls for gifts, notices, config, warm-up info, documents, records and director seats. The three
 * room-loading paths all send their result to dealResponse, which fills a WebinarInfo model,
 * starts the beautify module, registers the current user with the framework, feeds the log
 * singletons and sends a background login report. It then hands off to dealGetRoleName, whose
 * role-name request is the last step before the caller's onWebinarInfoLoaded fires. Error
 * callbacks on the room-loading paths are posted to the main thread through one shared Handler.
 */
package com.pelvador.business.data;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.appdynamics.eumagent.runtime.networkrequests.OkHttp3;
import com.pelvador.beautify.IVHBeautifyInitListener;
import com.pelvador.beautify.VHBeautifyKit;
import com.pelvador.business.R;
import com.pelvador.business.PelvadorCallback;
import com.pelvador.business.PelvadorSDK;
import com.pelvador.business.core.VHEventManager;
import com.pelvador.business.data.source.WebinarInfoDataSource;
import com.pelvador.business.impl.VhssSimpleCallBack;
import com.pelvador.business.support.VHSupportUtils;
import com.pelvador.framework.PelvadorBaseSDK;
import com.pelvador.httpclient.utils.OKHttpUtils;
import com.pelvador.logmanager.L;
import com.pelvador.logmanager.LogInfo;
import com.pelvador.logmanager.LogReporter;
import com.pelvador.vhss.CallBack;
import com.pelvador.vhss.data.CreateRecordData;
import com.pelvador.vhss.data.DirectorSeatListData;
import com.pelvador.vhss.data.DocListInfoData;
import com.pelvador.vhss.data.GiftListData;
import com.pelvador.vhss.data.NoticeListInfoData;
import com.pelvador.vhss.data.RecordChaptersData;
import com.pelvador.vhss.data.RoleNameData;
import com.pelvador.vhss.data.WarmInfoData;
import com.pelvador.vhss.data.WatermarkInfoData;
import com.pelvador.vhss.data.WebinarBaseInfoData;
import com.pelvador.vhss.data.WebinarInfoData;
import com.pelvador.vhss.network.ActivityNetworkRequest;
import com.pelvador.vhss.network.DocNetworkRequest;
import com.pelvador.vhss.network.InteractNetworkRequest;
import com.pelvador.vhss.network.InteractToolsNetworkRequest;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton holder for the request wrappers; instance methods need getInstance, while the static
 * ones can be called without it.
 */
public class WebinarInfoRemote {
    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static WebinarInfoRemote INSTANCE;
    /**
     * Main-thread Handler used to post the room-loading error callbacks; it is set in the same
     * branch that creates INSTANCE.
     */
    private static Handler mDelivery;
    /**
     * Pattern applied by dateToString for the timestamps placed in the report token.
     */
    public static final String TIME_PATTERN3 = "yyyy-MM-dd HH:mm:ss";
    private static final String TAG = "com.pelvador.business.data.WebinarInfoRemote";
    /**
     * Value sent as the "os" field of the report token built by getToken.
     */
    private static final String ANDROID = "10";  //系统

    /**
     * Value sent as the "type" field of the report token built by getToken.
     */
    private static final String SDK = "6";//SDK访问

    private WebinarInfoRemote() {
    }

    /**
     * The constructor is private, so every instance comes from here; any instance method that
     * posts to mDelivery therefore runs after the Handler exists.
     */
    public static WebinarInfoRemote getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new WebinarInfoRemote();
            // Bound to the main Looper, so posted runnables run on the UI thread whatever thread
            // the network callback used.
            mDelivery = new Handler(Looper.getMainLooper());
        }
        return INSTANCE;
    }


    /**
     * Loads the basic room description and maps it through dealBaseResponse; a null callBack means
     * the request still runs but its result is dropped.
     */
    public void getBaseWebinarInfo(String webinarId, RequestDataCallback callBack) {
        // The second argument is passed through as the fixed string "0".
        ActivityNetworkRequest.getWebinarBaseInfo(webinarId, "0", new CallBack<WebinarBaseInfoData>() {
            @Override
            public void onSuccess(WebinarBaseInfoData result) {
                if (callBack != null) {
                    dealBaseResponse(result, callBack);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (callBack != null) {
                    callBack.onError(code, msg);
                }
            }

        });
    }

    //设备
    public void setDevice(String roomId, String deviceId, RequestCallback callBack) {
        // The plain RequestCallback is wrapped in VhssSimpleCallBack so it can receive the network
        // layer's result.
        InteractNetworkRequest.setDevice(roomId, deviceId, new VhssSimpleCallBack<>(callBack));
    }



    /**
     * Convenience overload that passes an empty interact token to the full overload.
     */
    public void getBroadcastWebinarInfo(String roomId, String accessToken,
        String watch_token, String interact_filter_id, String user_id, final WebinarInfoDataSource.LoadWebinarInfoCallback callback) {
        getBroadcastWebinarInfo(roomId, accessToken, "", watch_token, interact_filter_id, user_id, callback);
    }

    /**
     * Loads room data for the broadcaster; success goes through dealResponse as a non-audience
     * user, with the caller's access token kept as broadcastToken.
     */
    public void getBroadcastWebinarInfo(final String roomId, final String access_token,
        String interact_token, String watch_token, String interact_filter_id, final String user_id, final WebinarInfoDataSource.LoadWebinarInfoCallback callback) {
        ActivityNetworkRequest.getLiveInfo(roomId, interact_token, watch_token, interact_filter_id,
            new CallBack<WebinarInfoData>() {
                @Override
                public void onSuccess(final WebinarInfoData result) {
                    // setUserInfo is true and isAudience false here, so the framework receives
                    // this user as a non-audience member.
                    dealResponse(true, false, user_id, access_token, result, callback);
                    // The same collection code "2002" is logged on both success and failure; on
                    // failure the error text is recorded first.
                    LogReporter.getInstance().onCollection("2002", false, null);
                }

                @Override
                public void onError(final int eventCode, final String msg) {
                    // The error callback is posted to the main Handler, while success runs
                    // dealResponse directly on the network callback's thread.
                    mDelivery.post(new Runnable() {
                        @Override
                        public void run() {
                            LogReporter.getInstance().setErr(msg);
                            LogReporter.getInstance().onCollection("2002", false, null);
                            PelvadorCallback.ErrorCallback(callback, eventCode, msg);
                        }
                    });
                }
            });
    }

    //云导播拉流地址
    public void getCloudBroadcastWebinarInfo(String roomId, String paas_access_token, final WebinarInfoDataSource.LoadWebinarInfoCallback callback) {
        // Loads the director-seat stream data with a PaaS token; that token goes only to the
        // request, so dealResponse gets an empty access_token and stores the literal
        // "access_token" as broadcastToken.
        ActivityNetworkRequest.getDirectorSeatInfo(roomId, paas_access_token, new CallBack<WebinarInfoData>() {
            @Override
            public void onSuccess(final WebinarInfoData result) {
                // Empty user_id and access_token are passed, with setUserInfo true and isAudience
                // false.
                dealResponse(true, false, "", "", result, callback);

                LogReporter.getInstance().onCollection("2002", false, null);

            }

            @Override
            public void onError(final int eventCode, final String msg) {
                // As with the broadcaster path, the failure is logged and the error callback runs
                // on the main thread.
                mDelivery.post(new Runnable() {
                    @Override
                    public void run() {
                        LogReporter.getInstance().setErr(msg);
                        LogReporter.getInstance().onCollection("2002", false, null);

                        PelvadorCallback.ErrorCallback(callback, eventCode, msg);
                    }
                });
            }
        });
    }


    /**
     * Viewer overload that always pushes the resulting user info to the framework (setUserInfo
     * true).
     */
    public void getWatchWebinarInfo(String webinarId, String nickName, String email, String phone,
                                    String pelvadorId, String roleName, String passWord, final WebinarInfoDataSource.LoadWebinarInfoCallback callback) {
        getWatchWebinarInfo(true, webinarId, nickName, email, phone, pelvadorId, roleName, passWord, callback);
    }


    /**
     * Loads room data for a viewer; setUserInfo false still builds the WebinarInfo but skips
     * registering the user with the framework.
     */
    public void getWatchWebinarInfo(final boolean setUserInfo, final String webinarId, final String nickName, String email, String phone,
                                    final String pelvadorId, String roleName, String password, final WebinarInfoDataSource.LoadWebinarInfoCallback callback) {
        // roleName, email, phone and password become "" when null before the request; nickName is
        // passed through unchanged.
        if (roleName == null) {
            roleName = "";
        }
        if (email == null) {
            email = "";
        }
        if (phone == null) {
            phone = "";
        }
        if (password == null) {
            password = "";
        }
        // The request's argument order differs from this method's: roleName and nickName come
        // before email, phone and password.
        ActivityNetworkRequest.getWatchInfo(webinarId, roleName, nickName, email, phone, password, new CallBack<WebinarInfoData>() {
            @Override
            public void onSuccess(WebinarInfoData result) {
                // Marks the user as audience; pelvadorId is passed as dealResponse's user_id
                // parameter and the access token is empty.
                dealResponse(setUserInfo, true, pelvadorId, "", result, callback);
            }

            @Override
            public void onError(final int eventCode, final String msg) {

                // Failures log collection code "2004" with an empty JSON object, then call back on
                // the main thread.
                mDelivery.post(new Runnable() {
                    @Override
                    public void run() {
                        LogReporter.getInstance().onCollection("2004", false, new JSONObject());
                        PelvadorCallback.ErrorCallback(callback, eventCode, msg);
                    }
                });
            }
        });
    }

    /**
     * Sends a gift; the server result is ignored and only success or the error code and message
     * reach callBack.
     */
    public void sendGift(String webinar_id, String user_id, String user_name, String gift_id, String status, RequestCallback callBack) {
        InteractToolsNetworkRequest.sendGift(webinar_id, user_id, user_name, gift_id, status, new CallBack() {
            @Override
            public void onSuccess(Object result) {
                if (callBack != null) {
                    callBack.onSuccess();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (callBack != null) {
                    callBack.onError(code, msg);
                }
            }
        });
    }

    /**
     * Reads the "permissions" value out of the config response and returns it as a string, or ""
     * when it is absent or empty.
     */
    public void getConfigList(String webinarID, String aid, String keys, RequestDataCallbackV2<String> callBack) {
        ActivityNetworkRequest.getConfigList(webinarID, aid, keys, new CallBack<String>() {
            @Override
            public void onSuccess(String result) {
                if (callBack != null) {
                    try {
                        // The raw response is parsed as JSON; malformed text throws and is
                        // reported through onError with code -1.
                        JSONObject j_data = new JSONObject(result);
                        // optString turns a nested "data" object back into its JSON text, so the
                        // next line can parse it either when "data" is an object or when it is an
                        // encoded string.
                        String s_data = j_data.optString("data");
                        // If "data" is missing, optString gives "" and this parse throws, which
                        // also ends in onError(-1, ...). For example, {"data":{"permissions":"a"}}
                        // gives "a", and {"data":{}} gives "".
                        JSONObject j_t_data = new JSONObject(s_data);
                        if (!TextUtils.isEmpty(j_t_data.optString("permissions"))) {
                            callBack.onSuccess(j_t_data.optString("permissions"));
                        } else {
                            callBack.onSuccess("");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callBack.onError(-1, e.getMessage());
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (callBack != null) {
                    callBack.onError(code, msg);
                }
            }
        });
    }

    /**
     * Fetches the room's gift list and forwards it unchanged.
     */
    public void getGiftList(String roomId, RequestDataCallbackV2<GiftListData> callBack) {
        InteractToolsNetworkRequest.getGiftList(roomId, new CallBack<GiftListData>() {
            @Override
            public void onSuccess(GiftListData result) {
                if (callBack != null) {
                    callBack.onSuccess(result);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (callBack != null) {
                    callBack.onError(code, msg);
                }
            }
        });
    }

    /**
     * Builds the WebinarInfo shared by all three room-loading paths, starts side effects (beautify
     * init, user registration, log context, login report), then hands off to dealGetRoleName,
     * which fires the caller's callback.
     */
    private void dealResponse(boolean setUserInfo, final boolean isAudience, final String user_id, String access_token,
	    WebinarInfoData result, final WebinarInfoDataSource.LoadWebinarInfoCallback callback) {
        // When the SDK-wide versionBall flag is set, no model is built and the caller gets error
        // 20022 with the server-error string.
        if (PelvadorSDK.versionBall) {
            if (callback != null) {
                callback.onError(20022, PelvadorSDK.mContext.getString(R.string.error_server));
            }
            return;
        }
        // The raw response is attached first, and the fields below copy the values that callers
        // read directly.
        final WebinarInfo webinarInfo = new WebinarInfo();
        webinarInfo.setWebinarInfoData(result);
	    LogReporter.getInstance().setUserid("".equals(PelvadorSDK.getUserId()) ? webinarInfo.join_id : PelvadorSDK.getUserId());
	    UserInfoData user = null;
        // Both flags start from the user's own gag state; chatforbid can later be forced true by
        // the room-wide ban.
        webinarInfo.chatforbid = result.join_info.is_gag == 1;
        webinarInfo.chatOwnForbid = result.join_info.is_gag == 1;
        webinarInfo.webinar_id = result.webinar.id;
        webinarInfo.vss_room_id = result.interact.room_id;
        webinarInfo.join_id = result.join_info.getJoin_id();
        webinarInfo.user_id = result.join_info.third_party_user_id;
        webinarInfo.role_name = result.join_info.role_name;
        webinarInfo.nick_name = result.join_info.nickname;
        webinarInfo.webinar_show_type = result.webinar.webinar_show_type;
        // A value of -1 means the webinar object has no show type, so the top-level show type from
        // the response is used instead.
        if(webinarInfo.webinar_show_type==-1){
            //分组使用的活动类型
            webinarInfo.webinar_show_type = result.webinar_show_type;
        }
        if (result.permissionKey != null) {
            webinarInfo.live_rehearsal = result.permissionKey.live_rehearsal;
        }
        webinarInfo.cheat_num = result.cheat_num;
        webinarInfo.versionType = "6.11.0";
        webinarInfo.cast_screen = result.cast_screen;
        // Mode "3" is the only one that sets is_interact to "1"; any other mode, including null,
        // gives "0".
        webinarInfo.is_interact = TextUtils.equals(result.webinar.mode, "3") ? "1" : "0";
        webinarInfo.is_new_version = 3;
        webinarInfo.inav_num = result.webinar.inav_num;
        webinarInfo.no_delay_webinar = result.webinar.no_delay_webinar;
        webinarInfo.is_director= result.webinar.is_director;
        webinarInfo.subject = result.webinar.subject;
        webinarInfo.introduction = result.webinar.introduction;
        webinarInfo.img_url = result.webinar.img_url;
        webinarInfo.start_time = result.webinar.start_time;
        webinarInfo.permission = result.permission;
        webinarInfo.hostName = result.webinar.userinfo.nickname;
        webinarInfo.hostAvatar = result.webinar.userinfo.avatar;
        webinarInfo.hostId = result.webinar.userinfo.user_id;
        webinarInfo.live_type = result.live_type;
        // Mode "1" gives layout 2; every other mode, including "3" and null, gives layout 3.
        if ("1".equals(result.webinar.mode)) {
            webinarInfo.layout = 2;
        } else {
            webinarInfo.layout = 3;
        }
        if (result.seatBean != null) {
            webinarInfo.seatName = result.seatBean.name;
        }
        webinarInfo.director_stream = result.director_stream;

	    // Beautify initialisation runs asynchronously with the PaaS token and does not hold up the
	    // load; its outcome only reaches VHEventManager listeners.
	    PelvadorBaseSDK.getInstance().initBeautify(result.interact.paas_access_token, new IVHBeautifyInitListener() {
		    @Override
		    public void onError(int i, String msg) {
		        VHEventManager.share().notifyEvent(i, msg, "", null );
			    L.e("initBeautify", "onError"+"  msg:   " + msg);
		    }

		    @Override
		    public void onSuccess() {
			    // Beautify is switched on only after init succeeds, and event 301 announces that
			    // success.
			    VHBeautifyKit.getInstance().setBeautifyEnable(true);
			    L.v("initBeautify", "onSuccess");
                VHEventManager.share().notifyEvent(301,"initBeautify onSuccess","",null);
		    }
	    });
        webinarInfo.webinar_type = result.webinar.mode;
        webinarInfo.status = WebinarInfoData.getStatusStr(result.webinar.type);
	    // An empty or null token is replaced by the literal string "access_token", so
	    // broadcastToken is never empty.
	    webinarInfo.broadcastToken = TextUtils.isEmpty(access_token) ? "access_token" : access_token;
        // pv and online counters keep their defaults when the response omits them; pv must be set
        // before the user objects below, which embed it.
        if (result.pv != null) {
            webinarInfo.pv = result.pv.real;
            webinarInfo.pvVirtual = result.pv.virtual;
            webinarInfo.pvShow = result.pv.show;
        }
        if (result.online != null) {
            webinarInfo.online = result.online.real;
            webinarInfo.onlineVirtual = result.online.virtual;
            webinarInfo.onlineShow = result.online.show;
        }

        // The SSO branch adds the kick id and a device-scoped id (device id concatenated with the
        // webinar id) and serialises with onlineToString; the other branch uses toJsonString. An
        // empty role name defaults to "2" in both.
        if (result.ssoBean != null && result.ssoBean.enabled == 1) {
            //创建userInfo对象时需要使用最新的用户昵称、头像、pv与用户权限和用户禁言状态
            user = new UserInfoData(result.join_info.third_party_user_id, result.join_info.nickname, VHSupportUtils.getHeaderIcon(result), !TextUtils.isEmpty(result.join_info.role_name) ? result.join_info.role_name : "2",
                "3", "1",
		String.valueOf(result.join_info.is_gag), result.ssoBean.kick_id, PelvadorSDK.getmIMEI() + result.webinar.id, String.valueOf(webinarInfo.pv), PelvadorSDK.third_account_id);
            // The SSO branch assigns the audience field directly, while the other branch uses
            // setAudience.
            user.audience = isAudience;
            user.setPrivacies(result.join_info.privacies);
            // Skipped when setUserInfo is false, so the framework keeps whatever user it had
            // before.
            if(setUserInfo) com.pelvador.framework.PelvadorSDK.getInstance().setUserInfo(user.onlineToString());
        } else {
            user = new UserInfoData(result.join_info.third_party_user_id, result.join_info.nickname, VHSupportUtils.getHeaderIcon(result), !TextUtils.isEmpty(result.join_info.role_name) ? result.join_info.role_name : "2",
                "3", "1",
		    String.valueOf(result.join_info.is_gag), String.valueOf(webinarInfo.pv), PelvadorSDK.third_account_id);
            user.setAudience(isAudience);
	        user.setPrivacies(result.join_info.privacies);
	        if(setUserInfo) com.pelvador.framework.PelvadorSDK.getInstance().setUserInfo(user.toJsonString());
        }

        // switch_id stays at its default when the response carries no switch block.
        if (result.switchBean != null) {
            webinarInfo.switch_id = result.switchBean.switch_id;
        }

        // Room tool states are copied only when present; otherwise use_doc, hands_up, chat and QA
        // fields keep their defaults.
        if (result.roomToolsStatusData != null) {
            webinarInfo.use_doc = result.roomToolsStatusData.is_doc;
            webinarInfo.question_status = result.roomToolsStatusData.question_status;
            webinarInfo.hands_up = String.valueOf(result.roomToolsStatusData.is_handsup);
            // A room-wide ban overrides the personal gag state: chatforbid becomes true even if
            // is_gag was 0, and chatAllForbid records that the ban is room-wide.
            if (result.roomToolsStatusData.all_banned == 1) {
                webinarInfo.chatforbid = true;
                webinarInfo.chatAllForbid = true;
            }
            webinarInfo.question_name = result.roomToolsStatusData.question_name;
            webinarInfo.private_chat_status = result.roomToolsStatusData.private_chat_status;
            webinarInfo.chat_status = result.roomToolsStatusData.chat_status;
            webinarInfo.qa_status = result.roomToolsStatusData.qa_status;
            webinarInfo.is_adi_watch_doc = result.roomToolsStatusData.is_adi_watch_doc;
            webinarInfo.is_open_switch = result.roomToolsStatusData.is_open_switch;
            webinarInfo.inter_active_type = result.roomToolsStatusData.layout;
            webinarInfo.speakerAndShowLayout = result.roomToolsStatusData.speakerAndShowLayout;
        }

        // A Watermark object is always attached, even when no watermark data came back, so readers
        // of webinarInfo.watermark need no null check.
        WebinarInfo.Watermark watermark = new WebinarInfo.Watermark();
        if (result.watermarkInfoData != null) {
            WatermarkInfoData watermarkInfo = result.watermarkInfoData;
            if (watermarkInfo.watermark_open == 1) {
                // The percentage alpha becomes a 0 to 1 fraction, for example an img_alpha of 50
                // gives 0.5f.
                watermark.imgAlpha = (float) (watermarkInfo.img_alpha * 0.01);
                watermark.imgUrl = watermarkInfo.img_url;
                watermark.imgPosition = watermarkInfo.img_position;
            }
            // Document watermark fields are copied separately from the image ones, so either can
            // be enabled without the other.
            if (watermarkInfo.isDocWatermarkEnable()) {
                watermark.docWatermarkType = watermarkInfo.doc_watermark_type;
                watermark.docWatermarkOpen = watermarkInfo.doc_watermark_open;
                watermark.docFontColor = watermarkInfo.doc_font_color;
                watermark.docFontSize = watermarkInfo.doc_font_size;
                watermark.docTransparency = watermarkInfo.doc_transparency;
            }
        }
        webinarInfo.watermark = watermark;
        // Report data is pushed into the LogInfo singleton so later log entries carry these
        // identifiers and the business id.
        if (result.report_data != null) {
            webinarInfo.report_extra = result.report_data.report_extra;
            LogInfo.getInstance().setExtraData(webinarInfo.report_extra);
            LogInfo.getInstance().vfid = result.report_data.vfid;
            LogInfo.getInstance().vid = result.report_data.vid;
            LogInfo.getInstance().guid = result.report_data.guid;
            LogInfo.getInstance().setSaasHasBiz(true, result.report_data.biz_id);
        }

        if (result.record != null) {
            webinarInfo.record_id = result.record.record_id;
        }
        // Sent before filters, likes and notice are filled in, because the report only uses
        // join_id and webinar_id.
        report(webinarInfo);
        webinarInfo.filters = result.filters;

        webinarInfo.like_num = result.like;
        // Only the first notice in the list is used, and only when the list is non-empty.
        if (result.noticeListInfoData != null && result.noticeListInfoData.list != null && result.noticeListInfoData.list.size() > 0) {
            // A first notice without content still produces a Notice carrying just its creation
            // time.
            WebinarInfo.Notice notice = new WebinarInfo.Notice();
            if (result.noticeListInfoData.list.get(0).content != null) {
                notice.content = result.noticeListInfoData.list.get(0).content.content;
            }
            notice.publish_release_time = result.noticeListInfoData.list.get(0).created_at;
            webinarInfo.notice = notice;
        }
        // The caller is not notified here; the callback fires when the role-name request finishes.
        dealGetRoleName(callback, result, webinarInfo);
    }

    /**
     * Maps the basic room description into a WebinarInfo without any further requests, honouring
     * the same versionBall short-circuit as dealResponse.
     */
    private void dealBaseResponse(WebinarBaseInfoData result, final RequestDataCallback callback) {
        if (PelvadorSDK.versionBall) {
            if (callback != null) {
                callback.onError(20022, PelvadorSDK.mContext.getString(R.string.error_server));
            }
            return;
        }
        final WebinarInfo webinarInfo = new WebinarInfo();
        webinarInfo.webinar_show_type = result.webinar_show_type;
        webinarInfo.is_new_version = 3;
        webinarInfo.inav_num = result.inav_num;
        webinarInfo.no_delay_webinar = result.no_delay_webinar;
        webinarInfo.is_director = result.is_director;
        webinarInfo.webinar_type = result.webinar_type;
        // A non-numeric or null webinar_state makes parseInt throw; the exception is swallowed and
        // status keeps its default.
        try {
            webinarInfo.status = WebinarInfoData.getStatusStr(Integer.parseInt(result.webinar_state));
        } catch (Exception e) {

	    }
        //兼容分组，使用需要的字段
	    webinarInfo.webinarBaseInfoData = result;
        // The full base response stays reachable on the model as webinarBaseInfoData.
        if (callback != null) {
            callback.onSuccess(webinarInfo);
        }

    }

    /**
     * Last step of a room load: fetches role names for the webinar and then calls
     * onWebinarInfoLoaded with the completed model.
     */
    private void dealGetRoleName(final WebinarInfoDataSource.LoadWebinarInfoCallback callback, WebinarInfoData result, final WebinarInfo webinarInfo) {
        // callback is not null-checked in either branch below.
        ActivityNetworkRequest.getRoleName(result.webinar.id, new CallBack<RoleNameData>() {
            @Override
            public void onSuccess(RoleNameData result) {
                if (result != null) {
                    webinarInfo.roleNameData = result;
                    // Here the first argument is the RoleNameData's toString, because this
                    // onSuccess parameter shadows the outer result.
                    callback.onWebinarInfoLoaded(result.toString(), webinarInfo);
                }
            }

            // A failed role-name request still completes the load, with an empty RoleNameData in
            // the model.
            @Override
            public void onError(int code, String msg) {
                webinarInfo.roleNameData = new RoleNameData();
                // In this branch result refers to the outer WebinarInfoData parameter, so its
                // toString is passed instead of the role names.
                callback.onWebinarInfoLoaded(result.toString(), webinarInfo);
            }
        });
    }

    /**
     * Sends a one-off login report for the room; it is skipped when the model is null, no report
     * URL is configured or the webinar id is empty.
     */
    private static void report(WebinarInfo webinarInfo) {
        if (webinarInfo == null || TextUtils.isEmpty(PelvadorSDK.reportUrl) || TextUtils.isEmpty(webinarInfo.webinar_id)) {
            return;
        }
        // Fixed project key sent as the k query value.
        String project_key = "606001";
        String s = "Android" + System.currentTimeMillis();
        String id = UUID.randomUUID().toString();
        String token = getToken(webinarInfo);
        // Besides k and token, the query carries a millisecond-stamped "Android" string and a
        // random UUID; the values are inserted with String.format without URL encoding.
        String url = String.format("%s/login?k=%s&id=%s&s=%s&token=%s", PelvadorSDK.reportUrl, project_key, s, id, token);
        Request.Builder builder = new Request.Builder().url(url).get();
        OkHttp3.Request.Builder.build.Enter(builder);
        Request build = builder.build();
        // The call is queued on a client made by OKHttpUtils, so report() returns at once without
        // waiting for the network.
        Call newCall = OKHttpUtils.createOkClient().newCall(build);
        // Fire-and-forget: the response is closed unread and any failure ignored, so reporting
        // never affects the load result.
        newCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.close();
            }
        });
    }

    /**
     * Builds the report token: a JSON object of user, webinar, time and device fields,
     * Base64-encoded with NO_WRAP so the result has no line breaks and can go into a single query
     * value.
     */
    private static String getToken(WebinarInfo webinarInfo) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", webinarInfo.join_id);
            jsonObject.put("webinar_id", webinarInfo.webinar_id);
            jsonObject.put("t_start", dateToString());
            jsonObject.put("os", WebinarInfoRemote.ANDROID);
            jsonObject.put("device_id", PelvadorSDK.getmIMEI());
            jsonObject.put("type", WebinarInfoRemote.SDK);
            // The literal string "user_agent" is sent as the user_agent value.
            jsonObject.put("user_agent", "user_agent");//生成token时需要用到的参数
            jsonObject.put("entry_time", dateToString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String jsonString = jsonObject.toString();
        // A JSONException leaves the object with the fields added before the failure, so a token
        // is still returned.
        return new String(Base64.encode(jsonString.getBytes(), Base64.NO_WRAP));
    }

    /**
     * Fetches one page of notices, using offset and limit as given, and forwards it unchanged.
     */
    public void getNoticeList(String roomId, int offset, int limit, RequestDataCallbackV2<NoticeListInfoData> callBack) {
        ActivityNetworkRequest.getNoticeList(roomId, offset, limit, new CallBack<NoticeListInfoData>() {
            @Override
            public void onSuccess(NoticeListInfoData result) {
                if (callBack != null) {
                    callBack.onSuccess(result);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (callBack != null) {
                    callBack.onError(code, msg);
                }
            }
        });
    }

    /**
     * Static pass-through for warm-up info; it needs no instance.
     */
    public static void getWarmInfo(String roomId, RequestDataCallbackV2<WarmInfoData> callBack) {

        ActivityNetworkRequest.getWarmInfo(roomId, new CallBack<WarmInfoData>() {
            @Override
            public void onSuccess(WarmInfoData result) {
                if (callBack != null) {
                    callBack.onSuccess(result);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (callBack != null) {
                    callBack.onError(code, msg);
                }
            }
        });
    }

    /**
     * Returns the current time in the default time zone as TIME_PATTERN3 text, or "" if formatting
     * throws.
     */
    public static String dateToString() {
        // 获取一个日期格式化对象
        SimpleDateFormat sdf = new SimpleDateFormat();
        // 改为目标格式 "yyyy-MM-dd HH:mm:ss"
        sdf.applyPattern(TIME_PATTERN3);
        // 获取当前时间的日期对象
        Date time = new Date();
        // 格式成yyyy-MM-dd HH:mm:ss
        try {
            // A new SimpleDateFormat is built on every call, so concurrent callers never share a
            // formatter, since that class is not thread-safe.
            return sdf.format(time);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Forwards the director status string unchanged to a RequestDataCallback.
     */
    public void getDirectorStatus(String webinarId, final RequestDataCallback callback) {

        ActivityNetworkRequest.getDirectorStatus(webinarId, new CallBack<String>() {
            @Override
            public void onSuccess(String status) {
                if (callback != null) {
                    callback.onSuccess(status);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onError(code, msg);
                }
            }
        });
    }

    /**
     * Same pass-through as getDirectorStatus, keyed by account id.
     */
    public void getDirectorStreamStatus(String accountId, final RequestDataCallback callback) {
        ActivityNetworkRequest.getDirectorStreamStatus(accountId, new CallBack<String>() {
            @Override
            public void onSuccess(String status) {
                if (callback != null) {
                    callback.onSuccess(status);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onError(code, msg);
                }
            }
        });
    }

    /**
     * Forwards the director seat list object unchanged.
     */
    public void getDirectorSeatList(String accountId, final RequestDataCallback callback) {
        ActivityNetworkRequest.getDirectorSeatList(accountId, new CallBack<DirectorSeatListData>() {
            @Override
            public void onSuccess(DirectorSeatListData response) {
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onError(code, msg);
                }
            }
        });
    }

    /**
     * Claims a director seat for this device; only success or failure reaches the callback.
     */
    public void directorSelectSeat(String rid, String seat_id, final RequestCallback callback) {
        // The RTC user id is the device id with a fixed prefix, for example a device id of "abc"
        // gives "android_sdk_abc".
        String rtc_user_id = "android_sdk_" + PelvadorSDK.getmIMEI();

        ActivityNetworkRequest.directorSelectSeat(rid, seat_id, rtc_user_id, new CallBack() {
            @Override
            public void onSuccess(Object data) {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onError(code, msg);
                }
            }
        });
    }

    /**
     * Static pass-through that creates a record and returns the created-record data.
     */
    public static void createRecord(String roomId, String title, final RequestDataCallbackV2<CreateRecordData> callBack) {
        ActivityNetworkRequest.createRecord(roomId, title, new CallBack<CreateRecordData>() {
            @Override
            public void onSuccess(CreateRecordData data) {
                if (callBack != null) {
                    callBack.onSuccess(data);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (callBack != null) {
                    callBack.onError(code, msg);
                }
            }
        });
    }

    /**
     * Static pass-through for a document list page, filtered by category, level and keyword.
     */
    public static void getDocList(String recordId, String categoryId, int levelId, int offset, String keyword, final RequestDataCallbackV2<DocListInfoData> callBack) {
        DocNetworkRequest.getDocList(recordId, categoryId, levelId, offset, keyword, new CallBack<DocListInfoData>() {
            @Override
            public void onSuccess(DocListInfoData data) {
                if (callBack != null) {
                    callBack.onSuccess(data);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (callBack != null) {
                    callBack.onError(code, msg);
                }
            }
        });
    }

    /**
     * Static pass-through that fetches the chapter list of a record.
     */
    public static void getRecordChaptersList(String recordId, final RequestDataCallbackV2<RecordChaptersData> callBack) {
        ActivityNetworkRequest.getRecordChaptersList(recordId, new CallBack<RecordChaptersData>() {
            @Override
            public void onSuccess(RecordChaptersData data) {
                if (callBack != null) {
                    callBack.onSuccess(data);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (callBack != null) {
                    callBack.onError(code, msg);
                }
            }
        });
    }
}
