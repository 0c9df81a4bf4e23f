/*
 * Declares a view model with no members beyond what BaseViewModel provides.
 */
package com.brivarex.fintechapp.journey.find.viewmodels

import com.brivarex.fintechapp.journey.base.BaseViewModel

class HotListViewModel : BaseViewModel()
