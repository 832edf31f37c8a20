/*
 * RecyclerView adapter that shows CircleBean items through a data-bound layout. The list is capped
 * at COUNT entries when circleCount, set from outside, is also at least COUNT. Each holder's
 * binding is stored on its item view's tag when the holder is created, and onBindVH reads it back
 * to set the banner variable.
 */
package com.dorrivex.moduo.ui.community;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landavan.library.BaseRVAdapter;
import com.landavan.library.BaseRVHolder;
import com.dorrivex.moduo.BR;
import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.bean.CircleBean;

public class CommunityStarAdapter extends BaseRVAdapter<CircleBean, BaseRVHolder> {
    public static final int COUNT = 8;

    private int circleCount;

    public CommunityStarAdapter() {
        super(0);
    }

    /**
     * Only stores the value; the new cap takes effect when the adapter is next notified or laid
     * out again.
     */
    public void setCircleCount(int circleCount) {
        this.circleCount = circleCount;
    }

    /**
     * Every position reports the star layout's resource id as its type, and onCreateDefViewHolder
     * inflates whichever id it receives.
     */
    @Override
    public int getItemViewType(int position) {
        return R.layout.item_community_star2;
    }

    @Override
    protected BaseRVHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseRVHolder vh;
        if (viewType == R.layout.item_community_header_more) {
            vh = new BaseRVHolder(LayoutInflater.from(getContext()).inflate(viewType, parent, false));
        } else {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    viewType, parent, false);
            View view = binding.getRoot();
            // Keeping the binding on the view tag lets onBindVH fetch it again for recycled
            // holders without inflating anything.
            view.setTag(R.id.XRVAdapter_databinding_support, binding);
            vh = createBaseViewHolder(view);
        }
        return vh;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, CircleBean data, int position) {
        if (getItemViewType(position) == R.layout.item_community_star2) {
            ViewDataBinding bind = (ViewDataBinding) holder.itemView.getTag(R.id.XRVAdapter_databinding_support);
            bind.setVariable(BR.banner, data);
            // Applies the new banner now instead of on the next frame, so a recycled view does not
            // briefly show the previous item.
            bind.executePendingBindings();
        } else if (getItemViewType(position) == R.layout.item_community_header_more) {
        }
    }

    @Override
    public int getItemCount() {
        // Shows all items unless the data holds at least COUNT items and circleCount is at
        // least COUNT. In that case it shows COUNT, which never exceeds mData.size(). For
        // example, with 7 items and circleCount 10 the count is 7.
        return mData.size() < COUNT || circleCount < COUNT ? mData.size() : COUNT;
    }

}
