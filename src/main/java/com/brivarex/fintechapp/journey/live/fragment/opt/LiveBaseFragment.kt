/*
 * Hosts a fragment whose view binding is built by a function passed to the constructor. Android's
 * lifecycle fixes the order: onAttach stores the context, onCreateView inflates and stores the
 * binding, and onViewCreated then calls the overridable initView hook. Subclasses can therefore
 * use mViewBinding inside initView.
 */
package com.brivarex.fintechapp.journey.live.fragment.opt

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

open class LiveBaseFragment<VB : ViewBinding>(
    private val inflateFunc: (LayoutInflater) -> VB
) : Fragment() {

    protected lateinit var mContext: Context


    @Suppress("PropertyName")
    private lateinit var _viewBinding: VB

    /**
     * Reading this before onCreateView has run throws UninitializedPropertyAccessException,
     * because the lateinit backing field is still unset.
     */
    protected val mViewBinding: VB
        get() = _viewBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)

        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater is the only input, so the binding is created without a parent container and
        // is not attached to one.
        _viewBinding = inflateFunc(inflater)
        return _viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    open fun initView() {}

}
