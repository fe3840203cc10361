/*
 * Shows the comic list for one category in pages of 10 and appends each later page when the user
 * pulls up to load more. onCreate reads the category id, binds the views and then requests page 1.
 * The response for page 1 fills the shared comics list, stores the total count, sets the title and
 * creates the adapter over that list. Each later load-more moves the page field forward and
 * requests that page. Its response appends the items to the same comics list and notifies the
 * adapter.
 */
package com.lornerix.coolcook.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerix.coolcook.adapter.CoolComicMoreAdapter;
import com.lornerix.coolcook.bean.CoolComicListMoreDao;
import com.lornerix.coolcook.bean.CoolComicListMoreDao.DataAllBean.DataBean;
import com.lornerix.coolcook.bean.CoolComicListMoreDao.DataAllBean.DataBean.ListBean;
import com.manhua.hanju.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import unnamed.ConfigKeys;
import unnamed.JsonParser;

/**
 * Shows one comic category as a paged list of 10 items per request. The category id comes from the
 * intent extra ConfigKeys.EXTRA_CATEGORY_ID.
 */
public class CoolComicListShowActivity extends CoolBaseActivity implements View.OnClickListener {
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public RelativeLayout backLayout;
    public TextView titleView;
    public String comicCateId;

    /**
     * Holds only the items of the most recent response; comics accumulates the items across pages.
     */
    public List<ListBean> list;// 分页返回漫画列表
    public CoolComicMoreAdapter adapter;

    public List<ListBean> comics = new ArrayList<>();//所有漫画列表
    /**
     * Stays 0 until page 1 succeeds, which keeps load-more from requesting page 2 before the
     * adapter exists.
     */
    public int totalCount;// 总漫画数
    /**
     * Page last requested by load-more. A failed later page rolls it back by one.
     */
    public int page = 1;// 页码

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are bound before loadPage because the response callback writes to titleView
        // and recyclerView and calls refreshLayout.
        setContentView(R.layout.activity_comic_list_show_cool);
        //1. 获取数据
        comicCateId = getIntent().getStringExtra(ConfigKeys.EXTRA_CATEGORY_ID);
        //2.绑定控件
        bindViews();
        //3 获取首页数据
        loadPage(1);
        onReady();
    }

    public final void onReady() {
    }

    public final void loadPage(final int page) {
        // The page parameter shadows the page field, so the callbacks see the page this request
        // was for.
        String url = "http://api.comicsource.example/detailbookList?page=" + page + "&pagesize=10&bookcateid=" + comicCateId;
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed later page ends the load and is asked for again on the next load-more.
                if (page > 1) {
                    // The field is set explicitly with the outer this, because the bare name page
                    // here is the parameter.
                    CoolComicListShowActivity.this.page = page - 1;
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                DataBean bean = JsonParser.parse(response, CoolComicListMoreDao.class).getDataAll().getData();
                // Clearing the previous page list is harmless to comics, which already holds its
                // own references to those beans.
                if (list != null) {
                    list.clear();
                }
                list = bean.getList();

                // Page 1 builds the adapter and takes the title from its first item, if any. Later
                // pages only append to the existing adapter.
                if (page > 1) {
                    addFetchedItems();
                    refreshLayout.finishLoadMore();
                } else {
                    // If page 1 fails, nothing is added and no adapter is created.
                    for (ListBean comic : list) {
                        comics.add(comic);
                    }
                    totalCount = bean.getTotalCount();
                    if (!list.isEmpty()) {
                        titleView.setText(list.get(0).getBookcate());
                    }
                    initAdapter();
                }
            }
        });
    }

    public final void bindViews() {
        recyclerView = findViewById(R.id.rv_comic);
        refreshLayout = findViewById(R.id.refreshLayout);
        backLayout = findViewById(R.id.rl_back);
        titleView = findViewById(R.id.tv_top_title);
        FrameLayout banner = findViewById(R.id.fl_banner);
        backLayout.setVisibility(View.VISIBLE);
        backLayout.setOnClickListener(this);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // The page limit is totalCount / 10 + 1. For example, totalCount 25 gives a limit
                // of 3, so pages 2 and 3 are requested and the next pull shows no more data. With
                // totalCount 0 the limit is 1, so nothing more loads.
                if (page < (totalCount / 10 + 1)) {
                    page++;
                    loadPage(page);
                } else {
                    layout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    public final void initAdapter() {
        // The adapter is given the comics list itself, so addFetchedItems only has to add to that
        // list and notify the adapter.
        adapter = new CoolComicMoreAdapter(this, comics);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Needs initAdapter to have run first, which the totalCount limit ensures.
     */
    public final void addFetchedItems() {
        for (ListBean bean : list) {
            comics.add(bean);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Only the back bar is registered with this listener. It closes the screen.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;

            default:
                break;
        }
    }
}
