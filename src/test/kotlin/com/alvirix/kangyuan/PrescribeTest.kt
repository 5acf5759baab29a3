/*
 * Drives the pharmacy picker under Robolectric, with Host.backend() run before each test and
 * Host.endTest() after it. The test logs a user in and builds ShopListSelectActivity. Its outer
 * list holds one row per city, and each row holds its own inner list of pharmacies. Tapping a
 * pharmacy returns a ShopBean in the activity result under "bean". A second picker is then opened
 * to check that the same pharmacy heads the recent list and can be returned from there.
 */
package com.alvirix.kangyuan

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alvirix.kangyuan.activity.ShopListSelectActivity
import com.alvirix.kangyuan.bean.ShopBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrescribeTest {
    @Before
    fun backend() {
        Host.backend()
    }

    @After
    fun endTest() = Host.endTest()

    /**
     * Builds a new picker on each call. The condition given to Host.waitFor needs two child rows,
     * one per city in the expected texts, so callers only read the list after both city rows are
     * bound.
     */
    private fun openShops(): ShopListSelectActivity {
        val shops = Robolectric.buildActivity(ShopListSelectActivity::class.java).setup().get()
        val cities = shops.findViewById<RecyclerView>(R.id.recycler_view)
        Host.waitFor("the pharmacies") { cities.childCount == 2 }
        return shops
    }

    @Test
    fun pharmacyIsPickedByCityAndKeptAmongTheRecentOnes() {
        Host.login("13800060001")
        val shops = openShops()
        // cities by name, each with its pharmacies by name
        assertEquals(listOf("武汉市", "康源国医馆药房", "解放大道 688 号", "长沙市", "康源大药房（五一店）", "五一大道 168 号",
            "康源大药房（河西店）", "麓山南路 32 号"), Host.texts(shops.findViewById(R.id.recycler_view)))
        // This login has no earlier pick, so the recent panel is expected to stay GONE on the
        // first visit.
        assertEquals(View.GONE, shops.findViewById<View>(R.id.recent_layout).visibility)

        // Outer child 1 is the second city. Its row holds an inner RecyclerView with the same id,
        // so findViewById on that row reaches the inner list. Inner child 1 is that city's second
        // pharmacy.
        val changsha = shops.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(1).findViewById<RecyclerView>(R.id.recycler_view)
        changsha.getChildAt(1).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(shops).resultCode)
        // The picked pharmacy comes back as a Parcelable ShopBean under "bean", and its shop_id is
        // expected to be "2".
        assertEquals("2", shadowOf(shops).resultIntent.getParcelableExtra<ShopBean>("bean")!!.shop_id)

        // the next time, the pharmacy is among the recent ones, and picking it there returns it
        val again = openShops()
        val recent = again.findViewById<RecyclerView>(R.id.recent_recycler_view)
        // take(1) checks only the newest recent entry, so older entries further down the list do
        // not affect the result.
        assertEquals(listOf("康源大药房（河西店）"), Host.texts(recent).take(1))
        recent.getChildAt(0).performClick()
        assertEquals("康源大药房（河西店）", shadowOf(again).resultIntent.getParcelableExtra<ShopBean>("bean")!!.shop_name)
    }
}
