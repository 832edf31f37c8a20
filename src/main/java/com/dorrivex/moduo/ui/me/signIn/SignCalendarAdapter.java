/*
 * Supplies a fixed seven-cell calendar of day icons to a RecyclerView. mDatas holds one drawable
 * per day and sets the item count; mSignInfos holds one map per day, which the activity edits in
 * place through getSignInfos before calling notifyDataSetChanged. Binding reads a cell's flag and
 * sets its image's selected state from it.
 */
package com.dorrivex.moduo.ui.me.signIn;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorrivex.moduo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignCalendarAdapter  extends RecyclerView.Adapter<SignCalendarAdapter.SignCalendarViewHolder> {

    Context mContext;
    List<Integer> mDatas = new ArrayList<>();
    /**
     * Each entry is a map whose single key equals its own index; binding looks up that key, so a
     * missing one gives null, which cannot be unboxed for setSelected.
     */
    List<Map<Integer, Boolean>> mSignInfos = new ArrayList<>();

    public SignCalendarAdapter(Context context) {
        this.mContext = context;
        initDatas();
    }

    public void initDatas() {
        mDatas.add(R.drawable.sign_first_sel);
        mDatas.add(R.drawable.sign_second_sel);
        mDatas.add(R.drawable.sign_third_sel);
        mDatas.add(R.drawable.sign_fourth_sel);
        mDatas.add(R.drawable.sign_fifth_sel);
        mDatas.add(R.drawable.sign_six_sel);
        mDatas.add(R.drawable.sign_seven_sel);

        // Seven entries, one per drawable above, all starting unsigned.
        for (int i = 0; i < 7; i++) {
            Map<Integer, Boolean> singMap = new HashMap<>();
            singMap.put(i, false);
            mSignInfos.add(singMap);
        }
    }

    @Override
    public SignCalendarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sign_img, parent, false);
        SignCalendarViewHolder signCalendarViewHolder = new SignCalendarViewHolder(itemView);
        return signCalendarViewHolder;
    }

    @Override
    public void onBindViewHolder(SignCalendarViewHolder holder, int position) {
        holder.img.setImageResource(mDatas.get(position));
        holder.img.setSelected(mSignInfos.get(position).get(position));
    }

    @Override
    public int getItemCount() {
        // The count follows mDatas, so mSignInfos must hold at least as many entries.
        return mDatas.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    public List<Map<Integer, Boolean>> getSignInfos() {
        return mSignInfos;
    }

    /**
     * Replaces the list without notifying the RecyclerView; the new list must keep the per-index
     * key rule.
     */
    public void setSignInfos(List<Map<Integer, Boolean>> mSignInfos) {
        this.mSignInfos = mSignInfos;
    }

    class SignCalendarViewHolder extends RecyclerView.ViewHolder {

        ImageView img;

        public SignCalendarViewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img);
        }
    }
}
