// Stand-in for the AGConnect crash-symbol library's UploadResponse (com.huawei.agconnect.crash.symbol.lib.https): the upload answer.
package com.huawei.agconnect.crash.symbol.lib.https;

/** The collector's answer to an upload. */
public class UploadResponse {}
