/*
 * Shows a paged list of lottery prizes, each with an optional start-time countdown, plus a
 * scrolling marquee of recent winners, under a collapsing app bar with pull-to-refresh. lazyLoad
 * and onRefresh call loadData, which asks the presenter for the current page and the winner
 * notices; the presenter answers through loadData(List) and luckNotice, or through showError on
 * failure. The page field is shared by refresh, load-more and error handling: refresh sets it to
 * 1, load-more raises it before the request and showError steps it back. Countdown timers are kept
 * per row text view so a reused row cancels its old timer, and all timers are cancelled in
 * onDestroy.
 */
package com.dorrivex.moduo.ui.lottery;

import android.content.Intent;
import android.os.CountDownTimer;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.landavan.library.BaseRVHolder;
import com.landavan.library.listener.OnItemClickListener;
import com.landavan.library.listener.OnLoadMoreListener;
import com.oushangfeng.marqueelayout.MarqueeLayoutAdapter;
import com.dorrivex.baselibrary.base.BaseLazyFragment;
import com.dorrivex.baselibrary.base.databinding.DataBindingAdapter;
import com.dorrivex.baselibrary.utils.CommUtil;
import com.dorrivex.baselibrary.utils.NoDoubleClickUtil;
import com.dorrivex.moduo.BR;
import com.dorrivex.moduo.R;
import com.dorrivex.moduo.ui.MainActivity;
import com.dorrivex.moduo.ui.ticket.TicketFragment;
import com.dorrivex.moduo.utils.LoginUtils;
import com.dorrivex.reslibrary.bean.LotteryBean;
import com.dorrivex.reslibrary.bean.PrizeBean;
import com.dorrivex.reslibrary.databinding.FragmentLotteryBinding;
import com.dorrivex.reslibrary.utils.DateUtil;
import com.dorrivex.reslibrary.widget.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 扭蛋
 */
