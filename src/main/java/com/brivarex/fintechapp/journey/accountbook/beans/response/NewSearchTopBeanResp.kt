/*
 * Groups the fund, insurance, tool and event search results into one object, and any of the four
 * may be null.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

data class NewSearchTopBeanResp(var fund: SearchNewFundResponse?,
                                var insurance: NewSearchInsuranceResponse?,
                                var tool: NewSearchToolResponse?,
                                var event: NewSearchEventResponse?)
