package com.brivarex.fintechapp.journey.planning.view

/**
 * One row of [PensionView]: a pension pillar with its description, action text and link, the
 * amount already measured (null until a plan exists) or, with isTitle, a section header row.
 * The view reads the same values under its own names (name, desc, goAction, result, section).
 */
data class PlanItemInfo(
    val title: String? = null,
    val content: String? = null,
    val actionText: String? = null,
    val url: String? = null,
    val amount: String? = null,
    val isTitle: Boolean = false
) {
    val name: String? get() = title
    val desc: String? get() = content
    val goAction: String? get() = actionText
    val result: String? get() = amount
    val section: Boolean get() = isTitle
}
