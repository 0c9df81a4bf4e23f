/*
 * Keeps one process-wide SDK object that records the app id, the user id, the user-info JSON and
 * the values derived from them, and binds to PelvadorConnectService to reach the message service.
 * init must run first, in the main process. It sets the host, user id and user info, computes
 * packageCheck and the atom string, sets up log reporting and, unless setStartService(false) was
 * called, binds the service. Once onServiceConnected stores mService, isEnable turns true and
 * join, leave, sendMsg, setUserId, setUserInfo, updateUserInfo and setHide forward to it. Before
 * that, those methods log an error and return false, while initBeautify throws.
 */
package com.pelvador.framework;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Base64;

import com.pelvador.beautify.IVHBeautifyInitListener;
import com.pelvador.framework.beautify.BeautifyRegServiceImpl;
import com.pelvador.framework.connect.IVHService;
import com.pelvador.framework.connect.PelvadorConnectService;
import com.pelvador.framework.utils.InternalUtils;
import com.pelvador.framework.utils.Md5Encode;
import com.pelvador.framework.utils.SignatureUtil;
import com.pelvador.logmanager.L;
import com.pelvador.logmanager.LogInfo;
import com.pelvador.logmanager.LogReporter;
import com.pelvador.logmanager.VLog;
import com.pelvador.logmanager.PelvadorDeviceId;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds process-wide SDK state: user identity, the request header values and the binding to
 * PelvadorConnectService.
 */
public class PelvadorBaseSDK {
    private static final String TAG = "PelvadorBaseSDK";
    /**
     * 联系分配的APP_ID
     */
    protected String APP_ID = "";
    /**
     * 包名和签名编码
     * md5(APP_ID + '|' + 签名sha1加密后的字段 + '|' + 包名)，取32位字符串的前16位
     */
    protected String packageCheck = "";

    /**
     * Fixed per object from the hard-coded version, giving "v2.4.5"; it goes into the atom string
     * and the log reporter.
     */
    private String mVersion = getVersionImpl();
    /**
     * Stays null until getPackageCheck looks it up from the context, unless setPackageCheck
     * supplied it first; a supplied value is never overwritten.
     */
    private String packageName;
    private String signature;

    /**
     * 客户自己体系的userId
     */
    public String mUserId = "";
    /**
     * initImpl fills this only while it is empty, using {"third_party_user_id": mUserId}, so info
     * set earlier through setUserInfo survives init.
     */
    private String mUserInfo = "";

    /**
     * Filled in order with the version, brand and manufacturer, the fixed platform value 5, the
     * user id, an empty cn and the device id.
     */
    private static final String atomFormat = "cv=%s&dt=%s&pf=%s&uid=%s&cn=%s&imei=%s";
    /**
     * Base64 of the filled atomFormat, with no line wraps; it is rebuilt whenever mUserId changes
     * so both stay in step.
     */
    protected String mAtom = "";
    public String mIMEI = "";
    public String mAPIHost = "https://api.vhallyun.com/sdk/";
    public String mDocHost = "";
    public String mLogHost = "";
    /**
     * Holds the last callback given to init or setInitCallback; the connection hands it to the
     * service and also reports a failed binder cast through it.
     */
    private InitCallback initCallback;

    protected PelvadorBaseSDK() {
    }

    private PelvadorConnectService mService = null;
    private BaseConnection mConnection = null;
    private Context mContext;
    /**
     * When false, initImpl binds nothing, so isEnable stays false and every forwarding method
     * returns false.
     */
    private boolean startService = true;
    /**
     * Sent as the "hint" extra when binding and passed to setHide on a bound service.
     */
    private boolean hide = false;
    private static PelvadorBaseSDK mInstance;
    public String documentExt = "[\"txt\",\"doc\",\"docx\",\"xls\",\"xlsx\",\"ppt\",\"pptx\",\"pdf\",\"gif\",\"jpeg\",\"jpg\",\"png\",\"bmp\"]";
    /**
     * 50 * 1024 * 1024 = 52,428,800 bytes.
     */
    public int documentMaxSize = 50*1024*1024;

    @SuppressLint("MissingPermission")
    private String getIMEI(Context context) {
        return PelvadorDeviceId.getPelvadorDeviceId(context);
    }

    /**
     * 拿到SDK的唯一实例
     *
     * @return
     */
    public static PelvadorBaseSDK getInstance() {
        // Creates a plain PelvadorBaseSDK unless newInstance has already installed one. Once set, the
        // instance is never replaced.
        if (mInstance == null) {
            mInstance = new PelvadorBaseSDK();
        }
        return mInstance;
    }

