package com.quatetix.module.player.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VideoPlayActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as VideoPlayActivity
        // A missing key leaves its lateinit field unset: the activity then looks up chapter_id
        // in the watch record.
        substitute.intent.extras?.getString("book_id")?.let { substitute.bookId = it }
        substitute.intent.extras?.getString("chapter_id")?.let { substitute.chapterId = it }
    }
}
