/*
 * Tests the Room database behind watch history and cached video details on a fresh in-memory
 * instance for each test, built before and closed after each one. Main-thread queries are allowed
 * so the DAOs can be called directly without a background thread. The last test uses the app's
 * shared instance instead, because the cache service reached through ARouter clears that one.
 */
package app.video.db

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.book.WatchRecord2
import com.alibaba.android.arouter.launcher.ARouter
import com.draledor.aliyunlistplayer.bean.VideoDetailBean
import com.quatetix.module.player.model.data.UserWatchDataBase
import com.quatetix.module.provider.contract.IVideoDetailCacheService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserWatchDataBaseTest {
    private lateinit var db: UserWatchDataBase

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), UserWatchDataBase::class.java)
            .allowMainThreadQueries().build()
    }

    @After
    fun close() = db.close()

    @Test
    fun watchRecordIsOnePerBookAndTheLastSaveWins() {
        val dao = db.watchRecordDao()
        dao.insert(WatchRecord2(bookId = "7", chapterId = "70", isCompleted = 1, isOld = "2", isPop = true, isVip = 1))
        // A second save for book "7" replaces the first record instead of adding a row.
        dao.insert(WatchRecord2(bookId = "7", chapterId = "72", watchTime = "2024-01-02 10:00:00"))
        dao.insert(WatchRecord2(bookId = "8", chapterId = "80", hasFollow = true))

        val record = dao.findByBookId("7")!!
        assertEquals("72", record.chapterId)
        assertEquals("2024-01-02 10:00:00", record.watchTime)
        // isCompleted does not keep the 1 from the first save: the whole row was replaced, so
        // fields the second save left unset lose the earlier values.
        assertEquals(0, record.isCompleted)
        assertTrue(dao.findByBookId("8")!!.hasFollow)
        // Two rows remain, one each for books "7" and "8".
        assertEquals(2, dao.getAll().size)
        // An unknown book id gives null rather than an exception.
        assertNull(dao.findByBookId("9"))
    }

    @Test
    fun videoDetailsAreFoundByPlayIdAndCleared() {
        val dao = db.videoDetailDao()
        val detail = VideoDetailBean().apply {
            playId = "770"; bookId = "77"; chapterId = "0"; needPay = true; pop = true; old = "1"; price = 30
        }
        dao.insertAndReturnId(detail)
        detail.needPay = false
        // The same bean is saved again with needPay changed; it replaces the earlier row, as the
        // single row and false needPay below show.
        dao.insertAndReturnId(detail)

        val found = dao.findByPlayId("770")!!
        assertEquals(false, found.needPay)
        assertEquals(30, found.price)
        assertEquals("1", found.old)
        assertEquals(1, dao.getAll().size)

        dao.deleteAll()
        assertNull(dao.findByPlayId("770"))
        assertTrue(dao.getAll().isEmpty())
    }

    @Test
    fun cacheServiceClearsTheSharedDatabase() {
        // Uses the app-wide instance, the one clearCache acts on, not the in-memory one from
        // open().
        val dao = UserWatchDataBase.getInstance(ApplicationProvider.getApplicationContext()).videoDetailDao()
        dao.insertAndReturnId(VideoDetailBean().apply { playId = "101101001" })

        (ARouter.getInstance().build("/play/service_cache_video_detail").navigation() as IVideoDetailCacheService).clearCache()

        // The row saved through the shared instance is gone after clearCache.
        assertTrue(dao.getAll().isEmpty())
    }
}
