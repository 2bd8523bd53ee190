package com.quatetix.lib.common.base.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.quatetix.lib.common.R
import com.quatetix.lib.common.base.viewmodel.BaseViewModel
import com.quatetix.module.provider.contract.IAppInnerShowDialogService
import com.quatetix.module.provider.contract.IMemberExpireTipService

import java.lang.reflect.ParameterizedType

import v4.LoadedState
import v4.ErrorState
import v4.LoadingState

import com.alibaba.android.arouter.launcher.ARouter

/**
 * VM must be the second type argument. initViewModel casts the direct superclass to
 * ParameterizedType and reads index 1, so an indirect subclass without its own type arguments
 * fails there.
 */
abstract class BaseActivity<V:ViewDataBinding,VM: BaseViewModel> : AppCompatActivity() {
    lateinit var binding: V
    lateinit var viewModel: VM
    lateinit var immersionBar: ImmersionBar
    lateinit var titleBar: TitleBar

    /**
     * Order matters: the content view and binding come first, then the ViewModel, and only then
     * the subclass hooks that use both.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //普通标题栏和内容布局
        setContentView(R.layout.root_layout)
        ARouter.getInstance().inject(this)
        //初始化内容布局，内部包含 初始化databinding视图对象
        initContentView()
        //初始化沉浸式状态栏
        initImmersionBar()
        //初始化ViewModel
        initViewModel()
        //初始化子类视图
        initView()
        //初始化监听
        initListener()
        //初始化数据
        initData()
    }

    /**
     * onRestart runs only when returning from the stopped state, never on first launch, so the ad
     * and expiry tip show on each return.
     */
    override fun onRestart() {
        super.onRestart()

        val interactionAd = ARouter.getInstance().build("/main/service_interaction_ad")
            .navigation() as IAppInnerShowDialogService
        interactionAd.showInteractionAd(this)

        val memberExpiredTip = ARouter.getInstance().build("/mine/service_member_end")
            .navigation() as IMemberExpireTipService
        memberExpiredTip.scheduleExpireCheck()
    }

    /**
     * 获取指定id的绑定视图类
     */
    private fun initContentView() {
        // The title stub is inflated only when enabled. Otherwise titleBar stays uninitialized and
        // any access to it throws.
        if (enableSimpleTitle()) {
            //初始化简单标题
            titleBar = findViewById<ViewStub>(R.id.simple_title).inflate().findViewById(R.id.common_title_bar)
            // An empty string or a non-positive resource id means "not set" and leaves that slot
            // untouched.
            if (bindLeftTitle().isNotEmpty()) titleBar.setLeftTitle(bindLeftTitle())
            if (bindLeftIconRes() > 0) titleBar.setLeftIcon(bindLeftIconRes())
            if (bindRightTitle().isNotEmpty()) titleBar.setRightTitle(bindRightTitle())
            if (bindRightIconRes() > 0) titleBar.setRightIcon(bindRightIconRes())
            if (bindCenterTitle().isNotEmpty()) titleBar.setTitle(bindCenterTitle())
            // The listener is fetched on every click; a null result makes the click do nothing.
            titleBar.leftView?.setOnClickListener {
                bindLeftClickListener()?.onClick(it)
            }
        }
        //初始化内容布局
        val stubLayout = findViewById<ViewStub>(R.id.content_layout)
        stubLayout.layoutResource = getLayoutId()
        // If bind returns null, binding stays uninitialized.
        DataBindingUtil.bind<V>(stubLayout.inflate())?.let { binding= it }
    }

    /**
     * 初始化沉浸式
     */
    open fun initImmersionBar() {
        immersionBar = ImmersionBar.with(this).keyboardEnable(false).statusBarColor(R.color.color_transparent)
            .hideBar(BarHide.FLAG_SHOW_BAR)
        // status_view only matters alongside the simple title layout.
        if (enableSimpleTitle()) {
            immersionBar.statusBarView(findViewById<View>(R.id.status_view))
        }
        // When p1() is false, dark font is forced and statusBarDarkFont() is ignored.
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            immersionBar.statusBarDarkFont(statusBarDarkFont())
        } else {
            immersionBar.statusBarDarkFont(true).navigationBarDarkIcon(true)
        }
        immersionBar.init()
    }

    /**
     * 是否启用简单的标题栏
     */
    open fun enableSimpleTitle():Boolean {
        return false
    }

    /**
     * 绑定左侧标题
     */
    open fun bindLeftTitle():String {
        return ""
    }

    /**
     * 绑定左侧图片
     */
    open fun bindLeftIconRes():Int {
        return 0
    }

    /***
     * 绑定左侧视图的点击事件
     */
    open fun bindLeftClickListener():View.OnClickListener? {
        return null
    }

    /**
     * 绑定右侧标题
     */
    open fun bindRightTitle():String {
        return ""
    }

    /**
     * 绑定右侧图片
     */
    open fun bindRightIconRes():Int{
        return 0
    }

    /**
     * 绑定中间的标题
     */
    open fun bindCenterTitle():String {
        return ""
    }

    /**
     * 状态栏文字颜色是否是深色,默认是深色
     */
    open fun statusBarDarkFont(): Boolean {
        return true
    }

    /**
     * 获取布局xml文件
     */
    abstract fun getLayoutId(): Int

    /**
     * 初始化视图
     */
    open fun initView() {

    }

    /**
     * 初始化ViewModel
     */
    private fun initViewModel() {
        // 获取泛型VM实际类型
        val type: ParameterizedType = (javaClass.genericSuperclass as ParameterizedType)
        viewModel = ViewModelProvider(
            this,
        )[(type.actualTypeArguments[1] as Class<VM>)]

        // 连接ViewModel
        viewModel.mStateLiveData.observe(this) {
            when (it) {
                LoadingState -> {
                    showLoading()
                }

                LoadedState -> {
                    hideLoading()
                }

                is ErrorState -> {
                    //展示失败状态
                    hideLoading()
                    showError(it.throwable)
                }
            }

        }
    }

    open fun showLoading() {
        findViewById<View>(R.id.loading_layout)?.visibility = View.VISIBLE
        // Loading and error layouts are never shown together.
        hideError()
    }

    open fun hideLoading() {
        findViewById<View>(R.id.loading_layout)?.visibility = View.GONE
    }

    open fun showError(throwable: Throwable) {
        val errorLayout = findViewById<View>(R.id.error_layout)
        val msgTv = errorLayout.findViewById<TextView>(R.id.tv_msg)
        errorLayout.visibility = View.VISIBLE
        // Tapping the error layout acts as a retry: it hides itself and reruns initData.
        errorLayout.setOnClickListener {
            hideError()
            initData()
        }
        // A null message leaves the text empty.
        msgTv.text = throwable.message
    }

    open fun hideError() {
        findViewById<View>(R.id.error_layout)?.visibility = View.GONE
    }

    /**
     * 封装简单的LiveData observe进行回调处理
     */
    inline fun <T> LiveData<T>.observerKt(crossinline block: (T) -> Unit) {
        // Bound to this activity's lifecycle, so callbacks stop once it is destroyed.
        observe(this@BaseActivity, Observer { block(it) })
    }

    /**
     * 初始化监听
     */
    open fun initListener() {

    }

    /**
     * 加载数据
     */
    open fun initData() {

    }

}
