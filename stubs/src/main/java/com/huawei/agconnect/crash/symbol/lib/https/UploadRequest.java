// Stand-in for the AGConnect crash-symbol library's UploadRequest (com.huawei.agconnect.crash.symbol.lib.https): a mapping/symbol file upload.
package com.huawei.agconnect.crash.symbol.lib.https;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The file and its type (0 symbol, 1 mapping), version, token, app and client ids, and the collector hosts. */
public class UploadRequest {
  private int type;
  private List<String> hosts = new ArrayList<>();
  private String version;
  private String token;
  private String appid;
  private String clientid;
  private File file;

  public void setType(int type) {
    this.type = type;
  }

  public void setHosts(List<String> hosts) {
    this.hosts = hosts == null ? new ArrayList<>() : hosts;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public void setAppid(String appid) {
    this.appid = appid;
  }

  public void setClientid(String clientid) {
    this.clientid = clientid;
  }

  public void setFile(File file) {
    this.file = file;
  }

  List<String> getHosts() {
    return hosts;
  }

  File getFile() {
    return file;
  }
}
