/*
 * Hosts the app's five-tab home screen: a bottom radio group drives a non-swiping pager of tab
 * fragments, while the presenter fills in red dots, the daily sign-in state and update notices
 * through the Display callbacks. On creation it registers with EventBus and a broadcast receiver,
 * selects the first tab, shows a progress dialog that is hidden when the home tab reports loading
 * finished or on error, and clears stale share-task times. Between onStart and onStop a background
 * thread keeps the static netTime advancing through the main-thread handler. Sign, share and
 * red-dot state lives in SPUtil keys, the per-user ones suffixed with the user id.
 */
package com.dorrivex.moduo.ui;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IdRes;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.microquation.linkedme.android.LinkedME;
import com.dorrivex.baselibrary.base.BaseActivity;
import com.dorrivex.baselibrary.base.FragmentBasePagerAdapter;
import com.dorrivex.baselibrary.utils.CommUtil;
import com.dorrivex.baselibrary.utils.DisplayUtil;
import com.dorrivex.baselibrary.utils.L;
import com.dorrivex.baselibrary.utils.SPUtil;
import com.dorrivex.baselibrary.utils.ToastUtil;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.emojicon.utils.LogUtils;
import com.dorrivex.moduo.R;
import com.dorrivex.moduo.ui.community.CommunityFragment;
import com.dorrivex.moduo.ui.community.StarHomeFragment;
import com.dorrivex.moduo.ui.home.MainFragment;
import com.dorrivex.moduo.ui.lottery.LotteryFragment;
import com.dorrivex.moduo.ui.me.MeFragment;
import com.dorrivex.moduo.ui.me.signIn.MySignActivity;
import com.dorrivex.moduo.ui.ticket.TicketFragment;
import com.dorrivex.moduo.utils.LoginUtils;
import com.dorrivex.reslibrary.bean.RedHotBean;
import com.dorrivex.reslibrary.bean.SignBean;
import com.dorrivex.reslibrary.bean.UpdateBean;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.bean.VersionBean;
import com.dorrivex.reslibrary.databinding.ActivityMainBinding;
import com.dorrivex.reslibrary.events.BindPhoneEvent;
import com.dorrivex.moduo.ui.home.LoadFinishEvent;
import com.dorrivex.reslibrary.events.LoginOrLogoutEvent;
import com.dorrivex.reslibrary.utils.DateUtil;
import com.dorrivex.reslibrary.widget.NewModulePopWin;
import com.dorrivex.reslibrary.widget.PromptDialogFragment;
import com.dorrivex.reslibrary.widget.UpdateDialog;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/home/main")
public class MainActivity extends BaseActivity<MainPresenter, ActivityMainBinding> implements
        MainContract.Display, RadioGroup.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Prefixes of the share-task keys; each use appends the id of the user signed in at that moment,
     * so every user keeps their own completion times.
     */
    public static String SHARE_COMPLETE_WECHAT_TIME = "weChatTime";
    public static String SHARE_COMPLETE_CIRCLE_TIME = "CircleTime";
    public static String SHARE_COMPLETE_QQ_TIME = "QQTime";
    public static String SHARE_COMPLETE_WEIBO_TIME = "WeiBoTime";
    public static String NEW_SHOW = "new_show";
    public static String NEW_GASHAPON = "new_gashapon";

    /**
     * Clock in milliseconds, seeded from DateUtil.getNetTime() or from the device clock when that
     * returns 0, then advanced by the handler; public and static, so it can be read without an
     * instance of this activity.
     */
    public static long netTime;

    /**
     * Last version received in updateNotice; the update dialog's negative button stores this
     * version's number under Ignore_Update.
     */
    private VersionBean mVersion;
    // 每秒推进一次网络时间
    private static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Each message carries the value the thread read from netTime, and the handler
                // writes it back 1000 ms later; with the thread sleeping 1000 ms per post the
                // clock moves about one second per loop, e.g. T, T+1000, T+2000.
                case 0:
                    netTime = (long) msg.obj + 1000;
                    LogUtils.i(netTime + "");
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Set false in onStart and true in onStop; the time thread checks it before each post.
     */
    private boolean netTimeThreadStop;
    /**
     * Bumped on every onStart; a NetTimeThread keeps running only while it matches its own value.
     */
    private volatile int netTimeGeneration;
    /**
     * Registered in initialize and unregistered in onDestroy, so the two calls must stay paired.
     */
    MsgReceiver msgReceiver;
    /**
     * First-run popup shown above the Me tab once the home tab has loaded, and dismissed when Me
     * is opened.
     */
    NewModulePopWin mNewPop;
    /**
     * Time of the last back press that showed the exit hint; a second press within
     * BACK_PRESSED_INTERVAL finishes the activity.
     */
    private long currentBackPressedTime = 0;
    private static int BACK_PRESSED_INTERVAL = 5000;
    /**
     * Latest show and gashapon timestamps from redHot; opening the matching tab stores them under
     * NEW_SHOW or NEW_GASHAPON so that dot stays hidden until the server reports a larger one.
     */
    private long new_show_time;
    private long new_ganshapon_time;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return null;
    }

    @SuppressLint("NewApi")
    @Override
    protected void initialize() {

        // Needed for the LoadFinishEvent that hides the progress dialog shown below; unregistered
        // in onDestroy.
        EventBus.getDefault().register(this);

        msgReceiver = new MsgReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.updateMessage");//只有持有相同的action的接受者才能接收此广播
        registerReceiver(msgReceiver, filter);//注册广播

        FragmentBasePagerAdapter pagerAdapter = new FragmentBasePagerAdapter(getSupportFragmentManager(),
                MainFragment.getInstance(),
                StarHomeFragment.getInstance(),
                LotteryFragment.getInstance(),
                TicketFragment.getInstance(),
                MeFragment.getInstance()
        );
        binding.mNoScrollViewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps all five pages alive, so the tab fragments reached
        // through getInstance() in this class are not torn down by the pager.
        binding.mNoScrollViewPager.setOffscreenPageLimit(pagerAdapter.getCount());

        binding.rgTab.setOnCheckedChangeListener(this);
        binding.rbLottery.setOnCheckedChangeListener(this);
        binding.rbTicket.setOnCheckedChangeListener(this);
        binding.rbMe.setOnCheckedChangeListener(this);

        // The click fires the group listener, which shows page 0 and requests red dots.
        binding.rgTab.getChildAt(0).performClick();
        mNewPop = new NewModulePopWin(this);
        // Hidden again in onHomeLoadFinishEvent for tab 0 or in showError.
        showProgressDialog();
        resetShareTaskDaily();
        loadMainData();
        logOutForVersion18();
    }


    /**
     * Red dots and sign info are requested only for a logged-in user, while the update check
     * always runs; results come back through redHot, updateNotice and loadSignInfo.
     */
    private void loadMainData() {
        loadRedHot();
        // 检查更新
        mPresenter.loadUpdateNotice(1, CommUtil.getVersionName(this));

        // 判断是否登录, 判断是否获取签到异常和每日签到
        if (!LoginUtils.unLogin()) {
            mPresenter.loadSignInfo();
        }
    }

    @Override
    public void loadSignInfo(SignBean signBean) {
        // A count of 7 is stored as 0 when today is not yet signed, e.g. 7 unsigned stores 0, 7
        // signed stores 7, and any other count is stored as is.
        int continueCount = signBean.getContinueCount();

        if (continueCount == 7) {
            if (signBean.getHasSign() == 0) {
                SPUtil.put(MySignActivity.CONTINUE_COUNT + UserBean.getUser().getId(), 0);
            } else {
                SPUtil.put(MySignActivity.CONTINUE_COUNT + UserBean.getUser().getId(), continueCount);
            }
        } else {
            SPUtil.put(MySignActivity.CONTINUE_COUNT + UserBean.getUser().getId(), continueCount);
        }

        // The prompt needs reminders on, a streak above 0 and today unsigned, e.g. count 3, remind
        // 1, hasSign 0 shows it; it uses the raw count, so 7 unsigned still prompts with 7.
        if (signBean.getIsRemind() != 0 && continueCount > 0 && signBean.getHasSign() == 0) {
            ensureSignContinue(continueCount);
        }

        SPUtil.put(MySignActivity.HAS_SIGN + UserBean.getUser().getId(), signBean.getHasSign());
        SPUtil.put(MySignActivity.SIGN_REMIND + UserBean.getUser().getId(), signBean.getIsRemind());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        L.d("onNewIntent");
        String orderId = intent.getStringExtra("orderId");
        // The Me tab's user info is refreshed whenever the activity is brought back with a new
        // intent.
        MeFragment.getInstance().refreshUserInfo();
        if (!TextUtils.isEmpty(orderId)) {
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Forwards a direct check of the lottery, ticket or Me button to the radio group,
            // whose listener then switches the page.
            switch (buttonView.getId()) {
                case R.id.rb_lottery:
                    binding.rgTab.check(buttonView.getId());
                    break;
                case R.id.rb_ticket:
                    binding.rgTab.check(buttonView.getId());
                    break;
                case R.id.rb_me:
                    binding.rgTab.check(buttonView.getId());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // rbMe is unchecked by hand whenever another tab is chosen, so it does not stay checked
        // beside the new tab.
        if (R.id.rb_me != checkedId) {
            binding.rbMe.setChecked(false);
        }

        // Each tab refreshes red dots and shows its page by index 0 to 4, matching the adapter's
        // order in initialize.
        switch (checkedId) {
            case R.id.rb_home:
                loadRedHot();
                binding.mNoScrollViewPager.setCurrentItem(0);
                break;

            case R.id.rb_community:
                loadRedHot();
                binding.mNoScrollViewPager.setCurrentItem(1);
                break;

            case R.id.rb_lottery:
                loadRedHot();
                binding.mNoScrollViewPager.setCurrentItem(2);
                // Marks the current gashapon timestamp as seen and hides its dot; redHot shows it
                // again only for a larger timestamp.
                SPUtil.put(NEW_GASHAPON, new_ganshapon_time);
                binding.redDotGashapon.setVisibility(View.GONE);
                break;

            case R.id.rb_ticket:
                loadRedHot();
                binding.mNoScrollViewPager.setCurrentItem(3);
                // Same seen-marking as the lottery tab, for the show dot.
                SPUtil.put(NEW_SHOW, new_show_time);
                binding.redDotShow.setVisibility(View.GONE);
                break;

            case R.id.rb_me:
                loadRedHot();
                binding.mNoScrollViewPager.setCurrentItem(4);
                dismissNewPopWin();
                break;
            default:
                break;
        }
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean ret = true;
        // The first press stores the time and shows the exit hint; a second within 5000 ms
        // finishes, e.g. presses at 0 and 3000 ms exit, while presses at 0 and 6000 ms only show
        // the hint again.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
            if ((System.currentTimeMillis() - currentBackPressedTime) > BACK_PRESSED_INTERVAL) {
                currentBackPressedTime = System.currentTimeMillis();
                ToastUtil.s(R.string.hint_exit_app);
                ret = true;
            } else {
                finish();
                ret = false;
            }
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_MENU) {
            ret = true;
        } else {
            ret = super.dispatchKeyEvent(event);
        }
        return ret;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeLoadFinishEvent(LoadFinishEvent finishEvent) {
        // Only the event for tab 0 hides the dialog and, while isFirstNewModule is still true,
        // places the popup against the Me button with an x offset of 130 dp and a y offset of the
        // pager height minus 24 dp.
        if (finishEvent.getTab() == 0) {
            hideProgressDialog();
            boolean isFirst = SPUtil.get("isFirstNewModule", true);

            if (isFirst && null != mNewPop) {
                mNewPop.showAtLocation(binding.rbMe, Gravity.TOP,
                        DisplayUtil.dip2px(this, 130),
                        binding.mNoScrollViewPager.getHeight() - DisplayUtil.dip2px(this, 24));
            }
        }
    }

    private void loadRedHot() {
        // Red-dot requests are made only for a signed-in user.
        if (!LoginUtils.unLogin()) {
            mPresenter.redHot();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOrLogoutEvent(LoginOrLogoutEvent loginOrLogoutEvent) {
        if (loginOrLogoutEvent.getMsg() == 1) {
            // The new user's share tasks from an earlier day are cleared, as at the start.
            resetShareTaskDaily();
            // Sign info is reloaded here because loadMainData requested it only if a user was
            // logged in at start.
            mPresenter.loadSignInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindPhoneEvent(BindPhoneEvent event) {
        if (event.getMsgType() == 3) {
            // Resumes a saved countdown: a stored remaining time below 60000 ms counts down in
            // 1000 ms ticks, each tick saving what is left, and 0 is saved at the end; e.g. 42000
            // stored resumes from 42 s.
            long recordTime = (long) SPUtil.get("countDownTime", 0L);
            if (recordTime < 60000) {
                new CountDownTimer(recordTime, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        SPUtil.put("countDownTime", millisUntilFinished);
                    }

                    @Override
                    public void onFinish() {
                        SPUtil.put("countDownTime", 0L);
                    }
                }.start();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, is passed to both the community and Me
        // fragments.
        CommunityFragment.getInstance().onActivityResult(requestCode, resultCode, data);
        MeFragment.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStart() {
        super.onStart();
        netTimeThreadStop = false;
        // Bumping the generation before starting a new thread makes a thread left from an earlier
        // start leave its loop, even after a quick stop and restart that sets the stop flag back
        // to false.
        netTimeGeneration++;
        new Thread(new NetTimeThread()).start();
    }

    @Override
    protected void onStop() {
        // The running thread leaves its loop after at most one more post and sleep.
        netTimeThreadStop = true;
        LogUtils.i("onStop");
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Undoes the EventBus and receiver registrations made in initialize.
        EventBus.getDefault().unregister(this);
        unregisterReceiver(msgReceiver);   //取消注册广播
        super.onDestroy();
    }

    /**
     * 点击就移除过亮提示框
     */
    private void dismissNewPopWin() {
        // Only a popup that is showing clears isFirstNewModule, so it will not be shown on later
        // launches.
        if (null != mNewPop && mNewPop.isShowing()) {
            SPUtil.put("isFirstNewModule", false);
            mNewPop.dismiss();
        }
    }

    /**
     * 注销18版本以下的用户
     */
    private void logOutForVersion18() {
        LogUtils.i("vcode:" + CommUtil.getVersionCode(this));
        if (CommUtil.getVersionCode(this) < 18 && UserBean.getUser() != null) {
            LoginUtils.logout(this);
        }
    }

    @Override
    public void loadRedDot(Integer num) {
        // The same message dot is also set by redHot and by the broadcast receiver, so whichever
        // runs last decides it.
        binding.imgMsg.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void redHot(RedHotBean redHotBean) {
        // Saves the server timestamps for later seen-marking, then shows each dot only when its
        // timestamp is newer than the stored one; e.g. stored 100 and server 120 shows the dot,
        // 100 or less hides it.
        new_show_time = redHotBean.getShow();
        new_ganshapon_time = redHotBean.getGashapon();

        binding.imgMsg.setVisibility(redHotBean.getUserMsg() > 0 ? View.VISIBLE : View.GONE);
        if (new_show_time > (long) SPUtil.get(NEW_SHOW, 0L)) {
            binding.redDotShow.setVisibility(View.VISIBLE);
        } else {
            binding.redDotShow.setVisibility(View.GONE);
        }

        if (new_ganshapon_time > (long) SPUtil.get(NEW_GASHAPON, 0L)) {
            binding.redDotGashapon.setVisibility(View.VISIBLE);
            // A newer gashapon timestamp also refreshes the lottery tab's content.
            LotteryFragment.getInstance().onRefresh();
        } else {
            binding.redDotGashapon.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The push library's resume call here is paired with its pause call in onPause.
        JPushInterface.onResume(this);
        LinkedME.getInstance().setImmediate(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        JPushInterface.onPause(this);
    }

    // 根据广播切换消息红点
    public class MsgReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            boolean hasMsg = intent.getBooleanExtra("hasMsg", false);
            binding.imgMsg.setVisibility(hasMsg ? View.VISIBLE : View.GONE);
        }
    }


    @Override
    public void showError(Throwable throwable) {
        // Any presenter error hides the progress dialog, which otherwise waits for the home tab's
        // load event.
        hideProgressDialog();
        super.showError(throwable);
    }

    /**
     * Shows the streak length in a prompt; choosing the sign button opens the sign-in route.
     */
    private void ensureSignContinue(int days) {
        String msg = "我的主人,您已连续签到" + days + "天,今天也要连续坚持哟!";
        PromptDialogFragment.show(getSupportFragmentManager(), "我知道了", "去签到", "", msg, ok -> {
                    if (ok) {
                        openActivity("/me/signIn");
                    }
                    return true;
                }
        );
    }


    /**
     * 重置每日分享任务
     */
    public static void resetShareTaskDaily() {
        //清除早于今天的分享完成时间
        Date today = DateUtil.transForDate(System.currentTimeMillis());
        // The current user's id picks the keys, so a user object is expected here; the same check
        // then runs for each of the four platforms.
        String userId = UserBean.getUser().getId();

        long wechatCompleteTime = (long) SPUtil.get(SHARE_COMPLETE_WECHAT_TIME + userId, 0L);
        Date wechatCompleteDate = DateUtil.transForDate(wechatCompleteTime);
        // A time already 0 is rewritten as 0, and one whose date falls before today's value is
        // cleared.
        if (wechatCompleteTime == 0 || wechatCompleteDate.before(today)) {
            SPUtil.put(SHARE_COMPLETE_WECHAT_TIME + userId, 0L);
        }

        long circleCompleteTime = (long) SPUtil.get(SHARE_COMPLETE_CIRCLE_TIME + userId, 0L);
        Date circleCompleteDate = DateUtil.transForDate(circleCompleteTime);
        if (circleCompleteTime == 0 || circleCompleteDate.before(today)) {
            SPUtil.put(SHARE_COMPLETE_CIRCLE_TIME + userId, 0L);
        }

        long QQCompleteTime = (long) SPUtil.get(SHARE_COMPLETE_QQ_TIME + userId, 0L);
        Date QQCompleteDate = DateUtil.transForDate(QQCompleteTime);
        if (QQCompleteTime == 0 || QQCompleteDate.before(today)) {
            SPUtil.put(SHARE_COMPLETE_QQ_TIME + userId, 0L);
        }

        long wbCompleteTime = (long) SPUtil.get(SHARE_COMPLETE_WEIBO_TIME + userId, 0L);
        Date wbCompleteDate = DateUtil.transForDate(wbCompleteTime);
        if (wbCompleteTime == 0 || wbCompleteDate.before(today)) {
            SPUtil.put(SHARE_COMPLETE_WEIBO_TIME + userId, 0L);
        }
    }

    @Override
    public void updateNotice(UpdateBean bean) {
        VersionBean v = bean.getVersion();
        mVersion = v;
        // A type of 0 shows no dialog.
        if (v.getType() != 0) {
            String negatvie = "";
            switch (v.getType()) {
                case 1://强制更新
                    // Type 1 passes an empty negative label.
                    showUpdateDialog(v.getType(), v.getName(), v.getContent(), getString(R.string.update), negatvie);
                    break;
                case 2://一般更新
                    showUpdateDialog(v.getType(), v.getName(), v.getContent(), getString(R.string.update), getString(R.string.next_time));
                    break;
                case 3://提示用户更新
                    // Type 3 is skipped when this version number is the one saved by the dialog's
                    // negative button.
                    if (!SPUtil.get("Ignore_Update", "").equals(v.getVersionNo())) {//匹配版本号
                        showUpdateDialog(v.getType(), v.getName(), v.getContent(), getString(R.string.update), getString(R.string.ignore));
                    }
                    break;
                default:
                    break;
            }
        }

    }


    /**
     * 前往应用市场
     */
    public static void goToMarket(Context context, String packageName) {
        // When no app handles the market URI the exception is only printed and nothing is shown.
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            context.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 版本更新提示
     */
    private void showUpdateDialog(int type, String title, String content, String positive, String negative) {
        // Update opens the store, close finishes this activity, and the negative button records
        // mVersion's number under Ignore_Update; every handler returns false.
        UpdateDialog.show(getSupportFragmentManager(), type, title, content, positive, negative, new UpdateDialog.OnDialogBtnClickListener() {
                    @Override
                    public boolean onUpdateBtnClick(View v) {
                        goToMarket(MainActivity.this, getPackageName());
                        return false;
                    }

                    @Override
                    public boolean onColseBtnClick(View v) {
                        finish();
                        return false;
                    }

                    @Override
                    public boolean onNegativeBtnClick(View v) {
                        SPUtil.put("Ignore_Update", mVersion.getVersionNo());
                        return false;
                    }
                }
        );
    }

    class NetTimeThread implements Runnable {
        /**
         * Captured at construction, which happens right after onStart bumps the generation.
         */
        private final int generation = netTimeGeneration;

        @Override
        public void run() {
            netTime = DateUtil.getNetTime();
            // A result of 0 falls back to the device clock.
            if (netTime == 0) {
                netTime = System.currentTimeMillis();
            }
            // Posts the time to the main handler once a second until onStop sets the stop flag
            // or a newer thread is started.
            while (!netTimeThreadStop && generation == netTimeGeneration) {
                try {
                    Message message = mHandler.obtainMessage();
                    message.obj = netTime;
                    mHandler.sendMessage(message);
                    Thread.sleep(1000);
                } catch (Exception e) {
                    // An exception is printed and the loop goes on, skipping that iteration's
                    // sleep if the failure came before it.
                    e.printStackTrace();
                }
            }
        }
    }
}
