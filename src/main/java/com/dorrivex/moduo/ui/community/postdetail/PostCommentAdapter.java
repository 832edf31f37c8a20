/*
 * Turns a list of post comments into RecyclerView rows. Each row is bound through data binding and
 * holds two nested lists, one for the comment's images and one for its replies. Each holder
 * creates its views and nested adapters once, in onCreateDefViewHolder and the ViewHolder
 * constructor. onBindVH then refills both nested adapters on every bind and points their listeners
 * at the outer adapter's public listener fields. The isDetail flag, fixed at construction, decides
 * whether all replies show and report clicks together with their parent, or at most two show and a
 * reply tap counts as a tap on the parent row.
 */
package com.dorrivex.moduo.ui.community.postdetail;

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
import android.text.Spanned;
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
import com.dorrivex.reslibrary.Constants;
import com.dorrivex.reslibrary.bean.PostCommentBean;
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

public class PostCommentAdapter extends BaseRVAdapter<PostCommentBean, PostCommentAdapter.ViewHolder> {
    /**
     * Set only by the three-argument constructor. ViewHolder reads it when each holder is built,
     * so changing it later leaves existing nested adapters as they were.
     */
    public boolean isDetail;

    public PostCommentAdapter(@LayoutRes int mLayoutResId, int variable) {
        super(mLayoutResId);
        this.variable = variable;
    }

    public PostCommentAdapter(@LayoutRes int mLayoutResId, int variable, boolean isDetail) {
        this(mLayoutResId, variable);
        // Assigned right after this(...) returns and before any holder exists, so every ViewHolder
        // sees the final value.
        this.isDetail = isDetail;
    }

    @Override
    protected void onItemClick(View v, int position) {
        L.d("postion==" + position + " count=" + getItemCount());
        // With load-more on, the last adapter position is the footer. For example, 10 comments
        // plus the footer give 11 items, and a click at position 10 is swallowed.
        if (isLoadMoreEnable() && position == getItemCount() - 1) {
            // clicks on the load-more footer are ignored
        } else {
            super.onItemClick(v, position);
        }
    }

