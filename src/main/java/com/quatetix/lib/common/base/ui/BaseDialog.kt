package com.quatetix.lib.common.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.quatetix.lib.common.base.viewmodel.BaseViewModel
import com.quatetix.lib.common.base.viewmodel.NoViewModel

import java.lang.reflect.ParameterizedType

import com.alibaba.android.arouter.launcher.ARouter

/**
 * VM must be the second type argument, because initDataBinding reads index 1 of the superclass's
 * type arguments to pick the ViewModel class.
 */
abstract class BaseDialog<V:ViewDataBinding, VM:BaseViewModel> :DialogFragment() {
    lateinit var binding: V
    var viewModel: VM? = null

    var viewContent: View? = null

    /**
     * Scoped to this dialog, so the ViewModel lives as long as the dialog's ViewModelStore, not
     * the host's.
     */
    private fun <T : ViewModel> DialogFragment.createViewModel(clazz: Class<T>): T {
        return ViewModelProvider(this).get(clazz)
    }

    private fun initDataBinding() {
        viewContent?.let {
            binding = DataBindingUtil.bind<V>(it)!!
        }

        // A non-null custom ViewModel wins, and reflection is skipped entirely.
        viewModel = initCustomViewModel()

        if (viewModel != null) return

        // Only the direct superclass is inspected. If it is not parameterized, a NoViewModel is
        // created and cast to VM without a check.
        val tp = javaClass.genericSuperclass
        if (tp is ParameterizedType) {
            viewModel =
                createViewModel(tp.actualTypeArguments[1] as Class<VM>)
        } else {
            viewModel =
                createViewModel(NoViewModel::class.java) as VM
        }
    }

    open fun initCustomViewModel(): VM? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the DialogFragment attaches the returned view itself.
        viewContent = inflater.inflate(getLayoutId(), container, false)
        return viewContent
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
    }

    /**
     * The window exists only once the dialog is created, so setupWindow runs here on every start
     * rather than in onCreateView.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            //设置窗口
            setupWindow(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding and ViewModel must be ready before the subclass hooks below run.
        initDataBinding()
        initView()
        initListener()
        initData()
    }

    /**
     * 初始化视图
     */
    open fun initView() {}

    /**
     * 初始化监听
     */
    open fun initListener() {}

    /**
     * 初始化数据
     */
    open fun initData() {}

    /**
     * 设置Dialog窗口
     */
    abstract fun setupWindow(window: Window)

    /**
     * 布局文件
     */
    abstract fun getLayoutId(): Int


}
