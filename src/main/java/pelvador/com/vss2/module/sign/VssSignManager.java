/*
 * Creates sign-ins (check-ins) for the room, records the current user's sign-in, and lists
 * sign-ins and their records through form POSTs to "sign/..." endpoints. It is a lazily created
 * singleton on BasePresenter, and each method builds the default parameters from the inherited
 * vssToken and roomId, adds its own fields, and hands the reply to VssNetCallback. The two list
 * calls also pass a response class, ResponseSignList or ResponseSignListUser, for the reply. No
 * role check is made in any method. The short overloads fill in ascending order, limit 500 and
 * offset 0.
 */
package pelvador.com.vss2.module.sign;

import com.pelvador.httpclient.api.VHNetApi;
import com.pelvador.httpclient.core.IVHRequest;

import java.util.HashMap;

import pelvador.com.vss2.CallBack;
import pelvador.com.vss2.data.ResponseSignList;
import pelvador.com.vss2.data.ResponseSignListUser;
import pelvador.com.vss2.net.VssNetCallback;
import pelvador.com.vss2.utils.rxutils.BasePresenter;

public class VssSignManager extends BasePresenter {
    private static String TAG = VssSignManager.class.getSimpleName();
    private static volatile VssSignManager instance;

    /**
     * Double-checked locking on the volatile field, so at most one instance is created even when
     * several threads race here.
     */
    public static VssSignManager getInstance() {
        if (instance == null) {
            synchronized (VssSignManager.class) {
                if (instance == null) {
                    instance = new VssSignManager();
                }
            }
        }
        return instance;
    }


    /**
     * 添加签到
     *
     * @param showTime
     */
    public void signAdd(String showTime, CallBack callBack) {
        HashMap<String, String> params = getDefaultParam(vssToken, roomId, 3);
        // The display time is forwarded as the caller formats it; nothing here checks it.
        params.put("show_time", showTime);
        IVHRequest request = new IVHRequest.Builder().addFormParas(params).setUrl(createVssUrl("sign/add")).build();
        VHNetApi.getNetApi().doPost(request, new VssNetCallback(callBack));
    }

    /**
     * 签到获取
     */
    public void signGets(CallBack callBack) {
        // Default query: ascending order, up to 500 entries, starting at offset 0.
        signGets("asc", "500", "0", callBack);
    }


    /**
     * 生成签到记录
     *
     * @param signId
     */
    public void signIn(String signId, CallBack callBack) {
        HashMap<String, String> params = getDefaultParam(vssToken, roomId, 3);
        // The sign-in id ties the current user's record to an existing sign-in.
        params.put("sign_id", signId);
        IVHRequest request = new IVHRequest.Builder().addFormParas(params).setUrl(createVssUrl("sign/in")).build();
        VHNetApi.getNetApi().doPost(request, new VssNetCallback(callBack));
    }

    /**
     * 签到记录获取
     *
     * @param signId
     */
    public void signRecordsGet(String signId, CallBack callBack) {
        // Same defaults as signGets (asc, 500, 0), scoped to one sign-in by signId.
        signRecordsGet("asc", "500", "0", signId, callBack);
    }

    /**
     * 签到获取
     *
     * @param sortType 默认 asc 升序 desc 降序
     * @param limit    显示条数
     * @param offset   开始位置
     */
    public void signGets(String sortType, String limit, String offset, CallBack callBack) {
        HashMap<String, String> params = getDefaultParam(vssToken, roomId, 5);
        // A null sort type, offset or limit is left out of the request rather than being sent.
        if (sortType != null) {
            params.put("sort_type", sortType);
        }
        if (offset != null) {
            params.put("offset", offset);
        }
        if (limit != null) {
            params.put("limit", limit);
        }
        IVHRequest request = new IVHRequest.Builder().addFormParas(params).setUrl(createVssUrl("sign/gets")).build();
        // The reply is mapped to ResponseSignList for the callback.
        VHNetApi.getNetApi().doPost(request, new VssNetCallback(callBack, ResponseSignList.class));
    }

    /**
     * 签到记录获取
     *
     * @param sortType 默认 asc 升序 desc 降序
     * @param limit    显示条数
     * @param offset   开始位置
     * @param signId   签到ID
     */
    public void signRecordsGet(String sortType, String limit, String offset, String signId, CallBack callBack) {
        HashMap<String, String> params = getDefaultParam(vssToken, roomId, 6);
        // Unlike signGets, each field here is put into the map as passed, with no null filtering.
        params.put("sort_type", sortType);
        params.put("offset", offset);
        params.put("limit", limit);
        params.put("sign_id", signId);
        IVHRequest request = new IVHRequest.Builder().addFormParas(params).setUrl(createVssUrl("sign/records-get")).build();
        // Records are returned as ResponseSignListUser, a different type from the sign-in list
        // itself.
        VHNetApi.getNetApi().doPost(request, new VssNetCallback(callBack, ResponseSignListUser.class));

    }
}
