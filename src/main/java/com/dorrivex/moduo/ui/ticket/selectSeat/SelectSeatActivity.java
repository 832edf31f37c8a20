/*
 * Shows one price area's seat map and keeps a strip of the chosen seats, their count and their
 * total price in step with it. Start-up loads the show's tickets first and takes the area's name
 * from the ticket whose id is priceId. Only then does it ask for the seat map, so every chip can
 * carry that name. The seat map view owns the selection: its change listener redraws the strip and
 * totals, the chips' delete buttons toggle seats in it, and settling reads it again before opening
 * order confirmation.
 */
package com.dorrivex.moduo.ui.ticket.selectSeat;

import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorrivex.baselibrary.base.BaseActivity;
import com.dorrivex.baselibrary.base.databinding.DataBindingAdapter;
import com.dorrivex.baselibrary.utils.DecimalUtil;
import com.dorrivex.baselibrary.utils.ToastUtil;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.moduo.BR;
import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.bean.SeatBean;
import com.dorrivex.reslibrary.bean.SeatListBean;
import com.dorrivex.reslibrary.bean.TicketBean;
import com.dorrivex.reslibrary.databinding.ActivitySelectSeatBinding;
import com.landavan.library.BaseRVHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The seat map of one price area: tapped seats are listed below with the total; settling
 * confirms an order of those seats.
 */
@Route(path = "/ticket/select_seat")
public class SelectSeatActivity extends BaseActivity<SelectSeatPresenter, ActivitySelectSeatBinding> implements SelectSeatContract.Display {

    @Autowired
    String showId;
    @Autowired
    String priceId;
    /**
     * Name of the ticket whose id equals priceId; stays null if no ticket matches.
     */
    String ticketName;
    DataBindingAdapter<SeatBean> seatAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_seat;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder().setTitle(R.string.select_seat).build(this);
    }

    @Override
    protected void initialize() {
        // Every chip shows the area name in place of whatever the bound seat would show. Its
        // delete button deselects through the map, so the map stays the one record of the
        // selection that showSelected and settle read.
        seatAdapter = new DataBindingAdapter<SeatBean>(R.layout.item_seat_select, BR.seat) {
            @Override
            public void onBindVH(BaseRVHolder holder, SeatBean data, int position) {
                super.onBindVH(holder, data, position);
                ((TextView) holder.getView(R.id.tv_seat)).setText(ticketName);
                holder.getView(R.id.tv_delete).setOnClickListener(v -> binding.mSeatTableView.toggle(data));
            }
        };
        binding.rvSelect.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvSelect.setAdapter(seatAdapter);
        binding.mSeatTableView.setOnSeatsChangedListener(this::showSelected);
        binding.tvSettlement.setOnClickListener(v -> settle());
        mPresenter.loadTicketData(showId);
    }

    @Override
    public void loadTicketData(List<TicketBean> result) {
        // There is no early exit, so if several tickets share priceId, the last one's name wins.
        for (TicketBean ticket : result) {
            if (ticket.getId().equals(priceId)) {
                ticketName = ticket.getName();
            }
        }
        // The seat map is requested only after the ticket list arrives, so the name is set before
        // any seat can be picked.
        mPresenter.selectSeat(showId, priceId);
    }

    @Override
    public void selectSeat(SeatListBean seatListBean) {
        binding.mSeatTableView.setSeats(seatListBean);
    }

    private void showSelected(List<SeatBean> seats) {
        // The adapter gets its own copy, never the same list object the map passed in.
        seatAdapter.setData(new ArrayList<>(seats));
        double total = 0;
        for (SeatBean seat : seats) {
            // Each price must be a decimal string, or parseDouble throws. Seats priced "180" and
            // "280.5" give a total of 460.5, which is then passed to formatDecimal2.
            total += Double.parseDouble(seat.getPrice());
        }
        binding.tvTotal.setText(getString(R.string.rmb, DecimalUtil.formatDecimal2(total)));
        binding.tvTicketNum.setText(getString(R.string.sheet_num, String.valueOf(seats.size())));
    }

    private void settle() {
        List<SeatBean> seats = binding.mSeatTableView.getSelected();
        // With nothing picked, the toast reuses the screen's title string as its prompt.
        if (seats.isEmpty()) {
            ToastUtil.s(R.string.select_seat);
            return;
        }
        // The notice checkbox must be ticked before any order is started.
        if (!binding.mCheckBox.isChecked()) {
            ToastUtil.s(R.string.agree_ticket_notice);
            return;
        }
        ArrayList<String> seatIds = new ArrayList<>();
        for (SeatBean seat : seats) {
            seatIds.add(seat.getId());
        }
        // Only the seat ids travel on, together with showId and isSeat set to true.
        getRouter("/ticket/confirm_order")
                .withString("showId", showId)
                .withBoolean("isSeat", true)
                .withStringArrayList("seatIds", seatIds)
                .navigation();
    }
}
