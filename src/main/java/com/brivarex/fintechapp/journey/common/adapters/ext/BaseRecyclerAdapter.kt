/*
 * Drives a RecyclerView whose positions run header views, then data rows, then footer views.
 * Headers and footers use their position as view type. A data row's view type is a layout id from
 * MultiTypeItem or from the addType factory for its exact class, and onCreateViewHolder inflates
 * that id through data binding. bindModel sets each row's model on a binding variable. Holders
 * wire their click listeners in their constructor, so setClickListener must run before rows are
 * created, and setData shows the fallback list under a LinearLayoutManager when given nothing.
 */
package com.brivarex.fintechapp.journey.common.adapters.ext

import android.annotation.SuppressLint
import android.util.NoSuchPropertyException
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.annotation.IdRes
import androidx.annotation.IntRange
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.extension.dpToPxFloat
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.common.extension.isActivityContext
import me.jessyan.autosize.AutoSize
import adapterconfig.AdapterDefaults

class BaseRecyclerAdapter(private var recyclerView: RecyclerView) :
    RecyclerView.Adapter<BaseRecyclerAdapter.BaseViewHolder>() {
    /**
     * Rows shown in place of a null or empty setData when this list has any; it is filled through
     * getFallbackData.
     */
    private var fallbackData: ArrayList<Any> = arrayListOf()
    private var multiTypeEnabled: Boolean = true
    /**
     * Captured from the RecyclerView at construction and put back by setData whenever real rows
     * arrive, undoing the LinearLayoutManager used for fallback rows.
     */
    private var defaultLayoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager
    private var enabled = true
    /**
     * Null until setData; data row i sits at adapter position headerCount + i.
     */
    private var items: List<Any>? = null
    private val headerViews = ArrayList<View>()
    private val footerViews = ArrayList<View>()
    private val pendingPositions = arrayListOf<Int>()
    /**
     * Highest layout position seen attached, updated only while trackMaxPosition is true; setData
     * resets it to -1 on the first load and to the last adapter position on later ones.
     */
    private var maxLayoutPosition: Int = -1
    private var firstLoad = true
    private var trackMaxPosition: Boolean = false

    /**
     * Keys are view ids from setClickListener; the boolean picks which debounced listener class a
     * holder attaches, and setClickListener stores false.
     */
    private val debounceIds = SparseBooleanArray()
    /**
     * Ids of child views for which a new holder calls childClickListener once, at creation.
     */
    private val childIds = arrayListOf<Int>()

    /**
     * Keyed by a model's exact runtime class, so a subclass needs its own entry; the function's
     * result is the layout id used as view type.
     */
    private val itemTypeFactories =
        LinkedHashMap<Class<*>, (Any, Int) -> Int>()

    /**
     * Called once for each data-binding holder right after it is built; its Boolean result is
     * ignored.
     */
    private var createFilter: ((BaseViewHolder) -> Boolean)? = null
    /**
     * Run by bindModel for models that are not LayoutProvider; returning true stops the binding
     * variable from being set.
     */
    private var bindFilter: ((BaseViewHolder) -> Boolean)? = null
    /**
     * Run by bindModel only for LayoutProvider models, after which the variable is still bound.
     */
    private var itemBindListener: ((BaseViewHolder) -> Unit)? = null
    /**
     * Receives only the first payload of a partial rebind.
     */
    private var payloadHandler: ((BaseViewHolder, Any) -> Unit)? = null
    /**
     * Receives the holder and the id of the clicked view once the 800 ms debounce lets the click
     * through.
     */
    private var clickListener: ((BaseViewHolder, Int) -> Unit)? = null
    private var childClickListener: ((BaseViewHolder, Int) -> Unit)? = null
    private var attachListener: ((BaseViewHolder) -> Unit)? = null

    /**
     * When true, adapter position 0 gets a top margin of spacing dp and every other data row gets
     * 0; position 0 is a data row only when there are no headers.
     */
    private var applyTopMargin: Boolean = false
    private var spacing = 0f

    fun setOnViewAttachedListener(block: (BaseViewHolder) -> Unit): BaseRecyclerAdapter {
        this.attachListener = block
        return this
    }

    fun setBindFilter(block: (BaseViewHolder) -> Boolean): BaseRecyclerAdapter {
        this.bindFilter = block
        return this
    }

    /**
     * Only data rows are bound; header and footer views arrive ready-made and are left untouched.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if(isData(position)){
            if (applyTopMargin) {
                val lp = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
                // Other rows are reset to 0 because holders are recycled; e.g. spacing 8 gives 8
                // dp in pixels at position 0 only.
                lp.topMargin = if (position == 0) spacing.dpToPxFloat().toInt() else 0
                holder.itemView.layoutParams = lp
            }
            holder.bindModel(getItem<Any>(position)!!)
        }

    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // A non-empty payload list goes only to payloadHandler with its first element, so with no
        // handler set the row is not rebound; an empty list falls through to the full bind.
        if (payloads.isNotEmpty()) {
            payloadHandler?.invoke(holder, payloads[0])
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Holders read debounceIds in their constructor, so holders created earlier keep their old
     * wiring, and a later call replaces the single callback for all ids.
     */
    fun setClickListener(
        @IdRes id: IntArray,
        block: (BaseViewHolder, Int) -> Unit
    ): BaseRecyclerAdapter {
        id.forEach { this.debounceIds.put(it, false) }
        this.clickListener = block
        return this
    }

    fun setCreateFilter(block: (BaseViewHolder) -> Boolean): BaseRecyclerAdapter {
        this.createFilter = block
        return this
    }

    /**
     * Header and footer view types are positions, small next to generated layout ids, so isHeader
     * and isFooter applied to viewType pick them out; any other value is inflated as a layout id.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Re-applies AutoSize's density for the hosting activity before inflating, so dimensions
        // come out in its adapted scale.
        if (parent.context.isActivityContext()) {
            AutoSize.autoConvertDensityOfGlobal(parent.context.getAppCompatActivity())
        }
        return if (isHeader(viewType)) {
            // A header's view type is its position, which is also its index in headerViews.
            BaseViewHolder(headerViews[viewType]!!)
        } else if (isFooter(viewType)) {
            // E.g. 2 headers and 5 rows: the footer at position 7 has view type 7 and index 7 - 2
            // - 5 = 0.
            BaseViewHolder(footerViews[viewType - headerCount - dataCount]!!)
        } else {
            val dataBinding =
                DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)

            // A layout that is not a data-binding layout yields null from inflate, which becomes
            // this exception.
            if (dataBinding == null) {
                throw NoSuchPropertyException("条目必须绑定DataBinding类型")
            } else {
                val holder = BaseViewHolder(dataBinding)
                createFilter?.invoke(holder)
                holder
            }
        }
    }

    fun setItemBindListener(block: (BaseViewHolder) -> Unit): BaseRecyclerAdapter {
        this.itemBindListener = block
        return this
    }

    fun setPayloadHandler(block: (BaseViewHolder, Any) -> Unit) {
        this.payloadHandler = block
    }

    /**
     * Records the furthest layout position shown when tracking is on, then runs attachListener for
     * every holder, headers and footers included.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val adapterPosition = holder.layoutPosition
        if (trackMaxPosition) {
            if (this.maxLayoutPosition < adapterPosition) {
                this.maxLayoutPosition = adapterPosition
            }
        }

        this.attachListener?.invoke(holder)
    }

    /**
     * With null or empty input and a non-empty fallback list, it recurses once on that list, which
     * restores the default layout manager and notifies, then swaps in a LinearLayoutManager; with
     * both empty the layout manager is left as is.
     */
    fun setData(value: List<Any>?) {
        this.items = value
        if (this.items.isNullOrEmpty()) {
            if (!this.fallbackData.isEmpty()) {
                setData(this.fallbackData)
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                return
            }
        } else {
            recyclerView.layoutManager = defaultLayoutManager
        }
        this.notifyDataSetChanged()
        pendingPositions.run {
            if (this.isNotEmpty()) {
                this.clear()
            }
        }

        // The first load starts at -1; later loads mark every current position as reached, e.g. 1
        // header, 10 rows and 1 footer give 11.
        if (this.firstLoad) {
            this.maxLayoutPosition = -1
            this.firstLoad = false
        } else {
            this.maxLayoutPosition = this.itemCount - 1
        }
    }

    override fun getItemCount(): Int {
        return headerCount + dataCount + footerCount
    }

    /**
     * Headers and footers return their own position; data rows return a layout id, which
     * onCreateViewHolder inflates.
     */
    override fun getItemViewType(originalPosition: Int): Int {
        var position = originalPosition
        if (isHeader(position)) {
            return position
        } else if (isFooter(position)) {
            return position
        } else {
            val item = getItem<Any>(position)
            if (this.multiTypeEnabled) {
                // A MultiTypeItem's value skips the class lookup and must itself be a data-binding
                // layout id.
                if (item is MultiTypeItem) {
                    return item.getMultType()
                }
            }

            // The lookup uses the exact class, so a model of an unregistered class throws here,
            // during layout.
            val modelClazz = item!!.javaClass
            val itemTypeFactory = this.itemTypeFactories[modelClazz]
                ?: throw NoSuchPropertyException("please add item model type, model = $item")
            // AddTypeLambda ignores both arguments and returns its layout.
            position = itemTypeFactory(item, position)
        }
        return position
    }

    /**
     * A view already present is ignored; otherwise it is appended and announced as the new last
     * position, or through a full refresh when immediate is true.
     */
    fun addFooterView(view: View, immediate: Boolean = false) {
        if (footerViews.contains(view)) {
            return
        }
        footerViews.add(view)
        if (immediate) {
            this.notifyDataSetChanged()
        } else {
            this.notifyItemInserted(headerCount + dataCount + footerCount - 1)
        }
    }

    /** Takes [view] out of the header block, if it is there. */
    fun removeHeaderView(view: View) {
        val index = headerViews.indexOf(view)
        if (index < 0) return
        headerViews.removeAt(index)
        // Headers come first, so the list index is also the adapter position.
        notifyItemRemoved(index)
    }

    /** Takes [view] out of the footer block, if it is there. */
    fun removeFooterView(view: View) {
        val index = footerViews.indexOf(view)
        if (index < 0) return
        footerViews.removeAt(index)
        notifyItemRemoved(headerCount + dataCount + index)
    }

    /**
     * The new header becomes position headerCount - 1, and every data row and footer shifts down
     * by one.
     */
    fun addHeaderView(view: View, immediate: Boolean = false) {
        if (headerViews.contains(view)) {
            return
        }
        headerViews.add(view)
        if (immediate) {
            notifyDataSetChanged()
        } else {
            notifyItemInserted(headerCount - 1)
        }
    }

    fun addData(list: List<Any>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        // An empty list or the fallback list goes through setData so layout manager and position
        // tracking apply. Otherwise the list must be an ArrayList.
        if (this.items.isNullOrEmpty() || this.items === this.fallbackData) {
            setData(list)
        } else {
            (this.items as ArrayList<Any>).addAll(list)
            // dataCount already includes the appended items here
            notifyItemRangeInserted(headerCount + dataCount - list.size, list.size)
        }
    }

    companion object {
        /**
         * Binding variable id that bindModel tries first; -1 until setVariableId or setDefaults
         * runs.
         */
        private var variableId: Int = -1

        /** Every data-binding variable id of the app's layouts. */
        private val modelVariableIds by lazy {
            // Reads every static int of the generated BR class once; 0 is dropped because data
            // binding reserves it for _all.
            com.brivarex.fintechapp.appplugin.BR::class.java.fields.map { it.getInt(null) }.filter { it != 0 }
        }

        fun setVariableId(value: Int) {
            variableId = value
        }

        /** Applies the app-wide [AdapterDefaults]; MainApplication calls it once at start. */
        fun setDefaults(defaults: AdapterDefaults) = setVariableId(defaults.modelVariableId)

        /**
         * Time of the last passed click, kept in the view's keyed tag so it belongs to that view;
         * reads 0 before any click.
         */
        var <T : View> T.lastClickTime: Long
            get() = this.getTag(1766613352) as? Long ?: 0L
            set(value) = this.setTag(1766613352, value)
    }

    /**
     * In a grid, headers and footers span the whole row while each data row takes one span; only a
     * GridLayoutManager present at attach time gets this lookup.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (isFooter(position) || isHeader(position)) {
                        layoutManager.spanCount
                    } else {
                        1
                    }
                }
            }
        }
    }

    /**
     * Casts the live backing list; it throws while items is null or when setData was given a list
     * that is not an ArrayList.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getData(): ArrayList<T> {
        return this.items as ArrayList<T>
    }

    /**
     * Returns the live list, so rows added to it are what setData shows for empty input.
     */
    fun getFallbackData(): ArrayList<Any> {
        return this.fallbackData
    }

    /**
     * Returns the header or footer View at those positions and the model for data rows; the cast
     * is unchecked, so a wrong M fails at the caller, not here.
     */
    @Suppress("UNCHECKED_CAST")
    fun <M> getItem(position: Int): M? {
        var item: Any? = null

        if (isHeader(position)) {
            item = headerViews[position]
        } else if (isFooter(position)) {
            item = footerViews[position - headerCount - dataCount]
        } else {
            item = this.items?.get(position - headerCount)
        }

        return item as? M
    }


    val dataCount: Int
        get() {
            return if (this.items == null) {
                0
            } else {
                this.items!!.size
            }
        }

    val footerCount: Int
        get() = footerViews.size
    val headerCount: Int
        get() = headerViews.size

    /**
     * The live list or null, unlike data, which gives an empty list before setData.
     */
    fun getDataList(): List<Any>? {
        return this.items
    }

    /** The data rows (no headers or footers); empty before setData. */
    @get:JvmName("dataValue")
    val data: List<Any>
        get() = this.items ?: emptyList()

    /** The data rows; assigning one calls setData. */
    var models: List<Any>?
        get() = this.items
        set(value) = setData(value)

    /** Rows whose model is exactly [clazz] use the data-binding layout [layout]. */
    fun addType(clazz: Class<*>, @LayoutRes layout: Int): BaseRecyclerAdapter {
        // Registering the same class again replaces its layout.
        this.itemTypeFactories[clazz] = AddTypeLambda(layout)
        return this
    }

    /** Rows whose model is exactly [M] use the data-binding layout [layout]. */
    inline fun <reified M : Any> addType(@LayoutRes layout: Int): BaseRecyclerAdapter =
        addType(M::class.javaObjectType, layout)

    /**
     * Runs [block] on every data row bound (not LayoutProvider rows); when it returns true the row
     * counts as bound by the block and its data-binding variable is not set.
     */
    fun onBind(block: BaseViewHolder.() -> Any?): BaseRecyclerAdapter =
        setBindFilter { holder -> holder.block() == true }

    /**
     * Returns the live map, not a copy.
     */
    fun getItemTypeFactories(): Map<Class<*>, (Any, Int) -> Int> {
        return this.itemTypeFactories
    }

    /**
     * E.g. 1 header, 3 rows and 2 footers: positions 4 and 5 are footers.
     */
    fun isFooter(@IntRange(from = 0) position: Int): Boolean {
        return footerCount > 0 && position >= headerCount + dataCount && position < headerCount + dataCount + footerCount
    }

    fun isHeader(@IntRange(from = 0) position: Int): Boolean {
        return headerCount > 0 && position < headerCount
    }

    /**
     * True for every position that is not a header or footer, including positions past itemCount.
     */
    fun isData(@IntRange(from = 0) position: Int): Boolean {
        return !isHeader(position) && !isFooter(position)
    }


    /**
     * Inner class, so it reads the adapter's listeners, id lists and counts directly; header and
     * footer views use the View constructor and get no binding.
     */
    inner class BaseViewHolder : RecyclerView.ViewHolder {
        /**
         * Set by bindModel; reading it before the first bind throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var model: Any

        private val ownerAdapter: BaseRecyclerAdapter

        constructor(itemView: View) : super(itemView) {
            this.ownerAdapter = this@BaseRecyclerAdapter
        }

        @SuppressLint("CheckResult")
        constructor(viewDataBinding: ViewDataBinding) : super(viewDataBinding.root) {
            this.ownerAdapter = this@BaseRecyclerAdapter
            binding = viewDataBinding
            for (i in 0 until debounceIds.size()) {
                itemView.findViewById<View>(debounceIds.keyAt(i))?.also { view ->
                    if (debounceIds.valueAt(i)) {
                        view.setOnClickListener(
                            DebouncedClickListener(
                                view,
                                800,
                                this@BaseRecyclerAdapter,
                                this,
                                view
                            )
                        )
                    } else {
                        view.setOnClickListener(
                            DebouncedClickListenerAlt(
                                view,
                                800,
                                this@BaseRecyclerAdapter,
                                this,
                                view
                            )
                        )
                    }

                }
            }

            // childClickListener runs here, once per found view at holder creation, not on a
            // click.
            for (clickId in childIds) {
                itemView.findViewById<View>(clickId)?.also {
                    this.ownerAdapter.childClickListener?.invoke(this, it.id)
                }
            }

        }

        /**
         * LayoutProvider models run itemBindListener and are always bound; other models may stop
         * at bindFilter before the binding variable is set.
         */
        fun bindModel(model: Any) {
            this.model = model
            if (model is LayoutProvider) {
                itemBindListener?.invoke(this)
            } else {
                if (bindFilter?.invoke(this) == true) {
                    return
                }
            }

            // Only data-binding holders reach here, since onBindViewHolder skips header and footer
            // rows, whose holders have no binding.
            binding?.also {
                // An item layout that names its model otherwise (propertyType, telegraph, ...) takes it
                // under its own variable, the one whose type the model has.
                if (!it.setVariable(variableId, model)) modelVariableIds.any { id ->
                    try { it.setVariable(id, model) } catch (e: ClassCastException) { false }
                }
                // Applies the new values at once, so the row shows this model within the current
                // bind pass.
                it.executePendingBindings()
            }

        }

        /**
         * Only the last index gets the margin and the rest are reset to 0, because recycled views
         * keep earlier params.
         */
        fun applyBottomMargin(view: View, index: Int, lastIndex: Int, bottomMargin: Int) {
            val params: ViewGroup.MarginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            if (index == lastIndex) {
                params.bottomMargin = bottomMargin
            } else {
                params.bottomMargin = 0
            }
            view.layoutParams = params
        }

        fun getAdapter(): BaseRecyclerAdapter {
            return this.ownerAdapter
        }

        /**
         * Unchecked cast: a wrong M throws at the caller when the value is used.
         */
        @Suppress("UNCHECKED_CAST")
        fun <M> getTypedModel(): M {
            return this.model as M
        }

        /** The bound model, untyped; cast it or call typedModel<M>(). */
        @get:JvmName("typedModelValue")
        val typedModel: Any
            get() = this.model

        fun <M> typedModel(): M = getTypedModel()

        /** Position among the data rows, see getDataPosition. */
        @get:JvmName("dataPositionValue")
        val dataPosition: Int
            get() = getDataPosition()

        /**
         * E.g. 2 headers and adapterPosition 5 give data index 3; an unbound holder's -1 gives -1
         * - headerCount.
         */
        fun getDataPosition(): Int {
            return adapterPosition - headerCount
        }

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M {
            return model as M
        }

        @Suppress("UNCHECKED_CAST")
        fun <B : ViewDataBinding> getBinding(): B {
            return binding as B
        }

        private lateinit var binding: ViewDataBinding

        /**
         * 处理防抖逻辑的点击事件监听器
         */
        inner class DebouncedClickListener(
            private val targetView: View,
            private val intervalMillis: Long,
            private val ownerAdapter: BaseRecyclerAdapter,
            private val holder: BaseViewHolder,
            private val clickedView: View
        ) : View.OnClickListener {
            /**
             * Passes a click when more than intervalMillis have gone by since the last passed
             * click on targetView, or always for Checkable views; e.g. with 800 ms and a last
             * click at 1000, a click at 1500 is dropped and one at 1801 passes.
             */
            override fun onClick(v: View?) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - targetView.lastClickTime > intervalMillis || targetView is Checkable) {
                    targetView.lastClickTime = currentTime
                    ownerAdapter.clickListener?.invoke(holder, clickedView.id)
                }
            }

        }

        /**
         * 处理防抖逻辑的点击事件监听器
         */
        inner class DebouncedClickListenerAlt(
            private val targetView: View,
            private val intervalMillis: Long,
            private val ownerAdapter: BaseRecyclerAdapter,
            private val holder: BaseViewHolder,
            private val clickedView: View
        ) : View.OnClickListener {
            /**
             * Same check as DebouncedClickListener; holders pick this class for ids stored with
             * false.
             */
            override fun onClick(v: View?) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - targetView.lastClickTime > intervalMillis || targetView is Checkable) {
                    targetView.lastClickTime = currentTime
                    ownerAdapter.clickListener?.invoke(holder, clickedView.id)
                }
            }

        }
    }
}
