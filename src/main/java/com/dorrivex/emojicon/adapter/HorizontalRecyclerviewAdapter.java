package com.dorrivex.emojicon.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorrivex.emojicon.R;
import com.dorrivex.emojicon.model.ImageModel;

import java.util.List;

/**
 * The tab bar under the emoji pages: one icon per emoji type, the selected one highlighted.
 */
public class HorizontalRecyclerviewAdapter extends RecyclerView.Adapter<HorizontalRecyclerviewAdapter.ViewHolder> {

    public interface OnClickItemListener {
        void onItemClick(View view, int position, List<ImageModel> datas);

        void onItemLongClick(View view, int position, List<ImageModel> datas);
    }

    private final LayoutInflater inflater;
    private final List<ImageModel> datas;
    private OnClickItemListener onClickItemListener;

    /**
     * @param isShowModuoType whether the app's own emoji type is among the tabs; the tabs are
     *                        those of datas either way
     */
    public HorizontalRecyclerviewAdapter(Context context, List<ImageModel> datas, boolean isShowModuoType) {
        this.inflater = LayoutInflater.from(context);
        this.datas = datas;
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_emotion_tab, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ImageModel model = datas.get(position);
        holder.icon.setImageDrawable(model.icon);
        holder.itemView.setSelected(model.isSelected);
        holder.itemView.setOnClickListener(v -> {
            if (onClickItemListener != null) {
                onClickItemListener.onItemClick(v, holder.getAdapterPosition(), datas);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (onClickItemListener != null) {
                onClickItemListener.onItemLongClick(v, holder.getAdapterPosition(), datas);
            }
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_emotion_tab);
        }
    }
}
