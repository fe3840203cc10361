/*
 * Builds the recommend feed. onCreateView sets a 3-column grid and requests the recommendation.
 * The answer becomes one flat list of comics plus a title position for each category. The adapter
 * gets the category list, the comics and the titles, and it is attached only after every section
 * has been added.
 */
package com.lornerix.coolcook.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerix.coolcook.adapter.CoolHpRevAdapter;
import com.lornerix.coolcook.bean.CoolRecommendResponseDao;
import com.lornerix.coolcook.bean.CoolRecommendResponseDao.DataAllBean;
import com.lornerix.coolcook.bean.CoolRecommendResponseDao.DataAllBean.DataBean.DataComicsBean;
import com.manhua.hanju.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import unnamed.JsonParser;

/**
 * 首页推荐: 头图, 每个分类一个标题和它的漫画
 */
public class CoolHpFragment extends Fragment {
    public RecyclerView recyclerView;
    public CoolHpRevAdapter adapter;
    /**
     * Holds every section's comics end to end. The adapter takes this same list object before the
     * loop fills it.
     */
    public List<DataComicsBean> comics = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hp_cool, container, false);
        recyclerView = view.findViewById(R.id.rv_hp);
        // CoolHpRevAdapter needs a GridLayoutManager before it is attached
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // The request starts only after the RecyclerView and its grid are set, because the
        // callback attaches the adapter to that RecyclerView.
        loadRecommend();
        return view;
    }

    public final void loadRecommend() {
        OkHttpUtils.get().url("http://api.comicsource.example/recommend").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                DataAllBean data = JsonParser.parse(response, CoolRecommendResponseDao.class).getDataAll();
                adapter = new CoolHpRevAdapter(getActivity(), comics, data.getBookcateList());
                // 标题的位置 = 头图 + 之前的漫画数 + 之前的标题数
                int sections = 0;
                for (DataAllBean.DataBean section : data.getData()) {
                    // addTitle runs before addAll, so comics.size() counts only the earlier
                    // sections. With 6 comics in each, the titles land at 1, 8, 15 and 22.
                    adapter.addTitle(1 + comics.size() + sections, section.getItemTitle());
                    comics.addAll(section.getData_comics());
                    sections++;
                }
                // The adapter is attached only once all titles and comics are in, so the first
                // layout sees the whole feed.
                recyclerView.setAdapter(adapter);
            }
        });
    }
}
