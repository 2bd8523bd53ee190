package com.quatetix.followplaylet.impl

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.quatetix.followplaylet.model.bean.FollowVideo
import com.quatetix.followplaylet.model.data.FollowVideoDataBase
import com.quatetix.module.provider.contract.IFollowService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class IFollowServiceImplTest {
    private fun json(bookId: String, myChapter: String) =
        Gson().toJson(FollowVideo(bookId, "剧$bookId", 3, 10, 20, null, "简介", 0, myChapter, "", false, "u1"))

    @Test
    fun followsAreSavedOnePerBookAndDeletedByBook() {
        val service = ARouter.getInstance().build("/follow/service_follow").navigation() as IFollowService
        service.saveFollow(json("7", "70"))
        service.saveFollow(json("7", "71"))
        service.saveFollow(json("8", "80"))
        val dao = FollowVideoDataBase.getDatabase(RuntimeEnvironment.getApplication()).followVideoDao()
        assertEquals(mapOf("7" to "71", "8" to "80"), dao.getAll().associate { it.bookId to it.myChapter })
        service.deleteFollow("7")
        assertEquals(listOf("8"), dao.getAll().map { it.bookId })
    }
}
