/*
 * Shows a paged list of ticketed shows, loading ten per page through TicketPresenter and rendering
 * them with a data-binding adapter. The page counter drives requests: refresh resets it to 1,
 * load-more raises it, and a failure rolls a raised page back. Rows whose sale opens within the
 * hour run a per-row countdown. These timers are kept in a SparseArray so that a recycled row
 * cancels its old timer and destroying the fragment cancels them all. One shared instance is
 * handed out by getInstance and cleared on destroy.
 */
package com.dorrivex.moduo.ui.ticket;

import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landavan.library.BaseRVHolder;
import com.landavan.library.listener.OnItemClickListener;
import com.landavan.library.listener.OnLoadMoreListener;
import com.dorrivex.baselibrary.base.BaseLazyFragment;
import com.dorrivex.baselibrary.base.databinding.DataBindingAdapter;
import com.dorrivex.baselibrary.utils.NoDoubleClickUtil;
import com.dorrivex.baselibrary.widget.ColorDividerDecoration;
import com.dorrivex.moduo.BR;
import com.dorrivex.moduo.R;
import com.dorrivex.moduo.ui.MainActivity;
import com.dorrivex.reslibrary.bean.ShowBean;
import com.dorrivex.reslibrary.bean.ShowListBean;
import com.dorrivex.reslibrary.databinding.FragmentTicketBinding;
import com.dorrivex.reslibrary.utils.DateUtil;

import java.util.List;