    @Override
    protected int getDefItemViewType(int position) {

        return super.getDefItemViewType(position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    protected ViewHolder createBaseViewHolder(ViewGroup parent, int layoutResId) {
        // Inflates through DataBindingUtil so the row has a ViewDataBinding, then keeps it in the
        // root view's tag. onBindVH reads the binding back from that tag, so the tag must be set
        // before any bind.
        ViewDataBinding bind = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                layoutResId, parent, false);
        View view = bind.getRoot();
        view.setTag(R.id.XRVAdapter_databinding_support, bind);
        return new ViewHolder(view);
    }

    /**
     * Binding variable id under which onBindVH sets each row's PostCommentBean.
     */
    private int variable;
    /**
     * Overwritten on every bind with the nested adapters of the holder being bound, so they always
     * point at the row bound most recently.
     */
    ChildCommentAdapter childCommentAdapter;
    ImageContentAdapter imageContentAdapter;

    @Override
    public void onBindVH(ViewHolder holder, PostCommentBean data, int position) {
        childCommentAdapter = holder.childAdapter;
        imageContentAdapter = holder.imgAdapter;
        // Images arrive as one comma-separated string. For example, "a.jpg,b.gif" yields two
        // entries, while null or empty yields an empty list, so a recycled row drops the previous
        // row's images.
        List<String> imgs = new ArrayList<>();
        if (data.getImages() != null && !data.getImages().isEmpty()) {
            imgs = Arrays.asList(data.getImages().split(","));
        }
        holder.imgAdapter.setData(imgs);

        AppCompatImageView iv_level = holder.getView(R.id.iv_level);
        EmojiconTextView tv_emojicon = holder.getView(R.id.tv_emojicon);
        tv_emojicon.setText(data.getContent());
        tv_emojicon.setMovementMethod(AutoLinkMovementClickMethod.getInstance());

        // The content view is hidden when the comment has no text.
        tv_emojicon.setVisibility(data.getContent().isEmpty() ? View.GONE : View.VISIBLE );
        // The level value is used directly as an index into LEVEL_MIPMAPS_S.
        iv_level.setImageResource(Constants.LEVEL_MIPMAPS_S[data.getLevel()]);
        AppCompatImageView iv_praise = holder.getView(R.id.iv_praise);
        // An isPraise of 1 selects the praise icon and any other value clears it; both cases are
        // needed because holders are reused.
        iv_praise.setSelected(data.getIsPraise() == 1);

        holder.childAdapter.setData(data.getReplyIds());
        // Listeners are set again on each bind because they capture this row's data and position.
        holder.childAdapter.setOnItemClickListener(new OnItemClickListener<PostCommentBean>() {
            @Override
            public void onItemClickListener(View itemView, PostCommentBean bean, int pos) {
                // Nothing happens unless a child item listener is set, even in list mode. In list
                // mode a reply tap is handed to the outer onItemClick as a tap on the whole parent
                // row.
                if (onChildItemClickListener != null) {
                    if (isDetail) {
                        onChildItemClickListener.onChildItemClick(itemView, bean, pos, data, position);
                    } else {
                        onItemClick(holder.itemView,position);
                    }
                }
            }
        });
        holder.childAdapter.setOnItemLongClickListener(new OnItemLongClickListener<PostCommentBean>() {
            @Override
            public void onItemLongClickListener(View view, PostCommentBean data, int position) {
                if (onChildItemLongClickListener != null) {
                    // Only the reply's text reaches the outer listener, not its position or
                    // parent.
                    onChildItemLongClickListener.onChildItemLongClick(data.getContent());
                }
            }
        });
        holder.childAdapter.setOnSpanClickListener(new ChildCommentAdapter.OnSpanClickListener() {
            @Override
            public void onSpanClick(int spanIndex, int pos, PostCommentBean childdata) {
                if (onChildSpanClickListener != null) {
                    // Passes the child's spanIndex on, adding the parent's position and bean. The
                    // index is 0 for the author name, 1 for the replied-to name and 2 for the
                    // delete icon.
                    onChildSpanClickListener.onChildSpanClick(spanIndex, pos, childdata, position, data);
                }
            }
        });

        holder.imgAdapter.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onItemClickListener(View itemView, String data, int position) {
                // Builds the normalized URLs of all this row's images. The outer listener gets the
                // full set plus the index of the tapped image.
                ArrayList<String> urls = new ArrayList<>();
                for (String url : holder.imgAdapter.getData()) {
                    urls.add(ImageUtil.checkUrl(url));
                }
                onImageCommentClickListenr.onImageCommentClick(itemView, urls, position);
            }
        });

