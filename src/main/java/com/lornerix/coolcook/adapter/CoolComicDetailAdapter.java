/*
 * Shows a comic's chapter list, one row per chapter bean, with the trimmed chapter name and a VIP
 * icon for any nonzero isvip value. Row taps go to an optional listener along with the position
 * the row was bound at. A click handler is attached only if a listener exists when the row is
 * bound, so setOnItemClickListener must run before rows bind.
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

import com.lornerix.coolcook.bean.CoolComicDetailDao;
import com.manhua.hanju.R;

import java.util.List;

/**
 * @Desc 漫画详情页适配器
 */
public class CoolComicDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<CoolComicDetailDao.DataAllBean.DataBean.ListBean> items;
    public Context context;

    public CoolComicDetailAdapter(Context context, List<CoolComicDetailDao.DataAllBean.DataBean.ListBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        DetailHolder detailHolder = (DetailHolder) holder;
        final CoolComicDetailDao.DataAllBean.DataBean.ListBean item = this.items.get(position);
        // trim() throws a NullPointerException if the chapter name is null.
        detailHolder.title.setText(item.getChaptername().trim());
        // Both branches set visibility because a recycled holder keeps the state of the row it
        // showed before; INVISIBLE keeps the icon's space in the row.
        if (item.getIsvip() == 0) {
            detailHolder.vipIcon.setVisibility(View.INVISIBLE);
        } else {
            detailHolder.vipIcon.setVisibility(View.VISIBLE);
        }
        if (itemClickListener != null) {
            detailHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the position captured when the row was bound, not one looked up at
                    // click time.
                    itemClickListener.onItemClick(view, position);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_comic_detail_item_cool, viewGroup, false);
        return new DetailHolder(view);
    }

    public class DetailHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public ImageView vipIcon;

        public DetailHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_chapter);
            vipIcon = itemView.findViewById(R.id.iv_vip_chapter);
        }
    }

    /**
     * Null until setOnItemClickListener is called; while null, onBindViewHolder skips click
     * handling.
     */
    public OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        public void onItemClick(View view, int pos);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