public class TicketFragment extends BaseLazyFragment<TicketPresenter, FragmentTicketBinding> implements TicketContract.Display, OnItemClickListener<ShowBean>, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * When true, the next onUserVisible skips its reload; that call then clears the flag, so only
     * one reload is skipped.
     */
    public boolean backLoading;
    public static volatile TicketFragment fragment = null;

    public static TicketFragment getInstance() {

        // Checked once without the lock and again inside it, so two threads racing here still
        // create only one fragment; volatile makes the stored reference visible to both.
        if (fragment == null) {
            synchronized (TicketFragment.class) {
                if (fragment == null) {
                    fragment = new TicketFragment();
                }
            }
        }
        return fragment;
    }

    /**
     * Page being requested, starting at 1; onRefresh, onLoadMore and showError change it around
     * each request.
     */
    int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ticket;
    }

    @Override
    protected void initEventAndData() {

        // Swiping is disabled, so the gesture never triggers onRefresh; reloads come from
        // onUserVisible instead.
        binding.mSwipeRefreshLayout.setEnabled(false);

        binding.mCommonToolabar.setToolbarTitle(R.string.ticket);
        binding.mCommonToolabar.setBackButton(0);
        binding.mCommonToolabar.setStatusBarPadding();

        binding.mRecyclerView.addItemDecoration(new ColorDividerDecoration(ContextCompat.getColor(getActivity(), R.color.color_line_gray_big), 8));

        ticketAdapter = new DataBindingAdapter<ShowBean>(R.layout.item_show, BR.show) {

            @Override
            public void onBindVH(BaseRVHolder holder, ShowBean data, int position) {

                // Only shows with status 0 stay clickable; onItemClickListener also refuses status
                // 1.
                holder.itemView.setEnabled(data.getShowStatus() == 0);

                holder.getView(R.id.tv_discount).setVisibility(data.getIsDiscount() == 1 ? View.VISIBLE : View.GONE);

                TextView tv_saleTime = ((TextView) holder.getView(R.id.tv_sale_time));//在售
                LinearLayout layout_price = ((LinearLayout) holder.getView(R.id.layout_price));//价格
                LinearLayout salTime_layout = ((LinearLayout) holder.getView(R.id.layout_limit));//定时开售

                // Every row starts on the price view, since a recycled holder may still show a
                // previous row's countdown.
                layout_price.setVisibility(View.VISIBLE);
                salTime_layout.setVisibility(View.GONE);

                // Timers are keyed by the TextView's hash code, so rebinding a recycled view first
                // cancels the countdown it was running for its old show.
                CountDownTimer countDownTimer = countDownCounters.get(tv_saleTime.hashCode());
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }

                if (data.getTimeType() == 2) {//定时开售

                    long hqtime = data.getTimingSaleTime();
                    long c = MainActivity.netTime/1000;
                    // The server time is cut to seconds to match the sale time, and the gap is
                    // turned back into ms: a sale 1,500 s away gives 1,500,000 ms.
                    long showTime = (hqtime - c) * 1000;

                    // Under one hour, as with 1,500,000 ms, a live countdown runs; a sale time
                    // already past also lands here because its gap is negative. Longer gaps show a
                    // fixed date instead.
                    if (showTime < 3600000) {

                        // Ticks once a second; each tick swaps the price for the countdown text,
                        // and onFinish swaps them back when the time runs out.
                        countDownTimer = new CountDownTimer(showTime + 1000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                                salTime_layout.setVisibility(View.VISIBLE);
                                layout_price.setVisibility(View.GONE);

                                long time = millisUntilFinished / 1000;

                                String timeStr = DateUtil.secToTime(TicketFragment.getInstance().getContext(), (int) time);

                                tv_saleTime.setText(timeStr + "后开售");
                            }

                            @Override
                            public void onFinish() {
                                salTime_layout.setVisibility(View.GONE);
                                layout_price.setVisibility(View.VISIBLE);

                            }
                        }.start();
                        // Stored so a later bind of this view, or cancelAllTimers, can stop it.
                        countDownCounters.put(tv_saleTime.hashCode(), countDownTimer);
                    } else {
                        salTime_layout.setVisibility(View.VISIBLE);
                        layout_price.setVisibility(View.GONE);

                        tv_saleTime.setText(DateUtil.getFormatStr2(data.getTimingSaleTime(), DateUtil.FORMAT_MDHM2) + "开售");
                    }
                } else {
                    salTime_layout.setVisibility(View.GONE);
                }
                // The base adapter's own binding runs after the row state set above.
                super.onBindVH(holder, data, position);
            }
        };
        ticketAdapter.setOnItemClickListener(this);
        binding.mRecyclerView.setAdapter(ticketAdapter);

    }


    @Override
    public void onUserVisible() {
        super.onUserVisible();
        if (!backLoading)
            onRefresh();
        backLoading = false;
    }

    @Override
    protected void lazyLoad() {
        // Requests whatever page is current; the result or error comes back through loadData or
        // showError.
        mPresenter.loadData(page);
    }

    @Override
    public void onItemClickListener(View itemView, ShowBean data, int position) {
        // Shows with status 1 open nothing, and quick repeat taps are dropped so the detail screen
        // opens once.
        if (data.getShowStatus() != 1 && !NoDoubleClickUtil.isDoubleClick())
            getRouter("/ticket/ticket_detail")
                    .withString("showId", data.getShowId())
                    .navigation();
    }

    private DataBindingAdapter<ShowBean> ticketAdapter;

    @Override
    public void loadData(ShowListBean showListBean) {

        binding.mSwipeRefreshLayout.setRefreshing(false);

        if (showListBean != null) {
            List<ShowBean> data = showListBean.content;
            // Page 1 replaces the list; any later page is appended.
            if (page == 1) {
                ticketAdapter.setData(data);
            } else {
                ticketAdapter.addData(data);
            }
            // A full page of 10, the size TicketPresenter requests, means more may follow, so
            // load-more stays on; a shorter or null list ends paging.
            if (data != null && data.size() >= 10) {
                ticketAdapter.setOnLoadMoreListener(this);
                ticketAdapter.loadMoreComplete();
            } else {
                ticketAdapter.loadMoreEnd();
            }
        }
    }


    @Override
    public void onRefresh() {
        page = 1;
        lazyLoad();
    }

    @Override
    public void onLoadMore() {
        // The page grows before the request, and is undone in showError if the request fails.
        page++;
        lazyLoad();
    }

    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
        binding.mSwipeRefreshLayout.setRefreshing(false);
        // A failed first page stays at 1 rather than dropping to 0.
        if (page > 1) {
            page--;
        }
        ticketAdapter.loadMoreComplete();
    }


    private SparseArray<CountDownTimer> countDownCounters = new SparseArray<>();

    /**
     * Cancels every stored timer but leaves it in the array.
     */
    public void cancelAllTimers() {
        if(countDownCounters != null) {
            Log.e("TAG", "size :  " + countDownCounters.size());
            // The size is read once; the loop walks entries by index and looks each one up by its
            // key.
            for (int i = 0, length = countDownCounters.size(); i < length; i++) {
                CountDownTimer cdt = countDownCounters.get(countDownCounters.keyAt(i));
                if (cdt != null) {
                    cdt.cancel();
                }
            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared reference only if it still points at this instance, so a newer
        // fragment stays registered.
        if (fragment == this) {
            fragment = null;
        }
        if (countDownCounters != null) {
            cancelAllTimers();
        }
    }
}
