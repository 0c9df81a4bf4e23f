/*
 * Base fragment that inflates its view binding by reflection from the VB type argument. It then
 * runs initVM, initView, initClick and initData in that order inside onCreateView, before the view
 * is returned.
 */
package com.brivarex.fintechapp.journey.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.brivarex.fintechapp.journey.common.utils.ToastHelper
import java.lang.reflect.ParameterizedType

/**
 * 基类,封装带 initVM initView initClick initData 函数作为统一规范
 */
abstract class BaseDateFragment<VM : BaseViewModel, VB : ViewBinding> : BaseConfigFragment(){

    open val TAG : String = this.javaClass.simpleName
    /**
     * viewbinding
     */
    lateinit var mViewBinding: VB
    var contentView: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val superClass = javaClass.genericSuperclass
        // Works only when the direct superclass is parameterized. For FooFragment :
        // BaseDateFragment<FooVM, FragmentFooBinding>, index 1 is FragmentFooBinding and its
        // static inflate(LayoutInflater) is invoked; a non-generic intermediate base would fail
        // the cast.
        val aClass = (superClass as ParameterizedType).actualTypeArguments[1] as Class<*>
        val method = aClass.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater)
        mViewBinding = method as VB
        // The four init hooks run before the root is returned, so the view is not yet attached and
        // onViewCreated has not run.
        initVM()
        initView()
        initClick()
        initData()
        contentView = mViewBinding.root
        return mViewBinding.root
    }



    /**
     * dataBinding 是否绑定vm
     */
    abstract fun initVM()


    /**
     * fragment view 初始化，fragment 布局中可以有viewpager 或recy_view
     */
    abstract fun initView()

    /**
     * 所有点击事件的地方
     */
    abstract fun initClick()

    /**
     * 相对耗时初始化操作
     */
    abstract fun initData()



    fun toast(message: String){
        // Passes the current activity, which is null when the fragment is detached.
        ToastHelper.instance.showRepeatableToast(activity, message)
    }
}
