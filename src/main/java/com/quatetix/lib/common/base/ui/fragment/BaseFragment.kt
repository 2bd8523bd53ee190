package com.quatetix.lib.common.base.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.quatetix.lib.common.R
import com.quatetix.lib.common.base.viewmodel.BaseViewModel
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import v4.ErrorState
import v4.LoadState
import v4.LoadedState
import v4.LoadingState
import com.alibaba.android.arouter.launcher.ARouter
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 基准fragment
 *
 */
abstract class BaseFragment<V : ViewDataBinding, VM : BaseViewModel> : Fragment() {

    lateinit var binding: V
    lateinit var viewModel: VM

    lateinit var titleBar: TitleBar

    var rootView: View? = null

    lateinit var immersionBar: ImmersionBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.root_layout, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: binding and titleBar are set here before the hooks below use them, and
        // viewModel is set before initView, initListener and initData.
        initContentView()
        initImmersionBar()
        initViewModel()
        initView()
        initListener()
        initData()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    private fun initContentView() {
        val enableSimpleTitle = enableSimpleTitle()
        if (enableSimpleTitle) {
            val simpleTitle: ViewStub? = rootView?.findViewById(R.id.simple_title)
            val root = simpleTitle?.inflate()
            // titleBar is assigned only when enableSimpleTitle() is true; reading it otherwise
            // throws. A missing stub or bar fails here with a null-pointer exception.
            titleBar = root?.findViewById(R.id.common_title_bar)!!
            if (bindLeftTitle().isNotEmpty()) {
                titleBar.setLeftTitle(bindLeftTitle())
            }
            // 0 means no icon, so only positive resource ids are applied; empty title strings are
            // likewise skipped.
            if (bindLeftIconRes() > 0) {
                titleBar.setLeftIcon(bindLeftIconRes())
            }

            if (bindRightTitle().isNotEmpty()) {
                titleBar.setRightTitle(bindRightTitle())
            }
            if (bindRightIconRes() > 0) {
                titleBar.setRightIcon(bindRightIconRes())
            }

            if (bindCenterTitle().isNotEmpty()) {
                titleBar.setTitle(bindCenterTitle())
            }
        }

        val contentLayout: ViewStub? = rootView?.findViewById(R.id.content_layout)
        contentLayout?.layoutResource = getLayoutId()
        // bind returns null unless getLayoutId() is a data binding layout, in which case the !!
        // throws.
        binding = DataBindingUtil.bind(contentLayout!!.inflate())!!
    }

    open fun enableSimpleTitle(): Boolean {
        return false
    }

    open fun initImmersionBar() {
        immersionBar = ImmersionBar.with(this)
            .keyboardEnable(false)
            .statusBarColor(R.color.color_transparent)
            .hideBar(BarHide.FLAG_SHOW_BAR)
        if (enableSimpleTitle()) {
            immersionBar.statusBarView(rootView?.findViewById<View>(R.id.status_view))
        }
        // When p1() is false, dark status bar font is forced regardless of statusBarDarkFont().
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            immersionBar.statusBarDarkFont(statusBarDarkFont())
        } else {
            immersionBar.statusBarDarkFont(true).navigationBarDarkIcon(true)
        }
        immersionBar.init()
    }

    private inner class StateObserver : (LoadState) -> Unit {
        override fun invoke(state: LoadState) {
            handleState(state)
        }

        /**
         * Any state other than loading, loaded or error is ignored.
         */
        private fun handleState(state: LoadState) {
            if (state == LoadingState) {
                showLoading()
            } else if (state == LoadedState) {
                hideLoading()
            } else if (state is ErrorState) {
                hideLoading()
                showError(state.throwable)
            }
        }
    }

    /**
     * Requires that the direct superclass is BaseFragment with concrete type arguments, the second
     * being the ViewModel class; an intermediate generic subclass makes the cast or the Class cast
     * fail at runtime.
     */
    private fun initViewModel() {
        // 通过第二个泛型参数取得 ViewModel 的类型
        val type: Type = javaClass.genericSuperclass as ParameterizedType
        val provider = ViewModelProvider(this)
        viewModel = provider.get(
            ((type as ParameterizedType).actualTypeArguments[1] as Class<VM>)
        )
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // re-added with the next view.
        viewModel.mStateLiveData.observe(viewLifecycleOwner, Observer(StateObserver()))
    }

    open fun initView() {}

    open fun initListener() {}

    open fun initData() {}

    /**
     * Uses viewLifecycleOwner, so call only between onCreateView and onDestroyView.
     */
    fun <T> LiveData<T>.observerKt(block: (T) -> Unit) {
        observe(viewLifecycleOwner) { block(it) }
    }

    open fun showError(throwable: Throwable) {
        val error = rootView?.findViewById<View>(R.id.error_layout)
        error?.visibility = View.VISIBLE
        // Tapping the error view retries by running initData again; each call replaces the
        // previous listener.
        error?.setOnClickListener {
            initData()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        val errorText = error?.findViewById<TextView>(R.id.tv_msg)
        errorText?.text = throwable.message
    }

    open fun showLoading() {
        val loading = rootView?.findViewById<View>(R.id.loading_layout)
        loading?.visibility = View.VISIBLE
        // Loading and error are exclusive: starting a load hides any earlier error.
        hideError()
    }

    open fun hideLoading() {
        val loading = rootView?.findViewById<View>(R.id.loading_layout)
        loading?.visibility = View.GONE
    }

    open fun hideError() {
        val error = rootView?.findViewById<View>(R.id.error_layout)
        error?.visibility = View.GONE
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    open fun statusBarDarkFont(): Boolean {
        return false
    }

    open fun bindLeftTitle(): String {
        return ""
    }

    /**
     * 绑定左边图标
     */
    @DrawableRes
    open fun bindLeftIconRes(): Int {
        return 0
    }

    open fun bindRightTitle(): String {
        return ""
    }

    /**
     * 绑定右边图标
     * 默认为无图标
     */
    @DrawableRes
    open fun bindRightIconRes(): Int {
        return 0
    }

    open fun bindCenterTitle(): String {
        return ""
    }
}
