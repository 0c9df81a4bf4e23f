/*
 * Declares a stateless singleton that is a SealedMarker of Nothing.
 */
package com.brivarex.fintechapp.journey.common.extension

object DefaultPlaceholder : SealedMarker<Nothing>()
