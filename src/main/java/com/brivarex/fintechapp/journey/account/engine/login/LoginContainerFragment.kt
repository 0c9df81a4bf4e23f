/*
 * Hosts the login flow's child screens inside one container, fl_login. The screens are a login
 * form, a verification-code screen in login or find-password mode, and a set-password screen.
 * Callbacks from the child screens choose the next screen, and each change replaces the fragment
 * in fl_login. Forward steps go on the child back stack, so isLoggedIn can step back one screen,
 * while onLoginFinish empties the stack and shows a new login form.
 */
package com.brivarex.fintechapp.journey.account.engine.login

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.databinding.FragmentLoginContainerBinding

class LoginContainerFragment : Hilt_LoginContainerFragment<FragmentLoginContainerBinding>(),
    LoginCallback {

    /**
     * Scoped to the activity, so this instance outlives this fragment and is shared with other
     * fragments of the same activity.
     */
    private val loginDataViewModel: LoginDataViewModel by activityViewModels()

    private fun showLoginFragment() {
        childFragmentManager.beginTransaction().apply {
            // Only an enter animation and no back stack entry, so this screen is the root that
            // popping returns to.
            setCustomAnimations(LoginHelper.loginInAnim, 0, 0, 0)
            replace(R.id.fl_login, LoginFragment(), "LoginFragment")
            commit()
        }
    }

    private fun showVerifyCodeFragment() {
        childFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                LoginHelper.loginInAnim,
                LoginHelper.loginOutAnim,
                0,
                LoginHelper.loginOutAnim
            )
            replace(
                R.id.fl_login,
                LoginVerifyCodeFragment.newLoginInstance(),
                "LoginVerifyCodeFragment"
            )
            // Pushing the entry lets isLoggedIn pop back to the previous screen, and loginOutAnim
            // runs again as the pop exit animation.
            addToBackStack("LoginVerifyCodeFragment")
            commit()
        }
    }

    /**
     * Uses the same transition as the verify-code step, but opens that screen in find-password
     * mode.
     */
    override fun onLoginCancel() {
        childFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                LoginHelper.loginInAnim,
                LoginHelper.loginOutAnim,
                0,
                LoginHelper.loginOutAnim
            )
            replace(
                R.id.fl_login,
                LoginVerifyCodeFragment.newFindPasswordInstance(),
                "LoginVerifyCodeFragment"
            )
            addToBackStack("LoginVerifyCodeFragment")
            commit()
        }
    }

    /**
     * The verification code goes to the set-password screen as an argument. This step is pushed
     * too, so one pop returns to the code screen.
     */
    override fun onLoginToken(verifyCode: String) {
        childFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                LoginHelper.loginInAnim,
                LoginHelper.loginOutAnim,
                0,
                LoginHelper.loginOutAnim
            )
            replace(
                R.id.fl_login,
                SetPasswordFragment.newInstance(verifyCode),
                "SetPasswordFragment"
            )
            addToBackStack("SetPasswordFragment")
            commit()
        }
    }

    /**
     * Runs on each restore, so a new login form replaces whatever child fragment was in fl_login.
     */
    override fun onRestoreState(savedInstanceState: Bundle?) {
        super.onRestoreState(savedInstanceState)
        showLoginFragment()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_login_container
    }

    // Pops the child back stack if it has entries; returns whether anything was popped.
    override fun isLoggedIn(): Boolean {
        return if (childFragmentManager.backStackEntryCount > 0) {
            // popBackStack is asynchronous, so the entry count has not dropped yet when true is
            // returned.
            childFragmentManager.popBackStack()
            true
        } else
            false
    }

    override fun onLoginFinish() {
        // A null name with the inclusive flag pops every entry at once. For example, after login
        // form, code, then set password, both pushed screens are gone, so back cannot reach them.
        childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        childFragmentManager.beginTransaction().apply {
            setCustomAnimations(LoginHelper.loginInAnim, 0, 0, 0)
            // Not added to the back stack; entries already on it are cleared first.
            replace(R.id.fl_login, LoginFragment(), "LoginFragment")
            commit()
        }
    }

    override fun onLoginStart() {
        showVerifyCodeFragment()
    }
}
