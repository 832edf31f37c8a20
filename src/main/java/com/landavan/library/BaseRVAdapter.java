/*
 * Turns a list of items into RecyclerView rows and adds optional extra rows around them. The extra
 * rows are one row holding every header view, one holding every footer view, a load-more row, and
 * an empty-view row that replaces all others while there are no items. getItemCount,
 * getItemViewType and getLoadMorePosition all work out the same row layout from the header, footer
 * and load-more counts, so every change to these is followed by a notify call. A scroll listener
 * added on attach asks for the next page once per page. Holders of the subclass's holder type are
 * built by reflection on its generic argument.
 */
package com.landavan.library;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landavan.library.listener.OnItemClickListener;
import com.landavan.library.listener.OnItemLongClickListener;
import com.landavan.library.listener.OnLoadMoreListener;
import com.landavan.library.listener.OnViewClickListener;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter with optional header, footer, empty view and load-more row, laid out as
 * [header][items][footer][load more], or the empty view alone while there are no items.
 * All headers share one row, and so do all footers. Positions handed to subclasses and listeners
 * are adapter positions, so with a header the item at position p is getData().get(p - 1).
 */
public abstract class BaseRVAdapter<T, VH extends BaseRVHolder> extends RecyclerView.Adapter<VH> {

    // view types of the extra rows; item types are 0 or layout ids, which never clash with these
    private static final int HEADER_VIEW = 0x111;
    private static final int LOADING_VIEW = 0x222;
    private static final int FOOTER_VIEW = 0x333;
    private static final int EMPTY_VIEW = 0x555;

    /**
     * Inflated for every item row unless a subclass overrides onCreateDefViewHolder.
     */
    private final int mLayoutResId;
    protected List<T> mData = new ArrayList<>();
    /**
     * Null until the first holder is made; it is then taken from the RecyclerView's context in
     * onCreateViewHolder.
     */
    private Context mContext;

    /**
     * These layouts are created on first use and kept even after they are emptied; a row counts
     * only while its layout has children.
     */
    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;
    private FrameLayout mEmptyLayout;

    private OnItemClickListener<T> mOnItemClickListener;
    private OnItemLongClickListener<T> mOnItemLongClickListener;
    private OnViewClickListener<T> mOnViewClickListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * Set by setOnLoadMoreListener, loadMoreComplete and loadMoreEnd; the load-more row exists
     * only while this is true, a listener is set and the list has items.
     */
    private boolean mLoadMoreEnable;
    /**
     * onLoadMore was called and neither loadMoreComplete nor loadMoreEnd has answered yet.
     */
    private boolean mLoading;

