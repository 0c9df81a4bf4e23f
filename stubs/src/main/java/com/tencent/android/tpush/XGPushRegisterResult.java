// Stand-in for Tencent TPNS push (com.tencent.android.tpush): no push service here.
package com.tencent.android.tpush;

/** A push result handed to XGPushBaseReceiver; never produced here. */
public class XGPushRegisterResult {
}
