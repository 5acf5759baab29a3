/*
 * Shows an emoticon picker with two grids. The first holds up to eight recently used emoticons,
 * read from the LitePal table newest first. The second holds every entry of
 * EmoticonConfig.emoticonMap. Tapping an image in either grid passes the emoticon's name to the
 * callback registered through emoticonClickListener, then stamps the current time on that bean and
 * saves it by name, which is what later feeds the recent grid. The delete image only forwards to
 * the callback set through emoticonDeleteListener, and both grids share the Adapter class, which
 * loads each image from its assets path.
 */
package com.evvara.yola.lib_common.emoticon

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvorio.lib_base.base.BaseFragment
import com.alvorio.lib_base.util.getBitmapFromAssetsFile
import com.alvorio.lib_base.util.loadImage
import com.evvara.yola.lib_common.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.litepal.LitePal

class EmoticonFragment: BaseFragment() {

    private var block: ((content: String) -> Unit?)? = null
    private var deleteBlock: (() -> Unit?)? = null
    private val recentAdapter by lazy {
        Adapter()
    }
    private val allAdapter by lazy {
        Adapter()
    }

    override fun getLayoutId(): Int = R.layout.fragment_emoticon

    override fun initView() {
        // Read only here, so time stamps written by clicks reorder the recent grid only the next
        // time initView runs.
        val list = LitePal.order("time desc").limit(8).find<EmoticonBean>()
        // With no history the recent heading is hidden, and its grid gets no adapter or layout
        // manager.
        if (list.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.recent_tv).visibility = View.GONE
        } else {
            list.forEach {
                recentAdapter.addData(it)
            }
            requireView().findViewById<RecyclerView>(R.id.recent_recycler_view).apply {
                isNestedScrollingEnabled = false
                layoutManager = GridLayoutManager(this@EmoticonFragment.context, EmoticonConfig.emoticonColumn)
                adapter = recentAdapter
            }
        }


        EmoticonConfig.emoticonMap.forEach {
            allAdapter.addData(it.value)
        }
        requireView().findViewById<RecyclerView>(R.id.all_recycler_view).apply {
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutManager(this@EmoticonFragment.context, EmoticonConfig.emoticonColumn)
            adapter = allAdapter
        }
    }

    override fun setListener() {
        recentAdapter.setOnItemChildClickListener { _, _, position ->
            val data = recentAdapter.data[position]
            block?.invoke(data.name)
            data.time = System.currentTimeMillis()
            // Matching on name updates the existing row instead of adding a duplicate; this write
            // runs on the calling thread, unlike the one for the full grid.
            data.saveOrUpdate("name = ?", data.name)
        }
        allAdapter.setOnItemChildClickListener { _, _, position ->
            val data = allAdapter.data[position]
            block?.invoke(data.name)
            GlobalScope.launch(Dispatchers.IO) {
                data.time = System.currentTimeMillis()
                data.saveOrUpdate("name = ?", data.name)
            }
        }
        requireView().findViewById<EmoticonDeleteImageView>(R.id.delete_iv)
            .emoticonDeleteListener {
                deleteBlock?.invoke()
            }
    }

    fun emoticonClickListener(block: (content: String) -> Unit) {
        this.block = block
    }

    fun emoticonDeleteListener(block: () -> Unit) {
        this.deleteBlock = block
    }

    inner class Adapter :
        BaseQuickAdapter<EmoticonBean, BaseViewHolder>(R.layout.item_emoticon) {

        init {
            // Registers the image as a child view so the setOnItemChildClickListener handlers
            // above fire when it is tapped.
            addChildClickViewIds(R.id.emoticon_iv)
        }

        override fun convert(holder: BaseViewHolder, item: EmoticonBean) {
            holder.getView<ImageView>(R.id.emoticon_iv)
                .loadImage(context.getBitmapFromAssetsFile(item.path))
        }

    }


}
