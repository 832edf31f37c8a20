/*
 * Shows comments as RecyclerView rows, each with its own nested list of replies and nested list of
 * attached images. The outer adapter inflates rows through data binding and keeps the binding on
 * the row view. Each bind pushes the comment and the detail flag into that binding and swaps the
 * data of the two nested adapters, which each holder creates once. Taps on replies, on name or
 * delete spans inside reply text, and on images become calls on listeners the host sets, with the
 * parent comment and its position added. The detail flag sets how many replies show, the span
 * colours, whether a delete icon appears and where a reply tap is routed.
 */
package com.dorrivex.moduo.ui.comment;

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
import com.dorrivex.reslibrary.bean.NewsCommentBean;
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

public class NewsCommentAdapter extends BaseRVAdapter<NewsCommentBean, NewsCommentAdapter.ViewHolder> {
    /**
     * Id of the binding variable that receives each row's NewsCommentBean in onBindVH; any id the
     * row layout does not declare is passed to setVariable unused.
     */
    private int variable;
    /**
     * Read when a ViewHolder is built and on every bind, so changing it later only affects holders
     * created after the change.
     */
    public boolean isDetail;
    public OnChildItemClickListener onChildItemClickListener;
    public OnChildSpanClickListener onChildSpanClickListener;
    public OnImageCommentClickListenr onImageCommentClickListenr;
    public PostCommentAdapter.OnChildItemLongClickListener onChildItemLongClickListener;

    public NewsCommentAdapter(@LayoutRes int mLayoutResId, int layoutVariable) {
        super(mLayoutResId);
        this.variable = layoutVariable;
    }

    public NewsCommentAdapter(@LayoutRes int mLayoutResId, int layoutVariable, boolean isDetail) {
        this(mLayoutResId, layoutVariable);
        this.isDetail = isDetail;
    }

    @Override
    protected void onItemClick(View v, int position) {
        L.d("postion==" + position + " data.size=" + mData.size()
                + " count=" + getItemCount()
                + "getEmptyViewCount=" + getEmptyViewCount()
                + "getHeaderLayoutCount=" + getHeaderLayoutCount()
                + "getLoadMoreViewCount=" + getLoadMoreViewCount()
                + "getFooterLayoutCount=" + getFooterLayoutCount());

        // While load more is enabled the last adapter position is ignored. With 10 comments and
        // one load-more row, getItemCount() is 11 and a tap at position 10 returns here.
        if (isLoadMoreEnable() && position == getItemCount() - 1) {
            return;
        }
        // Any tap is dropped while the base adapter reports an empty view, so no comment callback
        // fires for an empty list.
        if (getEmptyViewCount() == 1) {
            return;
        }
        super.onItemClick(v, position);
    }

    protected View getItemView(@LayoutRes int layoutResId, ViewGroup parent) {
        // The binding is created here rather than by the base class so that onBindVH can later
        // fetch it from the view tag.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutResId, parent, false);
        View view;
        if (binding == null) {
            // When inflate yields no binding, the row falls back to the base inflation and carries
            // no binding tag.
            view = super.getItemView(layoutResId, parent);
        } else {
            view = binding.getRoot();
            view.setTag(R.id.XRVAdapter_databinding_support, binding);
        }
        return view;
    }

