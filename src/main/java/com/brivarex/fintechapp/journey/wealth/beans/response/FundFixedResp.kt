/*
 * An empty class that declares no properties, members or constructor parameters.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

class FundFixedResp
