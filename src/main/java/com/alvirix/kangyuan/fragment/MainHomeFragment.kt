package com.alvirix.kangyuan.fragment

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.makeramen.roundedimageview.RoundedImageView
import com.alvorio.lib_base.base.BaseVMFragment
import com.alvorio.lib_base.constant.userBean
import com.alvorio.lib_base.event.LoginSuccessEvent
import com.alvorio.lib_base.event.LogoutSuccessEvent
import com.alvorio.lib_base.event.MessageNewEvent
import com.alvorio.lib_base.event.MessageUpdateEvent
import com.alvorio.lib_base.event.UserInfoRefreshEvent
import com.alvorio.lib_base.util.loadImage
import com.alvorio.lib_base.view.MultipleStatusView
import com.evvara.yola.lib_common.adapter.BannerAdapter
import com.evvara.yola.lib_common.adapter.BannerDataInterface
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.adapter.NewsAdapter
import com.alvirix.kangyuan.bean.MessageBean
import com.alvirix.kangyuan.bean.NewsBean
import com.alvirix.kangyuan.databinding.FragmentMainHomeBinding
import com.alvirix.kangyuan.model.MainModel
import com.zhpan.bannerview.BannerViewPager
import io.github.iamyours.flingappbarlayout.AppBarLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.litepal.LitePal

class MainHomeFragment : BaseVMFragment<MainModel, FragmentMainHomeBinding>() {
    private lateinit var adBanner: BannerViewPager<BannerDataInterface>
    private val adapter: NewsAdapter by lazy { NewsAdapter() }

    override fun initVM() = MainModel()

