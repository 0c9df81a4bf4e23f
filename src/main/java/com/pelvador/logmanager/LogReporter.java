/*
 * Sends analytics events as asynchronous HTTP GET pingbacks through a process-wide singleton.
 * getInstance creates the instance and its OkHttp client, and init captures app, user and device
 * details into fields. Every onCollection overload funnels into doOnCollection, which prefixes the
 * event id, picks a session id and merges those fields with the caller's JSON into a Base64 token.
 * report puts the token in a query string, enqueues the request and reports the outcome to an
 * optional callback.
 */
package com.pelvador.logmanager;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import com.appdynamics.eumagent.runtime.networkrequests.OkHttp3;
import com.pelvador.httpclient.utils.OKHttpUtils;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class LogReporter {
    public static final int PLANTFORM_APP = 1;//移动展示端
    public static final int PLANTFORM_SDK = 5;//sdk
    public static final int PLANTFORM_UNDEFINED = -1;

    public static final String TAG = LogReporter.class.getName();
    private static LogReporter mInstance;

    public static final String HOST = "https://pingback.logs.example/msdk.gif";
    /**
     * Placeholders in order are host, event id, "Android" plus the time stamp, session id,
     * business unit and Base64 token; hostFormatWithoutS drops the session part and is used when
     * no session id is available.
     */
    public static final String hostFormat = "%s?k=%s&id=%s&s=%s&bu=%d&token=%s";
    public static final String hostFormatWithoutS = "%s?k=%s&id=%s&bu=%d&token=%s";
    private String mHost = HOST;

    private IReportCallbcak mReportCallback;

    public final static String LOG_ERROR_NET = "-1";// -1：网络请求问题
    public final static String LOG_ERROR_EXCEPTION = "-2";//-2: 其他异常
    private static OkHttpClient okHttpClient;

    //初始化SDK
    public static final String LOG_EVENT_INITSDK = "2001";
    //初始化推流SDK
    public static final String LOG_EVENT_INITLSS_PUSH = "2002";
    //初始化播放SDK
    public static final String LOG_EVENT_INITLSS_WATCH = "2003";
    //初始化点播SDK
    public static final String LOG_EVENT_INITVOD = "2004";
    //初始化互动SDK
    public static final String LOG_EVENT_INITOPS = "2005";
    //初始化IM服务
    public static final String LOG_EVENT_INITIM = "2006";
    //初始化rtc服务
    public static final String LOG_EVENT_INITILSS = "2007";
    //设置用户id
    public static final String LOG_EVENT_SETUSERID = "2008";
    //创建文档服务
    public static final String LOG_EVENT_CREATE = "2009";
    //初始化时移服务
    public static final String LOG_EVENT_INITLSS_TIMESHIFT = "2010";



    //来源标识 saas
    public static final int UNIT_SAAS = 0;
    //来源标识 pass
    public static final int UNIT_PAAS = 1;
    //来源标识 UNIT_CLASS
    public static final int UNIT_CLASS = 2;

    /**
     * The defaults of 1 and "28" match UNIT_PAAS, so an instance that never ran init reports as
     * PaaS; -1 in mPlantform marks the platform as not yet chosen.
     */
    private int mBu = 1;
    private int mPlantform = -1;

    private String keyHead = "28";


    private String mVersion;
    private String mUserId;
    private String mAppId;

    private String mPackageName;
    private String mAppVersionName;
    private String extraInfo;
    private String mIMEI;
    private String mCN;

    private String mOS;
    private String mPhone;
    private String mError;
    private boolean debugMode = true;

    /**
     * Maps a business unit to the prefix added to short event ids, e.g. UNIT_SAAS gives "29"; an
     * unknown unit leaves the previous prefix in place, while init still stores the unknown value
     * in mBu.
     */
    private void assembleBUKeyHead(int bu) {
        switch (bu) {
            case UNIT_PAAS:
                keyHead = "28";
                break;
            case UNIT_SAAS:
                keyHead = "29";
                break;
            case UNIT_CLASS:
                keyHead = "50";
                break;
            default:
                break;
        }
    }

    /**
     * Lazily creates the single instance and, only on that first call, the OkHttp client used by
     * report; report sends nothing while that client is null.
     */
    public static LogReporter getInstance() {
        if (mInstance == null) {
            mInstance = new LogReporter();
            //初始化okHttpClient
            okHttpClient = OKHttpUtils.createOkClient();
        }
        return mInstance;
    }

    public void setDebug(boolean isDebug) {
        this.debugMode = isDebug;
    }

    public void init(Context context, String host, String version, int bu, String appId, String userId) {
        this.init(context, host, version, bu, appId, userId, PLANTFORM_SDK);
    }

    /**
     * Must run before reporting, since toJsonString reads the fields set here. An empty host keeps
     * the previous one. The platform is taken only while it is still -1, so a value from
     * setPlatform or an earlier init wins over the argument here.
     */
    public void init(Context context, String host, String version, int bu, String appId, String userId, int plantform) {
        if (!TextUtils.isEmpty(host)) {
            mHost = host;
        }
        //版本号
        this.mVersion = version;
        //未进行设置 使用默认设置
        if (this.mPlantform == -1) {
            this.mPlantform = plantform;
        }
        //1 paas 0 saas
        this.mBu = bu;
        assembleBUKeyHead(bu);

        //开发者平台id
        this.mAppId = appId;
        //用户id
        this.mUserId = userId;


        //手机名称
        this.mPhone = Build.MANUFACTURER + Build.MODEL;
        //操作系统
        this.mOS = "android " + LogTool.getSystemVersion();
        //网络类型
        this.mCN = LogTool.getNetworkType(context);
        //IMEI
        this.mIMEI = LogTool.getIMEI(context);
        //包名
        this.mPackageName = LogTool.getPackageName(context);
        //版本名称
        this.mAppVersionName = LogTool.getAppVersionName(context);
    }


    /**
     * 初始化日志收集者额外信息，需要预先初始化
     */
    public void initExtra(Bundle bundle) {
        // A null bundle keeps any earlier extra value; a bundle without an "extra" string sets it
        // to null.
        if (bundle != null) {
            extraInfo = bundle.getString("extra");
        }
    }


    public void onCollection(String id, boolean debug, JSONObject jsonObject) {
        this.onCollection(id, null, debug, jsonObject);
    }

    public void onCollection(String id, JSONObject jsonObject) {
        this.onCollection(id, null, true, jsonObject);
    }

    public void onCollection(String id, String sid, boolean isEffect, JSONObject jsonObject) {
        this.onCollection(null, System.currentTimeMillis(), id, sid, isEffect, jsonObject);
    }


    public void onCollection(String gifHost, String id, JSONObject jsonObject) {
        this.onCollection(gifHost, System.currentTimeMillis(), id, null, true, jsonObject);
    }

    public void onCollection(String gifHost, long timeMillions, String id, boolean isShortKey, JSONObject jsonObject) {
        this.doOnCollection(gifHost, timeMillions, id, isShortKey, null, true, jsonObject);
    }

    public void onCollection(String gifHost, long timeMillions, String id, String sid, boolean isEffect, JSONObject jsonObject) {
        this.doOnCollection(gifHost, timeMillions, id, true, sid, isEffect, jsonObject);
    }

    private void doOnCollection(String gifHost, long timeMillions, String id, boolean isShortKey, String sid, boolean isEffect, JSONObject jsonObject) {
        // Example: with keyHead "29" and id "2001" the sent k is "292001"; the error ids "-1" and
        // "-2", and ids passed with isShortKey false, go unchanged. An empty sid falls back to the
        // session id held by LogInfo. A JSONException while building the token drops the event
        // without sending.
        try {
            this.report(
                    gifHost,
                    isShortKey && !LOG_ERROR_EXCEPTION.equals(id) && !LOG_ERROR_NET.equals(id) ? keyHead + id : id,
                    TextUtils.isEmpty(sid) ? LogInfo.getInstance().getSession_id() : sid,
                    this.toJsonString(isEffect, jsonObject, timeMillions),
                    timeMillions);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 设置上报平台类型
    public void setPlatform(int platform) {
        this.mPlantform = platform;
    }

    public void setJoinid(String joinid) {
        LogInfo.getInstance().setJoinId(joinid);
    }

    public void setUserid(String userid){
        this.mUserId = userid;
    }

    public void setReportRawCallback(IReportCallbcak callback) {
        this.mReportCallback = callback;
    }

    //json生成
    private String toJsonString(boolean isEffect, JSONObject jsonObject, long timeMillions) throws JSONException {
        // The fields are written into the caller's JSONObject, so caller keys such as os or ct are
        // overwritten and the object keeps the added keys after the call.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        jsonObject.put("cv", mVersion);
        jsonObject.put("dt", mPhone);
        jsonObject.put("os", mOS);
        jsonObject.put("cn", mCN);
        jsonObject.put("imei", mIMEI);
        jsonObject.put("uu", mIMEI);
        jsonObject.put("bid", mPackageName);
        jsonObject.put("pf", mPlantform);
        jsonObject.put("av", mAppVersionName);
        jsonObject.put("app_id", mAppId);
        jsonObject.put("log_v", "2.4.5");
        jsonObject.put("ct", timeMillions);
        jsonObject.put("extra", extraInfo);
        // A non-empty uid supplied by the caller is kept; otherwise the one from LogInfo is used.
        if (!jsonObject.has("uid") || TextUtils.isEmpty(jsonObject.optString("uid")))
            jsonObject.put("uid", LogInfo.getInstance().getUid());
        // The error set through setErr is attached only to events marked as not effective.
        if (!isEffect)
            jsonObject.put("err", mError);
        String logJson = jsonObject.toString();
        return new String(Base64.encode(logJson.getBytes(), Base64.NO_WRAP));
    }

    public void setErr(String error) {
        mError = error;
    }

    //注意： 请求数据需要进行编码
    private void report(String gifHost, String id, String session_id, String logJson, long timeMillions) {
        final String reqHost;
        if(gifHost == null){
            reqHost = mHost;
        }else{
            reqHost = gifHost;
        }
        String fURL;
        if (TextUtils.isEmpty(session_id)) {
            fURL = String.format(Locale.US, hostFormatWithoutS, reqHost, id, "Android" + timeMillions, mBu, logJson);
        } else {
            fURL = String.format(Locale.US, hostFormat, reqHost, id, "Android" + timeMillions, session_id, mBu, logJson);
        }

        // debugMode starts true, so the test flag is sent until setDebug(false) is called.
        if (debugMode) {
            fURL += "&test=1";
        }
        //生成get请求
        Request.Builder builder = new Request.Builder().url(fURL).get();
        // Passes the builder to the AppDynamics OkHttp3 hook before the request is built.
        OkHttp3.Request.Builder.build.Enter(builder);
        Request request = builder.build();
        //请求回调
        if (okHttpClient != null) {
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (mReportCallback != null) {
                        mReportCallback.onComplete(false);
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The body is never read, so it is closed at once; the status code stays
                    // readable after closing, and only 200 counts as success.
                    response.close();
                    if (200 == response.code()) {
                        if (mReportCallback != null) {
                            mReportCallback.onComplete(true);
                        }
                    } else {
                        if (mReportCallback != null) {
                            mReportCallback.onComplete(false);
                        }
                    }
                }
            });
        }


    }

}
