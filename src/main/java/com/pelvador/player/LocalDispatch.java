/*
 * Adapts DispatchSwitch to the player. It holds the dispatch URL, default URLs, resolution, stream
 * type and CDN priority, starts the switch with them, and answers the switch's delegate callbacks.
 * When the switch asks for data through OnDispatchWithUrl, it fetches that URL with
 * AsyncHttpsURLConnection and feeds back either the response body or the stored default URLs.
 * Events from the switch go to an optional DispatchListener. onStart() and release lock on the
 * switch object, and release nulls the field, after which methods that test for null do nothing.
 */
package com.pelvador.player;

import android.text.TextUtils;

import com.pelvador.dispatchswitch.DispatchSwitch;

/**
 * 主要代理dispatch
 */
 
public class LocalDispatch implements DispatchSwitch.DispatchSwitchDelegate {

    private static final String TAG = "LocalDispatch";
    private DispatchListener dispatchListener;
    private DispatchSwitch mDispatchSwitch = null;
    public boolean support_live_subtitle = false;
    public int live_subtitle = 1;
    public String mDispatchURL = "";
    public String mDefaultURLS = "";
    public String mCurrentDPI = "same";
    public String mCDN_Priority = "";
    public String mCurrentStreamType = "rtmp_url";
    private int mBufferSeconds = 10;

    public LocalDispatch(){
        mDispatchSwitch = new DispatchSwitch();
        mDispatchSwitch.SetDelegate(this);
    }
    //开始的时候调用
    public void onStart(String dispatchURL, String defaultURLS, String cdnPriority) {
        // A null priority is stored as "", so Start never receives null.
        mCDN_Priority = cdnPriority ==null ? "":cdnPriority;
        onStart(dispatchURL,defaultURLS);
    }
    public void onStart(String dispatchURL, String defaultURLS) {
        // Reset runs only when the dispatch URL changes, so restarting with the same URL keeps the
        // switch's state; the defaults are replaced in both cases.
        if (!TextUtils.equals(mDispatchURL, dispatchURL)) {
            reSet();
            mDispatchURL = dispatchURL;
        }
        mDefaultURLS = defaultURLS;
        
        onStart();
    }
    public void onStart(String currentDPI){
        mCurrentDPI = currentDPI;
        onStart();
    }
    public void onStart() {
        if (mDispatchSwitch != null) {
            synchronized (mDispatchSwitch) {
                // The second null test, made inside the lock, covers a release that finished
                // between the outer test and acquiring the lock.
                if (mDispatchSwitch == null) {
                    return;
                }
                // Only the 916crop resolution re-initialises the switch, with the no-switch
                // original-resolution model, before Start.
                if(mCurrentDPI.equals("916crop")){
                    mDispatchSwitch.Init(DispatchSwitch.PelvaDorDispatchSwitchModel.kPelvaDorNoSwitchOriginalResolutionModel.getValue());
                }
                String tempStreamType = mCurrentStreamType;
                // With subtitles supported and live_subtitle at 1, "subtitle" is spliced into the
                // type: rtmp_url becomes rtmp_subtitle_url, flv becomes flv_subtitle, and a
                // three-part type keeps only its first part, so a_b_c becomes a_subtitle.
                if(support_live_subtitle && live_subtitle == 1){
                    String[] utype = mCurrentStreamType.split("_");
                    if (utype != null) {
                        if (utype.length == 2) {
                            tempStreamType = utype[0] + "_" + "subtitle" + "_" + utype[1];
                        } else {
                            tempStreamType = utype[0] + "_" + "subtitle";
                        }
                    }
                }
                mDispatchSwitch.Start(mCurrentDPI, tempStreamType, mCDN_Priority);
            }
        }
    }
    public String getOriginalUrl(){
        return mDispatchSwitch.GetOriginalUrl();
    }

