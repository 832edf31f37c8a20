/*
 * Runs the sign-in screen: a grid of seven day icons, a sign button, a reminder checkbox and a
 * link to the rules page. Its state is cached in SPUtil, read once in initialize to fill the bound
 * SignBean and the grid. A sign tap reaches the presenter only while the cached has-sign flag is
 * 0, and the reply in sign(SignBean) shows a dialog, marks the grid, writes the cache back and
 * hides the button.
 */
package com.dorrivex.moduo.ui.me.signIn;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorrivex.baselibrary.base.BaseActivity;
import com.dorrivex.baselibrary.utils.DisplayUtil;
import com.dorrivex.baselibrary.utils.SPUtil;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.baselibrary.widget.GridSpacingItemDecoration;
import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.bean.SignBean;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.databinding.ActivityMysignBinding;
import com.dorrivex.reslibrary.widget.SignedDialog;

import java.util.List;
import java.util.Map;

@Route(path = "/me/signIn")
public class MySignActivity extends BaseActivity<MySignPresenter, ActivityMysignBinding> implements MySignContract.Display, View.OnClickListener {

    /**
     * These three prefixes are each joined with the current user id, so cached values are kept per
     * account.
     */
    public static String CONTINUE_COUNT = "continue_count";
    public static String HAS_SIGN = "has_sign";
    public static String SIGN_REMIND = "sign_remind";

    /**
     * Used without a user id suffix and only ever written as true here.
     */
    public static String HAS_USE_SIGN = "has_use_sign";

    SignCalendarAdapter adapter;

    SignBean signBean;
    /**
     * Copies of the cached values; hasSign stays 0 until a sign-in is recorded, and isRemind is 1
     * when reminders are on.
     */
    int continueCount;
    int hasSign;
    int isRemind;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mysign;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder()
                .setTitle(R.string.sign).build(this);
    }

    @Override
    protected void initialize() {
        adapter = new SignCalendarAdapter(this);
        // Spacing and layout both use four columns, so the seven cells wrap as four on the first
        // row and three on the second.
        binding.mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DisplayUtil.dip2px(this, 10), true));
        binding.mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4, OrientationHelper.VERTICAL, false));
        binding.mRecyclerView.setAdapter(adapter);

        binding.cbRemind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the persisted flag rather than the checkbox and requests its opposite:
                // stored 1 sends 0, stored 0 or absent sends 1.
                int remind = (int) SPUtil.get(MySignActivity.SIGN_REMIND + UserBean.getUser().getId(), 0);
                /**这里switch，是反着switch，不然无法达到效果**/
                mPresenter.signSwitch(remind == 1 ? 0 : 1);
            }
        });
        binding.tvSignRule.setOnClickListener(this);
        binding.ivSign.setOnClickListener(this);
        // Runs after the adapter exists, because updateSingInfo writes into the adapter's sign
        // list.
        initSignInfo();
    }

    private void initSignInfo() {
        isRemind = (int) SPUtil.get(SIGN_REMIND + UserBean.getUser().getId(), 0);
        continueCount = (int) SPUtil.get(CONTINUE_COUNT + UserBean.getUser().getId(), 0);
        hasSign = (int) SPUtil.get(HAS_SIGN + UserBean.getUser().getId(), 0);
        boolean isChecked = isRemind == 1 ? true : false;
        binding.cbRemind.setChecked(isChecked);

        signBean = new SignBean();
        signBean.setContinueCount(continueCount);
        signBean.setHasSign(hasSign);

        binding.setSignBean(signBean);
        updateSingInfo(continueCount);
    }

    /**
     * Marks the first continueCount cells signed and the rest unsigned, then redraws: a count of 3
     * sets cells 0 to 2 true and 3 to 6 false, and any count of 7 or more fills all seven.
     */
    private void updateSingInfo(int continueCount) {
        List<Map<Integer, Boolean>> signInfos = adapter.getSignInfos();
        for (int i = 0; i < signInfos.size(); i++) {
            if (i < continueCount) {
                signInfos.get(i).put(i, true);
            } else {
                signInfos.get(i).put(i, false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void sign() {
        // Any cached value other than 0 means today is already signed, so the tap does nothing.
        if (hasSign == 0) {
            mPresenter.sign();
        }
    }

    @Override
    public void sign(SignBean signBean) {
        int day;
        // A count of 0 is shown as day 1, so the dialog never reports day 0; a count of 5 shows
        // day 5.
        if (signBean.getContinueCount() == 0) {
            day = 1;
        } else {
            day = signBean.getContinueCount();
        }
        SignedDialog.show(getSupportFragmentManager(), day, signBean.getGungCoin());
        // The grid takes the raw count, so a count of 0 leaves every cell unmarked while the
        // dialog says day 1.
        updateSingInfo(signBean.getContinueCount());

        SPUtil.put(HAS_SIGN + UserBean.getUser().getId(), signBean.getHasSign());
        SPUtil.put(CONTINUE_COUNT + UserBean.getUser().getId(), signBean.getContinueCount());
        SPUtil.put(HAS_USE_SIGN, true);

        binding.getSignBean().setContinueCount(day);
        binding.ivSign.setVisibility(View.GONE);
    }

    @Override
    public void signSwitch(String remind) {
        // The new flag comes from inverting the cached one: stored 0 becomes 1 and checks the box,
        // stored 1 becomes 0 and unchecks it.
        int saveRemind = (int) SPUtil.get(SIGN_REMIND + UserBean.getUser().getId(), 0);
        isRemind = saveRemind == 1 ? 0 : 1;
        SPUtil.put(SIGN_REMIND + UserBean.getUser().getId(), isRemind);
        boolean isChecked = isRemind == 1 ? true : false;
        binding.cbRemind.setChecked(isChecked);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_sign:
                sign();
                break;
            case R.id.tv_sign_rule:
                getRouter("/explain/explain").withInt("explainType", 2).navigation();
                break;
            default:
                break;
        }
    }

    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
    }
}
