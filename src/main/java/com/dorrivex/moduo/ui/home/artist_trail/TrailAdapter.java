/*
 * Binds artist trail items through data binding and groups them under sticky date headers. The
 * sticky-header decoration calls getHeaderId for each position. Positions with equal ids share one
 * header view, which onCreateHeaderViewHolder inflates. onBindHeaderViewHolder then labels that
 * header with the item's time in a second date format.
 */
package com.dorrivex.moduo.ui.home.artist_trail;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landavan.library.BaseRVHolder;
import com.dorrivex.baselibrary.base.databinding.DataBindingAdapter;
import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.bean.ArtistTrailBean;
import com.dorrivex.reslibrary.utils.DateUtil;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

public class TrailAdapter extends DataBindingAdapter<ArtistTrailBean> implements StickyRecyclerHeadersAdapter {

    public TrailAdapter(@LayoutRes int mLayoutResId, int variableId) {
        super(mLayoutResId, variableId);
    }

    public TrailAdapter(@LayoutRes int mLayoutResId, int variableId, String circleId) {
        this(mLayoutResId, variableId);
    }

    @Override
    public void onBindVH(BaseRVHolder holder, ArtistTrailBean data, int position) {
        super.onBindVH(holder, data, position);
    }

    @Override
    public long getHeaderId(int position) {
        // A position with no item gets -1 instead of a date-derived id.
        long headerId = -1;
        if (getItem(position) != null) {
            String timeStr = DateUtil.getFormatStr(getItem(position).getTime(), DateUtil.FORMAT_YM3);
            // The id is the FORMAT_YM3 text of the item's time parsed as a number, so that format
            // must yield only digits or Long.valueOf throws NumberFormatException.
            headerId = Long.valueOf(timeStr);
        }
        return headerId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header_layout, parent, false);
        // onBindHeaderViewHolder casts the header's root view to TextView, so the header layout's
        // root must be a TextView.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView itemView = (TextView) holder.itemView;
        ArtistTrailBean trailBean = getItem(position);
        if (trailBean != null) {
            itemView.setText(DateUtil.getFormatStr(getItem(position).getTime(), DateUtil.FORMAT_YM2));
        }
    }
}
