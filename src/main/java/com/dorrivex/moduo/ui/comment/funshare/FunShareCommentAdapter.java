/*
 * Shows a list of comments in a RecyclerView, where each comment row holds a nested list of
 * replies and a nested list of images. The outer adapter inflates each row through data binding
 * and keeps the binding as a view tag. In onBindVH it fills the row's two inner adapters, wires
 * their clicks to the outer listeners, and pushes the comment and isDetail into the binding. Each
 * reply is drawn as one spannable text in which the user names and a delete icon are clickable
 * spans. Their clicks go up through OnSpanClickListener and are then forwarded, together with the
 * parent comment, through OnChildSpanClickListener.
 */
package com.dorrivex.moduo.ui.comment.funshare;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.landavan.library.BaseRVAdapter;
import com.landavan.library.BaseRVHolder;
import com.landavan.library.listener.OnItemClickListener;
import com.landavan.library.listener.OnItemLongClickListener;
import com.dorrivex.baselibrary.utils.L;
import com.dorrivex.emojicon.utils.LogUtils;
import com.dorrivex.emojicon.widget.EmojiconTextView;
import com.dorrivex.moduo.BR;
import com.dorrivex.moduo.R;
import com.dorrivex.moduo.ui.community.postdetail.PostCommentAdapter;
import com.dorrivex.reslibrary.Constants;
import com.dorrivex.reslibrary.bean.FunShareCommentBean;
import com.dorrivex.reslibrary.bean.ReplysBean;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.utils.DisplayUtil;
import com.dorrivex.reslibrary.utils.ImageUtil;
import com.dorrivex.reslibrary.utils.spannable.AutoLinkMovementClickMethod;
import com.dorrivex.reslibrary.utils.spannable.ClickableImageSpan;
import com.dorrivex.reslibrary.utils.spannable.ClickableMovementMethod;
import com.dorrivex.reslibrary.utils.spannable.SpannableClickable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FunShareCommentAdapter extends BaseRVAdapter<FunShareCommentBean, FunShareCommentAdapter.ViewHolder> {
    /**
     * Binding variable id under which onBindVH sets each comment bean on the row's binding.
     */
    private int variable;
    /**
     * When true, every reply is shown and a reply tap goes to onChildItemClickListener. When
     * false, replies are capped at two and a reply tap is handled as a tap on the outer row. Each
     * holder's inner adapters copy the value in effect when that holder is created.
     */
    public boolean isDetail;
    public OnImageCommentClickListenr onImageCommentClickListenr;
    public OnChildSpanClickListener onChildSpanClickListener;
    public PostCommentAdapter.OnChildItemLongClickListener onChildItemLongClickListener;

    public FunShareCommentAdapter(@LayoutRes int mLayoutResId, int variable) {
        super(mLayoutResId);
        this.variable = variable;
    }

    public FunShareCommentAdapter(@LayoutRes int mLayoutResId, int variable, boolean isDetail) {
        this(mLayoutResId, variable);
        this.isDetail = isDetail;
    }

    @Override
    protected void onItemClick(View v, int position) {
        L.d("postion==" + position + " data.size=" + mData.size() + " count=" + getItemCount() + "getEmptyViewCount=" + getEmptyViewCount() + "" +
                "getHeaderLayoutCount=" + getHeaderLayoutCount() + "getLoadMoreViewCount=" + getLoadMoreViewCount() + "" +
                "getFooterLayoutCount=" + getFooterLayoutCount());
        // A tap on the last position while load-more is enabled is ignored, because that slot
        // counts as the load-more view. Taps are also dropped while the empty view is counted.
        if (!(isLoadMoreEnable() && position == getItemCount() - 1)) {
            if (getEmptyViewCount() == 1) {
                return;
            }
            super.onItemClick(v, position);
        }
    }

    @Override
    protected View getItemView(@LayoutRes int layoutResId, ViewGroup parent) {
        // DataBindingUtil.inflate returns null for a layout that has no binding wrapper, and in
        // that case the base inflation is used instead.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutResId,
                parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // The binding is stored under this id so that onBindVH can read it back with the same key.
        view.setTag(R.id.XRVAdapter_databinding_support, binding);
        return view;
    }

    @Override
    public void onBindVH(final ViewHolder holder, final FunShareCommentBean data, final int position) {
        holder.childAdapter.setData(data.getReplys());
        List<String> imgs = new ArrayList<>();
        // 图片地址以逗号分隔
        if (data.getImages() != null && !data.getImages().isEmpty()) {
            // For example, "a.jpg,b.gif" becomes two entries. A null or empty string leaves the
            // list empty, so the image list shows no items.
            imgs = Arrays.asList(data.getImages().split(","));
        }
        holder.imgAdapter.setData(imgs);

        AppCompatImageView iv_level = holder.getView(R.id.iv_level);
        // The level is used directly as an index into LEVEL_MIPMAPS_S, so it must lie within that
        // array's bounds.
        iv_level.setImageResource(Constants.LEVEL_MIPMAPS_S[data.getLevel()]);

        EmojiconTextView tv_emojicon = holder.getView(R.id.tv_emojicon);
        tv_emojicon.setText(data.getContent());
        tv_emojicon.setMovementMethod(AutoLinkMovementClickMethod.getInstance());
        // A comment that has only images takes no text line.
        tv_emojicon.setVisibility(data.getContent().isEmpty() ? View.GONE : View.VISIBLE);

        AppCompatImageView iv_praise = holder.getView(R.id.iv_praise);
        // An isPraise value of 1 selects the praise icon; any other value clears it.
        iv_praise.setSelected(data.getIsPraise() == 1);
        // All inner listeners are reattached on every bind because they capture this row's data
        // and position. A recycled holder would otherwise report the comment it showed before.
        holder.childAdapter.setOnItemClickListener(new OnItemClickListener<ReplysBean>() {
            @Override
            public void onItemClickListener(View itemView, ReplysBean bean, int pos) {
                // Nothing happens unless onChildItemClickListener is set. This holds even in
                // non-detail mode, where the tap is rerouted to the outer row's onItemClick.
                if (onChildItemClickListener != null) {
                    if (isDetail) {
                        onChildItemClickListener.onChildItemClick(itemView, bean, pos, data, position);
                    } else {
                        onItemClick(holder.itemView, position);
                    }
                }
            }
        });
        holder.childAdapter.setOnItemLongClickListener(new OnItemLongClickListener<ReplysBean>() {
            @Override
            public void onItemLongClickListener(View view, ReplysBean data, int position) {
                if (onChildItemLongClickListener != null) {
                    onChildItemLongClickListener.onChildItemLongClick(data.getContent());
                }
            }
        });
        holder.childAdapter.setOnSpanClickListener(new OnSpanClickListener() {
            @Override
            public void onSpanClick(int spanIndex, int pos, ReplysBean childdata) {
                if (onChildSpanClickListener != null) {
                    // The reply's span index and position are passed on together with the parent
                    // comment and its row position.
                    onChildSpanClickListener.onChildSpanClick(spanIndex, pos, childdata, position, data);
                }
            }
        });
        holder.imgAdapter.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onItemClickListener(View itemView, String data, int position) {
                // Every image URL of this comment is run through ImageUtil.checkUrl, so the
                // receiver gets the full set of images. The position here is the index of the
                // tapped image, not the comment row.
                ArrayList<String> urls = new ArrayList<>();
                for (String url : holder.imgAdapter.getData()) {
                    urls.add(ImageUtil.checkUrl(url));
                }
                onImageCommentClickListenr.onImageCommentClick(itemView, urls, position);
            }
        });

        // These views report clicks through the base setOnClick with this comment and its
        // position; the emoji text reports long clicks instead.
        setOnClick(holder.getView(R.id.img_headpic), data, position);
        setOnClick(holder.getView(R.id.img_comment), data, position);
        setOnClick(holder.getView(R.id.tv_more), data, position);
        setOnClick(holder.getView(R.id.ll_praise), data, position);
        setOnLongClick(holder.getView(R.id.tv_emojicon), data, position);

        // This reads the binding stored by getItemView. executePendingBindings applies the values
        // at once instead of on the next frame, so a recycled row does not briefly show the old
        // comment.
        final ViewDataBinding binding = (ViewDataBinding) holder.itemView.getTag(R.id.XRVAdapter_databinding_support);
        binding.setVariable(variable, data);
        binding.setVariable(BR.isDetail, isDetail);
        binding.executePendingBindings();
    }

    @Override
    protected ViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // The two inner adapters are attached to the row's nested RecyclerViews once per holder.
        // Later binds only swap their data.
        ViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        RecyclerView imageRecyclerView = holder.getView(R.id.imageRecyclerView);
        RecyclerView childRcyclerView = holder.getView(R.id.childRecyclerView);
        imageRecyclerView.setAdapter(holder.imgAdapter);
        childRcyclerView.setAdapter(holder.childAdapter);
        return holder;
    }

    public class ViewHolder extends BaseRVHolder {
        public ChildCommentAdapter childAdapter;
        public ImageContentAdapter imgAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            // The outer adapter's current isDetail is copied here. It decides the reply cap and
            // the press colour for this holder's whole life.
            childAdapter = new ChildCommentAdapter(itemView.getContext(), R.layout.item_child_comment, isDetail);
            imgAdapter = new ImageContentAdapter(itemView.getContext(), R.layout.item_comment_img, isDetail);
        }
    }


    public void setOnChildSpanClickListener(OnChildSpanClickListener onChildSpanClickListener) {
        this.onChildSpanClickListener = onChildSpanClickListener;
    }

    public OnChildItemClickListener onChildItemClickListener;

    public void setOnChildItemClickListener(OnChildItemClickListener onChildItemClickListener) {
        this.onChildItemClickListener = onChildItemClickListener;
    }


    public void setOnImageCommentClickListenr(OnImageCommentClickListenr onImageCommentClickListenr) {
        this.onImageCommentClickListenr = onImageCommentClickListenr;
    }

    public void setOnChildItemLongClickListener(PostCommentAdapter.OnChildItemLongClickListener onChildItemLongClickListener) {
        this.onChildItemLongClickListener = onChildItemLongClickListener;
    }

    /**
     * 回复条目点击监听
     */
    public interface OnChildItemClickListener {
        /**
         * 回复条目点击监听
         *
         * @param itemView      回调的item的view
         * @param childdata     第二层的数据
         * @param childPosition 第二层第几个item
         * @param data          第一层的数据
         * @param position      第一层第几个item
         */
        void onChildItemClick(View itemView, ReplysBean childdata, int childPosition, FunShareCommentBean data, int
                position);
    }

    public interface OnImageCommentClickListenr {
        void onImageCommentClick(View v, ArrayList<String> datas, int position);
    }

    /**
     * spanIndex is 0 for the replier's name, 1 for the replied-to user's name and 2 for the delete
     * icon.
     */
    public interface OnSpanClickListener {
        void onSpanClick(int spanIndex, int childPosition, ReplysBean data);
    }

    public interface OnChildSpanClickListener {
        /**
         * The child's span index and position are forwarded together with the parent comment and
         * its row position.
         */
        void onChildSpanClick(int spanIndex, int childPosition, ReplysBean childdata, int position, FunShareCommentBean
                data);
    }

    /**
     * 回复的adapter
     */
    public class ChildCommentAdapter extends BaseRVAdapter<ReplysBean, BaseRVHolder> {
        public boolean isDetail;
        public OnSpanClickListener onSpanClickListener;
        public ClickableMovementMethod movementMethod; // 控制文字点击和背景色

        public ChildCommentAdapter(Context context, @LayoutRes int mLayoutResId, boolean isDetail) {
            super(mLayoutResId);
            this.isDetail = isDetail;
            // The first colour is always color_press. The second is color_press in detail mode and
            // color_white otherwise.
            movementMethod = new ClickableMovementMethod(ContextCompat.getColor(context, R.color.color_press), ContextCompat
                    .getColor(context, isDetail ? R.color.color_press : R.color.color_white));
        }

        @Override
        public int getItemCount() {
            // For example, 5 replies show all 5 in detail mode but only 2 otherwise, and a single
            // reply shows 1 either way.
            return isDetail ? mData.size() : Math.min(mData.size(), 2);
        }

        @Override
        public void onBindVH(BaseRVHolder holder, final ReplysBean data, final int position) {

            // For example, userName "A", toUserName "B" and content "hi" build "A 回复 B : hi  ".
            // The delete icon is appended when the reply belongs to the current user.
            SpannableStringBuilder builder = new SpannableStringBuilder();

            builder.append(setClickableSpan(data.getUserName(), 0, position, data));
            // A toUserId of 0 leaves out the 回复 part and the second name span.
            if (data.getToUserId() != 0) {
                builder.append(" 回复 ");
                builder.append(setClickableSpan(data.getToUserName(), 1, position, data));
            }
            builder.append(" : ");
            builder.append(data.getContent());
            // 如果是自己的 显示 删除
            builder.append("  ");
            // The numeric userId is turned into a String because the current user's id is compared
            // as a String.
            if (String.valueOf(data.getUserId()).equals(UserBean.getUser().getId())) {
                builder.append(setImageClickableSpan(position, data));
            }

            holder.<TextView>getView(R.id.tv_child_comment).setText(builder);
            // 设置此方法后文本中的span才能点击
            holder.<TextView>getView(R.id.tv_child_comment).setMovementMethod(movementMethod);
        }

        @Override
        protected void onItemClick(View v, int position) {
            // Row taps reach the base click handling only when the movement method's isPassToTv()
            // reports true.
            if (movementMethod.isPassToTv()) {
                L.d("SpannableString", "onItemClick");
                super.onItemClick(v, position);
            }
        }

        /**
         * 可点击的 文本
         */
        @NonNull
        private SpannableString setClickableSpan(String textStr, final int spanIndex, final int position, final
        ReplysBean data) {
            // The span covers the whole name. SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended after
            // it from taking on its colour or click.
            SpannableString subjectSpanText = new SpannableString(textStr);
            subjectSpanText.setSpan(new SpannableClickable(ContextCompat.getColor(getContext(), R.color.color_purple1)) {
                @Override
                public void onClick(View widget) {
                    if (onSpanClickListener != null) {
                        onSpanClickListener.onSpanClick(spanIndex, position, data);
                    }
                    L.d("SpannableString", "setClickableSpan");
                }
            }, 0, subjectSpanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return subjectSpanText;
        }

        /**
         * 不可点击的 文本
         */
        @NonNull
        private SpannableString setDateSpan(String textStr) {
            // The text is gray and drawn at 0.9 of the normal size.
            SpannableString subjectSpanText = new SpannableString(textStr);
            subjectSpanText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_text_gray2))
                    , 0, subjectSpanText.length(), Spannable
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
            subjectSpanText.setSpan(new RelativeSizeSpan(0.9f), 0, subjectSpanText.length(), Spannable
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
            return subjectSpanText;
        }

        /**
         * 删除图片
         */
        @NonNull
        private SpannableString setImageClickableSpan(final int position, final ReplysBean data) {
            // A single character carries the image span, so the delete icon is drawn in its place.
            // A tap reports span index 2.
            SpannableString subjectSpanText = new SpannableString("删");
            ClickableImageSpan imageSpan = new ClickableImageSpan(getContext(), R.mipmap.delete) {
                @Override
                public void onClick(View view) {
                    if (onSpanClickListener != null) {
                        onSpanClickListener.onSpanClick(2, position, data);
                    }
                    L.d("SpannableString", "setImageClickableSpan");
                }
            };
            subjectSpanText.setSpan(imageSpan, 0, subjectSpanText.length(), Spannable
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
            return subjectSpanText;
        }

        public void setOnSpanClickListener(OnSpanClickListener onSpanClickListener) {
            this.onSpanClickListener = onSpanClickListener;
        }
    }


    /**
     * 评论带的图片
     */
    public class ImageContentAdapter extends BaseRVAdapter<String, BaseRVHolder> {

        public ImageContentAdapter(Context context, @LayoutRes int mLayoutResId, boolean isDetail) {
            super(mLayoutResId);
        }

        @Override
        public void onBindVH(BaseRVHolder holder, String data, int position) {
            ImageView iv_img = holder.getView(R.id.img);
            TextView tv_isGif = holder.getView(R.id.isGif);
            // Both views are hidden first so a recycled row starts blank; an empty URL then stays
            // hidden.
            tv_isGif.setVisibility(View.GONE);
            iv_img.setVisibility(View.GONE);

            if (data.isEmpty()) {
                tv_isGif.setVisibility(View.GONE);
                iv_img.setVisibility(View.GONE);
            } else if (data.endsWith(".gif")) {
                ViewGroup.LayoutParams layoutParams = iv_img.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                iv_img.setLayoutParams(layoutParams);
                ImageUtil.loadAsBitmap(iv_img, data);
                iv_img.setVisibility(View.VISIBLE);
                tv_isGif.setVisibility(View.VISIBLE);
            } else {
                ViewGroup.LayoutParams layoutParams = iv_img.getLayoutParams();
                // Other images get a fixed width of 270 dp, converted to pixels for the screen
                // density.
                layoutParams.width = DisplayUtil.dip2px(getContext(), 270);
                iv_img.setLayoutParams(layoutParams);
                ImageUtil.load(iv_img, data);
                iv_img.setVisibility(View.VISIBLE);
                tv_isGif.setVisibility(View.GONE);
                LogUtils.i("aaaa" + "url:" + data);
            }
        }

        @Override
        protected void onItemClick(View v, int position) {
            L.d("SpannableString", "onItemClick");
            super.onItemClick(v, position);
        }
    }
}
