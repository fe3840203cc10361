/*
 * Reads a chapter list and a start chapter from the intent, then shows that chapter's pages in a
 * touch-aware RecyclerView. Pulling up at the bottom requests the following chapters one at a time
 * and appends their pages to one shared list. readIntentExtras must run before bindViews, because
 * setupToolbar reads the start chapter's name. The load-more listener moves pageIndex forward and
 * calls loadChapter, and a failed later chapter moves pageIndex back. An ad prompt appears every
 * third chapter after the start, and a tap on the list slides the toolbar in or out.
 */
package com.lornerix.coolcook.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lornerix.coolcook.adapter.CoolComicPreviewShowAdapter;
import com.lornerix.coolcook.bean.CoolComicDetailDao;
import com.lornerix.coolcook.bean.CoolComicPreviewDao;
import com.lornerix.coolcook.widget.CoolTouchRec;
import com.manhua.hanju.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import unnamed.ToastUtil;
import unnamed.ViewUtil;
import unnamed.AdLoader;
import unnamed.AdInteractionCallback;
import unnamed.ConfigKeys;
import unnamed.JsonParser;
import unnamed.ConfigStore;

/**
 * 漫画预览页面,上拉加载下一章节,每隔几章显示一次广告
 */
public class CoolComicPreviewShowActivity extends CoolBaseActivity {

    // 顶部 Toolbar
    public Toolbar toolbar;
    // 当前章节序号、章节总数以及章节标题
    public TextView posView, totalView, titleView;
    // RecyclerView 控件
    public CoolTouchRec touchRecycler;
    // 章节列表
    public List<CoolComicDetailDao.DataAllBean.DataBean.ListBean> chapters;
    // 某章节的漫画详情数据 和 所有的漫画列表
    public List<CoolComicPreviewDao.DataAllBean.DataBean> pageData, pages = new ArrayList<>();
    /**
     * Created only when the start chapter's response arrives; appendPages uses it afterwards.
     */
    public CoolComicPreviewShowAdapter adapter;

    // 启动页面时, 携带了 章节下标 和章节列表 的值,以便后续查询详情接口, 获取到某章节的漫画图片
    public int startIndex, pageIndex = 0;
    /**
     * The chapter count is cached once from the intent list and bounds load-more.
     */
    public int chapterCount;

    public SmartRefreshLayout refreshLayout;

    /**
     * 显示广告
     * 广告回调后提示用户下载广告中的应用
     */
    private void showDownloadAdPrompt() {
        // The reward callback shows a toast asking the user to try the app from the ad. Closing
        // the ad does nothing.
        AdLoader.show(CoolComicPreviewShowActivity.this, new AdInteractionCallback() {
            @Override
            public void onAdRewarded() {
                super.onAdRewarded();
                ToastUtil.show(CoolComicPreviewShowActivity.this, "下载广告中的应用，体验1分钟！");
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comic_preview_show_cool);
        // 保存启动过本页面的标志
        ConfigStore.getInstance().setBoolean(ConfigKeys.PREVIEW_OPENED, true);

        //1.初始化数据
        readIntentExtras();

        //2.绑定控件
        bindViews();

        //3.加载当前章节
        loadChapter(startIndex);
    }

    public final void readIntentExtras() {
        // This is an unchecked cast of the serialized extra. The chapter list must be present,
        // because its size is read on the next line.
        chapters = (List<CoolComicDetailDao.DataAllBean.DataBean.ListBean>) getIntent().getSerializableExtra(ConfigKeys.CHAPTER_LIST);
        startIndex = pageIndex = getIntent().getIntExtra(ConfigKeys.CHAPTER_INDEX, 0);
        chapterCount = chapters.size();
    }

    /**
     * 加载某章的详情
     *
     * @param chapterIndex 章节下标
     */
    public final void loadChapter(final int chapterIndex) {
        // The callback uses chapterIndex, the chapter this request was for, even if pageIndex has
        // moved on.
        String url = "http://api.comicsource.example/chapterNew?chapterid=" + chapters.get(chapterIndex).getId();
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed later chapter ends the load and is asked for again on the next load-more.
                if (chapterIndex > startIndex) {
                    // Stepping pageIndex back makes the next load-more request this same chapter
                    // again. A failure on the start chapter leaves the screen empty.
                    pageIndex = chapterIndex - 1;
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                CoolComicPreviewDao dao = JsonParser.parse(response, CoolComicPreviewDao.class);
                List<CoolComicPreviewDao.DataAllBean.DataBean> list = dao.getDataAll().getData();
                // The old chapter list is cleared before it is replaced. The pages already copied
                // into pages keep their own references.
                if (pageData != null) {
                    pageData.clear();
                }
                pageData = list;
                // The position label is 1-based, so chapter index 0 shows "1".
                posView.setText("" + (chapterIndex + 1));
                if (titleView != null) {
                    titleView.setText(chapters.get(chapterIndex).getChaptername());
                }
                // Chapters after the start are appended to the adapter from the first load and
                // return early. Only the start chapter fills pages, sets the total label and
                // creates the adapter.
                if (chapterIndex > startIndex) {
                    appendPages();
                    refreshLayout.finishLoadMore();
                    return;
                }
                for (CoolComicPreviewDao.DataAllBean.DataBean bean : pageData) {
                    pages.add(bean);
                }
                totalView.setText("" + chapters.size());
                setupAdapter();
            }
        });
    }


