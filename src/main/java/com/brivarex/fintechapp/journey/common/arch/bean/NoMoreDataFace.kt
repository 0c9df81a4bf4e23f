/*
 * Marker interface; PageList treats items implementing it as the no-more-data footer.
 */
package com.brivarex.fintechapp.journey.common.arch.bean

interface NoMoreDataFace {
}
