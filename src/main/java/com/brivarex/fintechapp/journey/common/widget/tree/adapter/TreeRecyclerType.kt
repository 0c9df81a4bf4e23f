package com.brivarex.fintechapp.journey.common.widget.tree.adapter

/**
 * How a [TreeRecyclerAdapter] shows its groups: SHOW_DEFAULT starts collapsed, SHOW_EXPAND starts
 * expanded (a tap on a group folds or unfolds it in both), SHOW_ALL shows every row and does not fold.
 */
enum class TreeRecyclerType {
    SHOW_DEFAULT,
    SHOW_EXPAND,
    SHOW_ALL
}
