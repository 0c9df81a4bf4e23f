package app.listing

/**
 * A list row that takes part in drag and swipe: the item-touch callback asks it whether it may be
 * dragged or swiped and tells it when a drag starts and ends.
 */
interface TouchableHolder {
    fun canDrag(): Boolean
    fun onDragStarted()
    fun onDragCleared()
    fun canSwipe(): Boolean
}
