/*
 * Loads a show's ticket tiers, lets the user pick one tier and a quantity, and passes the show id,
 * tier id and quantity to the confirm-order screen. num is kept between 1 and the chosen tier's
 * count by setNum, which every change of tier or quantity goes through.
 */
package com.dorrivex.moduo.ui.ticket.buynow;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorrivex.baselibrary.base.BaseActivity;
import com.dorrivex.baselibrary.base.SelectedAdapter;
import com.dorrivex.baselibrary.utils.ToastUtil;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.moduo.BR;
import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.bean.TicketBean;
import com.dorrivex.reslibrary.databinding.ActivityBuynowBinding;
import com.landavan.library.BaseRVHolder;

import java.util.List;

/**
 * Choosing a ticket tier and how many (at most the tickets left), then confirming the order.
 */
@Route(path = "/ticket/buy_now")
public class BuyNowActivity extends BaseActivity<BuyNowPresenter, ActivityBuynowBinding> implements BuyNowContract.Display {

    @Autowired
    String showId;
    /**
     * The quantity to buy. It starts at 1 and is only changed through setNum.
     */
    int num = 1;
    SelectedAdapter<TicketBean> ticketAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buynow;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder().setTitle(R.string.select_ticket).build(this);
    }

    @Override
    protected void initialize() {
        ticketAdapter = new SelectedAdapter<TicketBean>(R.layout.item_ticket_price2, BR.ticket) {
            @Override
            public void onBindVH(BaseRVHolder holder, TicketBean data, int position) {
                super.onBindVH(holder, data, position);
                // sold out tiers can't be chosen
                holder.itemView.setEnabled(data.getCount() > 0);
                holder.getView(R.id.select_status).setVisibility(position == getSelectedIndex() ? View.VISIBLE : View.INVISIBLE);
            }
        };
        // Picking a tier re-applies the clamp to num, using whichever tier getSelectedIndex
        // reports at that moment.
        ticketAdapter.setOnItemClickListener((v, ticket, position) -> setNum(num));
        binding.mRecyclerView.setAdapter(ticketAdapter);
        binding.tvReduce.setOnClickListener(v -> setNum(num - 1));
        binding.tvAdd.setOnClickListener(v -> setNum(num + 1));
        binding.tvConfirm.setOnClickListener(v -> {
            // A negative selected index means no tier has been chosen yet.
            if (ticketAdapter.getSelectedIndex() < 0) {
                ToastUtil.s(R.string.select_ticket);
                return;
            }
            getRouter("/ticket/confirm_order")
                    .withString("showId", showId)
                    .withString("ticketId", ticketAdapter.getItem(ticketAdapter.getSelectedIndex()).getId())
                    .withInt("num", num)
                    .navigation();
        });
        mPresenter.loadData(showId);
    }

    private void setNum(int n) {
        int index = ticketAdapter.getSelectedIndex();
        // Without a tier the upper bound is 1. Example: a tier with count 5 turns 7 into 5 and 0
        // into 1. A tier with count 0 gives 0 from min, and max then lifts it back to 1.
        int max = index < 0 ? 1 : ticketAdapter.getItem(index).getCount();
        num = Math.max(1, Math.min(n, max));
        binding.tvNum.setText(String.valueOf(num));
    }

    @Override
    public void loadData(List<TicketBean> beans) {
        ticketAdapter.setData(beans);
    }
}
