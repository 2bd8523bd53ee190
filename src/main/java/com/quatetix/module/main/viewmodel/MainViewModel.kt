/*
 * Runs two flows in viewModelScope. The update check fetches version data, serializes it to JSON
 * and passes it to a routed service that shows the dialog. The interstitial flow first checks the
 * ad switch, VIP status and time throttles. It then fetches the ad bean list once and picks the
 * bean at interactionAdIndex. It creates or reuses a cached ad for that bean and loads it. A
 * loaded ad is shown two seconds later, and a failed load retries while retryCount lasts and the
 * activity is alive. getInteractionAd must run first, because it stores the activity the ad is
 * built with.
 */
package com.quatetix.module.main.viewmodel

import adloader.AdLoaderFactory
import adbean.AdError2
import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.quatetix.lib.common.base.model.AdBean
import com.quatetix.lib.common.base.viewmodel.BaseViewModel
import com.quatetix.module.main.model.bean.VersionBean
import com.quatetix.module.provider.contract.ICheckUpdatePageService
import com.quatetix.module.provider.contract.IUserinfoService
import com.alsano.admanger.IAd
import com.alsano.admanger.IInteractionAd
import config.AdSwitchConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import javax.inject.Inject
import app.main.repository.MainRepository
import util.AdTrackReporter
import t4.JsonParser
import t4.LogUtil
import t4.TopActivityProvider

@HiltViewModel
class MainViewModel @Inject constructor(val mainModel : MainRepository) : BaseViewModel () {
    //检查更新
    fun checkUpdate(isShowToast: Boolean, activity: Activity) {
        viewModelScope.launch {

            // Any exception from the fetch, the cast, JSON conversion or routing is caught and
            // silently dropped.
            runCatching {
                val result = mainModel.fetchVersion()
                val data = result.data as VersionBean?
                val bean = JsonParser.toJson(data, VersionBean::class.java)
                val service: ICheckUpdatePageService =
                    ARouter.getInstance().build("/main/service_check_update").navigation() as ICheckUpdatePageService
                // The force flag is false when data is null or isForcedUpdate is not true.
                service.showUpdateDialog(activity, bean, data?.isForcedUpdate == true)
            }.onFailure { }

        }
    }

    /**
     * Caches created ads under platform followed by id; nothing here ever removes an entry.
     */
    var mInteractionAdConcurrentHashMap = HashMap<String, IInteractionAd>()
    var interactionAdBeans: List<AdBean>? = null
    var interactionAdIndex = 0
    /**
     * Retries left after failed loads; reset to 5 on each accepted getInteractionAd call and on
     * every successful load.
     */
    var retryCount = 5
    /**
     * A weak reference, so this ViewModel does not keep a finished activity alive.
     */
    var activityWeakReference: WeakReference<Activity>? = null

    fun getInteractionAd(activity: Activity) {
        val iUserinfoService =
            ARouter.getInstance().build("/account/service_user_info").navigation() as IUserinfoService

        //开关开启&&不是VIP
        if (AdSwitchConfig.isInsertScreenEnabled() && !iUserinfoService.isVip()) {
            retryCount = 5
            this.activityWeakReference = WeakReference(activity)
            LogUtil.debug("showInteractionAd", "getInteractionAd start")
            val lastInsertScreenClickTime: Long = AdSwitchConfig.lastInsertScreenClickTime()
            val appStartInsertScreenTime = AdSwitchConfig.appStartInsertScreenTime()
            val now = System.currentTimeMillis()
            // For a first click, with a start time of 1,000,000 ms and a first delay of 60,000 ms,
            // nothing loads before 1,060,000. Later clicks need insertScreenInterval to pass since
            // the last stored time.
            if (lastInsertScreenClickTime == 0L) {
                //第一次点击
                if (now < appStartInsertScreenTime + AdSwitchConfig.firstInsertScreenDelay()) {
                    //距离启动时间太短
                    return
                }
            } else {
                //不是第一次点击
                if (now - lastInsertScreenClickTime < AdSwitchConfig.insertScreenInterval()) {
                    //点击太快
                    return
                }
            }
            //记录曝光时间
            AdSwitchConfig.saveInsertScreenClickTime(now)

            // The time was saved before loading, so even a failed load starts the next interval.
            loadInteractionAd()
        }

    }