public class LotteryFragment extends BaseLazyFragment<LotteryPresenter, FragmentLotteryBinding> implements LotteryContract.Display, OnItemClickListener<LotteryBean>, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    /**
     * Shared instance built lazily by getInstance with double-checked locking; volatile makes the
     * new reference visible to other threads. onDestroy clears it only while it still points at
     * the instance being destroyed.
     */
    public static volatile LotteryFragment fragment;
    /**
     * Set to true by backFromLogin when the screen reloads after a login.
     */
    boolean backLoading;
    DataBindingAdapter<LotteryBean> lotteryAdapter;

    public static LotteryFragment getInstance() {
        if (fragment == null) {
            synchronized (LotteryFragment.class) {
                if (fragment == null) {
                    fragment = new LotteryFragment();
                }
            }
        }
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lottery;
    }

    @Override
    protected void initEventAndData() {
        binding.mSwipeRefreshLayout.setOnRefreshListener(this);
        binding.mToolbar.setToolbarTitle(R.string.gashapon);
        binding.mToolbar.showTextRight(R.string.win_record, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    if (LoginUtils.unLogin()) {
                        LoginUtils.goLogin(getActivity(), v.getId());
                    } else {
                        openActivity("/lottery/win_record");
                    }
                }
            }
        });
        binding.mToolbar.setStatusBarPadding();
        binding.mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // 0-1
                float value = 1 - Math.abs((float) verticalOffset) / (float) appBarLayout.getTotalScrollRange();
                // The toolbar appears only when the bar is almost fully collapsed, at 0.01 or
                // below.
                if (value > 0.01) {
                    binding.mToolbar.setVisibility(View.GONE);
                } else {
                    binding.mToolbar.setVisibility(View.VISIBLE);
                }
                // Pull-to-refresh is allowed only when the bar is at least 95% expanded, so a
                // downward drag on a collapsed bar does not start a refresh.
                binding.mSwipeRefreshLayout.setEnabled(value >= 0.95f);
            }
        });
        lotteryAdapter = new DataBindingAdapter<LotteryBean>(R.layout.item_lottery_home_prize, BR.bean) {
            @Override
            public void onBindVH(BaseRVHolder holder, LotteryBean data, int position) {
                super.onBindVH(holder, data, position);
                TextView tv_saleTime = (TextView) holder.getView(R.id.tv_sale_time);
                ImageView iv_finished = (ImageView) holder.getView(R.id.iv_finished);
                // Holders are reused, so the badge is reset first; otherwise a row could keep the
                // badge from an earlier item.
                iv_finished.setVisibility(View.GONE);
                // End times are in seconds and netTime is in milliseconds, hence the division. An
                // end time of 0 never shows the badge.
                if (data.getEndTime() > 0 && data.getEndTime() < MainActivity.netTime / 1000) {
                    iv_finished.setVisibility(View.VISIBLE);
                }

                // Cancels any timer started earlier for this same TextView, so a timer for a
                // previous item cannot keep writing into a reused row.
                CountDownTimer countDownTimer = countDownCounters.get(tv_saleTime.hashCode());
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                if (data.getStartTime() != 0) {
                    tv_saleTime.setVisibility(View.VISIBLE);
                    long nowSec = MainActivity.netTime / 1000;
                    // Milliseconds until the sale starts. For example, a start 1000 s after now
                    // gives 1,000,000 ms; a start time already passed gives a negative value.
                    long saleTime = (data.getStartTime() - nowSec) * 1000;
                    // Anything under one hour, including negative values, gets a live countdown;
                    // later starts show a fixed date and time.
                    if (saleTime < 60 * 60 * 1000) {
                        // 启动倒计时
                        countDownTimer = new CountDownTimer(saleTime + 1000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Converts the remaining milliseconds to whole seconds, dropping
                                // any remainder.
                                millisUntilFinished /= 1000;
                                // The context used for formatting comes from the TicketFragment
                                // instance, not from this fragment.
                                String timeStr = DateUtil.secToTime(TicketFragment.getInstance().getContext(), (int) millisUntilFinished);
                                tv_saleTime.setText(timeStr + "开启");
                            }

                            @Override
                            public void onFinish() {
                                tv_saleTime.setVisibility(View.GONE);
                            }
                        }.start();
                        // Stored under the view's hash code so the next bind of this row, or
                        // cancelAllTimers, can cancel it.
                        countDownCounters.put(tv_saleTime.hashCode(), countDownTimer);
                    } else {
                        // The start time in seconds is narrowed to int for the formatter; the date
                        // and the time go on separate lines.
                        String timeDate = DateUtil.getFormatStr2((int) data.getStartTime(), DateUtil.FORMAT_YMD);
                        String time = DateUtil.getFormatStr2((int) data.getStartTime(), DateUtil.FORMAT_HM);
                        tv_saleTime.setText(timeDate + "\n" + time + "开启");
                    }
                } else {
                    // A start time of 0 hides the sale-time line.
                    tv_saleTime.setVisibility(View.GONE);
                }

            }
        };
        lotteryAdapter.setOnItemClickListener(this);
        binding.tvWinRecord.setOnClickListener(noDoubleClickListener);
        binding.mRecyclerView.setAdapter(lotteryAdapter);
    }

    @Override
    protected void lazyLoad() {
        loadData();
    }

    /**
     * Current 1-based page. loadData, onLoadMore, onRefresh and showError all read or change it.
     */
    private int page = 1;

    /**
     * Sends both requests together. Nothing is sent if no presenter is attached.
     */
    private void loadData() {
        if (mPresenter != null) {
            mPresenter.loadPrizeDatas(page);
            mPresenter.luckNotice();
        }
    }

    @Override
    public void loadData(List<LotteryBean> prizeList) {
        // Stops the refresh spinner for every response. A null list leaves the adapter and its
        // load-more state unchanged.
        binding.mSwipeRefreshLayout.setRefreshing(false);
        if (prizeList != null) {
            List<LotteryBean> data = prizeList;
            // Page 1, from the first load or a refresh, replaces the list; later pages are
            // appended.
            if (page == 1) {
                lotteryAdapter.setData(data);
            } else {
                lotteryAdapter.addData(data);
            }
            // 10 is the page size the presenter requests. A shorter page is treated as the last
            // one and ends load-more; a full page registers this fragment to fetch the next page.
            if (data == null || data.size() < 10) {
                lotteryAdapter.loadMoreEnd();
            } else {
                lotteryAdapter.setOnLoadMoreListener(this);
                lotteryAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void luckNotice(List<PrizeBean> noticeList) {
        // CommUtil.splitList with 3 groups the notices, and each group becomes one styled marquee
        // entry.
        List<List<PrizeBean>> splitData = CommUtil.splitList(noticeList, 3);
        ArrayList<SpannableStringBuilder> data = new ArrayList<>();
        for (List<PrizeBean> temps : splitData) {
            data.add(composeNotice(temps));
        }
        initLuckNotice(data);
    }

    @Override
    protected void backFromLogin(int eventId) {
        // Reloads from page 1, then replays the click whose id was passed to goLogin.
        backLoading = true;
        page = 1;
        lazyLoad();
        switchOnClick(eventId);
    }

    NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {

        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            // Only ll_setting skips the login check. Any other id first goes to login with its id,
            // so backFromLogin can replay the click afterwards.
            if (R.id.ll_setting != id && LoginUtils.unLogin()) {
                LoginUtils.goLogin(getActivity(), id);
            } else {
                switchOnClick(id);
            }
        }
    };

    /**
     * Only tv_winRecord has an action; any other id does nothing.
     */
    private void switchOnClick(int id) {
        switch (id) {
            case R.id.tv_winRecord:
                openActivity("/lottery/win_record");
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onItemClickListener(View itemView, LotteryBean data, int position) {
        if (!NoDoubleClickUtil.isDoubleClick()) {
            // The detail screen receives the item's id as the int extra "id".
            getRouter("/lottery/lottery_detail")
                    .withInt("id", data.getId())
                    .navigation();
        }
    }

    @Override
    public void onLoadMore() {
        // The page number goes up before the request, and showError rolls it back on error.
        page += 1;
        mPresenter.loadPrizeDatas(page);
    }

    @Override
    public void onRefresh() {
        // Restarting at page 1 makes the next loadData response replace the list instead of
        // appending to it.
        page = 1;
        loadData();
    }

    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
        binding.mSwipeRefreshLayout.setRefreshing(false);
        // The page never drops below 1, so a failed first page is simply retried as page 1.
        if (page > 1) {
            page--;
        }
        // Takes the load-more footer out of its loading state so the user can try again.
        lotteryAdapter.loadMoreComplete();
    }

    /**
     * Keys are the hash codes of row sale-time TextViews; values are the timers running for those
     * rows.
     */
    private SparseArray<CountDownTimer> countDownCounters = new SparseArray<>();

    public void cancelAllTimers() {
        if (countDownCounters == null) {
            return;
        }
        Log.e("TAG", "size :  " + countDownCounters.size());
        // Cancels every stored timer but leaves the entries in the map.
        for (int i = 0, length = countDownCounters.size(); i < length; i++) {
            CountDownTimer cdt = countDownCounters.get(countDownCounters.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared reference is cleared only when it is this instance, so a newer instance stays
        // registered.
        if (fragment == this) {
            fragment = null;
        }
        if (null != countDownCounters) {
            cancelAllTimers();
        }
    }

    /**
     * Builds a new adapter each time notices arrive and restarts the marquee with it.
     */
    private void initLuckNotice(List<SpannableStringBuilder> list) {
        MarqueeLayoutAdapter<SpannableStringBuilder> mSrcAdapter
                = new MarqueeLayoutAdapter<SpannableStringBuilder>(list) {
            @Override
            public int getItemLayoutId() {
                return R.layout.item_luck_notice;
            }

            @Override
            public void initView(View view, int position, SpannableStringBuilder item) {
                // The item layout's root must be a TextView for this cast to succeed.
                TextView tv_show = (TextView) view;
                tv_show.setText(item);
            }
        };
        binding.marqueeLayout.setAdapter(mSrcAdapter);
        binding.marqueeLayout.start();
    }

    /**
     * For each winner, adds a gray name, " 抽中了" in a second gray, a line break, an indented black
     * gift name, and another line break. A null list gives empty text.
     */
    private SpannableStringBuilder composeNotice(List<PrizeBean> list) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (list != null) {
            for (PrizeBean p : list) {
                String name;
                String gift;
                // Names longer than 7 characters are cut to their first 6 plus "...". For example,
                // an 8-character name becomes 6 characters followed by "...".
                if (p.getUserName().length() > 7) {
                    name = p.getUserName().substring(0, 6) + "...";
                } else {
                    name = p.getUserName();
                }

                // Chinese gift names are cut at 9 characters and other names at 17. For example, a
                // 20-character non-Chinese name becomes its first 17 characters plus "...".
                if (CommUtil.isChinese(p.getGiftName())) {
                    if (p.getGiftName().length() > 9) {
                        gift = p.getGiftName().substring(0, 9) + "...";
                    } else {
                        gift = p.getGiftName();
                    }
                } else {
                    if (p.getGiftName().length() > 17) {
                        gift = p.getGiftName().substring(0, 17) + "...";
                    } else {
                        gift = p.getGiftName();
                    }
                }

                SpannableStringBuilder nameSb = new SpannableStringBuilder(name);
                // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted at the end of the span also takes
                // the color.
                nameSb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.color_text_gray)), 0, name.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                SpannableStringBuilder tipSb = new SpannableStringBuilder(" 抽中了");
                tipSb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.color_text_gray2)), 0, tipSb.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                SpannableStringBuilder giftSb = new SpannableStringBuilder(gift);
                giftSb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.color_text_black)), 0, gift.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                sb.append(nameSb);
                sb.append(tipSb);
                sb.append("\n");
                // Two full-width spaces indent the gift line under the name.
                sb.append("　　");
                sb.append(giftSb);
                sb.append("\n");
            }
        }
        return sb;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
