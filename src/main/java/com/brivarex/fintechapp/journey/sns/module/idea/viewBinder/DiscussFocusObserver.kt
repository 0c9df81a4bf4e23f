/*
 * Marker interface that inherits onFocusUpdated from DiscussFocusCallback and adds no members.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.viewBinder

interface DiscussFocusObserver : DiscussFocusCallback
