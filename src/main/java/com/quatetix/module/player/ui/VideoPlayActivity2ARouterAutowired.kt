/*
 * Fills VideoPlayActivity2's routed fields from its launch intent: inject casts the target, then
 * copies the book_id and chapter_id string extras into bookId and chapterId, keeping each field's
 * current value when there are no extras or the key is absent.
 */
package com.quatetix.module.player.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VideoPlayActivity2$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as VideoPlayActivity2
        substitute.bookId = if (substitute.intent.extras == null) {
            substitute.bookId
        } else {
            substitute.intent.extras!!.getString("book_id", substitute.bookId)
        }
        substitute.chapterId = if (substitute.intent.extras == null) {
            substitute.chapterId
        } else {
            substitute.intent.extras!!.getString("chapter_id", substitute.chapterId)
        }
    }
}
