/*
 * Exercises the news feed under Robolectric: paging the home tab's feed to the end and pulling to
 * refresh, then opening an article from the full news list. home builds MainActivity and returns
 * the home fragment's view once that view exists. nextScreen pops the next started intent so that
 * screen can be built by hand. Paging is judged from NewsAdapter's data size and its load-more
 * status.
 */
package com.alvirix.kangyuan

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alvirix.kangyuan.activity.MainActivity
import com.alvirix.kangyuan.activity.NewsDetailActivity
import com.alvirix.kangyuan.activity.NewsListActivity
import com.alvirix.kangyuan.adapter.NewsAdapter
import com.alvirix.kangyuan.fragment.MainHomeFragment
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsTest {
    @Before
    fun backend() {
        Host.backend()
    }

    @After
    fun endTest() = Host.endTest()

    private fun nextScreen(): Intent {
        var next: Intent? = null
        Host.waitFor("the next screen") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    /**
     * Returns the fragment's view rather than the activity; callers find the feed and the buttons
     * inside it.
     */
    private fun home(): View {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Host.waitFor("the home tab") { main.supportFragmentManager.fragments.any { it is MainHomeFragment && it.view != null } }
        return main.supportFragmentManager.fragments.first { it is MainHomeFragment }.requireView()
    }

    @Test
    fun homeFeedPagesToTheEndAndRefreshes() {
        val home = home()
        val feed = home.findViewById<RecyclerView>(R.id.recycler_view)
        val news = feed.adapter as NewsAdapter
        // Fifteen items fill the first page.
        Host.waitFor("the first page") { news.data.size == 15 }
        feed.scrollToPosition(news.itemCount - 1)
        // Three more items make 18 and set End, so the second page is the last.
        Host.waitFor("the last page") { news.data.size == 18 && news.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        home.findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoRefresh()
        // autoRefresh reloads page one: the data drops back to 15 and End is cleared, so paging
        // can start over.
        Host.waitFor("the refreshed first page") { news.data.size == 15 && news.loadMoreModule.loadMoreStatus != LoadMoreStatus.End }
    }

    @Test
    fun moreNewsOpensAnArticleWithItsText() {
        home().findViewById<View>(R.id.news_more_layout).performClick()
        val list = Robolectric.buildActivity(NewsListActivity::class.java, nextScreen().also {
            assertEquals(NewsListActivity::class.java.name, it.component!!.className)
        }).setup().get()
        val feed = list.findViewById<RecyclerView>(R.id.recycler_view)
        Host.waitFor("the news list") { (feed.adapter as NewsAdapter).data.isNotEmpty() && feed.childCount > 0 }
        // Taken before the click so the detail can be matched against this item.
        val first = (feed.adapter as NewsAdapter).data[0]
        feed.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val detail = Robolectric.buildActivity(NewsDetailActivity::class.java, nextScreen()).setup().get()
        // The detail screen holds the clicked item's article_id as its newsId.
        assertEquals(first.article_id, detail.newsId)
        // The wrapper's view is the platform WebView here; the article is loaded into it as HTML
        // data, which its shadow records.
        val page = detail.findViewById<com.tencent.smtt.sdk.WebView>(R.id.web_view).view as android.webkit.WebView
        Host.waitFor("the article") { shadowOf(page).lastLoadDataWithBaseURL != null }
        // The loaded HTML contains the article's title.
        assertTrue(shadowOf(page).lastLoadDataWithBaseURL.data.contains(first.article_title!!))
    }
}
