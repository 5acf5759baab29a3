/*
 * Lets the user pick a shop and sends it back to the screen that opened this one. Two lists are
 * shown: recently picked shops, read from the local LitePal table newest first and laid out as
 * chips, and the shop list requested with type "all", grouped by city. initData starts the
 * request, startObserve turns a successful result into one CityShopBean per city, and either
 * list's click handler returns the chosen shop under the "bean" extra with RESULT_OK and finishes.
 */
package com.alvirix.kangyuan.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.alvorio.lib_base.base.BaseVMActivity
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.adapter.ShopCityAdapter
import com.alvirix.kangyuan.adapter.ShopRecentAdapter
import com.alvirix.kangyuan.bean.CityShopBean
import com.alvirix.kangyuan.bean.ShopBean
import com.alvirix.kangyuan.databinding.ActivityShopListSelectBinding
import com.alvirix.kangyuan.model.ShopModel
import kotlinx.android.synthetic.main.activity_shop_list_select.*
import org.litepal.LitePal

class ShopListSelectActivity : BaseVMActivity<ShopModel, ActivityShopListSelectBinding>() {

    private val adapter by lazy { ShopCityAdapter() }
    private val recentAdapter by lazy { ShopRecentAdapter() }

    override fun getLayoutId(): Int = R.layout.activity_shop_list_select

    override fun initVM(): ShopModel = ShopModel()

    override fun initView() {
        recycler_view.layoutManager = LinearLayoutManager(this@ShopListSelectActivity)
        recycler_view.adapter = adapter
        recycler_view.isNestedScrollingEnabled = false

        val layoutManager = ChipsLayoutManager.newBuilder(this@ShopListSelectActivity).build()
        recent_recycler_view.layoutManager = layoutManager
        recent_recycler_view.adapter = recentAdapter
        recent_recycler_view.isNestedScrollingEnabled = false

        // Newest first by stored timestamp; with no saved shops the whole recent section is hidden
        // instead of showing an empty list.
        val recentList = LitePal.order("timestamp desc").find(ShopBean::class.java)
        if (recentList.isNullOrEmpty()) {
            recent_layout.visibility = View.GONE
        } else {
            recentAdapter.setList(recentList)
        }
    }

    override fun setListener() {
        super.setListener()
        adapter.setBlock {
            val intent = Intent()
            intent.putExtra("bean", it)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        recentAdapter.setOnItemClickListener { _, view, position ->
            val bean: ShopBean = recentAdapter.data[position]
            // Stamping the current time and updating the row matched by shop_id moves this shop to
            // the top next time without adding a duplicate row.
            bean.timestamp = System.currentTimeMillis()
            bean.saveOrUpdate("shop_id = ?", bean.shop_id.toString())
            val intent = Intent()
            // Same "bean" key as the city list's handler, so the caller reads the result one way
            // whichever list was used.
            intent.putExtra("bean", bean)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun startObserve(model: ShopModel) {
        model.shopBeanUiState.observe(this, {
            it.isSuccess?.apply {
                val list = arrayListOf<CityShopBean>()
                // Each city becomes one group whose shops are sorted by name; groups arrive in the
                // order their city first appears.
                this.groupList().forEach { (t, u) ->
                    list.add(CityShopBean(t, u.sortedBy { it.shop_name }))
                }
                // Cities are then sorted by name; Kotlin's sortedBy places a null city ahead of
                // all named ones.
                adapter.setList(list.sortedBy { it.city }.toMutableList())
            }
        })
    }

    override fun initData() {
        viewModel.getShopList(type = "all")
    }

    private fun List<ShopBean>.groupList(): LinkedHashMap<String?, MutableList<ShopBean>> {
        val map = LinkedHashMap<String?, MutableList<ShopBean>>()
        for (bean in this) {
            // If the city already has a list the shop is appended; otherwise the lambda after ?:
            // is invoked to create it. For cities [A, B, A] the map becomes A to [shop 1, shop 3]
            // and B to [shop 2], with keys kept in insertion order by LinkedHashMap.
            map[bean.city]?.apply {
                add(bean)
            } ?: {
                val list = arrayListOf<ShopBean>()
                list.add(bean)
                map[bean.city] = list
            }()
        }
        return map
    }
}
