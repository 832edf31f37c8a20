/*
 * Drives the profile tab, showing the cached user, level progress, a message flag and the daily
 * sign-in state, and routes each tap to a screen. When logged out, taps other than settings go to
 * login first; backFromLogin later reloads and replays the event id through switchOnClick. Sign-in
 * state is shared through SPUtil keys suffixed with the user id: loadSignInfo writes them and
 * updateSignInfo reads them back. getInstance hands out one static instance, and onDestroy clears
 * it. The backLoading flag stops a second load right after login.
 */
package com.dorrivex.moduo.ui.me;

import android.content.Intent;
import android.view.View;

import com.dorrivex.baselibrary.base.BaseLazyFragment;
import com.dorrivex.baselibrary.utils.L;
import com.dorrivex.baselibrary.utils.NoDoubleClickUtil;
import com.dorrivex.baselibrary.utils.SPUtil;
import com.dorrivex.moduo.R;
import com.dorrivex.moduo.ui.me.signIn.MySignActivity;
import com.dorrivex.moduo.utils.LoginUtils;
import com.dorrivex.reslibrary.Constants;
import com.dorrivex.reslibrary.bean.MyInfoBean;
import com.dorrivex.reslibrary.bean.SignBean;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.databinding.FragmentMeBinding;
import com.dorrivex.reslibrary.widget.NoDoubleClickListener;

import java.util.ArrayList;

public class MeFragment extends BaseLazyFragment<MePresenter, FragmentMeBinding> implements MeContract.Display, View.OnClickListener {
    /**
     * Shared instance returned by getInstance; it is volatile so that the double-checked creation
     * below publishes a fully built fragment.
     */
    public static volatile MeFragment fragment;
    /**
     * Preference key that keeps the invite red dot visible until the invite entry is tapped.
     */
    public static final String FIRST_INVITE = "first_invite";

