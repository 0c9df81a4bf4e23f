/*
 * Talks to the AGC gateway using settings read from a configuration map keyed by slash-separated
 * paths. getClientToken trades the app and client credentials for an access token. uploadMapping
 * and uploadSymbol pass that token, a version and a file through the shared upload method and
 * differ only in the type code they send. The token must be fetched first, since upload prefixes
 * it with the Bearer scheme.
 */
package com.huawei.agconnect.agcp;

import com.huawei.agconnect.crash.symbol.lib.https.Backend;
import com.huawei.agconnect.crash.symbol.lib.https.ClientTokenRequest;
import com.huawei.agconnect.crash.symbol.lib.https.ClientTokenResponse;
import com.huawei.agconnect.crash.symbol.lib.https.UploadRequest;
import com.huawei.agconnect.crash.symbol.lib.https.UploadResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The backend for requesting client tokens and uploading files.
 *
 */
public class UploadBackend {
    /**
     * Get the client token from the AGC gateway.
     *
     * @param propertyMap AGC configuration.
     * @return client token.
     */
    public static String getClientToken(Map<String, String> propertyMap) {

        ClientTokenRequest  request = new ClientTokenRequest();

        String app_id = propertyMap.get("/client/app_id");
        request.setAppId(app_id);

        request.setClientId(propertyMap.get("/client/client_id"));
        request.setClientSecret(propertyMap.get("/client/client_secret"));

        // The gateway URL is always the first host. The back URL is added second only when it is
        // present and non-empty, and Backend gets the list in that order.
        List<String> hosts = new ArrayList<>();
        hosts.add(propertyMap.get("/agcgw/url"));
        String  backUrl = propertyMap.get("/agcgw/backurl");
        if( (backUrl != null) && (!"".equals(backUrl)) ) {
            hosts.add(backUrl);
        }
        request.setHosts(hosts);

        ClientTokenResponse  response = Backend.postJson(request,ClientTokenResponse.class);
        // A null response gives a null token, so callers must check the token before uploading
        // with it.
        if (response != null) {
            return response.getAccessToken();
        }

        return null;
    }

    private static UploadResponse upload(int type,Map<String,String> propertyMap,String version,
                                         String clientToken,File file) {
        UploadResponse response = null;
        UploadRequest request = new UploadRequest();
        String  url = propertyMap.get("/service/analytics/collector_url");
        // The collector URL may hold several hosts separated by commas, each becoming one list
        // entry; for example "a,b" gives two hosts, a and b.
        String[] hosts = url.split(",");

        request.setType(type);

        request.setHosts(Arrays.asList(hosts));

        request.setVersion(version);

        // The Bearer prefix is added here, so callers pass the bare token returned by
        // getClientToken.
        request.setToken("Bearer " + clientToken);
        request.setAppid(propertyMap.get("/client/app_id"));
        request.setClientid(propertyMap.get("/client/client_id"));
        request.setFile(file);

        response = Backend.postFile(request,UploadResponse.class);

        return response;
    }

    public static UploadResponse uploadMapping(Map<String,String> propertyMap,String version,
                                               String clientToken,File file) {
        // Type code 1 marks the upload as a mapping file.
        return upload(1,propertyMap,version,clientToken,file);
    }

    public static UploadResponse uploadSymbol(Map<String,String> propertyMap,String version,
                                               String clientToken,File file) {
        // Type code 0 marks the upload as a symbol file.
        return upload(0,propertyMap,version,clientToken,file);
    }
}
