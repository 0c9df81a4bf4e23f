/*
 * Builds the app-wide ObjectBox store once; init must run before store is read, or lateinit access
 * throws.
 */
package app.store

import android.content.Context
import db.MyObjectBox
import io.objectbox.BoxStore

object BoxStoreHolder {
    lateinit var store: BoxStore
        private set

    fun init(context: Context) {
        store = MyObjectBox.builder().androidContext(context.applicationContext).build()
    }
}
