/*
 * Shows a paged news list that this screen fills by asking NewsModel for pages and reading its
 * uiState. initData requests the first page, and each uiState emission either replaces the list on
 * refresh or appends a page. It then sets the load-more footer to end, fail or complete. Automatic
 * load-more is off, so a scroll listener moves the module to loading when the list reaches its
 * bottom, and the load-more listener asks the model for the next page. Tapping a row opens the
 * detail route with that item's article_id.
 */
package com.alvirix.kangyuan.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.alvorio.lib_base.base.BaseVMActivity
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.adapter.NewsAdapter
import com.alvirix.kangyuan.databinding.ActivityNewsListBinding
import com.alvirix.kangyuan.model.NewsModel
import kotlinx.android.synthetic.main.activity_news_list.*

class NewsListActivity:BaseVMActivity<NewsModel,ActivityNewsListBinding>(){

    // Turning auto load-more off means the next page is requested only through the scroll listener
    // set up in setListener.
    private val adapter by lazy {
        NewsAdapter().apply {
            loadMoreModule.isAutoLoadMore = false
        }
    }
    override fun initVM(): NewsModel =NewsModel()

    override fun initView() {
        recycler_view.layoutManager = LinearLayoutManager(this)
        recycler_view.adapter = adapter

    }

    override fun startObserve(model: NewsModel) {
        model.uiState.observe(this){

            // isSuccess carries the page of items; when it is null the list is left as it is and
            // only the footer state below changes.
            it.isSuccess?.let {
                newList->
                if (it.isRefresh) {
                    adapter.setList(newList)
                } else {
                    adapter.addData(newList)
                }

            }

            // This check runs on every emission, so end wins over fail, and any other state sets
            // the footer back to complete.
            if (it.isLoadMoreEnd) {
                adapter.loadMoreModule.loadMoreEnd()
            } else if (it.isLoadMoreFail) {
                adapter.loadMoreModule.loadMoreFail()
            } else {
                adapter.loadMoreModule.loadMoreComplete()
            }

        }
    }

    override fun setListener() {
        super.setListener()

        //刷新和加载更多
        refresh_layout.setOnRefreshListener {
            // The true argument asks for a refresh, while every other call here uses the default.
            viewModel.getNewsList(true)
        }

        status_view.setOnRetryOnClickListener {
            viewModel.getNewsList()
        }

        // 自动加载已关闭，滑到底部时手动触发加载更多
        recycler_view.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // canScrollVertically(1) is false once the bottom edge is reached; after the status
            // becomes End, no further loading is started.
            if (!recyclerView.canScrollVertically(1)) {
                if (adapter.loadMoreModule.loadMoreStatus==LoadMoreStatus.End){
                    return
                }
                adapter.loadMoreModule.loadMoreToLoading()
            }
            }
        })

        // item
        adapter.setOnItemClickListener{_,_,position->
            val bean = adapter.data[position]
            ARouter.getInstance().build("/news/activity/detail")
                .withString("newsId",bean.article_id)
                .navigation()
        }

        // This listener and the retry click both call getNewsList without the refresh flag.
        adapter.loadMoreModule.setOnLoadMoreListener{
            viewModel.getNewsList()
        }
    }
    override fun initData() {
        viewModel.getNewsList()
    }

    override fun getLayoutId(): Int = R.layout.activity_news_list

}
