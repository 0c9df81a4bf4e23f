/*
 * Page-level view model holding a mutable timeout in milliseconds, 3000 by default.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.common.arch.vm.PageViewModel

/*
* 页面全局变量
 */
class AccountGlobalViewModel: PageViewModel() {

    var timeoutMillis = 3000
}
