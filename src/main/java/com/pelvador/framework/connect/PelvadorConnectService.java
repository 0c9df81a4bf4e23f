package com.pelvador.framework.connect;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.pelvador.beautify.IVHBeautifyInitListener;
import com.pelvador.framework.PelvadorBaseSDK;
import com.pelvador.message.ConnectServer;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the live SDK's connection service, bound by PelvadorBaseSDK.init: it keeps the
 * user id and info it is given and the modules (IVHService) that joined, and dispatches messages
 * to them. No live message server is reachable in this build, so the init callback is told the
 * connection failed and no server messages arrive; only messages given to disPatchMsg are
 * delivered.
 */
public class PelvadorConnectService extends Service {

    /** Told when one of the SDK's connections changes state. */
    public interface OnConnectStateChangedListener {
        void onStateChanged(ConnectServer.State channel, int state);
    }

    /** The binder PelvadorBaseSDK receives on bind; it gives this service. */
    public class ConnectBinder extends Binder {
        public PelvadorConnectService getService() {
            return PelvadorConnectService.this;
        }
    }

    private final ConnectBinder binder = new ConnectBinder();
    private final List<IVHService> services = new ArrayList<>();
    private PelvadorBaseSDK.InitCallback initCallback;
    private IVHBeautifyInitListener beautifyInitListener;
    private String userId = "";
    private String userInfo = "";
    private boolean hide;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /** Keeps the callback and tells it at once that no message server can be reached. */
    public void setInitCallback(PelvadorBaseSDK.InitCallback callback) {
        initCallback = callback;
        if (callback != null) {
            callback.onFailure("live message server unavailable");
        }
    }

    public void setBeautifyInitCallback(IVHBeautifyInitListener listener) {
        beautifyInitListener = listener;
    }

    public void setUserId(String userId) {
        this.userId = userId == null ? "" : userId;
    }

    /** A full switch to another user: id stays as set, info replaced. */
    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo == null ? "" : userInfo;
    }

    /** New info for the same user. */
    public void updateUserInfo(String userInfo) {
        this.userInfo = userInfo == null ? "" : userInfo;
    }

    /** Hidden: the user is not shown to others in the rooms joined. */
    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public synchronized void join(IVHService service) {
        if (service != null && !services.contains(service)) {
            services.add(service);
        }
    }

    public synchronized void leave(IVHService service) {
        services.remove(service);
    }

    /** Delivers [msg] to every joined module, in join order. */
    public void disPatchMsg(String msg) {
        List<IVHService> copy;
        synchronized (this) {
            copy = new ArrayList<>(services);
        }
        for (IVHService service : copy) {
            service.onMessage(msg);
        }
    }

    /** Called by PelvadorBaseSDK when it unbinds: forgets the joined modules and callbacks. */
    @Override
    public void onDestroy() {
        synchronized (this) {
            services.clear();
        }
        initCallback = null;
        beautifyInitListener = null;
        super.onDestroy();
    }
}
