/*
 * Deprecated RecyclerView adapter that shows circles as round avatars, each with a name and an
 * unread-reply badge. When setDatas gets more than nine entries, it appends a placeholder
 * CircleBean with id "more". That entry binds as a "more" tile whose tap calls onMoreItemClicked
 * instead of onCenterItemClicked. Both callbacks go to the single listener set through
 * setOnCenterItemClickListener.
 */
package com.dorrivex.moduo.ui.community;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.bean.CircleBean;
import com.dorrivex.reslibrary.utils.ImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

@Deprecated
public class CommunityArtistsAdapter extends RecyclerView.Adapter<CommunityArtistsAdapter.GalleyAdapterViewHolder> {
    Context mContext;
    List<CircleBean> mDatas = new ArrayList<>();
    /**
     * Selection flags indexed by position, managed by notifySelectedItemStatus.
     */
    Vector<Boolean> vector = new Vector<>();

    public CommunityArtistsAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public List<CircleBean> getDatas() {
        return mDatas;
    }

    public void setDatas( List<CircleBean> datas) {

        // Lists longer than nine get the placeholder appended to the caller's own list, so the
        // caller sees the extra item too; 12 circles become 13 rows.
        if(datas.size() > 9){
            CircleBean less = new CircleBean();
            less.setId("more");
            datas.add(less);
        mDatas = datas;
        }else {
            mDatas = datas;
            notifyDataSetChanged();
        }

    }


    @Override
    public GalleyAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community_artists,parent,false);

        GalleyAdapterViewHolder holder = new GalleyAdapterViewHolder(itemView);
        return holder;
    }

    /**
     * 简单地为每个Item设置数据
     */
    @Override
    public void onBindViewHolder(GalleyAdapterViewHolder holder, int position) {
        if(mDatas != null){
            CircleBean circleBean = mDatas.get(position);
            if(circleBean != null){
                // The "more" id marks the appended placeholder. getId() must be non-null for every
                // bean, or equals throws.
                if(circleBean.getId().equals("more")){
                    holder.mane.setText("更多");

                    holder.img.setImageResource(R.mipmap.more2);
                    holder.img.setOnClickListener(v -> {
                        onCenterItemClickListener.onMoreItemClicked();
                    });
                }else {
                    // The header image path is appended to a fixed host to form the avatar URL.
                    String url = "http://img.sample.example" + circleBean.getHeaderImg();
                    ImageUtil.loadHeader(holder.img,url);
                    holder.mane.setText(circleBean.getName());
                    holder.img.setOnClickListener(v -> {
                        onCenterItemClickListener.onCenterItemClicked(circleBean);
                    });

                }

                // Reset to GONE first, so a recycled row does not keep the badge of its previous
                // item.
                holder.red_dot.setVisibility(View.GONE);
                if(circleBean.getLastPostReply() != 0){
                    holder.red_dot.setVisibility(View.VISIBLE);
                    // Counts are capped for display: 150 replies shows 99, 42 shows 42, and 0
                    // keeps the badge hidden.
                    if(circleBean.getLastPostReply() >= 99){
                        holder.red_dot.setText(String.valueOf(99));
                    }else {
                        holder.red_dot.setText(String.valueOf(circleBean.getLastPostReply()));
                    }
                }
            }
        }

    }

    @Override
    public int getItemCount() {
        // Assumes mDatas is non-null; the initial empty list gives zero rows.
        return mDatas.size();
    }



    class GalleyAdapterViewHolder extends RecyclerView.ViewHolder {

        CircleImageView img;
        TextView mane;
        TextView red_dot;
        public GalleyAdapterViewHolder(View itemView) {
            super(itemView);
            img = (CircleImageView) itemView.findViewById(R.id.img_headpic);
            mane  = (TextView) itemView.findViewById(R.id.tv_typeName);
            red_dot  = (TextView) itemView.findViewById(R.id.red_dot);
        }
    }

    public OnCenterItemClickListener getOnCenterItemClickListener() {
        return onCenterItemClickListener;
    }

    public void setOnCenterItemClickListener(OnCenterItemClickListener onCenterItemClickListener) {
        this.onCenterItemClickListener = onCenterItemClickListener;
    }

    public interface OnCenterItemClickListener{
        void onCenterItemClicked(CircleBean circleBean);
        void onMoreItemClicked();

    }

    OnCenterItemClickListener onCenterItemClickListener;

    /**
     * 获取Item Id
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * Clears every flag, marks the given position true and redraws all rows. The position must be
     * below vector.size(), or Vector.set throws.
     */
    public void notifySelectedItemStatus(int position){
        for(int i = 0; i < vector.size(); i++){
            vector.set(i,false);
        }
        vector.set(position,true);
        notifyDataSetChanged();
    }
}
