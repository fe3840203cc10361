/*
 * Lists comics for a browse screen: each row shows the cover, title, intro and up to three tags
 * cut from a comma-separated category string. Tapping a row starts CoolComicDetailActivity with
 * the comic id, as a string, under ConfigKeys.EXTRA_COMIC_ID. The caller's list is read directly
 * at each count and bind.
 */
package com.lornerix.coolcook.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lornerix.coolcook.activity.CoolComicDetailActivity;
import com.lornerix.coolcook.bean.CoolComicListMoreDao;
import com.manhua.hanju.R;

import java.util.List;

import unnamed.ConfigKeys;

/**
 * @Desc 漫画列表适配器
 */
public class CoolComicMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<CoolComicListMoreDao.DataAllBean.DataBean.ListBean> items;
    public Context context;

    public CoolComicMoreAdapter(Context context, List<CoolComicListMoreDao.DataAllBean.DataBean.ListBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MoreHolder moreHolder = (MoreHolder) holder;
        final CoolComicListMoreDao.DataAllBean.DataBean.ListBean item = this.items.get(position);

        Glide.with(this.context).load(item.getCover()).into(moreHolder.cover);
        moreHolder.title.setText(item.getTitle());
        moreHolder.intro.setText(item.getIntro());
        // Example: "a,b" gives ["a", "b"], so tag1 shows a, tag2 shows b and tag3 stays hidden;
        // categories past the third are dropped, and a null category throws here.
        String categories[] = item.getCategory().split(",");
        // Hide the optional tags first so a recycled row does not keep tags from a comic with more
        // categories.
        moreHolder.tag2.setVisibility(View.INVISIBLE);
        moreHolder.tag3.setVisibility(View.INVISIBLE);
        // split returns an empty array for a string made only of commas, such as ",", so this
        // check can fail; tag1 is never hidden and is then left as it was.
        if (categories.length >= 1) {
            moreHolder.tag1.setText(categories[0]);
        }
        if (categories.length >= 2) {
            moreHolder.tag2.setVisibility(View.VISIBLE);
            moreHolder.tag2.setText(categories[1]);
        }
        if (categories.length >= 3) {
            moreHolder.tag3.setVisibility(View.VISIBLE);
            moreHolder.tag3.setText(categories[2]);
        }
        //进入漫画详情页面
        moreHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is replaced on each bind, so a recycled row opens the comic it now
                // shows; appending "" turns the numeric id into a string extra.
                context.startActivity(new Intent(context, CoolComicDetailActivity.class)
                .putExtra(ConfigKeys.EXTRA_COMIC_ID, item.getId() + ""));
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_comic_more_item_cool, viewGroup, false);
        return new MoreHolder(view);
    }

    public class MoreHolder extends RecyclerView.ViewHolder {
        public ImageView cover;
        public TextView title, intro, tag1, tag2, tag3;
        public View rootView;

        public MoreHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_pic);
            title = itemView.findViewById(R.id.tv_title);
            intro = itemView.findViewById(R.id.tv_intro);
            tag1 = itemView.findViewById(R.id.tv_tag1);
            tag2 = itemView.findViewById(R.id.tv_tag2);
            tag3 = itemView.findViewById(R.id.tv_tag3);
            rootView = itemView;
        }
    }
}
