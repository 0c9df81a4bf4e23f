/*
 * Gson type token carrying the ArrayList<Int> generic type for parsing.
 */
package com.brivarex.fintechapp.journey.wealth.view

import com.google.gson.reflect.TypeToken

class IntegerListToken : TypeToken<ArrayList<Int>>()
