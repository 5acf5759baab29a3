package com.alvirix.kangyuan.activity

import android.annotation.SuppressLint
import android.content.ContentValues
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alvorio.lib_base.base.BaseVMActivity
import com.alvorio.lib_base.event.MessageNewEvent
import com.alvorio.lib_base.event.MessageUpdateEvent
import com.alvorio.lib_base.util.isNotificationEnabled
import com.alvorio.lib_base.util.toNotificationSet
import com.alvorio.lib_base.view.MultipleStatusView
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.adapter.MessageSubjectAdapter
import com.alvirix.kangyuan.bean.MessageBean
import com.alvirix.kangyuan.bean.MessageSubjectBean
import com.alvirix.kangyuan.databinding.ActivityDoctorMessageBinding
import com.alvirix.kangyuan.model.MainModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.litepal.LitePal

@SuppressLint("NotifyDataSetChanged")
class DoctorMessageActivity :
    BaseVMActivity<MainModel, ActivityDoctorMessageBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_doctor_message
    }

    private val adapter: MessageSubjectAdapter by lazy {
        MessageSubjectAdapter()
    }
    /**
     * create_time of the newest stored message. It is sent with every page request and is null
     * while no message is stored locally.
     */
    private var newestTime: String? = null

    override fun eventBus(): Boolean {
        return true
    }

    override fun initView() {
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        // Cached subjects are shown at once, before any network result arrives.
        val beans = LitePal.findAll(MessageSubjectBean::class.java)
        if (!beans.isNullOrEmpty()) {
            adapter.setList(beans)
        }
    }

    override fun initData() {
        getMessage(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageNew(event: MessageNewEvent) {
        // Waits 2000 ms on the main thread, then reloads from the newest stored time.
        findViewById<LinearLayout>(R.id.notify_layout).postDelayed({
            getMessage(true)
        }, 2000)
    }

    private fun getMessage(refresh: Boolean) {
        val order = "create_time desc"
        // Newest first, so findFirst returns the latest message, or null on an empty table.
        val lastMessage = LitePal.order(order).findFirst(MessageBean::class.java)
        newestTime = lastMessage?.create_time
        viewModel.getMessageList(refresh, newestTime)
    }

    override fun initVM(): MainModel {
        return MainModel()
    }

    override fun startObserve(model: MainModel) {
        // Lives outside the observer, so it gathers every page received until the load-more end.
        val messageList = arrayListOf<MessageBean>()

        model.messageUiState.observe(this, Observer {
            it.isSuccess?.let { data ->
                messageList.addAll(data)
                // Keyed on message_id, so a message received again replaces its row instead of
                // adding a duplicate.
                data.forEach { bean ->
                    bean.saveOrUpdate("message_id = ?", bean.message_id)
                }

                adapter.notifyDataSetChanged()
            }

            if (it.isLoadMoreEnd) {
                // Subject ids already shown in the list.
                val set = hashSetOf<String?>()
                adapter.data.forEach { bean ->
                    if (!set.contains(bean.subject_id)) {
                        set.add(bean.subject_id)
                    }
                }

                // Request the subjects of messages that are not yet in the list
                val buffer = StringBuffer()
                // Several messages can share a subject, so the same id may be appended more than
                // once.
                messageList.forEach { bean ->
                    if (!set.contains(bean.subject_id)) {
                        buffer.append(bean.subject_id).append(",")
                    }
                }
                val subIds = buffer.toString()
                if (subIds.isNotEmpty()) {
                    // Drops the trailing comma, e.g. "a,b," becomes "a,b". No request is made when
                    // every subject is already listed.
                    val newIds = subIds.substring(0, subIds.length - 1)
                    viewModel.getMessageSubject(newIds)
                }

                // Shown only after the last page, when there are still no subjects to show.
                if (adapter.data.isEmpty()) {
                    findViewById<MultipleStatusView>(R.id.status_view).showEmpty()
                }
            } else {
                // Not finished yet, so the next page is requested with the same newest time.
                viewModel.getMessageList(lastMsgTime = newestTime)
            }
        })

        model.messageSubjectBean.observe(this, Observer {
            it?.let { subjects ->
                subjects.forEach { bean ->
                    bean.saveOrUpdate("subject_id = ?", bean.subject_id)
                }
                // Saved by subject_id, then appended after the existing rows.
                adapter.addData(subjects)
            }
        })
    }

    override fun setListener() {
        super.setListener()
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.data[position]
            ARouter.getInstance().build("/doctor/activity/message/detail")
                .withString("subjectId", bean.subject_id).navigation()

            val values = ContentValues().apply {
                put("message_read", "1")
            }
            // Marks every stored message of this subject as read.
            LitePal.updateAll(
                MessageBean::class.java,
                values,
                "subject_id = ?",
                bean.subject_id
            )

            // Tells other subscribers that read state changed. Only this row is redrawn here.
            EventBus.getDefault().post(MessageUpdateEvent())
            adapter.notifyItemChanged(position)
        }

        findViewById<LinearLayout>(R.id.notify_layout).setOnClickListener {
            toNotificationSet(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-checked on every resume, so the banner hides once the user enables notifications in
        // settings.
        if (!isNotificationEnabled(this)) {
            findViewById<LinearLayout>(R.id.notify_layout).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.notify_layout).visibility = View.GONE
        }
    }
}