    public static MeFragment getInstance() {//单例模式
        if (fragment == null) {
            synchronized (MeFragment.class) {
                if (fragment == null) {
                    fragment = new MeFragment();
                }
            }
        }

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initEventAndData() {
        binding.imgHeadpic.setOnClickListener(this);
        binding.tvNickname.setOnClickListener(this);
        binding.llFollow.setOnClickListener(this);
        binding.llFans.setOnClickListener(this);
        binding.llMessage.setOnClickListener(this);
        binding.llMycoin.setOnClickListener(this);
        binding.llMycoupon.setOnClickListener(this);
        binding.llMycircle.setOnClickListener(this);
        binding.llMypost.setOnClickListener(this);
        binding.llMycollection.setOnClickListener(this);
        binding.llMyorder.setOnClickListener(this);
        binding.llFeedback.setOnClickListener(this);
        binding.llSetting.setOnClickListener(this);
        binding.llInvite.setOnClickListener(this);
        binding.ivSign.setOnClickListener(this);

        // Defaults to true, so the red dot shows until the ll_invite case stores false.
        boolean isFirstInvite = (boolean) SPUtil.get(FIRST_INVITE,true);
        if(isFirstInvite){
            binding.ivInviteReddot.setVisibility(View.VISIBLE);
        }
    }

    private void updateSignInfo() {
        // Logged-out users always see the unsigned icon; logged-in users get the HAS_SIGN value
        // that loadSignInfo stored for their id.
        if (LoginUtils.unLogin()) {
            binding.ivSign.setSelected(false);
        } else {
            int hasSign = (int) SPUtil.get(MySignActivity.HAS_SIGN + UserBean.getUser().getId(), 0);
            if (hasSign == 1) {
                binding.ivSign.setSelected(true);
            } else {
                binding.ivSign.setSelected(false);
            }
        }
        // HAS_USE_SIGN is read without a user id, so once it is set it hides the sign dot for any
        // account.
        boolean hasUseSign = (boolean)SPUtil.get(MySignActivity.HAS_USE_SIGN,false);
        if(hasUseSign){
            binding.ivSigndot.setVisibility(View.GONE);
        }

    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        refreshUserInfo();
    }

    public void refreshUserInfo() {
        try {
            L.i("refreshUserInfo" + (binding == null));
            // The logged-out branch needs a live binding; when binding is null this falls through
            // to the loading path, which still requires a presenter.
            if (binding != null && LoginUtils.unLogin()) {
                binding.setInfo(new MyInfoBean());
                updateMsg(false);
                updateSignInfo();
            } else {
                // Right after login, backFromLogin has already loaded, so a pending backLoading
                // skips this reload once and clears the flag.
                if (!backLoading && mPresenter != null) {
                    mPresenter.loadData();
                    mPresenter.loadSignInfo();
                } else {
                    backLoading = false;
                }
            }
        } catch (Exception e) {
            // Any exception is only logged, so a failed refresh leaves the screen as it was.
            L.e(e.getMessage());
        }

    }

    @Override
    protected void lazyLoad() {
        if (!LoginUtils.unLogin() && mPresenter != null) {
            mPresenter.loadData();
        }
    }


    /**
     * Set by backFromLogin, and cleared either by the first skipped refreshUserInfo or by the
     * avatar and nickname case in switchOnClick.
     */
    boolean backLoading;

    @Override
    public void loadData(MyInfoBean bean) {
        if (UserBean.getUser() != null&& binding!=null) {
            binding.setUserBean(UserBean.getUser());
        }

        //刷新用户名
        UserBean.getUser().setNickname(bean.getName());
        UserBean.getUser().setHeaderImg(bean.getHeaderImg());
        UserBean.saveUser(UserBean.getUser());

        initUserLevel(bean);

        binding.setInfo(bean);
        // Any count above 0 from getMsg broadcasts hasMsg true; 0 broadcasts false.
        updateMsg(binding.getInfo().getMsg() > 0);
        updateSignInfo();
    }

    @Override
    public void loadSignInfo(SignBean signBean) {
        int continueCount = signBean.getContinueCount();
        // A 7-day streak without today's sign-in is stored as 0, a signed 7 is kept, and any other
        // count is stored as is. So 7 unsigned stores 0, 7 signed stores 7, and 3 stores 3.
        if (continueCount == 7) {
            if (signBean.getHasSign() == 0) {
                SPUtil.put(MySignActivity.CONTINUE_COUNT + UserBean.getUser().getId(), 0);
            } else {
                SPUtil.put(MySignActivity.CONTINUE_COUNT + UserBean.getUser().getId(), continueCount);
            }
        } else {
            SPUtil.put(MySignActivity.CONTINUE_COUNT + UserBean.getUser().getId(), continueCount);
        }
        // These per-user keys are what updateSignInfo reads later.
        SPUtil.put(MySignActivity.HAS_SIGN + UserBean.getUser().getId(), signBean.getHasSign());
        SPUtil.put(MySignActivity.SIGN_REMIND + UserBean.getUser().getId(), signBean.getIsRemind());
        if (signBean.getHasSign() == 1) {
            binding.ivSign.setSelected(true);
        } else {
            binding.ivSign.setSelected(false);
        }

    }

    private void updateMsg(boolean hasMsg) {
        // Skipped when the fragment is detached, because sending the broadcast needs the activity.
        if (getActivity() != null) {
            Intent intent = new Intent("android.intent.action.updateMessage");
            intent.putExtra("hasMsg", hasMsg);
            getActivity().sendBroadcast(intent);
        }
    }


    @Override
    protected void backFromLogin(int eventId) {
        // Set before lazyLoad so that the next refreshUserInfo skips a second load. For the avatar
        // and nickname ids, the flag also stops switchOnClick from opening the user info screen.
        backLoading = true;
        lazyLoad();
        switchOnClick(eventId);
    }

    private void switchOnClick(int id) {
        switch (id) {
            case R.id.img_headpic:
            case R.id.tv_nickname:
                // Opens user info only for a direct tap; when the tap is replayed after login,
                // backLoading is true, so nothing opens and the flag is cleared.
                if (!backLoading) {
                    openActivity("/me/userinfo");
                }
                backLoading = false;
                break;
            case R.id.ll_follow:
                getRouter("/me/follow_fans").withBoolean("isFollow", true).navigation();
                break;
            case R.id.iv_sign:
                openActivity("/me/signIn");
                break;
            case R.id.ll_mycircle:
                openActivity("/me/mycircle");
                break;
            case R.id.ll_fans:
                getRouter("/me/follow_fans").withBoolean("isFollow", false).navigation();
                break;
            case R.id.ll_mycoin:
                // The coin and message routes both need loaded info; without it the tap does
                // nothing.
                if (binding.getInfo() != null)
                    getRouter("/explain/explain").withInt("explainType", 1).withLong("myCoin",binding.getInfo().getGungCoin()).navigation();
                break;
            case R.id.ll_mycoupon:
                openActivity("/me/coupon_list");
                break;
            case R.id.ll_message:
                if (binding.getInfo() != null) {
                    ArrayList<Integer> msgCount = new ArrayList<>();
                    msgCount.add(binding.getInfo().getPraiseMsg());//点赞消息
                    msgCount.add(binding.getInfo().getReplyMsg());//回复消息
                    msgCount.add(binding.getInfo().getFollowerMsg());//关注消息
                    msgCount.add(binding.getInfo().getSysMsg());//系统消息
                    getRouter("/me/message").withIntegerArrayList("msgCount", msgCount).navigation();
                }
                break;
            case R.id.ll_myorder:
                getRouter("/me/myorder").withBoolean("isPaydone", false).navigation();
                break;
            case R.id.ll_mypost:
                getRouter("/me/mypost").withBoolean("isCollect", false).navigation();
                break;
            case R.id.ll_mycollection:
                openActivity("/me/collection");
                break;
            case R.id.ll_invite:
                // Storing false here hides the invite red dot on later launches too, because
                // initEventAndData reads this key.
                SPUtil.put(FIRST_INVITE,false);
                if(binding.ivInviteReddot!=null)
                binding.ivInviteReddot.setVisibility(View.GONE);
                openActivity("/me/invitation");
                break;
            case R.id.ll_feedback:
                openActivity("/me/feedback");
                break;
            case R.id.ll_setting:
                openActivity("/me/setting");
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 初始化用户等级
     *
     * @param infoBean
     */
    private void initUserLevel(MyInfoBean infoBean) {

        if (null != infoBean) {
            int level = infoBean.getLevel();

            // level indexes both tables; the top level has no next entry, so it uses its own
            // threshold.
            binding.ivLevel.setImageResource(Constants.LEVEL_MIPMAPS[level]);
            // With 10 thresholds, for example, level 3 uses index 4 and level 9 stays at index 9.
            int nextLevel = Math.min(level + 1, Constants.LEVEL_NEED_EXP.length - 1);
            // 显示进度条
            binding.levelProgressBar.setVisibility(View.VISIBLE);
            binding.levelProgressBar.setMax(Constants.LEVEL_NEED_EXP[nextLevel]);
            // Exp is cast to int for the bar, while the text below shows it uncast against the
            // same threshold.
            binding.levelProgressBar.setProgress((int) infoBean.getExp());
            binding.tvExp.setText(infoBean.getExp() + "/" + Constants.LEVEL_NEED_EXP[nextLevel]);

        }
    }

    NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {

        }
    };

    @Override
    public void onClick(View view) {

        // Double taps are ignored before the login check, so a quick second tap cannot start two
        // logins.
        if (NoDoubleClickUtil.isDoubleClick()) {
            return;
        }
        int id = view.getId();
        // Settings is the only entry open while logged out; any other id goes to login along with
        // the id, which backFromLogin can later replay.
        if (R.id.ll_setting != id && LoginUtils.unLogin()) {
            LoginUtils.goLogin(getActivity(), id);
        } else {
            switchOnClick(id);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared instance only when it is this one, so destroying an older fragment
        // does not drop a newer instance.
        if (fragment == this) {
            fragment = null;
        }
    }
}
