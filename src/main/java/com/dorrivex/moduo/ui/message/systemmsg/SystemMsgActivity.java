/*
 * Shows a paged list of system notices, fetched through SystemMsgPresenter and rendered by a
 * data-binding adapter. Each page request sends the time of the last item shown, and the reply
 * either replaces the list or extends it depending on that cursor. Content in the form
 * template#parameters is expanded, and the parameter text is colored gray. Refresh resets the
 * cursor, and load-more advances it.
 */
package com.dorrivex.moduo.ui.message.systemmsg;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landavan.library.BaseRVHolder;
import com.landavan.library.listener.OnItemClickListener;
import com.landavan.library.listener.OnLoadMoreListener;
import com.dorrivex.baselibrary.base.BaseActivity;
import com.dorrivex.baselibrary.base.databinding.DataBindingAdapter;
import com.dorrivex.baselibrary.databinding.LayoutRecyclerviewBinding;
import com.dorrivex.baselibrary.widget.ColorDividerDecoration;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.moduo.BR;
import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.bean.MsgBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统通知
 */
@Route(path = "/me/system_msg")
public class SystemMsgActivity extends BaseActivity<SystemMsgPresenter, LayoutRecyclerviewBinding>
        implements SystemMsgContract.Display, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, OnItemClickListener<MsgBean> {

    /**
     * Paging cursor. 0 asks for the first page, and the reply then replaces the list; any other
     * value is the time taken from the loaded list and makes the reply append.
     */
    long time = 0;//分页 上一页最后一个time
    DataBindingAdapter<MsgBean> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recyclerview;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder()
                .setTitle(R.string.system_message)
                .build(this);
    }

    @Override
    protected void initialize() {
        binding.mSwipeRefreshLayout.setOnRefreshListener(this);
        adapter = new DataBindingAdapter<MsgBean>(R.layout.item_sysmsg, BR.message) {
            @Override
            public void onBindVH(BaseRVHolder holder, MsgBean data, int position) {
                String content = data.getContent();

                // 内容格式：模板#参数（多个参数以^分隔），参数部分以灰色显示
                if (content != null && content.contains("#")) {
                    // With limit -1, split keeps a trailing empty part, so "tpl#" still yields
                    // c[1] as "" and c[1] exists whenever "#" is present.
                    String[] c = content.split("#", -1);
                    String start = c[0];
                    String end = c[1];

                    // Literal percent signs are doubled so String.format prints them unchanged,
                    // and each {} becomes a %s slot; the template must not hold more {} than there
                    // are parameters.
                    start = start.replace("%", "%%").replace("{}", "%s");
                    List<String> splitList = new ArrayList<>();
                    if (end.contains("^")) {//多条信息
                        // The caret is a regex metacharacter and must be escaped. For example,
                        // "Order {} refunded {}#A1^5" gives parts ["A1","5"] and the text "Order
                        // A1 refunded 5".
                        String[] split = end.split("\\^");
                        for (String one : split) {
                            splitList.add(one);
                        }

                        // The array is passed as the varargs, so each part fills one %s in order.
                        Object[] objs = split.clone();
                        if (objs != null && objs.length > 0) {
                            content = String.format(start, objs);
                        }
                    } else {
                        //一条信息
                        splitList.add(end);
                        content = String.format(start, end);
                    }

                    SpannableStringBuilder ssb = new SpannableStringBuilder(content);

                    int fromIndex = 0;
                    for (String s : splitList) {
                        // Searching from the end of the previous match colors repeated parameter
                        // values at successive positions. In the example, "A1" spans 6–8, and the
                        // search for "5" starts at 8. A value not found is skipped.
                        int index = content.indexOf(s, fromIndex);
                        if (index < 0) {
                            continue;
                        }
                        fromIndex = index + s.length();
                        // EXCLUSIVE_INCLUSIVE also colors text later inserted at the span's end.
                        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.color_text_gray)), index, fromIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    }

                    ((TextView) holder.getView(R.id.tv_content)).setText(ssb);
                } else {

                    ((TextView) holder.getView(R.id.tv_content)).setText(content);
                }

                // Type 1 shows the reason view. Type 6 shows the ticket view, and the click
                // handler below opens order details only for type 6.
                holder.getView(R.id.tv_reason).setVisibility(data.getMsgType() == 1 ? View.VISIBLE : View.GONE);
                holder.getView(R.id.tv_checkETIcket).setVisibility(data.getMsgType() == 6 ? View.VISIBLE : View.GONE);

                super.onBindVH(holder, data, position);
            }
        };
        adapter.setOnItemClickListener(this);

        binding.mRecyclerView.addItemDecoration(new ColorDividerDecoration(DividerItemDecoration.VERTICAL, ContextCompat.getColor(getActivity(), R.color.color_bg), 8));
        binding.mRecyclerView.setAdapter(adapter);

        loadData();

    }

    private void loadData() {
        mPresenter.loadData(time);
    }

    @Override
    public void loadData(List<MsgBean> data) {
        // Marks the result OK for the launching screen each time a page arrives.
        setResult(Activity.RESULT_OK);
        if (time == 0) {
            adapter.setData(data);
        } else {
            adapter.addData(data);
        }

        binding.mSwipeRefreshLayout.setRefreshing(false);

        // The presenter requests 10 items, so a full page means more may exist and load-more stays
        // enabled. A shorter page or null ends paging.
        if (data != null && data != null && data.size() >= 10) {
            adapter.setOnLoadMoreListener(this);
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onRefresh() {
        // Resetting the cursor makes the next reply replace the list rather than append to it.
        time = 0;
        loadData();
    }

    @Override
    public void onLoadMore() {

        // The cursor is the time of the item at item count minus 2. That time is sent as the next
        // request's paging value.
        int lastPos = adapter.getItemCount() - 2;
        time = adapter.getItem(lastPos).getTime();
        loadData();
    }

    @Override
    public void onItemClickListener(View itemView, MsgBean data, int position) {
        if(data.getMsgType() == 6){
            getRouter("/me/order_detail")
                    .withString("orderId",data.getRelationId())
                    .navigation();
        }
    }
}
