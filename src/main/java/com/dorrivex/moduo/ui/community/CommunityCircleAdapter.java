/*
 * Deprecated adapter for a circle grid that caps the list at ten cells and turns the tenth into a
 * "more" header. getItemCount, getItemViewType and onCreateDefViewHolder work together through
 * layout ids used as view types. circleType picks the artist or normal layouts, and position 9
 * picks a more-header layout. Only non-header layouts get a data binding, stored in the view's tag
 * for onBindVH to fill.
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

@Deprecated
public class CommunityCircleAdapter extends BaseRVAdapter<CircleBean, BaseRVHolder> {

    public CommunityCircleAdapter() {
        // Layout id 0 is passed because each view type is itself a layout id chosen in
        // getItemViewType.
        super(0);
    }

    @Override
    public int getItemCount() {
        // Example: 15 items with circleCount 12 show COUNT, that is 10 rows. 8 items, or a
        // circleCount of 9, show every item.
        return mData.size() < 9 || circleCount < 10 ? mData.size() : COUNT;
    }

    @Override
    public int getItemViewType(int position) {

        // Position 9 exists only when at least ten rows are shown, and then the more header
        // replaces the tenth circle.
        return circleType == 1 ? ((position == 9) ? R.layout.item_community_header_more2 : R.layout.item_community_artists)
                : ((position == 9) ? R.layout.item_community_header_more : R.layout.item_community_normal);
    }

    @Override
    public void onBindVH(BaseRVHolder holder, CircleBean data, int position) {
        if (getItemViewType(position) == R.layout.item_community_normal
                || getItemViewType(position) == R.layout.item_community_artists) {
            // Reads the binding that onCreateDefViewHolder stored under
            // XRVAdapter_databinding_support. Header rows skip this branch because they have no
            // binding.
            ViewDataBinding viewDataBinding = (ViewDataBinding) holder.itemView.getTag(R.id.XRVAdapter_databinding_support);
            viewDataBinding.setVariable(BR.circleBean, data);
            viewDataBinding.executePendingBindings();
        } else if (getItemViewType(position) == R.layout.item_community_header_more) {
        }
    }

    @Override
    protected BaseRVHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseRVHolder holder;
        if (viewType == R.layout.item_community_header_more || viewType == R.layout.item_community_header_more2) {
            holder = new BaseRVHolder(LayoutInflater.from(getContext()).inflate(viewType, parent, false));

        } else {
            ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
            View view = viewDataBinding.getRoot();
            // Storing the binding in the tag lets onBindVH fetch it without a holder subclass.
            view.setTag(R.id.XRVAdapter_databinding_support, viewDataBinding);
            holder = createBaseViewHolder(view);
        }
        return holder;
    }

    public final static int CIRCLE_TYPE_ARTISTS = 1;
    public final static int CIRCLE_TYPE_COMPOSITE = 2;
    public final static int CIRCLE_TYPE_NORMAL = 3;
    /**
     * Only the value 1 selects the artist layouts; types 2 and 3 both use the normal layouts.
     */
    private int circleType = CIRCLE_TYPE_NORMAL;

    public int getCircleType() {
        return circleType;
    }

    public void setCircleType(int circleType) {
        this.circleType = circleType;
    }

    /**
     * Total circle count supplied by the caller; below 10 the list is never capped.
     */
    private int circleCount;
    public static final int COUNT = 10;

    public void setCircleCount(int circleCount) {
        this.circleCount = circleCount;
    }
}