    //退出的时候置空
    public void reSet() {
        // Clearing mDispatchURL makes resumeAble return false until a later onStart sets a URL
        // again.
        mDefaultURLS = "";
        mDispatchURL = "";
        if (mDispatchSwitch != null) {
            mDispatchSwitch.Reset();
        }
    }
    public void stop() {
        if (mDispatchSwitch != null) {
            mDispatchSwitch.Stop();
        }
    }
    public void release(){
        if (mDispatchSwitch != null) {
            synchronized (mDispatchSwitch){
                if (mDispatchSwitch != null) {
                    mDispatchSwitch.Stop();
                    // reSet runs while the switch still exists, so its Reset reaches the switch
                    // before DeleteDispatchSwitch; the field is nulled last.
                    reSet();
                    mDispatchSwitch.DeleteDispatchSwitch();
                    mDispatchSwitch = null;
                }
            }
        }
    }

    // 调度开始
    @Override
    public void OnStartWithUrl(String url, String dpi) {
        // The resolution reported by the switch replaces mCurrentDPI, so a later onStart() reuses
        // it.
        mCurrentDPI = dpi;
        sendEvent(-260, dpi, url);
    }

    @Override
    public int GetBufferTimeSec() {
        return mBufferSeconds;
    }

    @Override
    public String GetDefaultPlayUrls() {
        // Always empty; default URLs reach the switch only through the onError path of
        // getDispatchURL.
        return "";
    }

    @Override
    public String GetDispatchUrl() {
        return mDispatchURL;
    }

    @Override
    public void OnPlayEvent(int eventCode, String eventMsg) {
        if (dispatchListener != null) {
            dispatchListener.onEvent(eventCode, eventMsg, "");
        }
    }

    @Override
    public void OnDispatchWithUrl(String url) {
        // mDefaultURLS is captured now, so a later onStart that changes the defaults does not
        // affect a fetch already started.
        getDispatchURL(url, mDefaultURLS);
    }

    @Override
    public void OnStopPlay() {
        if (dispatchListener != null)
            dispatchListener.onStop();
    }
    /**
     * 是否可恢复播放
     */
    public boolean resumeAble() {
        return !TextUtils.isEmpty(mDispatchURL);
    }

    /**
     * 请求调度数据，失败时使用默认地址
     *
     * @param url        调度地址
     * @param defaultURL 默认地址
     */
    private void getDispatchURL(String url, final String defaultURL) {

        // The fetch runs on a new thread. Any non-200 response or failed request passes the
        // stored defaults to SetDispatchData.
        AsyncHttpsURLConnection.VhHttpsURLCallBack vhHttpsURLCallBack = new AsyncHttpsURLConnection.VhHttpsURLCallBack() {
            @Override
            public void onSuccess(String result) {
                // Runs on the fetch thread, passing the raw response body as the dispatch data.
                mDispatchSwitch.SetDispatchData(result);
            }

            @Override
            public void onError(int code, String errorMessage) {
                if (mDispatchSwitch != null)
                    mDispatchSwitch.SetDispatchData(defaultURL);
            }

        };
        AsyncHttpsURLConnection asyncHttpsURLConnection = new AsyncHttpsURLConnection(url, vhHttpsURLCallBack);
        asyncHttpsURLConnection.get();
    }
    @Override
    public void OnSupportResolutions(String Resolutions) {
        sendEvent(-261, Resolutions, "");
    }
    public void pushMsgInfo() {
        mDispatchSwitch.PushMsgInfo();
    }
    public void setPlayEvent(int eventCode, String eventMsg) {
        if (mDispatchSwitch != null) {
            mDispatchSwitch.SetPlayEvent(eventCode, eventMsg);
        }
    }
    private void sendEvent(int what, String msg, String extra) {
        if (dispatchListener!=null)
        dispatchListener.onEvent(what, msg, extra);
    }

    public void setDispatchListener(DispatchListener dispatchListener) {
        this.dispatchListener = dispatchListener;
    }

}