    /**
     * Asks for the next page once the load-more row comes into view, by scrolling or because a
     * layout left it on screen.
     */
    private final RecyclerView.OnScrollListener mLoadMoreTrigger = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
            // Nothing happens while a request is pending, while there is no load-more row, or
            // while that row is not laid out; findViewByPosition gives null for positions that
            // have no attached view.
            if (mLoading || getLoadMoreViewCount() == 0
                    || recyclerView.getLayoutManager().findViewByPosition(getLoadMorePosition()) == null) {
                return;
            }
            // Set before posting, so the scroll events that follow do not ask for the same page
            // again; setLoadMoreEnable clears it.
            mLoading = true;
            // posted: the adapter may not change while the list is laying out
            recyclerView.post(() -> {
                if (mOnLoadMoreListener != null) {
                    mOnLoadMoreListener.onLoadMore();
                }
            });
        }
    };

    public BaseRVAdapter(@LayoutRes int layoutResId) {
        mLayoutResId = layoutResId;
    }

    /**
     * Called for item rows only; data is null when the index is past the end of the list, and
     * position is the adapter position, counting the header row.
     */
    public abstract void onBindVH(VH holder, T data, int position);

    public Context getContext() {
        return mContext;
    }

    // ---- data

    public List<T> getData() {
        return mData;
    }

    public void setData(List<T> data) {
        // The given list becomes the backing list, so later addData and clear calls change the
        // caller's list too.
        mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        boolean wasEmpty = mData.isEmpty();
        // data must not be null, since its size is used and its items are added.
        mData.addAll(data);
        if (wasEmpty) {
            // the empty view or nothing was shown; header, footer and load-more rows may change too
            notifyDataSetChanged();
        } else {
            // The new items start after the header row and the old items. With a header, 5 old
            // items and 3 new ones, mData.size() is 8, so the range starts at 1 + 8 - 3 = 6 and
            // spans 3 rows; the footer and load-more rows move down after them.
            notifyItemRangeInserted(getHeaderLayoutCount() + mData.size() - data.size(), data.size());
        }
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * @param position adapter position, counting the header row
     * @return null where the position holds no item (a header, footer or load-more row)
     */
    public T getItem(int position) {
        // With a header, position 0 gives index -1 and so null; a position past the last item,
        // such as the footer row, also gives null.
        int index = position - getHeaderLayoutCount();
        return index >= 0 && index < mData.size() ? mData.get(index) : null;
    }

    // ---- header, footer, empty view

    public void addHeaderView(View header) {
        if (mHeaderLayout == null) {
            // All later headers stack vertically in this same single row.
            mHeaderLayout = newRowLayout(header.getContext());
        }
        mHeaderLayout.addView(header);
        notifyDataSetChanged();
    }

    public void setHeaderView(View header) {
        // Clears the earlier headers but keeps the same layout, so a holder that already holds it
        // stays valid.
        if (mHeaderLayout != null) {
            mHeaderLayout.removeAllViews();
        }
        addHeaderView(header);
    }

    public void addFooterView(View footer) {
        if (mFooterLayout == null) {
            mFooterLayout = newRowLayout(footer.getContext());
        }
        mFooterLayout.addView(footer);
        notifyDataSetChanged();
    }

    public void removeAllFooterView() {
        // Acts only while the footer row exists, so a call with no footers sends no notify.
        if (getFooterLayoutCount() == 1) {
            mFooterLayout.removeAllViews();
            notifyDataSetChanged();
        }
    }

    public void setEmptyView(@LayoutRes int layoutResId, ViewGroup parent) {
        setEmptyView(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    /**
     * Shown instead of every other row while there are no items.
     */
    public void setEmptyView(View emptyView) {
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            // RecyclerView params are set once so the frame always has params to change below; the
            // zero size is replaced right away.
            mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        }
        // the frame's params carry its holder while it is in the list: they are changed, not replaced
        ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
        // The frame takes the empty view's width and height, or fills the list when the view has
        // no params, such as a view built in code.
        mEmptyLayout.getLayoutParams().width = lp == null ? ViewGroup.LayoutParams.MATCH_PARENT : lp.width;
        mEmptyLayout.getLayoutParams().height = lp == null ? ViewGroup.LayoutParams.MATCH_PARENT : lp.height;
        mEmptyLayout.removeAllViews();
        mEmptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    /**
     * The frame that holds the empty view.
     */
    public View getEmptyView() {
        return mEmptyLayout;
    }

    public int getHeaderLayoutCount() {
        // All header views share one row, so the count is 0 or 1 however many views were added.
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    public int getFooterLayoutCount() {
        return mFooterLayout == null || mFooterLayout.getChildCount() == 0 ? 0 : 1;
    }

    public int getEmptyViewCount() {
        // The empty row shows only while an empty view is set and there are no items; a single
        // item hides it.
        return mEmptyLayout == null || mEmptyLayout.getChildCount() == 0 || !mData.isEmpty() ? 0 : 1;
    }

    private LinearLayout newRowLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    // ---- load more

    /**
     * Turns load-more on: when the list shows its last row, the load-more row appears and
     * onLoadMore is called once, until loadMoreComplete or loadMoreEnd.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
        // Setting a listener turns load-more on; passing null leaves mLoadMoreEnable true, but
        // isLoadMoreEnable then gives false.
        setLoadMoreEnable(true);
    }

    /**
     * A page arrived (or failed): the next time the load-more row comes into view, the next page
     * is asked for.
     */
    public void loadMoreComplete() {
        setLoadMoreEnable(true);
    }

    /**
     * No more pages: the load-more row goes away until loadMoreComplete.
     */
    public void loadMoreEnd() {
        setLoadMoreEnable(false);
    }

    public boolean isLoadMoreEnable() {
        return mOnLoadMoreListener != null && mLoadMoreEnable;
    }

    public int getLoadMoreViewCount() {
        // No load-more row while the list is empty, so an empty list never asks for a next page.
        return isLoadMoreEnable() && !mData.isEmpty() ? 1 : 0;
    }

    private int getLoadMorePosition() {
        // The load-more row is last, after the header, the items and the footer; with a header, 10
        // items and a footer it is at position 12.
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount();
    }

    private void setLoadMoreEnable(boolean enable) {
        // The row counts before and after are compared, so only a real appearance or removal is
        // notified; loadMoreComplete while already enabled just clears mLoading.
        int before = getLoadMoreViewCount();
        mLoadMoreEnable = enable;
        // Clearing the pending flag lets the scroll trigger fire again the next time the row is
        // seen.
        mLoading = false;
        int after = getLoadMoreViewCount();
        if (before < after) {
            notifyItemInserted(getLoadMorePosition());
        } else if (before > after) {
            notifyItemRemoved(getLoadMorePosition());
        }
    }

    private View createLoadMoreView(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setPadding(0, padding, 0, padding);
        view.setGravity(Gravity.CENTER);
        view.setText("正在加载…");
        return view;
    }

    // ---- clicks

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<T> listener) {
        mOnItemLongClickListener = listener;
    }

    public void setOnViewClickListener(OnViewClickListener<T> listener) {
        mOnViewClickListener = listener;
    }

    /**
     * A tap on the row at adapter position position.
     */
    protected void onItemClick(View v, int position) {
        if (mOnItemClickListener != null) {
            // The item is null when the tapped row is not an item row.
            mOnItemClickListener.onItemClickListener(v, getItem(position), position);
        }
    }

    /**
     * Makes a tap on a view inside a row reach the OnViewClickListener.
     */
    protected void setOnClick(View view, final T data, final int position) {
        // data and position are the values from the last bind of this view.
        view.setOnClickListener(v -> {
            if (mOnViewClickListener != null) {
                mOnViewClickListener.onViewClick(v, data, position);
            }
        });
    }

    /**
     * Makes a long press on a view inside a row reach the OnItemLongClickListener.
     */
    protected void setOnLongClick(View view, final T data, final int position) {
        view.setOnLongClickListener(v -> {
            if (mOnItemLongClickListener == null) {
                // Returning false leaves the long press unhandled when no listener is set.
                return false;
            }
            mOnItemLongClickListener.onItemLongClickListener(v, data, position);
            return true;
        });
    }

    // ---- RecyclerView.Adapter

    @Override
    public int getItemCount() {
        // While the empty view shows, it is the only row; the header and footer rows are left out.
        if (getEmptyViewCount() == 1) {
            return 1;
        }
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (getEmptyViewCount() == 1) {
            return EMPTY_VIEW;
        }
        // The checks follow the row order: header, items, footer, load more. With a header, 2
        // items, a footer and load-more on, positions 0 to 4 give HEADER_VIEW, item, item,
        // FOOTER_VIEW and LOADING_VIEW; at position 3, index 2 minus 2 items is 0, which is below
        // the footer count of 1.
        int index = position - getHeaderLayoutCount();
        if (index < 0) {
            return HEADER_VIEW;
        }
        if (index < mData.size()) {
            return getDefItemViewType(position);
        }
        return index - mData.size() < getFooterLayoutCount() ? FOOTER_VIEW : LOADING_VIEW;
    }

    /**
     * The view type of an item row; 0 unless a subclass has several row layouts.
     */
    protected int getDefItemViewType(int position) {
        // RecyclerView's default view type is 0.
        return super.getItemViewType(position);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for getContext; it stays null until the first holder is created.
        mContext = parent.getContext();
        switch (viewType) {
            case HEADER_VIEW:
                return createBaseViewHolder(detach(mHeaderLayout));
            case FOOTER_VIEW:
                return createBaseViewHolder(detach(mFooterLayout));
            case EMPTY_VIEW:
                return createBaseViewHolder(detach(mEmptyLayout));
            case LOADING_VIEW:
                return createBaseViewHolder(createLoadMoreView(parent));
            default:
                final VH holder = onCreateDefViewHolder(parent, viewType);
                // These listeners are set once per holder and read the position when tapped, so
                // they stay right after rows move; NO_POSITION is skipped because the row is being
                // removed.
                holder.itemView.setOnClickListener(v -> {
                    int position = holder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        onItemClick(v, position);
                    }
                });
                holder.itemView.setOnLongClickListener(v -> {
                    int position = holder.getAdapterPosition();
                    if (mOnItemLongClickListener == null || position == RecyclerView.NO_POSITION) {
                        return false;
                    }
                    mOnItemLongClickListener.onItemLongClickListener(v, getItem(position), position);
                    return true;
                });
                return holder;
        }
    }

    /**
     * A header, footer or empty row is one shared view; a new holder for it takes it from the old.
     */
    private static View detach(View view) {
        // Adding a view that still has a parent throws, so the shared view is first taken out of
        // the list it still sits in.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    protected VH onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    protected VH createBaseViewHolder(ViewGroup parent, @LayoutRes int layoutResId) {
        return createBaseViewHolder(getItemView(layoutResId, parent));
    }

    protected View getItemView(@LayoutRes int layoutResId, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    }

    /**
     * A holder of the subclass's holder type VH, made through its (View) constructor; that of an
     * inner class gets this adapter as its outer instance.
     */
    @SuppressWarnings("unchecked")
    protected VH createBaseViewHolder(View view) {
        Class<?> holderClass = getHolderClass();
        // When no holder subclass is named, the base holder is built directly, without reflection.
        if (holderClass == BaseRVHolder.class) {
            return (VH) new BaseRVHolder(view);
        }
        try {
            Constructor<?> constructor;
            // A non-static inner class's constructor takes its enclosing instance first, and this
            // adapter is passed as that instance, so such a holder must be declared in this
            // adapter's class or one of its superclasses.
            if (holderClass.isMemberClass() && !Modifier.isStatic(holderClass.getModifiers())) {
                constructor = holderClass.getDeclaredConstructor(holderClass.getEnclosingClass(), View.class);
                // Makes private and package-private constructors usable too.
                constructor.setAccessible(true);
                return (VH) constructor.newInstance(this, view);
            }
            constructor = holderClass.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            return (VH) constructor.newInstance(view);
        } catch (ReflectiveOperationException e) {
            // A missing (View) constructor ends up here, wrapped with the holder class's name.
            throw new IllegalStateException("cannot create " + holderClass.getName(), e);
        }
    }

    /**
     * The class given for VH where a subclass in this adapter's hierarchy names it.
     */
    private Class<?> getHolderClass() {
        // Walks up from the concrete class to BaseRVAdapter, reading each generic superclass. For
        // A extends BaseRVAdapter<Foo, FooHolder>, FooHolder is found. Type variables are not
        // Class objects, so they are passed over and the walk goes on upward; for B extends
        // A<BarHolder>, BarHolder is found on B's own superclass.
        for (Class<?> c = getClass(); c != BaseRVAdapter.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (argument instanceof Class && BaseRVHolder.class.isAssignableFrom((Class<?>) argument)) {
                        return (Class<?>) argument;
                    }
                }
            }
        }
        return BaseRVHolder.class;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // The extra rows carry their own views and need no binding.
        switch (holder.getItemViewType()) {
            case HEADER_VIEW:
            case FOOTER_VIEW:
            case EMPTY_VIEW:
            case LOADING_VIEW:
                break;
            default:
                // a subclass may count one row more than it has items (a "more" cell): it gets null
                int index = position - getHeaderLayoutCount();
                onBindVH(holder, index < mData.size() ? mData.get(index) : null, position);
        }
    }

    /**
     * The extra rows span every column of a staggered grid.
     */
    @Override
    public void onViewAttachedToWindow(VH holder) {
        super.onViewAttachedToWindow(holder);
        int type = holder.getItemViewType();
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Only staggered grid params have a full-span flag; in other layout managers the extra
        // rows keep their params as they are.
        if ((type == HEADER_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW || type == LOADING_VIEW)
                && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The trigger is added to each RecyclerView the adapter attaches to and removed on detach,
        // so a list the adapter has left no longer asks for pages.
        recyclerView.addOnScrollListener(mLoadMoreTrigger);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnScrollListener(mLoadMoreTrigger);
    }
}
