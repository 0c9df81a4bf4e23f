package com.brivarex.fintechapp.journey.accountbook.beans.request

/**
 * The search service's paging cursor for interactive results: whatever fields the last page
 * returned are kept as they are and sent back with the request for the next page.
 */
class InteractiveOffset : HashMap<String, Any?>()
