package adapterconfig

import com.brivarex.fintechapp.appplugin.BR

/**
 * The app-wide settings every BaseRecyclerAdapter starts from: the data-binding variable that the
 * item layouts bind their model to. MainApplication hands [DEFAULT] to BaseRecyclerAdapter.setDefaults.
 */
data class AdapterDefaults(val modelVariableId: Int) {
    companion object {
        /** Item layouts declare their model as the variable `item`. */
        @JvmField
        val DEFAULT = AdapterDefaults(BR.item)
    }
}
