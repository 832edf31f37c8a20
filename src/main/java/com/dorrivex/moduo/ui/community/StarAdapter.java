/*
 * Adapts a list of StarBean sections to a sticky-header grid. Each StarBean becomes one section,
 * with its name as the header and its artists as the grid items. Counts and bindings all read
 * stars by section index, so the list must not change without notifyDataSetChanged, which setStars
 * triggers. A tap on an item hands the artist and its position within its section to the
 * registered click listener.
 */
package com.dorrivex.moduo.ui.community;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.codewaves.stickyheadergrid.StickyHeaderGridAdapter;
import com.landavan.library.listener.OnItemClickListener;
import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.bean.ArtistBean;
import com.dorrivex.reslibrary.bean.StarBean;
import com.dorrivex.reslibrary.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class StarAdapter extends StickyHeaderGridAdapter {

    /**
     * Sections in display order; setStars replaces null with an empty list, but the constructor
     * stores its argument as given.
     */
    private List<StarBean> stars;
    private OnItemClickListener<ArtistBean> onItemClickListener;


    public StarAdapter(List<StarBean> data) {
        this.stars = data;
    }

    @Override
    public int getSectionCount() {
        return stars.size();
    }

    public List<StarBean> getStars() {
        return stars;
    }

    public void setStars(List<StarBean> stars) {
        // Replacing null with an empty list keeps getSectionCount from throwing on a cleared
        // adapter.
        this.stars = stars == null ? new ArrayList<>() : stars;
        notifyDataSetChanged();
    }

    public OnItemClickListener<ArtistBean> getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener<ArtistBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getSectionItemCount(int section) {
        // Throws if a section's artist list is null; the fragment filters only empty lists, not
        // null ones.
        return stars.get(section).getArtists().size();
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header_layout2, parent, false);
        return new MyHeaderViewHolder(view);
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community_home_star2, parent, false);
        return new MyItemViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int section) {
        MyHeaderViewHolder holder = (MyHeaderViewHolder) viewHolder;
        // The header shows the section's name unchanged.
        String label = stars.get(section).getName();
        holder.labelView.setText(label);
    }

    @Override
    public void onBindItemViewHolder(ItemViewHolder viewHolder, int section, int position) {
        MyItemViewHolder holder = (MyItemViewHolder) viewHolder;

        // Here position counts within the section, not across the whole adapter.
        ArtistBean artistBean = stars.get(section)
                .getArtists()
                .get(position);

        // show only the part of the name before the full-width parenthesis
        holder.name.setText(artistBean.getName().split("\uff08")[0]);
        // An alpha of 180 out of 255 leaves the follow badge background about 71% opaque.
        holder.tv_attention.getBackground().setAlpha(180);
        // The badge shows only when isAttention equals 1; any other value hides it and frees its
        // space.
        holder.tv_attention.setVisibility(artistBean.getIsAttention() == 1 ? View.VISIBLE : View.GONE);
        ImageUtil.load(holder.head_img, artistBean.getHeader());

        // setOnItemClickListener must be called before an item is tapped, since the lambda calls
        // the listener without a null check; the position passed on is the position within the
        // section.
        holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClickListener(holder.itemView, artistBean, position));
    }

    /**
     * Looks up the avatar, follow badge and name views once, when the holder is created, so
     * binding does no view searches.
     */
    public static class MyItemViewHolder extends ItemViewHolder {

        ImageView head_img;
        TextView tv_attention, name;

        MyItemViewHolder(View itemView) {
            super(itemView);
            head_img = (ImageView) itemView.findViewById(R.id.head_img);
            tv_attention = (TextView) itemView.findViewById(R.id.tv_attention);
            name = (TextView) itemView.findViewById(R.id.name);
        }


    }

    /**
     * Holds the section title view found by R.id.tv_header in the inflated header layout.
     */
    public static class MyHeaderViewHolder extends HeaderViewHolder {

        TextView labelView;

        MyHeaderViewHolder(View itemView) {
            super(itemView);
            labelView = (TextView) itemView.findViewById(R.id.tv_header);
        }
    }
}
