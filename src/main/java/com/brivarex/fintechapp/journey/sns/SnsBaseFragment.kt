package com.brivarex.fintechapp.journey.sns

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brivarex.fintechapp.journey.common.utils.LoadingDialogUtils
import com.brivarex.fintechapp.journey.common.widget.FadeDialog
import app.util.ToastUtils
import java.lang.reflect.ParameterizedType

/**
 * Base of the community (sns) fragments: inflates the data binding [VB] as [binding], gives the
 * view model [VM] as [viewModel] (subclasses usually override it with `by viewModels()`), runs
 * initVM/initView/initClick/initData once per view, loads lazily on first visibility, and
 * optionally listens to the local sync broadcasts of SnsDataSyncBroadCast.
 */
abstract class SnsBaseFragment<VM : SnsBaseViewModel, VB : ViewDataBinding> : Fragment() {

    lateinit var binding: VB

    /** The binding, under the name some pages read it by. */
    val viewBinding: VB get() = binding

    /** True while the page is resumed, that is shown to the user. */
    var mVisible = false
        private set

    /** The page's view model; by default made by [createViewModel] on first use. */
    open val viewModel: VM by lazy { createViewModel() }

    private var loadingDialog: FadeDialog? = null
    private var receiver: BroadcastReceiver? = null
    /** True once the first-visibility loads ran for the current view. */
    private var lazyLoaded = false

    /** The first type argument of the class chain that is a ViewModel. */
    @Suppress("UNCHECKED_CAST")
    open fun getViewModelClass(): Class<VM> = findTypeArgument(ViewModel::class.java) as Class<VM>

    /** The first type argument of the class chain that is a ViewDataBinding. */
    @Suppress("UNCHECKED_CAST")
    open fun getBindingClass(): Class<VB> = findTypeArgument(ViewDataBinding::class.java) as Class<VB>

    /** Built through the fragment's default factory, so Hilt view models resolve too. */
    open fun createViewModel(): VM = ViewModelProvider(this)[getViewModelClass()]

    private fun findTypeArgument(type: Class<*>): Class<*> {
        var cls: Class<*>? = javaClass
        while (cls != null && cls != SnsBaseFragment::class.java) {
            val superType = cls.genericSuperclass
            if (superType is ParameterizedType) {
                superType.actualTypeArguments.firstOrNull { it is Class<*> && type.isAssignableFrom(it) }
                    ?.let { return it as Class<*> }
            }
            cls = cls.superclass
        }
        throw IllegalStateException("${javaClass.name} names no ${type.simpleName} type argument")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        @Suppress("UNCHECKED_CAST")
        binding = getBindingClass()
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as VB
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lazyLoaded = false
        // Messages posted by the view model are shown as toasts while the view lives.
        viewModel.messageLiveData.observe(viewLifecycleOwner) { if (!it.isNullOrEmpty()) toast(it) }
        initVM()
        initView()
        initClick()
        if (!isLazyLoad()) initData()
        if (isBroadcastEnabled()) registerSyncReceiver()
    }

    override fun onResume() {
        super.onResume()
        if (!lazyLoaded) {
            lazyLoaded = true
            if (isLazyLoad()) initData()
            lazyLoadData()
            viewPagerLazyLoad()
        }
        mVisible = true
        onVisible()
    }

    override fun onPause() {
        mVisible = false
        super.onPause()
    }

    override fun onDestroyView() {
        receiver?.let { LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(it) }
        receiver = null
        dismissLoading()
        super.onDestroyView()
    }

    open fun initVM() {}
    open fun initView() {}
    open fun initClick() {}
    open fun initData() {}

    /** True defers [initData] from view creation to the first time the page is resumed. */
    open fun isLazyLoad(): Boolean = false

    /** Runs once per view, the first time the page is resumed (shown). */
    open fun lazyLoadData() {}

    /** Runs once per view, right after [lazyLoadData], when a pager first shows this page. */
    open fun viewPagerLazyLoad() {}

    /** Runs each time the page is resumed. */
    open fun onVisible() {}

    /** By default a receiver is registered when [createIntentFilter] names any action. */
    open fun isBroadcastEnabled(): Boolean = createIntentFilter().countActions() > 0

    /** The local broadcast actions listened to; subclasses add theirs to this one. */
    open fun createIntentFilter(): IntentFilter = IntentFilter()

    /** Receives the local broadcasts of [createIntentFilter]. */
    open fun onBroadcastReceived(intent: Intent) {}

    private fun registerSyncReceiver() {
        val r = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                intent?.let { onBroadcastReceived(it) }
            }
        }
        receiver = r
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(r, createIntentFilter())
    }

    fun showLoading(message: String = "", cancelable: Boolean = true) {
        if (loadingDialog?.isShowing == true) return
        loadingDialog = LoadingDialogUtils.showLoadingDialog(requireContext(), message, cancelable)
    }

    fun dismissLoading() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
        loadingDialog = null
    }

    fun toast(message: String?) {
        context?.let { ToastUtils.showSimpleToast(it, message) }
    }
}