    override fun startObserve(model: MainModel) {
        model.uiState.observe(this) {
            it.isSuccess?.let { data ->
                if (it.isRefresh) {
                    adapter.setList(data)
                } else {
                    adapter.addData(data)
                }
            }

            when {
                it.isLoadMoreEnd -> adapter.loadMoreModule.loadMoreEnd()
                it.isLoadMoreFail -> adapter.loadMoreModule.loadMoreFail()
                else -> adapter.loadMoreModule.loadMoreComplete()
            }
        }

        model.userInfoBean.observe(this) {
            if (it != null) {
                requireView().findViewById<RoundedImageView>(R.id.icon_iv).loadImage(it.doctor_avatar)
                requireView().findViewById<TextView>(R.id.name_tv).text = it.doctor_name
                requireView().findViewById<TextView>(R.id.hello_tv).text = String.format("欢迎%s坐诊杏林中医诊室！", it.doctor_name?.run { return@run if (length > 5) substring(0, 5) else this })

                if (it.doctor_title.isNullOrEmpty()) {
                    requireView().findViewById<TextView>(R.id.level_tv).visibility = View.GONE
                } else {
                    requireView().findViewById<TextView>(R.id.level_tv).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.level_tv).text = it.doctor_title
                }

                it.doctor_visited_num?.let { it1 ->
                    if (it1 != 0) {
                        requireView().findViewById<TextView>(R.id.number_tv).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.number_tv).text = String.format("看诊量：%s", it.doctor_visited_num.toString())
                    } else {
                        requireView().findViewById<TextView>(R.id.number_tv).visibility = View.GONE
                    }
                } ?: let {
                    requireView().findViewById<TextView>(R.id.number_tv).visibility = View.GONE
                }

                if (it.doctor_skills.isNullOrEmpty()) {
                    requireView().findViewById<TextView>(R.id.skill_tv).text = "暂无介绍"
                } else {
                    requireView().findViewById<TextView>(R.id.skill_tv).text = it.doctor_skills
                }

                when (it.doctor_status) {
                    1 -> {
                        requireView().findViewById<TextView>(R.id.status_tv).text = "已认证"
                        requireView().findViewById<TextView>(R.id.status_tv).setTextColor(0XFF613800.toInt())
                        requireView().findViewById<ImageView>(R.id.status_iv).setImageResource(R.drawable.ic_doctor_status_verify)
                        requireView().findViewById<LinearLayout>(R.id.status_layout).setBackgroundResource(R.drawable.shape_doctor_auth)
                    }
                    2 -> {
                        requireView().findViewById<TextView>(R.id.status_tv).text = "未通过"
                        requireView().findViewById<TextView>(R.id.status_tv).setTextColor(0XFFD91721.toInt())
                        requireView().findViewById<ImageView>(R.id.status_iv).setImageResource(R.drawable.ic_doctor_status_home_failed)
                        requireView().findViewById<LinearLayout>(R.id.status_layout).setBackgroundResource(R.drawable.shape_doctor_auth_failed)
                    }
                    else -> {
                        requireView().findViewById<TextView>(R.id.status_tv).text = "待认证"
                        requireView().findViewById<TextView>(R.id.status_tv).setTextColor(Color.WHITE)
                        requireView().findViewById<ImageView>(R.id.status_iv).setImageResource(R.drawable.ic_doctor_status_home_unverify)
                        requireView().findViewById<LinearLayout>(R.id.status_layout).setBackgroundResource(R.drawable.shape_doctor_unauth)
                    }
                }

                if (requireView().findViewById<ConstraintLayout>(R.id.card_layout).visibility != View.VISIBLE) {
                    requireView().findViewById<ConstraintLayout>(R.id.card_layout).visibility = View.VISIBLE
                }
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.card_layout).visibility = View.GONE
            }
        }

        model.messageCountBean.observe(this) {
            if (it != null) {
                updateMessageCount(it.message_count?.toInt() ?: 0)
            }
        }
    }

    override fun initView() {
        requireView().findViewById<ConstraintLayout>(R.id.card_layout).visibility = View.GONE

        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter

        adBanner = requireView().findViewById<BannerViewPager<BannerDataInterface>>(R.id.banner)

        adBanner.disallowParentInterceptDownEvent(true)
        adBanner.setAdapter(BannerAdapter(8))
        adBanner.setLifecycleRegistry(lifecycle)
    }

    override fun setListener() {
        requireView().findViewById<ConstraintLayout>(R.id.message_layout).setOnClickListener {
            ARouter.getInstance().build("/doctor/activity/message").navigation()
        }

        requireView().findViewById<LinearLayout>(R.id.main_nav1).setOnClickListener {
            ARouter.getInstance().build("/doctor/activity/prescribe").navigation()
        }

        requireView().findViewById<LinearLayout>(R.id.main_nav2).setOnClickListener {
            ARouter.getInstance().build("/doctor/activity/prescribe/take/photo").navigation()
        }

        requireView().findViewById<LinearLayout>(R.id.main_nav3).setOnClickListener {
            ARouter.getInstance().build("/doctor/activity/consult/room").navigation()
        }

        requireView().findViewById<LinearLayout>(R.id.main_nav4).setOnClickListener {
            ARouter.getInstance().build("/doctor/activity/invite/user").navigation()
        }

        requireView().findViewById<LinearLayout>(R.id.prescribe_order_layout).setOnClickListener {
            ARouter.getInstance().build("/doctor/activity/prescribe/order").navigation()
        }

        requireView().findViewById<LinearLayout>(R.id.prescribe_template_layout).setOnClickListener {
            ARouter.getInstance().build("/doctor/activity/prescribe/template").navigation()
        }

        requireView().findViewById<LinearLayout>(R.id.prescribe_file_layout).setOnClickListener {
            ARouter.getInstance().build("/doctor/activity/medical/record").navigation()
        }

        requireView().findViewById<LinearLayout>(R.id.medicine_library_layout).setOnClickListener {
            ARouter.getInstance().build("/medicine/activity/library").navigation()
        }

        requireView().findViewById<FrameLayout>(R.id.news_more_layout).setOnClickListener {
            ARouter.getInstance().build("/news/fragment/list").navigation()
        }

        requireView().findViewById<RecyclerView>(R.id.recycler_view).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!recyclerView.canScrollVertically(1) && adapter.loadMoreModule.loadMoreStatus != LoadMoreStatus.End) {
                    adapter.loadMoreModule.loadMoreToLoading()
                }
            }
        })

        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                viewModel.getNewsList(true)
            }
        })

        adapter.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                viewModel.getNewsList()
            }
        })

        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val bean = this@MainHomeFragment.adapter.data[position] as NewsBean
                ARouter.getInstance().build("/news/activity/detail").withString("newsId", bean.article_id).navigation()
            }
        })

        adBanner.setOnPageClickListener { _, position ->
            val bdi = adBanner.data[position]
        }.create()

        requireView().findViewById<MultipleStatusView>(R.id.status_view).setOnRetryOnClickListener {
            viewModel.getNewsList(true)
        }

        val list = ArrayList<BannerDataInterface>()

        list.add(object : BannerDataInterface {
            override fun getImageUrl(): String? {
                return "http://cdn.example/upload/images/2021-03/16170709399882.jpg"
            }
        })

        list.add(object : BannerDataInterface {
            override fun getImageUrl(): String? {
                return "http://cdn.example/upload/images/2021-03/16170709532446.jpg"
            }
        })

        adBanner.refreshData(list)

        requireView().findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableNestedScroll(true)
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableRefresh(false)
            requireView().findViewById<RecyclerView>(R.id.recycler_view).setNestedScrollingEnabled(true)
            requireView().findViewById<AppBarLayout>(R.id.appbar_layout).setExpanded(true, true)
        }
    }

    override fun initData() {
        if (userBean != null) {
            viewModel.getUserInfo()

            val since = LitePal.order("create_time desc").findFirst(MessageBean::class.java)
            viewModel.getMessageCount(since?.create_time)
        }

        viewModel.getNewsList()
    }

    override fun getLayoutId() = R.layout.fragment_main_home

    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden == false) {
            if (userBean != null) {
                viewModel.getUserInfo()
            }
        }
    }

    override fun eventBus() = true

    @Subscribe
    fun userInfoRefreshEvent(event: UserInfoRefreshEvent) {
        if (userBean != null) {
            viewModel.getUserInfo()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSuccess(event: LoginSuccessEvent) {
        if (userBean != null) {
            viewModel.getUserInfo()

            val since = LitePal.order("create_time desc").findFirst(MessageBean::class.java)
            viewModel.getMessageCount(since?.create_time)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun logoutSuccess(event: LogoutSuccessEvent) {
        requireView().findViewById<ConstraintLayout>(R.id.card_layout).visibility = View.GONE

        requireView().findViewById<TextView>(R.id.message_num_tv).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.message_num_tv).text = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageUpdate(event: MessageUpdateEvent) {
        updateMessageCount(event.remoteCount)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageNew(event: MessageNewEvent) {
        if (userBean != null) {
            val since = LitePal.order("create_time desc").findFirst(MessageBean::class.java)
            viewModel.getMessageCount(since?.create_time)
        }
    }

    private fun updateMessageCount(remoteCount: Int) {
        val count = LitePal.where("message_read is NULL").count(MessageBean::class.java) + remoteCount

        if (count > 0) {
            requireView().findViewById<TextView>(R.id.message_num_tv).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.message_num_tv).text = count.toString()
        } else {
            requireView().findViewById<TextView>(R.id.message_num_tv).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.message_num_tv).text = null
        }
    }
}
