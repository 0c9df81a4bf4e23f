/*
 * Mutable date range whose start and end both default to the moment of construction.
 */
package app.listing

data class DateParam(
        var start: java.util.Calendar = java.util.Calendar.getInstance(),
        var end: java.util.Calendar = java.util.Calendar.getInstance()
)
