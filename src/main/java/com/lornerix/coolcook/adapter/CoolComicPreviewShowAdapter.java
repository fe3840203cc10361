/*
 * Shows a comic's preview pages, one image per bean, each loaded by Glide as a bitmap sized to the
 * screen dimensions read when the adapter is built. A black placeholder fills each view while its
 * image loads. DiskCacheStrategy.ALL stores both the downloaded and the resized data on disk, so
 * pages scrolled back to can be shown without a new download.
 */
package com.lornerix.coolcook.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lornerix.coolcook.bean.CoolComicPreviewDao;
import com.manhua.hanju.R;

import java.util.List;

import unnamed.ScreenUtils;

public class CoolComicPreviewShowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<CoolComicPreviewDao.DataAllBean.DataBean> items;
    public Context context;
    public int width, height;

    public CoolComicPreviewShowAdapter(Context context, List<CoolComicPreviewDao.DataAllBean.DataBean> items) {
        this.context = context;
        this.items = items;
        // Read only once here, so a later change in screen size, such as a rotation, is not
        // applied to new loads.
        width = ScreenUtils.getScreenWidth();
        height = ScreenUtils.getScreenHeight();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MoreHolder moreHolder = (MoreHolder) holder;
        final CoolComicPreviewDao.DataAllBean.DataBean item = this.items.get(position);
        // override(width, height) makes Glide decode to the screen size instead of the measured
        // ImageView size.
        Glide.with(this.context).asBitmap().override(width, height).load(item.getImageurl()).placeholder(new ColorDrawable(Color.BLACK)).diskCacheStrategy(DiskCacheStrategy.ALL).into(moreHolder.image);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_comic_preview_show_item_cool, viewGroup, false);
        return new MoreHolder(view);
    }

    public class MoreHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public MoreHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_pic);
        }
    }
}