    @Override
    public void onBindVH(ViewHolder holder, NewsCommentBean data, int position) {
        // Replies are swapped into the holder's existing child adapter; the adapter itself is
        // attached only once, in onCreateDefViewHolder.
        holder.childAdapter.setData(data.getReplyIds());

        List<String> imgs = new ArrayList<>();
        // A null or empty image string gives an empty list; otherwise "a.jpg,b.gif" splits into
        // two entries, each bound by ImageContentAdapter.
        if (data.getImages() != null && !data.getImages().isEmpty()) {
            imgs = Arrays.asList(data.getImages().split(","));
        }

        holder.imgAdapter.setData(imgs);

        AppCompatImageView iv_level = holder.getView(R.id.iv_level);
        // The user's level is used directly as an array index, so it must lie within the bounds of
        // LEVEL_MIPMAPS_S.
        iv_level.setImageResource(Constants.LEVEL_MIPMAPS_S[data.getUser().getLevel()]);

        EmojiconTextView tv_emojicon = holder.getView(R.id.tv_emojicon);
        tv_emojicon.setText(data.getContent());
        tv_emojicon.setMovementMethod(AutoLinkMovementClickMethod.getInstance());

        // Content that is empty hides the text view, so no blank line is left in the row.
        tv_emojicon.setVisibility(data.getContent().isEmpty() ? View.GONE : View.VISIBLE);

        AppCompatImageView iv_praise = holder.getView(R.id.iv_praise);
        iv_praise.setSelected(data.getIsPraise() == 1);


        // All nested listeners are set again on each bind because holders are recycled. Each one
        // captures this bind's data and position, so callbacks report the comment the row shows
        // now.
        holder.childAdapter.setOnItemClickListener(new OnItemClickListener<NewsCommentBean>() {
            @Override
            public void onItemClickListener(View itemView, NewsCommentBean bean, int pos) {
                if (onChildItemClickListener != null) {
                    // In detail mode a reply tap reaches the child listener with both the reply
                    // and its parent. Otherwise it is treated as a tap on the parent row, but only
                    // when a child listener has been set.
                    if (isDetail) {
                        onChildItemClickListener.onChildItemClick(itemView, bean, pos, data, position);
                    } else {
                        NewsCommentAdapter.this.onItemClick(holder.itemView, position);
                    }
                }
            }
        });
        holder.childAdapter.setOnItemLongClickListener(new OnItemLongClickListener<NewsCommentBean>() {
            @Override
            public void onItemLongClickListener(View view, NewsCommentBean data, int position) {
                // The parameter data here is the tapped reply, so the long-click listener receives
                // that reply's text, not the parent comment's.
                if (onChildItemLongClickListener != null) {
                    onChildItemLongClickListener.onChildItemLongClick(data.getContent());
                }
            }
        });
        holder.childAdapter.setOnSpanClickListener(new NewsCommentAdapter.OnSpanClickListener() {
            @Override
            public void onSpanClick(int spanIndex, int pos, NewsCommentBean childdata) {
                if (onChildSpanClickListener != null) {
                    // Adds the parent's position and bean to the span callback, so the host knows
                    // which comment's reply was tapped.
                    onChildSpanClickListener.onChildSpanClick(spanIndex, pos, childdata, position, data);
                }
            }
        });
        holder.imgAdapter.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onItemClickListener(View itemView, String data, int position) {
                // Every image URL of this row passes through ImageUtil.checkUrl, so the listener
                // receives the whole list. The parameter position is the image's index in that
                // list, not the comment's row position.
                ArrayList<String> urls = new ArrayList<>();
                for (String url : holder.imgAdapter.getData()) {
                    urls.add(ImageUtil.checkUrl(url));
                }
                onImageCommentClickListenr.onImageCommentClick(itemView,urls,position);
            }
        });

        // Taps on the avatar, comment icon, more text and praise area all go to the base click
        // handler with this row's data and position.
        setOnClick(holder.getView(R.id.img_headpic),data,position);
        setOnClick(holder.getView(R.id.img_comment),data,position);
        setOnClick(holder.getView(R.id.tv_more),data,position);
        setOnClick(holder.getView(R.id.ll_praise),data,position);
        setOnLongClick(holder.getView(R.id.tv_emojicon),data,position);

        ViewDataBinding binding = (ViewDataBinding) holder.itemView.getTag(R.id.XRVAdapter_databinding_support);
        // The data variable id comes from the constructor; isDetail has its own.
        binding.setVariable(variable, data);
        binding.setVariable(BR.isDetail, isDetail);
        // Applies the variables at once, so a recycled row shows this comment's values in this
        // frame rather than after the next pending-binding pass.
        binding.executePendingBindings();
    }

    @Override
    protected ViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // The base class builds the ViewHolder, and with it both nested adapters. This method only
        // wires them to their RecyclerViews.
        ViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        RecyclerView imageRecyclerView = holder.getView(R.id.imageRecyclerView);
        RecyclerView childRcyclerView = holder.getView(R.id.childRecyclerView);

        //解决局部刷新闪动
        imageRecyclerView.getItemAnimator().setChangeDuration(0);
        childRcyclerView.getItemAnimator().setChangeDuration(0);
        // Each holder keeps its own pair of nested adapters for its whole life; binding only
        // changes their data.
        imageRecyclerView.setAdapter(holder.imgAdapter);
        childRcyclerView.setAdapter(holder.childAdapter);
        return holder;
    }

    public void setOnChildSpanClickListener(OnChildSpanClickListener onChildSpanClickListener) {
        this.onChildSpanClickListener = onChildSpanClickListener;
    }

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
     * Inner, not static: the constructor reads the outer isDetail, so both nested adapters take
     * the flag's value at the moment the holder is built.
     */
    public class ViewHolder extends BaseRVHolder {
        public ChildCommentAdapter childAdapter;
        public ImageContentAdapter imgAdapter;


        public ViewHolder(View itemView) {
            super(itemView);
            childAdapter = new ChildCommentAdapter(itemView.getContext(), R.layout.item_child_comment, isDetail);
            imgAdapter = new ImageContentAdapter(itemView.getContext(), R.layout.item_comment_img, isDetail);
        }
    }

    /**
     * Span index 0 is the reply author, 1 is the replied-to user and 2 is the delete icon. pos is
     * the reply's index, while position and data are the parent comment's.
     */
    public interface OnChildSpanClickListener {
        void onChildSpanClick(int spanIndex, int pos, NewsCommentBean childData, int position, NewsCommentBean data);
    }

    /**
     * Inner-level callback raised by ChildCommentAdapter, before the outer adapter adds parent
     * details.
     */
    public interface OnSpanClickListener {
        void onSpanClick(int spanIndex, int pos, NewsCommentBean childData);
    }

    public interface OnChildItemClickListener {
        void onChildItemClick(View itemView, NewsCommentBean childData, int pos, NewsCommentBean data, int position);
    }
    public interface OnImageCommentClickListenr {
        void onImageCommentClick(View itemView, ArrayList<String> images, int position);
    }

    /**
     * Each row's reply text is built as one spannable line whose name and delete parts take taps
     * of their own.
     */
    public class ChildCommentAdapter extends BaseRVAdapter<NewsCommentBean, BaseRVHolder> {
        public OnSpanClickListener onSpanClickListener;
        public ClickableMovementMethod movementMethod;
        /**
         * Separate from the outer flag: it keeps the value passed in when this adapter was built.
         */
        public boolean isDetail;

        public ChildCommentAdapter(Context context, @LayoutRes int mLayoutResId, boolean isDetail) {
            super(mLayoutResId);
            this.isDetail = isDetail;
            // The first colour is always color_press. The second is color_press in detail mode and
            // color_white otherwise.
            movementMethod = new ClickableMovementMethod(ContextCompat.getColor(context, R.color.color_press),
                    ContextCompat.getColor(context, isDetail ? R.color.color_press : R.color.color_white));
        }

        @Override
        public int getItemCount() {
            // Outside detail mode at most two replies are shown: with 5 replies getItemCount is 2,
            // with 1 reply it is 1.
            return isDetail ? mData.size() : Math.min(mData.size(), 2);
        }

        @Override
        public void onBindVH(BaseRVHolder holder, NewsCommentBean data, int position) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // The text becomes "author", then " 回复 " and the replied-to name when a pidUser
            // exists, then " : " and the content. The two names carry spans with index 0 and index
            // 1.
            builder.append(setClickableSpan(data.getUser().getNickname(), 0, position, data));
            if (data.getPidUser() != null) {
                builder.append(" 回复 ");
                builder.append(setClickableSpan(data.getPidUser().getNickname(), 1, position, data));
            }
            builder.append(" : ").append(data.getContent()).append("  ");
            // The delete icon is added only in detail mode and only when the reply's author id
            // equals the current user's id.
            if (isDetail && data.getUser().getId().equals(UserBean.getUser().getId())) {
                builder.append(setImageClickableSpan(position, data));
            }
            ((TextView) holder.getView(R.id.tv_child_comment)).setText(builder);
            ((TextView) holder.getView(R.id.tv_child_comment)).setMovementMethod(movementMethod);
        }

        @Override
        protected void onItemClick(View v, int position) {
            // Row taps pass to the base handler only while the shared movement method's
            // isPassToTv() returns true, which keeps span taps apart from row taps.
            if (movementMethod.isPassToTv()) {
                L.d("SpannableString", "onItemClick");
                super.onItemClick(v, position);
            }

        }

        @NonNull
        private SpannableString setClickableSpan(String textStr, final int spanIndex, final int position, NewsCommentBean data) {
            SpannableString subjectSpanText = new SpannableString(textStr);
            // The span is coloured with color_purple1 and reports spanIndex, which is 0 for the
            // author name and 1 for the replied-to name.
            SpannableClickable clickable = new SpannableClickable(ContextCompat.getColor(getContext(), R.color.color_purple1)) {
                @Override
                public void onClick(View widget) {
                    if (onSpanClickListener != null) {
                        onSpanClickListener.onSpanClick(spanIndex, position, data);
                    }
                    L.d("SpannableString", "setClickableSpan");
                }
            };
            // EXCLUSIVE_EXCLUSIVE keeps the span from spreading onto text appended after it in the
            // builder.
            subjectSpanText.setSpan(clickable, 0, subjectSpanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return subjectSpanText;
        }

        @NonNull
        private SpannableString setDateSpan(String textStr) {
            SpannableString subjectSpanText = new SpannableString(textStr);
            // Gray colour at 0.9 relative size, covering the whole string.
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_text_gray2));
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.9f);
            subjectSpanText.setSpan(colorSpan, 0, subjectSpanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            subjectSpanText.setSpan(sizeSpan, 0, subjectSpanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return subjectSpanText;
        }

        @NonNull
        private SpannableString setImageClickableSpan(final int position, final NewsCommentBean data) {
            // A single character serves as the anchor for the clickable delete image, which
            // replaces it on screen.
            SpannableString subjectSpanText = new SpannableString("删");
            ClickableImageSpan imageSpan = new ClickableImageSpan(getContext(), R.mipmap.delete) {
                @Override
                public void onClick(View view) {
                    if (onSpanClickListener != null) {
                        // Index 2 tells this tap apart from the two name spans, which use indices
                        // 0 and 1.
                        onSpanClickListener.onSpanClick(2, position, data);
                    }
                    L.d("SpannableString", "setImageClickableSpan");
                }
            };
            subjectSpanText.setSpan(imageSpan, 0, subjectSpanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return subjectSpanText;
        }

        public void setOnSpanClickListener(OnSpanClickListener onSpanClickListener) {
            this.onSpanClickListener = onSpanClickListener;
        }
    }

    public class ImageContentAdapter extends BaseRVAdapter<String, BaseRVHolder> {

        /**
         * The isDetail argument is accepted but not kept.
         */
        public ImageContentAdapter(Context context, @LayoutRes int mLayoutResId, boolean isDetail) {
            super(mLayoutResId);
        }

        @Override
        public void onBindVH(BaseRVHolder holder, String data, int position) {
            ImageView iv_img = holder.getView(R.id.img);
            TextView tv_isGif = holder.getView(R.id.isGif);
            // Both views start hidden on every bind, so a recycled holder drops its previous
            // image's state before the branches below run.
            tv_isGif.setVisibility(View.GONE);
            iv_img.setVisibility(View.GONE);
            if (data.isEmpty()) {
                tv_isGif.setVisibility(View.GONE);
                iv_img.setVisibility(View.GONE);
            } else if (data.endsWith(".gif")) {
                ViewGroup.LayoutParams layoutParams = iv_img.getLayoutParams();
                // A GIF keeps its own width and loads through loadAsBitmap, and the isGif label is
                // shown beside it.
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                iv_img.setLayoutParams(layoutParams);
                ImageUtil.loadAsBitmap(iv_img, data);
                iv_img.setVisibility(View.VISIBLE);
                tv_isGif.setVisibility(View.VISIBLE);
            } else {
                ViewGroup.LayoutParams layoutParams = iv_img.getLayoutParams();
                // Other images get a fixed width of 270, converted by DisplayUtil.dip2px before it
                // is set in the layout params.
                layoutParams.width = DisplayUtil.dip2px(getContext(), 270);
                iv_img.setLayoutParams(layoutParams);
                ImageUtil.load(iv_img, data);
                iv_img.setVisibility(View.VISIBLE);
                tv_isGif.setVisibility(View.GONE);
                LogUtils.i("aaaaurl:" + data);

            }
        }

        @Override
        protected void onItemClick(View v, int position) {
            L.d("SpannableString", "onItemClick");
            // Image taps go straight to the base handler, which calls the listener that the outer
            // onBindVH sets on each bind.
            super.onItemClick(v, position);
        }
    }

}
