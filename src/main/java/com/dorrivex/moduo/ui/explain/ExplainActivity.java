/*
 * Shows one of four help texts, chosen by explainType, which is read from the Intent. The toolbar
 * title and the body text come from the two parallel string tables, both indexed by explainType -
 * 1. Only the coin page also shows the user's balance, myCoin. Once the text resource is resolved,
 * the body is filled through loadData.
 */
package com.dorrivex.moduo.ui.explain;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorrivex.baselibrary.base.databinding.DataBindingActivity;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.moduo.R;
import com.dorrivex.moduo.ui.me.coinexplain.CoinExplainContract;
import com.dorrivex.reslibrary.databinding.ActivityExplainBinding;

/**
 * 说明: explainType 1 coins (with the balance myCoin), 2 sign rules, 3 link help, 4 coupon help.
 */
@Route(path = "/explain/explain")
public class ExplainActivity extends DataBindingActivity<ActivityExplainBinding> implements CoinExplainContract.Display {

    /**
     * TITLES[i] and CONTENTS[i] describe the same page, so any new page needs an entry at the same
     * index in both arrays. explainType must be 1 to 4, since it is used minus one as the index;
     * for example, 2 picks explain_sign and explain_sign_content.
     */
    private static final int[] TITLES = {R.string.explain_coin, R.string.explain_sign, R.string.explain_link, R.string.explain_coupon};
    private static final int[] CONTENTS = {R.string.explain_coin_content, R.string.explain_sign_content,
            R.string.explain_link_content, R.string.explain_coupon_content};

    @Autowired
    int explainType;
    @Autowired
    long myCoin;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_explain;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder().setTitle(TITLES[explainType - 1]).build(this);
    }

    @Override
    protected void initialize() {
        if (explainType == 1) {
            binding.tvMyCoin.setVisibility(View.VISIBLE);
            // The my_coin_d format receives myCoin as its argument; the balance line stays in its
            // layout state on every page other than 1.
            binding.tvMyCoin.setText(getString(R.string.my_coin_d, myCoin));
        }
        loadData(getString(CONTENTS[explainType - 1]));
    }

    @Override
    public void loadData(String data) {
        binding.tvContent.setText(data);
    }
}
