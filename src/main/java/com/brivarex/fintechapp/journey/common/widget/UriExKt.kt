/*
 * Extension that is false for a null Uri or one whose string form is empty, and true otherwise.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.net.Uri

fun Uri?.isNotEmpty(): Boolean {
    return this != null && this.toString().isNotEmpty()
}