        // Registers the base adapter's click handling for these four views with this row's data
        // and position; the content text gets long-click handling.
        setOnClick(holder.getView(R.id.img_headpic), data, position);
        setOnClick(holder.getView(R.id.img_comment), data, position);
        setOnClick(holder.getView(R.id.tv_more), data, position);
        setOnClick(holder.getView(R.id.ll_praise), data, position);
        setOnLongClick(holder.getView(R.id.tv_emojicon), data, position);
        ViewDataBinding bind = (ViewDataBinding) holder.itemView.getTag(R.id.XRVAdapter_databinding_support);
        // The row data goes to the binding variable id given in the constructor, and the isDetail
        // flag to its own.
        bind.setVariable(variable, data);
        bind.setVariable(BR.isDetail, isDetail);
        // Applies the bindings now rather than on the next frame, so the row is complete when
        // RecyclerView measures it.
        bind.executePendingBindings();
    }

    @Override
    protected ViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = super.onCreateDefViewHolder(parent, viewType);
        RecyclerView rv_image = viewHolder.getView(R.id.imageRecyclerView);
        RecyclerView rv_child = viewHolder.getView(R.id.childRecyclerView);
        // A change duration of zero makes item-change animations instant, so refreshing a nested
        // list does not cross-fade its items.
        rv_image.getItemAnimator().setChangeDuration(0);
        rv_child.getItemAnimator().setChangeDuration(0);
        // Nested adapters are attached once here; onBindVH only swaps their data and listeners.
        rv_image.setAdapter(viewHolder.imgAdapter);
        rv_child.setAdapter(viewHolder.childAdapter);
        return viewHolder;
    }

    public class ViewHolder extends BaseRVHolder {
        ImageContentAdapter imgAdapter;
        ChildCommentAdapter childAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            // Each holder owns its own pair of nested adapters, created with the outer isDetail
            // value.
            childAdapter = new ChildCommentAdapter(PostCommentAdapter.this.getContext(), R.layout.item_child_comment, isDetail);
            imgAdapter = new ImageContentAdapter(itemView.getContext(), R.layout.item_comment_img, isDetail);
        }
    }


    /**
     * Receives a reply's span tap together with the reply and its parent comment, so the caller
     * can tell which span was hit and in which row.
     */
    @FunctionalInterface
    public interface OnChildSpanClickListener {
        void onChildSpanClick(int spanIndex, int pos, PostCommentBean childData, int parentPosition, PostCommentBean parent);

    }

    public OnChildSpanClickListener onChildSpanClickListener;

    public void setOnChildSpanClickListener(OnChildSpanClickListener onChildSpanClickListener) {
        this.onChildSpanClickListener = onChildSpanClickListener;
    }

    public OnChildItemClickListener onChildItemClickListener;

    @FunctionalInterface
    public interface OnChildItemClickListener {
        void onChildItemClick(View itemView, PostCommentBean bean, int pos, PostCommentBean parent, int parentPosition);
    }

    public void setOnChildItemClickListener(OnChildItemClickListener onChildItemClickListener) {
        this.onChildItemClickListener = onChildItemClickListener;
    }

    public OnChildItemLongClickListener onChildItemLongClickListener;

    @FunctionalInterface
    public interface OnChildItemLongClickListener {
        void onChildItemLongClick(String content);
    }

    public void setOnChildItemLongClickListener(OnChildItemLongClickListener onChildItemLongClickListener) {
        this.onChildItemLongClickListener = onChildItemLongClickListener;
    }

    public OnImageCommentClickListenr onImageCommentClickListenr;

    @FunctionalInterface
    public interface OnImageCommentClickListenr {
        /**
         * url holds every image of the comment; pos is the index of the tapped one.
         */
        void onImageCommentClick(View view, ArrayList<String> url, int pos);
    }

    public void setOnImageCommentClickListenr(OnImageCommentClickListenr onImageCommentClickListenr) {
        this.onImageCommentClickListenr = onImageCommentClickListenr;
    }


    /**
     * Lays out each reply as one spannable line in a TextView, with clickable names and, on the
     * current user's own replies, a clickable delete icon.
     */
    public static class ChildCommentAdapter extends BaseRVAdapter<PostCommentBean, BaseRVHolder> {
        boolean isDetail;
        ClickableMovementMethod movementMethod;

        public ChildCommentAdapter(Context context, @LayoutRes int mLayoutResId, boolean isDetail) {
            super(mLayoutResId);
            this.isDetail = isDetail;
            // One movement method is shared by all rows of this adapter, and its second color
            // depends on isDetail.
            movementMethod = new ClickableMovementMethod(
                    ContextCompat.getColor(context, R.color.color_press), ContextCompat.getColor(context, isDetail ? R.color.color_press : R.color.color_white)
            );
        }

        @Override
        public int getItemCount() {
            // Outside detail mode at most two replies show; for example, 5 replies give a count of
            // 2 and 1 reply gives 1.
            return isDetail ? mData.size() : Math.min(mData.size(), 2);
        }

        @Override
        public void onBindVH(BaseRVHolder holder, PostCommentBean data, int position) {
            SpannableStringBuilder ssBuilder = new SpannableStringBuilder();
            // Line order is the author name, then the reply marker and the replied-to user's name
            // when there is one, then " : ", the content, two spaces and, when allowed, the delete
            // icon.
            ssBuilder.append(setClickableSpan(data.getName(), 0, position, data));
            if (data.getPidUser() != null) {
                ssBuilder.append(" 回复 ");
                ssBuilder.append(setClickableSpan(data.getPidUser().getName()
                        , 1, position, data));
            }
            ssBuilder.append(" : ");
            ssBuilder.append(data.getContent());
            ssBuilder.append("  ");
            // The delete icon is added only when the reply's userId equals the logged-in user's
            // id.
            if (data.getUserId().equals(UserBean.getUser().getId())) {
                ssBuilder.append(setImageClickableSpan(position,data));

            }

            ((TextView) holder.getView(R.id.tv_child_comment)).setText(ssBuilder);
            ((TextView) holder.getView(R.id.tv_child_comment)).setMovementMethod(movementMethod);
        }

        @Override
        protected void onItemClick(View v, int position) {
            // The row click is passed on only when the movement method reports isPassToTv;
            // otherwise the tap is dropped.
            if (movementMethod.isPassToTv()) {
                L.d("SpannableString", "onItemClick");
                super.onItemClick(v, position);
            }
        }

        @NonNull
        private SpannableString setClickableSpan(String textStr, int spanIndex, int position, PostCommentBean data) {
            // The span covers the whole string and is exclusive at both ends, so text appended
            // beside it does not become clickable.
            SpannableString subjectSpanText = new SpannableString(textStr);
            subjectSpanText.setSpan(new SpannableClickable(ContextCompat.getColor(getContext(), R.color.color_purple1)) {
                @Override
                public void onClick(View widget) {
                    if (onSpanClickListener != null) {
                        // spanIndex tells the listener which name was tapped: 0 for the author, 1
                        // for the replied-to user.
                        onSpanClickListener.onSpanClick(spanIndex, position, data);
                    }
                    L.d("SpannableString", "setClickableSpan");
                }
            }, 0, subjectSpanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            return subjectSpanText;
        }

        @NonNull
        private SpannableString setDateSpan(String textStr) {
            SpannableString subjectSpanText = new SpannableString(textStr);
            subjectSpanText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_text_gray2)), 0
                    , subjectSpanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            subjectSpanText.setSpan(new RelativeSizeSpan(0.9f), 0, subjectSpanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //设置相对字体大小
            return subjectSpanText;
        }

        @NonNull
        private SpannableString setImageClickableSpan(int position,PostCommentBean data) {
            // A single character carries the image span, which draws the delete icon in its place.
            SpannableString subjectSpanText = new SpannableString("删");
            ClickableImageSpan imageSpan = new ClickableImageSpan(getContext(),
                    R.mipmap.delete) {
                @Override
                public void onClick(View view) {

                    if (onSpanClickListener != null) {
                        // Index 2 marks a delete-icon tap, following 0 and 1 used by the name
                        // spans.
                        onSpanClickListener.onSpanClick(2, position, data);
                    }
                    L.d("SpannableString", "setImageClickableSpan");
                }
            };
            subjectSpanText.setSpan(imageSpan, 0, subjectSpanText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return subjectSpanText;
        }

        @FunctionalInterface
        public interface OnSpanClickListener {
            void onSpanClick(int spanIndex, int pos, PostCommentBean childData);
        }

        public OnSpanClickListener onSpanClickListener;

        public void setOnSpanClickListener(OnSpanClickListener onSpanClickListener) {
            this.onSpanClickListener = onSpanClickListener;
        }
    }


    /**
     * Shows one image per row: GIFs at their own width with a GIF label, other images at a fixed
     * width.
     */
    public static class ImageContentAdapter extends BaseRVAdapter<String, BaseRVHolder> {
        public ImageContentAdapter(Context context, @LayoutRes int mLayoutResId, boolean isDetail) {
            super(mLayoutResId);

        }

        @Override
        public void onBindVH(BaseRVHolder holder, String data, int position) {
            ImageView iv_img = ((ImageView) holder.getView(R.id.img));
            TextView tv_isGif = ((TextView) holder.getView(R.id.isGif));
            // Both views are hidden first so a recycled row starts blank; the branches below show
            // what applies.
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
                // Other images get a fixed width of 270 dp, converted to pixels by
                // DisplayUtil.dip2px.
                layoutParams.width = DisplayUtil.dip2px(getContext(),270);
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
            super.onItemClick(v, position);
        }
    }
}
