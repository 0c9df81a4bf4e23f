/*
 * Declares an empty class with no members, so instances carry no data.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

class EditAssetFlowResp {
}
