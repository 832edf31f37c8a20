/*
 * Shows a three-column grid of report reasons loaded from a string-array resource, with a footer
 * that holds a description box and a submit button. Tapping a reason selects it in the
 * SelectedAdapter and unlocks or locks the description box. Tapping submit checks the choice and
 * passes it to ReportPresenter.report, together with the ids read from the intent extras. The
 * presenter answers through report(String), which shows a success toast and closes the screen.
 */
package com.dorrivex.moduo.ui.comment.report;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.landavan.library.listener.OnItemClickListener;
import com.dorrivex.baselibrary.base.BaseActivity;
import com.dorrivex.baselibrary.base.SelectedAdapter;
import com.dorrivex.baselibrary.databinding.LayoutRecyclerviewBinding;
import com.dorrivex.baselibrary.utils.ToastUtil;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.moduo.BR;
import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.bean.ReportBean;
import com.dorrivex.reslibrary.databinding.ItemReportFooterBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/community/report")
public class ReportActivity extends BaseActivity<ReportPresenter, LayoutRecyclerviewBinding>
        implements ReportContract.Display, View.OnClickListener, OnItemClickListener<ReportBean> {


    @Override
    protected int getLayoutId() {
        return R.layout.layout_recyclerview;
    }

    /**
     * 被举报对象id
     */
    @Autowired
    String relationId;
    /**
     * 被举报对象类型
     */
    @Autowired
    int relationype;
    /**
     * 被举报用户id
     */
    @Autowired
    String userId;
    @Autowired
    long userPostTime;
    /**
     * Footer binding is kept so that onClick and onItemClickListener can read, clear and enable
     * edtContent.
     */
    ItemReportFooterBinding footerBinding;

    @Override
    protected CommonToolbar setToolbar() {
        CommonToolbar toolbar = new CommonToolbar.Builder()
                .setTitle(R.string.report)//标题
                .build(this);
        return toolbar;
    }

    private SelectedAdapter<ReportBean> adapter;

    @Override
    protected void initialize() {
        // The reason list comes from resources and never reloads, so pull-to-refresh is switched
        // off.
        binding.mSwipeRefreshLayout.setEnabled(false);
        binding.mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, OrientationHelper.VERTICAL));
        // The adapter tracks a single selected item.
        adapter = new SelectedAdapter<>(R.layout.item_report, BR.reportBean);
        adapter.setOnItemClickListener(this);
        // Inflated against the RecyclerView but not attached (false), so the adapter can add its
        // root as a footer below the reasons.
        footerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_report_footer, binding.mRecyclerView, false);
        adapter.addFooterView(footerBinding.getRoot());
        binding.mRecyclerView.setAdapter(adapter);

        // One ReportBean per string in array_report. The array order fixes the selected index, and
        // from it the report type sent to the presenter.
        List<ReportBean> data = new ArrayList<>();
        String[] stringArray = getResources().getStringArray(R.array.array_report);
        for (int i = 0; i < stringArray.length; i++) {
            data.add(new ReportBean(stringArray[i]));
        }
        adapter.setData(data);
        footerBinding.tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A negative index means no reason has been picked yet.
        int type = adapter.getSelectedIndex();
        if (type < 0) {
            ToastUtil.s(R.string.select_report_type);
        } else {
            String content = footerBinding.edtContent.getText().toString().trim();
            // Index 3 is the reason that requires a typed description. onItemClickListener unlocks
            // the box for the same position, so both checks must change together.
            if (type == 3 && TextUtils.isEmpty(content)) {
                ToastUtil.s(R.string.content_not_empty);
            } else {
                // The type sent is one-based: picking the fourth reason (index 3) sends informType
                // 4. For other reasons content is normally empty, because choosing them clears the
                // box.
                mPresenter.report(relationId, type + 1, relationype, userId, userPostTime, content);
            }
        }
    }

    @Override
    public void report(String bean) {
        ToastUtil.s(R.string.submit_successed);
        finish();
    }

    @Override
    public void onItemClickListener(View itemView, ReportBean data, int position) {
        // Position 3 matches the index checked in onClick; choosing it unlocks the box and forces
        // the keyboard open.
        if (position == 3) {
            footerBinding.edtContent.setEnabled(true);
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
        } else {
            // Any other reason clears and locks the box and hides the keyboard, so text typed for
            // reason 3 is not sent with a different type.
            footerBinding.edtContent.setText(null);
            footerBinding.edtContent.setEnabled(false);
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(footerBinding.edtContent.getWindowToken(), 0);
        }
    }

}
