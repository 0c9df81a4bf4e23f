/*
 * Five states: IDLE, LOADING, ERROR, EMPTY and NO_MORE.
 */
package com.brivarex.fintechapp.journey.common.arch.list

enum class State {
    IDLE, LOADING, ERROR, EMPTY, NO_MORE
}
