/*
 * Declares an empty class with no fields, constructor parameters or members.
 */
package com.brivarex.fintechapp.journey.accountbook.beans

class FourMoneyItemContentBean