    public final void bindViews() {
        touchRecycler = findViewById(R.id.rv_comic);
        refreshLayout = findViewById(R.id.refreshLayout);
        posView = findViewById(R.id.tv_pos);
        totalView = findViewById(R.id.tv_total);
        toolbar = findViewById(R.id.ac_toolbar);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Load-more stops at the last index. For example, with 10 chapters, pageIndex 9
                // ends with no more data.
                if (pageIndex < chapterCount - 1) {
                    // 从起始章节之后, 每加载3章显示一次广告
                    if (pageIndex > startIndex && (pageIndex - startIndex + 1) % 3 == 0) {
                        showDownloadAdPrompt();
                    }
                    // 加载下一个章节
                    loadChapter(++pageIndex);
                } else {
                    // 没有了新数据
                    layout.finishLoadMoreWithNoMoreData();
                }
            }
        });
        touchRecycler.setTouchCallback(new CoolTouchRec.TouchCallback() {
            @Override
            public void onTouched() {
                // Each touch reported by CoolTouchRec flips the toolbar between shown and hidden.
                toggleToolbar();
            }
        });
        setupToolbar(toolbar, true);
        // The toolbar starts moved up by its own height, so it is hidden until the first touch.
        adjustToolbarOffset();
    }

    /**
     * 移动位置在顶部以上
     */
    public void adjustToolbarOffset() {
        toolbar.setTranslationY(-ViewUtil.getViewHeight(toolbar));
    }

    public final void setupAdapter() {
        // The adapter is given pages itself, so appendPages only adds to that list and notifies
        // the adapter.
        adapter = new CoolComicPreviewShowAdapter(this, pages);
        touchRecycler.setLayoutManager(new LinearLayoutManager(this));
        touchRecycler.setAdapter(adapter);
    }

    /**
     * Adds the latest chapter's pages to the end of the shared list and refreshes the whole
     * adapter.
     */
    public final void appendPages() {
        for (CoolComicPreviewDao.DataAllBean.DataBean bean : pageData) {
            pages.add(bean);
        }
        adapter.notifyDataSetChanged();
    }

    public void setupToolbar(Toolbar toolbar, boolean displayHomeAsUp) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(displayHomeAsUp);
            actionBar.setDisplayShowHomeEnabled(displayHomeAsUp);
            // The action bar title is blanked so that only the custom ac_title view shows the
            // chapter name.
            actionBar.setTitle("");
        }
        titleView = toolbar.findViewById(R.id.ac_title);
        // The layout may have no ac_title view. In that case loadChapter skips the title update as
        // well.
        if (titleView != null) {
            titleView.setText(chapters.get(startIndex).getChaptername());
        }
        // 点击导航图标关闭页面
        if (displayHomeAsUp) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
    }

    public final void toggleToolbar() {
        // Any nonzero offset, including one partway through an animation, counts as hidden and
        // animates back to 0. Hiding slides the toolbar up by its current height over 300 ms.
        if (toolbar.getTranslationY() != 0) {
            ViewCompat.animate(toolbar).translationY(0).setDuration(300);
        } else {
            ViewCompat.animate(toolbar).translationY(-toolbar.getHeight()).setDuration(300);
        }
    }
}
