/*
 * Copies a collection into a new Object array (a) or into a caller-supplied array (b), in the
 * manner of Collection.toArray. Both walk the iterator rather than trusting size. They grow the
 * result when the iterator yields more elements than size reported, and trim it when it yields
 * fewer. The only shared state is the empty array a.
 */
@file:JvmName("e_2")

package kotlin.jvm.internal

private val a: Array<Any?> = arrayOf()

/**
 * Returns the shared zero-length array when size is 0 or the iterator is already empty. Otherwise
 * the result length equals the number of elements actually iterated.
 */
fun a(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size != 0) {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            var result = arrayOfNulls<Any?>(size)
            var i = 0
            while (true) {
                val next = i + 1
                result[i] = iterator.next()
                // Example: size is 4 but five elements are iterated. After the fourth store next
                // is 4 and hasNext is true, so the array grows to (4*3+1) ushr 1 = 6 and the loop
                // continues.
                if (next >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // grow by about half; on overflow fall back to the largest allowed size
                    var newSize = (next * 3 + 1) ushr 1
                    // If 3*next+1 wraps, the halved value is not above next. For example, next
                    // 1500000000 yields 102516352, so the cap 2147483645 is used instead, and an
                    // array already at the cap throws.
                    if (newSize <= next) {
                        newSize = 2147483645
                        if (next >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                    }
                    result = result.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    return result.copyOf(next)
                }
                i = next
            }
        }
    }
    return a
}

@Suppress("UNCHECKED_CAST")
fun b(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    val size = collection.size
    var i = 0
    // For an empty collection the caller's array is returned, with slot 0 nulled when it has room.
    if (size == 0) {
        if (array.size > 0) {
            array[0] = null
        }
    } else {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            // reuse the given array when it is large enough, else allocate one of the same component type
            var result: Array<Any?> = if (size <= array.size) {
                array
            } else {
                java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
            }
            while (true) {
                val next = i + 1
                result[i] = iterator.next()
                if (next >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    var newSize = (next * 3 + 1) ushr 1
                    if (newSize <= next) {
                        newSize = 2147483645
                        if (next >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                    }
                    result = result.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    // When the caller's array had spare room, the slot right after the last
                    // element is nulled and that same array is returned, marking where the data
                    // ends. A newly allocated array is trimmed instead.
                    if (result === array) {
                        array[next] = null
                        return array
                    }
                    return result.copyOf(next)
                }
                i = next
            }
        }
        // Reached when size was nonzero but the iterator yielded nothing; this is handled like an
        // empty collection.
        if (array.size > 0) {
            array[0] = null
        }
    }
    return array
}
