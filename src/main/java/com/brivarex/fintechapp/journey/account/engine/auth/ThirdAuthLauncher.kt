/*
 * Starts a third-party activity named by a request's package and class, or reports an auth result
 * back to other apps by broadcast. All three result broadcasts share the action and category built
 * by createReceiverIntent, and they differ only in the receiver_code extra. Only the success
 * broadcast is limited to one package and carries receiver_data. The launch and return paths start
 * the next screen first and then finish ThirdAuthActivity.
 */
package com.brivarex.fintechapp.journey.account.engine.auth

import android.content.ComponentName
import android.content.Intent
import com.brivarex.fintechapp.journey.account.beans.request.ThirdPartyReq
import app.home.nav.MainRouter

object ThirdAuthLauncher {
    /**
     * A new intent is built on each call, so extras put on one broadcast never reach another.
     * Action and category use the same string.
     */
    private fun createReceiverIntent(): Intent {
        return Intent().apply {
            action = "com.example.fintechapp.auth.thirdparty.receiver"
            addCategory("com.example.fintechapp.auth.thirdparty.receiver")
        }
    }

    /**
     * If req is null, both the package name and the class name of the component become empty
     * strings.
     */
    fun launchThirdParty(activity: ThirdAuthActivity, req: ThirdPartyReq?) {
        val componentName = ComponentName(
            req?.packageName ?: "",
            req?.className ?: ""
        )
        // NEW_TASK lets the target run in its own task, and CLEAR_TOP clears activities above any
        // existing instance of it.
        val intent = Intent()
                .setComponent(componentName)
        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        activity.startActivity(intent)
        // Finishing after startActivity takes the auth screen off the back stack.
        activity.finish()
    }

    fun sendCancelBroadcast(activity: ThirdAuthActivity) {
        val intent = createReceiverIntent().apply {
            // Code 0 means cancel, 201 means failure and 200 means success.
            putExtra("receiver_code", 0)
        }

        activity.sendBroadcast(intent)
    }

    fun sendFailureBroadcast(activity: ThirdAuthActivity) {
        val intent = createReceiverIntent().apply {
            putExtra("receiver_code", 201)
        }

        activity.sendBroadcast(intent)
    }

    fun sendSuccessBroadcast(activity: ThirdAuthActivity, data: String, packageName: String?) {
        val intent = createReceiverIntent().apply {
            // A null packageName leaves the broadcast unrestricted.
            setPackage(packageName)
            putExtra("receiver_code", 200)
            putExtra("receiver_data", data)
        }

        activity.sendBroadcast(intent)
    }

    fun returnToHome(activity: ThirdAuthActivity) {
        // The main tab opens before this activity closes.
        MainRouter.openTab(activity)
        activity.finish()
    }
}
