/*
 * Serializable, mutable holder of an operation type, media content type and content id.
 */
package com.brivarex.fintechapp.journey.home.beans

import java.io.Serializable

data class OperationRequest(var type: Int, var mediaContentType: Int, var mediaContentId: String) :
    Serializable {

    companion object {
        // type
        const val TELEGRAPH = 6
        const val SHARE = 7
    }

}
