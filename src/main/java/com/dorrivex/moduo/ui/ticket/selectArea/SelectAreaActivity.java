/*
 * Asks the presenter for a show's seat areas, and when they arrive in selectArea shows the plan
 * image, the HTML area text and one row per price area. Tapping a row opens seat selection for
 * that show, with the area's id passed as priceId.
 */
package com.dorrivex.moduo.ui.ticket.selectArea;

import android.graphics.Color;
import android.text.Html;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorrivex.baselibrary.base.BaseActivity;
import com.dorrivex.baselibrary.base.databinding.DataBindingAdapter;
import com.dorrivex.baselibrary.utils.DecimalUtil;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.moduo.BR;
import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.bean.SeatAreaBean;
import com.dorrivex.reslibrary.databinding.ActivitySelectAreaBinding;
import com.dorrivex.reslibrary.utils.ImageUtil;
import com.landavan.library.BaseRVHolder;

/**
 * The hall plan and its price areas, each with its colour on the plan; an area opens its seats.
 */
@Route(path = "/ticket/select_area")
public class SelectAreaActivity extends BaseActivity<SelectAreaPresenter, ActivitySelectAreaBinding> implements SelectAreaContract.Display {

    @Autowired
    String showId;
    DataBindingAdapter<SeatAreaBean.TicketDataBean> areaAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_area;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder().setTitle(R.string.select_area).build(this);
    }

    @Override
    protected void initialize() {
        areaAdapter = new DataBindingAdapter<SeatAreaBean.TicketDataBean>(R.layout.item_ticket_color, BR.ticketBean) {
            @Override
            public void onBindVH(BaseRVHolder holder, SeatAreaBean.TicketDataBean data, int position) {
                super.onBindVH(holder, data, position);
                // data.color must be a string that Color.parseColor accepts, such as #RRGGBB; any
                // other value throws IllegalArgumentException while the row is bound.
                holder.getView(R.id.tv_color).setBackgroundColor(Color.parseColor(data.color));
                ((TextView) holder.getView(R.id.tv_price)).setText(getString(R.string.rmb, DecimalUtil.formatDecimal2(data.price)));
            }
        };
        // The area's id travels as priceId together with the same showId.
        areaAdapter.setOnItemClickListener((v, area, position) -> getRouter("/ticket/select_seat")
                .withString("showId", showId)
                .withString("priceId", area.id)
                .navigation());
        binding.mRecyclerView.setAdapter(areaAdapter);
        mPresenter.selectArea(showId);
    }

    @Override
    public void selectArea(SeatAreaBean seatAreaBean) {
        ImageUtil.load(binding.ivPlan, seatAreaBean.planImage);
        // Html.fromHtml renders the area text as styled text, and the next line replaces the whole
        // area list with seatAreaBean.tickets.
        binding.tvArea.setText(Html.fromHtml(seatAreaBean.spaceAreaHtml));
        areaAdapter.setData(seatAreaBean.tickets);
    }
}