    fun loadInteractionAd() {
        // A null list triggers a fetch that calls back into this method once data arrives. If the
        // fetch yields null, the next call fetches again.
        if (this.interactionAdBeans == null) {

            viewModelScope.launch {

                runCatching {
                    val result = mainModel.fetchInteractionAd()
                    interactionAdBeans = result.data
                    if (interactionAdBeans != null) {
                        loadInteractionAd()
                    }

                }.onFailure { }

            }

        } else {
            showInteractionAd()
        }
    }

    fun showInteractionAd() {
        // Wraps the index back to 0 once it passes the end. An empty list shows nothing.
        if (interactionAdBeans!!.isEmpty()) {
            return
        }
        // With three beans and an index of 3, the index goes back to 0.
        if (this.interactionAdIndex > interactionAdBeans!!.size - 1) {
            this.interactionAdIndex = 0
        }
        LogUtil.debug("showInteractionAd", "开始创建工厂")
        val adBean = this.interactionAdBeans!!.get(this.interactionAdIndex)
        adBean.adId = "YOUR_INTERACTION_AD_ID"
        adBean.adPlatform = "mediation"
        val key: String = adBean.adPlatform + adBean.adId
        var iInteractionAd = this.mInteractionAdConcurrentHashMap.get(key)
        // An ad is created only on the first use of a key. Later calls reload the cached ad, whose
        // listener still captures the bean from creation.
        if (null == iInteractionAd) {

            val adLoaderFactory = AdLoaderFactory.getFactory(adBean.adPlatform)
            LogUtil.debug("showInteractionAd", "开始创建工厂 " + activityWeakReference?.get())
            // The activity passed here is null if the weak reference has been cleared.
            val newInteractionAd = adLoaderFactory.createInteractionAd(activityWeakReference?.get(), adBean.adId)
            val adInteractionListener: IAd.AdInteractionListener =
                object : IAd.AdInteractionListener {
                    override fun onAdLoaded() {
                        LogUtil.debug("showInteractionAd", "onAdLoad")
                        retryCount = 5
                        // Showing runs in viewModelScope, so clearing the ViewModel during the
                        // delay cancels it.
                        viewModelScope.launch {
                            delay(2000)
                            newInteractionAd.showAd()
                        }
                    }

                    override fun onAdFailed(error: AdError2?) {
                        // The !! throws if the SDK reports a null error.
                        LogUtil.debug("showInteractionAd", "onError:" + error!!.message + " ")
                        val activity = activityWeakReference?.get()
                        // Starting from 5, up to five retries follow. Each retry reuses the same
                        // cached ad and calls loadAd again.
                        if (activity != null && !activity.isFinishing && retryCount > 0) {
                            retryCount--
                            showInteractionAd()
                        }
                    }

                    override fun onAdShown(name: String?, code: Int) {
                        //展示广告 上报
                        AdTrackReporter.reportShow(adBean.adId, adBean.adPlatform, "插屏广告")
                    }

                    override fun onAdClicked(name: String?, code: Int) {
                        //点击广告 上报
                        AdTrackReporter.reportClick(adBean.adId, adBean.adPlatform, "插屏广告")
                    }

                    override fun onAdClose() {

                    }

                }

            // The ad is shown on whichever activity is currently on top; the !! throws when there
            // is none.
            newInteractionAd.setInteractionAdShowActivityListener {
                //返回当前最新的Activity
                TopActivityProvider.getInstance().currentActivity()!!
            }

            newInteractionAd.setAdInteractionListener(adInteractionListener)
            this.mInteractionAdConcurrentHashMap.put(key, newInteractionAd)

            iInteractionAd = newInteractionAd

        }
        iInteractionAd.loadAd()
    }

}
