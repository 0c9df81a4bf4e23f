package rows

/**
 * Marks the host a group's rows are bound with; each row descriptor carries its own change
 * listener, so this declares nothing.
 */
interface RowListener
