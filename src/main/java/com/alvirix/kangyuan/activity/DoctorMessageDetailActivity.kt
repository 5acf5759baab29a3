/*
 * Shows the messages of one subject from the local LitePal store, oldest at the top and newest at
 * the bottom. initData loads the newest 15. Pulling down at the top fires the up-fetch listener,
 * which pages in older messages 15 at a time, using the current list size as the offset. Tapping a
 * message opens the viewer screen with that message.
 */
package com.alvirix.kangyuan.activity

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alvorio.lib_base.base.BaseVMActivity
import com.alvorio.lib_base.util.dp2px
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.adapter.MessageAdapter
import com.alvirix.kangyuan.bean.MessageBean
import com.alvirix.kangyuan.databinding.ActivityDoctorMessageDetailBinding
import com.alvirix.kangyuan.model.MainModel
import org.litepal.LitePal

@Route(path = "/doctor/activity/message/detail")
class DoctorMessageDetailActivity :
    BaseVMActivity<MainModel, ActivityDoctorMessageDetailBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_doctor_message_detail
    }

    private lateinit var headerView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that subjectId is set before the base class's
        // creation work. subjectId is a lateinit read by initData and the up-fetch listener, and
        // reading it unset throws UninitializedPropertyAccessException.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    private val adapter: MessageAdapter by lazy {
        MessageAdapter().apply {
            upFetchModule.isUpFetchEnable = true
        }
    }

    @Autowired(name = "subjectId")
    lateinit var subjectId: String

    override fun startObserve(model: MainModel) {

    }

    override fun initVM(): MainModel {
        return MainModel()
    }

    override fun initView() {
        headerView = layoutInflater.inflate(R.layout.layout_drop_down_list_header, null)
        headerView.visibility = View.GONE
        adapter.setHeaderView(headerView)
        val layoutManager = LinearLayoutManager(this)
        // stackFromEnd keeps the list anchored at the bottom, where the newest message sits.
        layoutManager.stackFromEnd = true
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val params = view.layoutParams as RecyclerView.LayoutParams
                // Position 0 is the header here, so it gets no top gap; the last item gets 30dp
                // below it.
                val position = params.viewLayoutPosition
                if (position == (parent.adapter?.itemCount ?: 0) - 1) {
                    outRect.bottom = dp2px(this@DoctorMessageDetailActivity, 30f).toInt()
                }
                if (position != 0) {
                    outRect.top = dp2px(this@DoctorMessageDetailActivity, 10f).toInt()
                }
            }
        })
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
    }

    override fun setListener() {
        super.setListener()
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.data[position]
            ARouter.getInstance().build("/doctor/activity/message/viewer")
                .withParcelable("bean", bean).navigation()
        }
        adapter.upFetchModule.setOnUpFetchListener {
            val order = "create_time desc"
            val list = LitePal.where("subject_id = ?", subjectId).order(order)
                .offset(adapter.data.size).limit(15)
                .find(MessageBean::class.java)

            // When there are no older messages, fetching is cleared and the header stays hidden.
            if (list.isNullOrEmpty()) {
                adapter.upFetchModule.isUpFetching = false
                return@setOnUpFetchListener
            }
            headerView.visibility = View.VISIBLE

            // isUpFetching stays true during the 1-second delay, so no further up-fetch starts
            // while the header shows as a loading row.
            adapter.upFetchModule.isUpFetching = true
            findViewById<RecyclerView>(R.id.recycler_view).postDelayed({
                adapter.upFetchModule.isUpFetching = false
                headerView.visibility = View.GONE

                // Rows arrive newest first, so inserting each at index 0 leaves them oldest first;
                // times 5, 4, 3 become 3, 4, 5 above the existing items.
                list.forEach { bean ->
                    adapter.addData(0, bean)
                }

                findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(list.size)
            }, 1000)
        }
    }

    override fun initData() {
        super.initData()
        val order = "create_time desc"
        val list =
            LitePal.where("subject_id = ?", subjectId).order(order)
                .limit(15)
                .find(MessageBean::class.java)
        // This uses the same reversal as the up-fetch: descending rows inserted at index 0 end up
        // in ascending order.
        list.forEach { bean ->
            adapter.addData(0, bean)
        }
    }
}
