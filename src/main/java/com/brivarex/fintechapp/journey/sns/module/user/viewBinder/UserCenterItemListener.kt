/*
 * Empty marker type; the news row binder accepts an optional instance.
 */
package com.brivarex.fintechapp.journey.sns.module.user.viewBinder

interface UserCenterItemListener
