/*
 * Shows a bottom sheet dialog with a four-column grid of share channels, where each cell is an
 * icon and a label taken by index from imgRes and channelRes. Callers use the static show methods,
 * which set completedTimes, showCancel and the click listener as plain fields before showing the
 * dialog. initialize then builds ShareAdapter over those fields. Tapping an icon passes its
 * position to OnItemClickListener, and a non-zero completedTimes entry at a position makes that
 * cell's share tip visible.
 */
package com.dorrivex.reslibrary.widget;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.dorrivex.baselibrary.base.BaseDialogFragment;
import com.dorrivex.reslibrary.R;
import com.dorrivex.reslibrary.databinding.DialogBottomBinding;

import java.util.Arrays;
import java.util.List;

public class ShareListDialog extends BaseDialogFragment<DialogBottomBinding> {

    /**
     * Optional and indexed like imgRes. When it is non-null, it needs an entry for each of the
     * four positions, because onBindViewHolder reads one entry per cell. Like the other fields
     * that show sets, it is not stored in the arguments, so a recreated dialog sees null here.
     */
    List<Long> completedTimes;
    OnItemClickListener onItemClickListener;
    ShareAdapter shareAdapter;
    /**
     * Defaults to false, but the three-argument show passes true, so only callers of the
     * four-argument show can hide the cancel button.
     */
    boolean showCancel = false;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bottom;
    }

    /**
     * 弹窗在底部
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The window is set up before super.onCreateView inflates the layout: bottom gravity, full
        // width, wrap-content height, then the dialogAnim style. The alt-focusable input method
        // flag means this focusable window does not need to interact with the soft keyboard.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams layoutParams = getDialog().getWindow()
                .getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(layoutParams);
        getDialog().getWindow()
                .getAttributes().windowAnimations = R.style.dialogAnim;
        getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initContentView() {

        super.initContentView();

        //设置宽度为屏宽
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Lets the back key cancel the dialog.
        setCancelable(true);
    }

    @Override
    public void initialize() {
        binding.btnCancel.setOnClickListener(v -> dismiss());
        // GONE, rather than INVISIBLE, also removes the button's space from the layout.
        binding.btnCancel.setVisibility(showCancel ? View.VISIBLE : View.GONE);

        shareAdapter = new ShareAdapter();
        // Four columns match the four entries of imgRes, so all channels fit in one row.
        binding.mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));

        binding.mRecyclerView.setAdapter(shareAdapter);
    }

    /**
     * imgRes and channelRes are parallel lists: position 0 pairs the first icon with the first
     * label, and so on. getItemCount uses imgRes.size(), so channelRes must be at least as long.
     */
    List<Integer> imgRes = Arrays.asList(
            R.drawable.share_wechat,
            R.drawable.share_wechat_circle,
            R.drawable.share_qq,
            R.drawable.share_sina
    );
    List<Integer> channelRes = Arrays.asList(
            R.string.wechat,
            R.string.friend_circle,
            R.string.QQ,
            R.string.weibo
    );

    /**
     * Convenience overload that always shows the cancel button.
     */
    public static void show(FragmentManager fragmentManager, List<Long> completedTimes, OnItemClickListener onItemClickListener) {
        show(fragmentManager, completedTimes, true, onItemClickListener);
    }

    public static void show(FragmentManager fragmentManager, List<Long> completedTimes, boolean showCancel, OnItemClickListener onItemClickListener) {

        ShareListDialog dialog = new ShareListDialog();
        dialog.completedTimes = completedTimes;
        dialog.showCancel = showCancel;
        dialog.onItemClickListener = onItemClickListener;

        // A null tag means the fragment cannot later be looked up by tag.
        dialog.show(fragmentManager, null);
    }

    class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflating with a null parent drops the layout_ attributes of the item's root view,
            // so the cell's size comes from GridLayoutManager's default layout params.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_icon, null);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            holder.img.setImageResource(imgRes.get(position));
            holder.title.setText(channelRes.get(position));

            // The position is captured at bind time. No code here changes the lists, so it stays
            // valid for this cell.
            holder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is gone after the dialog is recreated, and then a tap closes it.
                    // A true return closes the dialog, and false keeps it open, for example while
                    // a share is still pending.
                    boolean isDismiss = onItemClickListener == null || onItemClickListener.onItemClick(position);
                    if (isDismiss)
                        dismiss();
                }
            });

            // With no completedTimes, every tip is hidden. Otherwise an entry of 0 hides the tip
            // and any other value shows it; for example, {0, 5, 0, 0} shows only the second
            // channel's tip. INVISIBLE keeps every cell the same height.
            if (completedTimes == null) {
                holder.shareTip.setVisibility(View.INVISIBLE);
            } else {
                if (completedTimes.get(position) != 0)
                    holder.shareTip.setVisibility(View.VISIBLE);
                else
                    holder.shareTip.setVisibility(View.INVISIBLE);
            }

        }

        @Override
        public int getItemCount() {
            return imgRes.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatImageView img;
            AppCompatTextView title;
            AppCompatTextView shareTip;

            public ViewHolder(View itemView) {
                super(itemView);
                img = itemView.findViewById(R.id.img);
                title = itemView.findViewById(R.id.title);
                shareTip = itemView.findViewById(R.id.tv_share_tip);
            }
        }
    }

    /**
     * position is the grid index, 0 to 3, in the order of imgRes.
     */
    public interface OnItemClickListener {
        boolean onItemClick(int position);
    }
}
