/*
 * Iterates an array front to back, with b as the index of the next element.
 */
package kotlin.jvm.internal

internal class a_2<T>(array: Array<T>) : Iterator<T>, x6.a_2 {
    private var b: Int = 0
    private val a: Array<T> = array

    override fun hasNext() = b < a.size

    override fun next(): T {
        try {
            return a[b++]
        }
        catch (e: ArrayIndexOutOfBoundsException) {
            // a[b++] has already advanced b when the access throws, so undoing it keeps b at
            // a.size for any later call.
            b--
            throw NoSuchElementException(e.message)
        }
    }
}
