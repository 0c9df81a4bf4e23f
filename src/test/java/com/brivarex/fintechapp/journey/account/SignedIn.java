package com.brivarex.fintechapp.journey.account;

import android.content.Context;

import com.brivarex.fintechapp.journey.account.beans.response.SingleUserResp;
import com.brivarex.fintechapp.journey.account.engine.login.LoginViewModel;
import com.brivarex.fintechapp.journey.common.arch.bean.HttpState;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.cyrorix.fintechapp.ApiStandIn;

/**
 * Signs a phone in through the stand-in and then keeps the user's record the way the login screen
 * does after a login: its view model asks for the single user and the screen stores the answer.
 */
public final class SignedIn {
    private SignedIn() {
    }

    public static SingleUserResp as(Context app, String phone) throws InterruptedException {
        ApiStandIn.signInApp(app, phone);
        LoginViewModel login = new LoginViewModel();
        SingleUserResp[] got = new SingleUserResp[1];
        login.getMLoginInfoResult().observeForever(state -> {
            if (state instanceof HttpState.Success) {
                got[0] = ((HttpState.Success<SingleUserResp>) state).getData();
                UserSession.INSTANCE.saveUserResp(app, got[0]);
            }
        });
        login.saveUserInfo();
        if (!ApiStandIn.await(() -> got[0] != null, 10_000)) throw new AssertionError("the user record did not come");
        return got[0];
    }
}
