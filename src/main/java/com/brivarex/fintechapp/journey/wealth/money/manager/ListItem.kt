/*
 * Empty marker interface; it declares no members to implement.
 */
package com.brivarex.fintechapp.journey.wealth.money.manager

interface ListItem
