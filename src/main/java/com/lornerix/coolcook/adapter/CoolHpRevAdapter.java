/*
 * Builds the home recommendation grid from a header at position 0, section titles registered by
 * adapter position through addTitle, and comic cells at every other position. Titles must be added
 * before the list is shown, because the item count, view types, span sizes and binding all read
 * the titles map. onAttachedToRecyclerView requires a GridLayoutManager, in which the header and
 * titles fill a whole row and each comic takes one span. Binding maps a cell position back to a
 * comics index by removing the header and the titles before it, and a title's position picks its
 * category from bookcates.
 */
package com.lornerix.coolcook.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lornerix.coolcook.activity.CoolComicDetailActivity;
import com.lornerix.coolcook.activity.CoolComicListShowActivity;
import com.lornerix.coolcook.bean.CoolRecommendResponseDao;
import com.manhua.hanju.R;

import java.util.List;

import unnamed.AdInteractionCallback;
import unnamed.AdLoader;
import unnamed.ConfigKeys;

public class CoolHpRevAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // section titles keyed by adapter position
    public SparseArray<String> titles = new SparseArray<>();

    /**
     * The key is an adapter position with the header counted as 0; adding at a position already in
     * use replaces the text without changing the count.
     */
    public void addTitle(int position,String title) {
        titles.put(position, title);
    }

    /**
     * A position is a title only when a non-null string is stored for it.
     */
    public final boolean isTitlePosition(int position) {
        return titles.get(position) != null;
    }


    public List<CoolRecommendResponseDao.DataAllBean.DataBean.DataComicsBean> comics;
    public Context context;
    public List<CoolRecommendResponseDao.DataAllBean.BookcateListBean> bookcates;

    public CoolHpRevAdapter(Context context,List<CoolRecommendResponseDao.DataAllBean.DataBean.DataComicsBean> comics,List<CoolRecommendResponseDao.DataAllBean.BookcateListBean> bookcates) {
        this.context = context;
        this.comics = comics;
        this.bookcates = bookcates;
    }


    @Override
    public int getItemCount() {
        // The extra one is the header: 12 comics and 2 titles give 15 items.
        return comics.size() + titles.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {

        // The header check runs first, so a title registered at 0 would still bind as the header.
        if(position == 0){
            return 0;
        }

        if (isTitlePosition(position)) {
            // Every title and content position gets its own view type (a title's type is its
            // position), so RecyclerView never reuses a holder for another position and
            // onCreateViewHolder can choose the layout from the type alone.
            return position;
        } else {
            return position + 100000;
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Throws unless the RecyclerView already has a GridLayoutManager when the adapter is
        // attached.
        final GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With a span count of 3, a title fills its own row and the comics after it sit
                // three to a row.
                return isTitlePosition(position)|| position == 0 ? layoutManager.getSpanCount() : 1;
            }
        });
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if(holder instanceof HeaderViewHolder){

            ((HeaderViewHolder)holder).topImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // context must be an Activity or this cast throws on tap; the completion
                    // callback does nothing.
                    AdLoader.requestAd((Activity) context, new AdInteractionCallback() {
                        @Override
                        public void onComplete() {

                        }
                    });
                }
            });

        }else if (isTitlePosition(position)) { // title
                TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
                titleViewHolder.title.setText(titles.get(position));

                // one category title every 7 positions after the header
                int index = (position-1) / 7;
                // Example: titles at 1, 8 and 15 give indexes 0, 1 and 2, so this match holds only
                // for titles placed at 1 + 7k, and bookcates needs an entry for each one.
                final CoolRecommendResponseDao.DataAllBean.BookcateListBean bookcate = bookcates.get(index);
                titleViewHolder.moreLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, CoolComicListShowActivity.class)
                                .putExtra(ConfigKeys.EXTRA_CATEGORY_ID, bookcate.getId() + ""));

                    }
                });
        } else {
                // Example with titles at 1 and 8: position 5 lies between them and becomes 5 - 1 -
                // 0 = 4, then 3 after the header step; position 10 is past the last title and
                // becomes 10 - 2 = 8, then 7. With no titles the loop is skipped.
                for (int i = 0; i < titles.size(); i++) {

                    int startPosition = titles.keyAt(i);
                    if (position > titles.keyAt(titles.size() - 1)) {

                        position = position - titles.size();
                        break;

                    } else if (startPosition < position && position < titles.keyAt(i + 1)) {
                        // A cell between title i and title i + 1 has i + 1 titles before it;
                        // keyAt(i + 1) is only reached when such a later title exists.
                        position = position - 1 - i;
                        break;
                    }
                }
                ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
                // Removes the header slot.
                position = position-1;

                final CoolRecommendResponseDao.DataAllBean.DataBean.DataComicsBean comic = comics.get(position);
                Glide.with(context).load(comic.getCover()).into(contentViewHolder.cover);
                contentViewHolder.primaryText.setText(comic.getTitle());
                contentViewHolder.secondaryText.setText(comic.getIntro());
                contentViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, CoolComicDetailActivity.class)
                                .putExtra(ConfigKeys.EXTRA_COMIC_ID, comic.getId() + ""));
                    }
                });
            }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // isTitlePosition works on viewType because a title's type equals its position; any other
        // nonzero type is a content cell.
        if(viewType == 0){

            return new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_hp_header_cool, parent, false));

        }else if (isTitlePosition(viewType)) {
             return new TitleViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_hp_rev_item_title_cool, parent, false));
        } else {
             return new ContentViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_hp_rev_item_content_cool, parent, false));
        }
    }

    public static class ContentViewHolder extends RecyclerView.ViewHolder {

        public TextView primaryText, secondaryText;
        public ImageView cover;
        public View rootView;

        public ContentViewHolder(View itemView) {
            super(itemView);
            primaryText = itemView.findViewById(R.id.tv_content1);
            secondaryText = itemView.findViewById(R.id.tv_content2);
            cover = itemView.findViewById(R.id.iv_cover);
            rootView = itemView;
        }
    }


    public static class TitleViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public LinearLayout moreLayout;

        public TitleViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            moreLayout = itemView.findViewById(R.id.ll_more);
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public ImageView topImage;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            topImage = itemView.findViewById(R.id.iv_top);
        }
    }

}
