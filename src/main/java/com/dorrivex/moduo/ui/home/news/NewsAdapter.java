/*
 * Renders news items with data binding, using one item layout for the whole list, chosen from the
 * news type given at construction. The layout resource id doubles as the view type.
 * getDefItemViewType returns it, onCreateDefViewHolder inflates it and stores the binding in the
 * view's tag, and onBindVH reads that binding back to set the item and the type.
 */
package com.dorrivex.moduo.ui.home.news;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landavan.library.BaseRVAdapter;
import com.landavan.library.BaseRVHolder;
import com.dorrivex.moduo.BR;
import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.bean.NewsBean;

public class NewsAdapter extends BaseRVAdapter<NewsBean, BaseRVHolder> {


    public static final int NEWS_TYPE_HOME = 0;
    public static final int NEWS_TYPE_RECOMMEND = 1;
    public static final int NEWS_TYPE_ARTIST = 2;
    public static final int NEWS_TYPE_ARTIST_HOME = 3;
    public static final int NEWS_MY_COLLECTTION = 4;
    private int newsType = NEWS_TYPE_HOME;

    public NewsAdapter(int newsType) {
        // The base layout id is 0 because layouts come from getDefItemViewType instead.
        super(0);
        this.newsType = newsType;
    }

    @Override
    protected int getDefItemViewType(int position) {
        // Recommend uses item_news1, home and artist share item_news3, artist home uses
        // item_news4, and my collection uses item_news5.
        if (newsType == NEWS_TYPE_RECOMMEND) {
            return R.layout.item_news1;
        } else if (newsType == NEWS_TYPE_HOME || newsType == NEWS_TYPE_ARTIST) {
            return R.layout.item_news3;
        } else if (newsType == NEWS_TYPE_ARTIST_HOME) {
            return R.layout.item_news4;
        } else if (newsType == NEWS_MY_COLLECTTION) {
            return R.layout.item_news5;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindVH(BaseRVHolder holder, NewsBean data, int position) {
        ViewDataBinding binding = (ViewDataBinding) holder.itemView.getTag(R.id.XRVAdapter_databinding_support);
        // The item layouts must declare both variables.
        binding.setVariable(BR.news, data);
        binding.setVariable(BR.newsType, newsType);
        binding.executePendingBindings();
    }

    @Override
    protected BaseRVHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                viewType,
                parent,
                false);
        View view = binding.getRoot();
        // The tag is the only link from a holder back to its binding, read again in onBindVH.
        view.setTag(R.id.XRVAdapter_databinding_support, binding);
        return createBaseViewHolder(view);
    }

    @Override
    protected void onItemClick(View v, int position) {
        // When load-more is enabled the last position is the footer, so taps there are not passed
        // on as item clicks.
        if (!isLoadMoreEnable() || position != getItemCount() - 1) {
            super.onItemClick(v, position);
        }
    }

}
