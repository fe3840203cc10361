/*
 * Shows one comic that is fetched by its id. onCreate reads the id extra, binds the views, then
 * requests the detail. When the answer arrives on the main thread, its JSON fills the cover, title
 * and intro, and the chapter and comment lists get their adapters. A tap on a chapter opens the
 * reader with the whole chapter list and the tapped position.
 */
package com.lornerix.coolcook.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lornerix.coolcook.adapter.CoolComicDetailAdapter;
import com.lornerix.coolcook.adapter.CoolComicDetailTalkAdapter;
import com.lornerix.coolcook.bean.CoolComicDetailDao;
import com.lornerix.coolcook.bean.CoolComicDetailDao.DataAllBean;
import com.lornerix.coolcook.bean.CoolComicDetailDao.DataAllBean.DataBean.ListBean;
import com.manhua.hanju.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import unnamed.ConfigKeys;
import unnamed.JsonParser;

/**
 * 漫画详情: 封面, 标题, 简介, 章节列表和评论
 */
public class CoolComicDetailActivity extends CoolBaseActivity {
    public ImageView coverView;
    public TextView titleView, introView;
    public RecyclerView chapterRecycler, talkRecycler;
    public String comicId;
    /**
     * Kept in a field so the click listener, which runs later, hands the reader the same list the
     * adapter shows.
     */
    public List<ListBean> chapters;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comic_detail_cool);
        // 漫画 id 以 String 传入
        comicId = getIntent().getStringExtra(ConfigKeys.EXTRA_COMIC_ID);
        // Views and layout managers must be in place before loadDetail, since the response
        // callback writes into them. A RecyclerView lays out nothing without a layout manager.
        bindViews();
        loadDetail();
    }

    public final void bindViews() {
        coverView = findViewById(R.id.iv_cover);
        titleView = findViewById(R.id.tv_title);
        introView = findViewById(R.id.tv_intro);
        chapterRecycler = findViewById(R.id.rv_chapter);
        talkRecycler = findViewById(R.id.rv_talk);
        chapterRecycler.setLayoutManager(new LinearLayoutManager(this));
        talkRecycler.setLayoutManager(new LinearLayoutManager(this));
    }

    public final void loadDetail() {
        // If the extra is missing, comicId is null, and string concatenation then sends the text
        // null as the id.
        String url = "http://api.comicsource.example/bookDetail?bookid=" + comicId;
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                // Cover, title, intro, chapter list and comments all come from the getDataAll part
                // of the parsed CoolComicDetailDao.
                DataAllBean data = JsonParser.parse(response, CoolComicDetailDao.class).getDataAll();
                Glide.with(CoolComicDetailActivity.this).load(data.getComic().getCover()).into(coverView);
                titleView.setText(data.getComic().getTitle());
                introView.setText(data.getComic().getIntro());
                chapters = data.getData().getList();
                CoolComicDetailAdapter chapterAdapter = new CoolComicDetailAdapter(CoolComicDetailActivity.this, chapters);
                // pos is the tapped row's adapter position, so a tap on row 1 sends CHAPTER_INDEX
                // 1. Copying into an ArrayList lets putExtra take the list as a Serializable that
                // the reader reads back whole.
                chapterAdapter.setOnItemClickListener(new CoolComicDetailAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int pos) {
                        // 阅读页需要整个章节列表和点击的章节下标
                        startActivity(new Intent(CoolComicDetailActivity.this, CoolComicPreviewShowActivity.class)
                                .putExtra(ConfigKeys.CHAPTER_LIST, new ArrayList<>(chapters))
                                .putExtra(ConfigKeys.CHAPTER_INDEX, pos));
                    }
                });
                chapterRecycler.setAdapter(chapterAdapter);
                talkRecycler.setAdapter(new CoolComicDetailTalkAdapter(CoolComicDetailActivity.this, data.getComment()));
            }
        });
    }
}
