package highlight

/** Offsets in px of a guide's tips view from the place its gravity gives it next to the target. */
class TipsMargin(val left: Int = 0, val top: Int = 0, val right: Int = 0, val bottom: Int = 0)
