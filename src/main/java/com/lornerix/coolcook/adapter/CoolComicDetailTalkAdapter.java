/*
 * Lists the comments on a comic, one row per comment bean, with the nickname, the text and an
 * avatar that Glide loads from the bean's image address. Rows have no click handling. The adapter
 * reads the caller's list directly on every count and bind, so list changes appear once the caller
 * notifies it.
 */
package com.lornerix.coolcook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lornerix.coolcook.bean.CoolComicDetailDao;
import com.manhua.hanju.R;

import java.util.List;

public class CoolComicDetailTalkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<CoolComicDetailDao.DataAllBean.CommentBean> comments;
    public Context context;

    public CoolComicDetailTalkAdapter(Context context, List<CoolComicDetailDao.DataAllBean.CommentBean> comments) {
        this.context = context;
        this.comments = comments;
    }

    @Override
    public int getItemCount() {
        return this.comments.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        DetailHolder detailHolder = (DetailHolder) holder;
        final CoolComicDetailDao.DataAllBean.CommentBean item = this.comments.get(position);
        detailHolder.nickname.setText(item.getNickname());
        detailHolder.content.setText(item.getContent());
        // RoundedCorners(20) rounds the loaded bitmap with a 20-pixel corner radius; loading into
        // a recycled ImageView replaces the request from its earlier row, so an old avatar does
        // not land in the new row.
        Glide.with(context).load(item.getHeadimg()).apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into(detailHolder.avatar);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_comic_detail_talk_item_cool, viewGroup, false);
        return new DetailHolder(view);
    }

    public class DetailHolder extends RecyclerView.ViewHolder {

        public TextView nickname, content;
        public ImageView avatar;

        /**
         * Looks up the three views once per inflated row, so binding never searches the view tree.
         */
        public DetailHolder(View itemView) {
            super(itemView);
            nickname = itemView.findViewById(R.id.tv_user);
            content = itemView.findViewById(R.id.tv_content);
            avatar = itemView.findViewById(R.id.iv_talk);
        }
    }

}
