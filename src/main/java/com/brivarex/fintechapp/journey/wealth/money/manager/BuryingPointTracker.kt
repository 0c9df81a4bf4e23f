package com.brivarex.fintechapp.journey.wealth.money.manager

/**
 * A row of the money-manager list (summary header, saving plans, calendar) that the page reports
 * to its burying points when shown; like every row it is a [ListItem].
 */
interface BuryingPointTracker : ListItem