    /**
     * Joins APP_ID, signature and package name with "|" and returns the first 16 characters of
     * their MD5 hash; if hashing throws, the unhashed joined string is returned instead. Needs
     * mContext unless setPackageCheck supplied both values.
     */
    private String getPackageCheck() {
        if (packageName == null) {
            packageName = SignatureUtil.getPackageName(mContext);
        }
        if (signature == null) {
            signature = SignatureUtil.getSignatureSHA1(mContext, packageName);
        }
        // For example, APP_ID "a", signature "s" and package "p" give the hash input "a|s|p".
        String tmp = APP_ID + "|" + signature + "|" + packageName;
        try {
            tmp = Md5Encode.getMD5(tmp).subSequence(0, 16).toString();        //32位md5取前16位
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tmp;
    }

    private String getVersionImpl() {
        return String.format("v%s", "2.4.5");
    }

    /**
     * 初始化SDK
     *
     * @param context
     * @param APP_ID  联系分配的APP_ID
     * @param userId  自己产品的userId
     */
    private void initImpl(Context context, String APP_ID, String userId, String host, InitCallback initCallback) {
        // A call from any other process returns before a field is touched, so the SDK stays
        // unbound there.
        if (!InternalUtils.isMainProcess(context)) {
            VLog.e(TAG, String.format("error process %s! please init sdk in your main process", InternalUtils.getCurrentProcessName(context)));
            return;
        }
        // A non-empty host replaces the default API base with https, that host and the /sdk/ path;
        // a null or empty host keeps the default.
        if (!TextUtils.isEmpty(host)) {
            this.mAPIHost = String.format("https://%s/sdk/", host);
        }
        this.initCallback = initCallback;
        this.APP_ID = APP_ID;
        // A repeated init unbinds the earlier connection through the old mContext before the new
        // context is stored.
        if (mConnection != null) {
            mContext.unbindService(mConnection);
            mConnection = null;
            mService = null;
        }
        this.mContext = context;
        // Without a user id the current time in milliseconds is used, so each such init gets a
        // fresh id.
        this.mUserId = TextUtils.isEmpty(userId) ? String.valueOf(System.currentTimeMillis()) : userId;
        // Fills mIMEI and mAtom from the new context and user id; mAtom is computed again once
        // packageCheck is known.
        this.refreshAtom();
        if (TextUtils.isEmpty(mUserInfo)) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("third_party_user_id", mUserId);
                mUserInfo = jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        this.packageCheck = getPackageCheck();
        this.mAtom = this.getAtom();
        LogReporter.getInstance().init(mContext, null, mVersion, 1, APP_ID, mUserId);
        LogInfo.getInstance().setBiz("01", "11", "des01", "des02");
        // Binding comes last because the bind intent carries the final user id, user info and hide
        // flag.
        if (startService) {
            startService();
        }
    }

    protected static PelvadorBaseSDK newInstance(PelvadorBaseSDK instance) {
        if (mInstance == null) {
            mInstance = instance;
        }
        return mInstance;
    }

    private void refreshAtom() {
        mAtom = getAtom();
        mIMEI = getIMEI(mContext);
    }

    /**
     * This connection is the only place mService is set, which is what makes isEnable true.
     */
    private class BaseConnection implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            PelvadorConnectService.ConnectBinder binder;
            try {
                // A binder that is not a ConnectBinder reports the cast error to initCallback and
                // leaves mService null.
                binder = (PelvadorConnectService.ConnectBinder) service;
            } catch (Exception e) {
                if (initCallback != null) {
                    initCallback.onFailure(e.getMessage());
                }
                e.printStackTrace();
                return;
            }
            mService = binder.getService();
            mService.setInitCallback(initCallback);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            VLog.e(TAG, "消息服务 意外关闭");
            mContext.unbindService(mConnection);
            if (mService != null) {
                mService.onDestroy();
            }
            startService();
        }
    }

    /**
     * Each call creates a new BaseConnection and stores it in mConnection, which destory and a
     * later init unbind.
     */
    private void startService() {
        Intent intent = new Intent(mContext, PelvadorConnectService.class);
        intent.putExtra("third_party_user_id", mUserId);
        intent.putExtra("userInfo", mUserInfo);
        intent.putExtra("hint", hide);
        mConnection = new BaseConnection();
        mContext.bindService(intent, mConnection, Context.BIND_AUTO_CREATE);

    }


    /**
     * 销毁，解绑消息服务
     */
    public void destory() {
        // Needs an earlier bind; clearing mService turns isEnable false, so forwarding methods
        // return false until init runs again.
        mContext.unbindService(mConnection);
        mConnection = null;
        mService = null;
        VLog.d(TAG, "SDK destory！");
    }

    /**
     * 获取联系分配的APP_ID
     *
     * @return
     */
    public String getAPP_ID() {
        return APP_ID;
    }

    /**
     * For version v2.4.5 and user u1 the text is "cv=v2.4.5&dt=<brand>
     * <manufacturer>&pf=5&uid=u1&cn=&imei=<id>", then Base64 encoded with NO_WRAP so it fits one
     * header value. Also refreshes mIMEI as a side effect.
     */
    protected String getAtom() {
        String deviceInfo = android.os.Build.BRAND + "  " + android.os.Build.MANUFACTURER;
        mIMEI = getIMEI(mContext);
        String deviceName = String.format(atomFormat, mVersion, deviceInfo, 5, mUserId, "", mIMEI);
        VLog.d(TAG, "atom:" + deviceName);
        return Base64.encodeToString(deviceName.getBytes(), Base64.NO_WRAP);
    }

    /**
     * 获取版本号
     *
     * @return
     */
    public String getVersion() {
        return mVersion;
    }

    /**
     * 拿到userid
     *
     * @return
     */
    public String getmUserId() {
        return mUserId;
    }

    /**
     * 拿到userInfo
     *
     * @return
     */
    public String getmUserInfo() {
        return mUserInfo;
    }

    /**
     * 初始化SDK
     *
     * @param context
     * @param APP_ID  联系分配的APP_ID
     * @param userId  自己产品的userId
     */
    public void init(Context context, String APP_ID, String userId) {
        initImpl(context, APP_ID, userId, null, null);
    }

    public void init(Context context, String APP_ID, String userId, String host) {
        initImpl(context, APP_ID, userId, host, null);
    }

    public void init(Context context, String APP_ID, String userId, InitCallback initCallback) {
        initImpl(context, APP_ID, userId, null, initCallback);
    }

    public boolean setUserId(String userId) {
        return setUserId(userId, null);
    }

    /**
     * 更新userid
     *
     * @param userId
     * @param initCallback
     */
    public boolean setUserId(String userId, InitCallback initCallback) {
        // The log reporter gets the new id and event "2008" before any check, so it changes even
        // when this method returns false.
        LogReporter.getInstance().setUserid(userId);
        LogReporter.getInstance().onCollection("2008", null);
        // The callback is stored before validation, so a rejected call still replaces the earlier
        // one.
        this.setInitCallback(initCallback);
        if (TextUtils.isEmpty(userId)) {
            return false;
        }
        if (!isEnable()) {
            VLog.e(TAG, "SDK初始化失败，消息服务将不可用！");
            return false;
        }
        // The atom is rebuilt with the new id before the service is told, so later requests carry
        // the new uid.
        mUserId = userId;
        refreshAtom();
        mService.setUserId(mUserId);
        return true;
    }

    /**
     * 更新userInfo
     *
     * @param userInfo 格式：JSON，含 "third_party_user_id"
     */
    public boolean setUserInfo(String userInfo) {
        return setUserInfo(userInfo, null);
    }

    /**
     * 更新userInfo
     *
     * @param userInfo     格式：JSON，含 "third_party_user_id"
     * @param initCallback
     */
    public boolean setUserInfo(String userInfo, InitCallback initCallback) {
        // Stored before parsing, so even invalid JSON or a call made before init replaces the
        // current value, and initImpl will keep it.
        mUserInfo = userInfo;
        setInitCallback(initCallback);
        try {
            JSONObject object = new JSONObject(mUserInfo);
            // A missing key gives "", which is rejected below.
            String userId = object.optString("third_party_user_id");
            if (TextUtils.isEmpty(userId)) {
                return false;
            }
            if (!isEnable()) {
                VLog.e("PelvadorSDK", "SDK初始化失败，消息服务将不可用！");
                return false;
            }
            // For the same user only the service's info is updated; for a different user the id,
            // atom and log reporter switch first, then the service receives the full info.
            if (mUserId.equals(userId)) {
                mService.updateUserInfo(mUserInfo);
            } else {
                mUserId = userId;
                refreshAtom();
                LogReporter.getInstance().setUserid(userId);
                LogReporter.getInstance().onCollection("2008", null);
                mService.setUserInfo(mUserInfo);
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 更新userInfo
     *
     * @param userInfo 格式：JSON，含 "third_party_user_id"
     */
    public boolean updateUserInfo(String userInfo) {
        return updateUserInfo(userInfo, null);
    }

    /**
     * 更新userInfo
     *
     * @param userInfo     格式：JSON，含 "third_party_user_id"
     * @param initCallback
     */
    public boolean updateUserInfo(String userInfo, InitCallback initCallback) {
        setInitCallback(initCallback);
        try {
            JSONObject object = new JSONObject(userInfo);
            String userId = object.optString("third_party_user_id");
            // Only info for the current user is accepted; a different or missing id returns false
            // and leaves mUserInfo unchanged.
            if (mUserId.equals(userId)) {
                if (!isEnable()) {
                    VLog.e(TAG, "SDK初始化失败，消息服务将不可用！");
                    return false;
                }
                mUserInfo = userInfo;
                mService.updateUserInfo(userInfo);
                return true;
            }
            return false;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 设置 SDK 日志等级
     *
     * @param level 等级
     */
    public void setLogLevel(VLog.LogLevel level) {
        VLog.setLogLevel(level);
    }

    @Deprecated
    public void setLogLevel(L.LogLevel level) {
        L.setLogLevel(level);
    }

    /**
     * initBeautify 接口初始化之后才可用，请您注意使用！
     * 连接美颜 SDK 服务
     *
     * @param accessToken 访问令牌
     * @param listener    监听
     */
    public void initBeautify(final String accessToken, final IVHBeautifyInitListener listener) {
        // A set mService implies that init ran and the service connected; calling too early throws
        // rather than returning false.
        if (mContext == null || mService == null) {
            throw new IllegalStateException("please call PelvadorBaseSDK#init(...) before this method!");
        }
        if (accessToken == null) {
            throw new IllegalArgumentException("accessToken must not be null!");
        }
        mService.setBeautifyInitCallback(listener);
        // Registers beautify through the same join path as any other IVHService subscriber.
        join(new BeautifyRegServiceImpl(accessToken));
    }

    /**
     * sdk的可用性
     *
     * @return
     */
    public boolean isEnable() {
        return mService != null;
    }


    /**
     * 订阅消息
     */
    public boolean join(IVHService service) {
        if (!isEnable()) {
            VLog.e(TAG, "SDK初始化失败，消息服务将不可用！");
            return false;
        }
        mService.join(service);
        return true;
    }

    /**
     * 退订消息
     */
    public boolean leave(IVHService service) {
        if (!isEnable()) {
            VLog.e(TAG, "SDK初始化失败，消息服务将不可用！");
            return false;
        }
        mService.leave(service);
        return true;
    }

    /**
     * 通过消息服务分发消息
     *
     * @param msg
     * @return
     */
    public boolean sendMsg(String msg) {
        if (!isEnable()) {
            VLog.e(TAG, "SDK初始化失败，消息服务将不可用！");
            return false;
        }
        mService.disPatchMsg(msg);
        return true;
    }

    /**
     * 设置初始化时是否启动消息服务
     *
     * @param startService
     */
    public void setStartService(boolean startService) {
        this.startService = startService;
    }


    /**
     * Must be called before init to take effect, since getPackageCheck reads these fields there;
     * each non-null value skips its lookup from the context.
     */
    public void setPackageCheck(String mPackageName, String signatureSigned) {
        this.packageName = mPackageName;
        this.signature = signatureSigned;
    }

    public interface InitCallback {
        void onSuccess();

        void onFailure(String errorMsg);
    }

    /**
     * If the service is bound the callback is forwarded at once; otherwise onServiceConnected
     * passes it on later.
     */
    public void setInitCallback(InitCallback initCallback) {
        this.initCallback = initCallback;
        if (mService != null) {
            mService.setInitCallback(initCallback);
        }
    }

    /**
     * The flag is stored even while unbound, so the next bind sends it as the "hint" extra.
     */
    public void setHide(boolean hide) {
        this.hide = hide;
        if (!isEnable()) {
            VLog.e(TAG, "SDK初始化失败，消息服务将不可用！");
            return;
        }
        mService.setHide(hide);
    }

    /**
     * 设置接口的业务
     */
    public void setBiz(String bizType, String pageType, String sceneType, String sceneGroupType) {
        LogInfo.getInstance().setBiz(bizType, pageType, sceneType, sceneGroupType);
    }
}
