/*
 * Shows one fun share by its id. initialize asks the presenter, and loadData keeps the bean and
 * binds it along with its HTML body in a WebView. A praise updates the bean and the result sent
 * back. Taps wait until the bean has arrived, and returning from the comments loads the share
 * again.
 */
package com.dorrivex.moduo.ui.community.funshare_detail;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorrivex.baselibrary.base.BaseActivity;
import com.dorrivex.baselibrary.utils.NoDoubleClickUtil;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.moduo.R;
import com.dorrivex.moduo.utils.LoginUtils;
import com.dorrivex.reslibrary.bean.FunShareBean;
import com.dorrivex.reslibrary.databinding.ActivityFunshareDetailBinding;
import com.dorrivex.reslibrary.network.RetrofitManager;

/**
 * A star's fun share: cover, author, date, title, counts and its body. "Give tea" praises it
 * (login first) and the comment icon opens its comments. The praise count goes back to the list as result 2.
 */
@Route(path = "/community/funshare_detail")
public class FunShareDetailActivity extends BaseActivity<FunShareDetailPresenter, ActivityFunshareDetailBinding>
        implements FunShareDetailContract.Display, View.OnClickListener {

    @Autowired
    int id;

    /**
     * Null until the first loadData; onClick ignores taps until then.
     */
    FunShareBean funShareBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_funshare_detail;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return binding.mToolbar;
    }

    @Override
    protected void initialize() {
        binding.mToolbar.setToolbarTitle(R.string.fun_share);
        // The server sends no recommendations with a share.
        binding.mRecommend.setVisibility(View.GONE);
        binding.mRecommendRecyclerView.setVisibility(View.GONE);
        binding.ivComment.setOnClickListener(this);
        binding.ivGivetea.setOnClickListener(this);
        mPresenter.loadData(id);
    }

    @Override
    public void loadData(FunShareBean star) {
        funShareBean = star;
        binding.setFunShareBean(star);
        // The image server address is the base URL, so relative paths inside the body resolve
        // against it.
        binding.mWebView.loadDataWithBaseURL(RetrofitManager.getImageUrl(), star.getContent(), "text/html", "utf-8", null);
    }

    @Override
    public void praise(int pariseCount) {
        funShareBean.setPariseCount(pariseCount);
        // Set on every praise, so the caller sees the latest count under result code 2 in the
        // praiseCount extra.
        setResult(2, new Intent().putExtra("praiseCount", pariseCount));
    }

    @Override
    public void onClick(View v) {
        if (NoDoubleClickUtil.isDoubleClick() || funShareBean == null) {
            return;
        }
        // Comments open without a login; only giving tea needs one.
        if (v.getId() == R.id.iv_comment) {
            // Request 3: the counts are read again when the comments close.
            getRouter("/comment/funshare").withInt("id", id).navigation(this, 3);
        } else if (LoginUtils.unLogin()) {
            LoginUtils.goLogin(this, v.getId());
        } else {
            backFromLogin(v.getId());
        }
    }

    @Override
    protected void backFromLogin(int eventId) {
        // Only give tea acts after login; other ids are ignored.
        if (eventId == R.id.iv_givetea) {
            mPresenter.praise(id);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3) {
            // The reload replaces funShareBean, so a later praise updates the fresh bean.
            mPresenter.loadData(id);
        }
    }
}
