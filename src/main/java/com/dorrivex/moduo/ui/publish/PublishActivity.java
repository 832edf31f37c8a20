/*
 * Runs a screen for writing a community post with a title, body text, up to nine images and one
 * optional shared link. The throttled toolbar button asks the presenter for the user's status, and
 * checkUserStatus then checks the input and either publishes at once or uploads images first;
 * uploadImg fills imagesUrlList and calls publish, and post closes the screen with result 4. For
 * links, showAddLinkDialog fills the field from the clipboard, doAnalysis starts WebDataThread,
 * and that thread fills the shared urlDataBean and sends its share type to mHandler, which shows a
 * link card or an embedded video. The emoji panel follows field focus and the keyboard height
 * measured by a global layout listener.
 */
package com.dorrivex.moduo.ui.publish;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.FragmentTransaction;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.landavan.imagepicker.ImagePicker;
import com.landavan.imagepicker.view.ImagePickerRecyclerView;
import com.dorrivex.baselibrary.base.BaseActivity;
import com.dorrivex.baselibrary.utils.AppUtil;
import com.dorrivex.baselibrary.utils.CommUtil;
import com.dorrivex.baselibrary.utils.DisplayUtil;
import com.dorrivex.baselibrary.utils.ToastUtil;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.emojicon.fragment.EmotionMainFragment;
import com.dorrivex.emojicon.utils.EmojiFilter;
import com.dorrivex.emojicon.utils.LogUtils;
import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.bean.ImageUrlBean;
import com.dorrivex.reslibrary.bean.PostBean;
import com.dorrivex.reslibrary.bean.UrlDataBean;
import com.dorrivex.reslibrary.bean.UserStatusBean;
import com.dorrivex.reslibrary.databinding.ActivityPublishBinding;
import com.dorrivex.reslibrary.events.ActivityFinishEvent;
import com.dorrivex.reslibrary.utils.ClipboardUtil;
import com.dorrivex.reslibrary.widget.AwardToast;
import com.dorrivex.reslibrary.widget.MaxLengthTextwatcher;
import com.dorrivex.reslibrary.widget.TimeDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jsoup.Jsoup;
import org.jsoup.select.Elements;

/**
 * The router opens this screen by this path, and the caller's circle id arrives in circleId.
 */
@Route(path = "/community/publish")
public class PublishActivity extends BaseActivity<PublishPresenter, ActivityPublishBinding> implements PublishContract.Display, ImagePickerRecyclerView.OnImagePickEventListener, View.OnFocusChangeListener, View.OnClickListener {

    /**
     * Marked for the router's injection; it is passed unchanged to the presenter when the post is
     * sent.
     */
    @Autowired
    String circleId;
    private EmotionMainFragment emotionMainFragment;
    ImagePicker imagePicker;
    /**
     * The list the picker returned last; null before any pick, and null or empty means the post is
     * sent with no upload.
     */
    ArrayList<String> selectPath;
    /**
     * Remote URIs from the latest upload response; cleared on every upload response and again
     * after a post succeeds.
     */
    ArrayList<String> imagesUrlList;
    /**
     * Keyboard-to-bottom height taken on the first global layout, then used as the keyboard-closed
     * baseline.
     */
    int bottomNavHeight;
    String title;
    String content;
    /**
     * True while the content field has focus; the layout listener only shows emoji controls when
     * it is set.
     */
    boolean showEmojicon;
    boolean isMeasured;
    ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;
    BottomSheetDialog bottomSheetDialog;
    EditText edt_link;
    TextView tv_tips;

    /**
     * Created during activity construction, so it handles messages on the main thread; msg.what is
     * the share type set by WebDataThread. Types 1 to 3 show the card with a different icon, and 4
     * and 5 show the WebView and load the embedded player.
     */
    private final Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0://分析链接失败；
                    ToastUtil.l(R.string.analysis_fail);
                    break;
                case 1://设置网页内容；
                    binding.llLinkContent.setVisibility(View.VISIBLE);
                    binding.ivCutline.setVisibility(View.VISIBLE);
                    binding.tvLinkTitle.setText(urlDataBean.getShareTitle());
                    binding.ivLinkImg.setImageResource(R.mipmap.link_img);
                    binding.llWebView.setVisibility(View.GONE);
                    break;
                case 2://网易云音乐链接
                    binding.llLinkContent.setVisibility(View.VISIBLE);
                    binding.ivCutline.setVisibility(View.VISIBLE);
                    binding.tvLinkTitle.setText(urlDataBean.getShareTitle());
                    binding.ivLinkImg.setImageResource(R.mipmap.wyyyy);
                    binding.llWebView.setVisibility(View.GONE);
                    break;
                case 3://微信文章链接
                    binding.llLinkContent.setVisibility(View.VISIBLE);
                    binding.ivCutline.setVisibility(View.VISIBLE);
                    binding.tvLinkTitle.setText(urlDataBean.getShareTitle());
                    binding.ivLinkImg.setImageResource(R.mipmap.weixin_article);
                    binding.llWebView.setVisibility(View.GONE);
                    break;
                case 4://优酷视频；
                case 5://腾讯视频；
                    binding.llWebView.setVisibility(View.VISIBLE);
                    binding.ivCutline.setVisibility(View.VISIBLE);
                    binding.llLinkContent.setVisibility(View.GONE);
                    // Builds the player HTML from the share type and the id parsed by the analysis
                    // thread.
                    loadUrl(urlDataBean.getShareType(), urlDataBean.getShareId());
                    break;
            }
            // Runs for every message, including type 0 and any unknown value, so the link dialog
            // closes whatever the result.
            bottomSheetDialog.dismiss();
            super.handleMessage(msg);
        }
    };
    /**
     * Shared state: the analysis thread writes it, and the main thread reads it in mHandler,
     * publish and onClick and resets it in clearLinkUrlData. It is created here, so it is not null
     * when those run.
     */
    private UrlDataBean urlDataBean = new UrlDataBean();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder().setTitle(R.string.publish_theme).build(this);
    }

    @Override
    protected void initialize() {
        EventBus.getDefault().register(this);

        imagesUrlList = new ArrayList<>();
        imagePicker = ImagePicker.create();
        binding.edtTitle.setOnFocusChangeListener(this);
        binding.edtContent.setOnFocusChangeListener(this);
        // The title is limited to 25 characters and the body to 4000 by these watchers.
        binding.edtTitle.addTextChangedListener(new MaxLengthTextwatcher(binding.edtTitle, 25));
        binding.edtContent.addTextChangedListener(new MaxLengthTextwatcher(binding.edtContent, 4000));

        // A weight of 1 lets the body field fill the space the other rows leave.
        binding.edtContent.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        // EmojiFilter filters typed body input; emoji inserted through the panel reach the same
        // field through its binding.
        binding.edtContent.setFilters(new InputFilter[]{new EmojiFilter()});

        binding.mRecyclerView.setOnImagePickEventListener(this);
        // Turns each tap on the toolbar's publish text into a stream item. throttleFirst keeps the
        // first tap and drops further taps within one second, so a double tap leads to one status
        // check. bindToLifecycle disposes the stream with the activity, and the isDisposed check
        // stops emission after that.
        Observable.<View>create(e -> getToolbar().showTextRight(R.string.publish, v -> {
            if (!e.isDisposed()) e.onNext(v);
        })).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                .subscribe(view -> mPresenter.checkUserStatus());

        initEmotionMainFragment();
        // On the first layout pass it records the baseline. Later, while the body is focused, a
        // height at or below the baseline means the keyboard is closed, so the emoji toggle stays
        // only if the panel is open. Example: baseline 120 and current 900 means the keyboard is
        // up, so the toggle is shown.
        onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!isMeasured) {
                    bottomNavHeight = AppUtil.getKeyboardToBottomhighet(getWindow().getDecorView().getRootView());
                    isMeasured = true;
                }

                if (showEmojicon) {
                    int keyboardToBottomhighet = AppUtil.getKeyboardToBottomhighet(getWindow().getDecorView().getRootView());
                    if (keyboardToBottomhighet <= bottomNavHeight) {
                        emotionMainFragment.setEmojiconImageVisible(View.GONE);
                        if (emotionMainFragment.emotionLayoutIsShown()) {
                            emotionMainFragment.setEmojiconImageVisible(View.VISIBLE);
                        }
                    } else {
                        emotionMainFragment.setEmojiconImageVisible(View.VISIBLE);
                    }
                } else {
                    emotionMainFragment.setUnVisible();
                }
            }
        };
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);

        // A drop in the root's bottom edge larger than keyHeight is read as the keyboard opening
        // and hides the bottom bar; a rise of the same size shows it again unless the emoji panel
        // is open. Zero bottoms, as on the first layout, are ignored.
        binding.rootLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > keyHeight) {
                    binding.llBottom.setVisibility(View.GONE);
                } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > keyHeight) {
                    if (!emotionMainFragment.emotionLayoutIsShown())
                        binding.llBottom.setVisibility(View.VISIBLE);
                }
            }
        });

        initWebView();

        binding.ivAddLink.setOnClickListener(this);
        binding.ivLinkClose.setOnClickListener(this);
        binding.ivWebClose.setOnClickListener(this);
        binding.llLinkContent.setOnClickListener(this);
        binding.ivSelectImg.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker was seeded with the current images, so its result is the whole selection and
        // replaces selectPath. For example, three images show "(3/9)", and an empty result hides
        // the grid and the divider.
        imagePicker.onActivityResult(requestCode, resultCode, data, imageList -> {
            if (!imageList.isEmpty()) {
                binding.ivCutline.setVisibility(View.VISIBLE);
                binding.mRecyclerView.setVisibility(View.VISIBLE);
                selectPath = imageList;
                binding.mRecyclerView.setData(selectPath);
                binding.tvNum.setText("(" + selectPath.size() + "/9)");
            } else {
                selectPath = imageList;
                binding.ivCutline.setVisibility(View.GONE);
                binding.mRecyclerView.setVisibility(View.GONE);
                binding.tvNum.setText(null);
            }
        });
    }

    private void uploadImage() {
        // The "C2" argument goes to the presenter unchanged.
        mPresenter.uploadImg(selectPath, "C2");
    }

    @Override
    public void onItemClick(int position, boolean isAddImage) {
        if (isAddImage) {
            imagePicker.multi()
                    .count(9)
                    .showCamera(true)
                    .origin((ArrayList<String>) binding.mRecyclerView.getAdapter().getData())
                    .start(this);
        } else {
            ImagePicker.previewImage(this, (ArrayList<String>) binding.mRecyclerView.getAdapter().getData(), position, false);
        }
    }

    @Override
    public void onItemDelete(int position) {
        // Removes the image from the adapter and updates the counter; when the last one goes, the
        // grid, divider and counter are hidden.
        binding.mRecyclerView.getAdapter().remove(position);
        binding.tvNum.setText("(" + binding.mRecyclerView.getAdapter().getData().size() + "/9)");
        if (binding.mRecyclerView.getAdapter().getData().size() == 0) {
            binding.mRecyclerView.setVisibility(View.GONE);
            binding.ivCutline.setVisibility(View.GONE);
            binding.tvNum.setText(null);
        }
    }

    private void publish() {
        // Sends the text, the circle, the uploaded URIs and all link fields; when no link was
        // added these hold the cleared values ("" and type 0) or the bean's defaults.
        mPresenter.post(title, content, circleId, imagesUrlList, urlDataBean.getShareType(), urlDataBean.getShareId(), urlDataBean.getShareUrl(), urlDataBean.getShareTitle(), urlDataBean.getShareHtml());
    }


    @Override
    public void uploadImg(ImageUrlBean bean) {
        imagesUrlList.clear();
        if (bean.files != null)
            for (ImageUrlBean.Img img : bean.files) {
                imagesUrlList.add(img.getFileUri());
            }
        publish();
    }

    @Override
    public void post(PostBean bean) {
        imagesUrlList.clear();
        AppUtil.hideSoftKeyboard(binding.edtTitle);
        AppUtil.hideSoftKeyboard(binding.edtContent);

        if (bean.getIsAward() == 1) {
            AwardToast.showAwardToast(this, getString(R.string.post_successed), bean.getExp(), bean.getGungCoin());
        } else {
            ToastUtil.s(R.string.post_successed);
        }
        setResult(4);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.dialog_push_out);

    }


    /**
     * The panel is set up for single emoji and not tied to an edit text by argument; it is then
     * bound to the content layout and the body field, so emoji go only into the body. It is placed
     * in fl_emotionview.
     */
    public void initEmotionMainFragment() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("bind_to_edittext", false);
        bundle.putBoolean("is_single_emojicon", true);
        emotionMainFragment = (EmotionMainFragment) EmotionMainFragment.newInstance(EmotionMainFragment.class, bundle);
        emotionMainFragment.bindToContentView(binding.contentLayout);
        emotionMainFragment.bindToEditText(binding.edtContent);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_emotionview, emotionMainFragment);
        transaction.commit();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (v.getId() == R.id.edt_title) {
            if (hasFocus) {
                showEmojicon = false;
                emotionMainFragment.setUnVisible();
            }
        } else if (v.getId() == R.id.edt_content) {
            if (hasFocus) {
                showEmojicon = true;
                emotionMainFragment.setEmojiconImageVisible(View.VISIBLE);
                emotionMainFragment.setEmojiconSelected(false);
            } else {
                emotionMainFragment.setUnVisible();
            }
        }
    }

    @Override
    public void checkUserStatus(UserStatusBean bean) {
        //1:未封别名；2:定时封别名；3:永久封别名
        if (bean.getMemberStatus() == 1) {
            post();
        } else if (bean.getMemberStatus() == 2) {
            TimeDialog.show(this.getSupportFragmentManager(), false, bean.getReopenTime());
        } else {
            TimeDialog.show(this.getSupportFragmentManager(), true, 0);
        }
    }

    /**
     * Checks run in order: empty title, empty body, then images. Text is trimmed first, so a title
     * of only spaces shows the title toast and nothing is sent. With no selected images it
     * publishes directly; otherwise the upload runs and its callback publishes.
     */
    private void post() {
        title = binding.edtTitle.getText().toString().trim();
        content = binding.edtContent.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtil.s(R.string.title_not_empty);
        } else if (TextUtils.isEmpty(content)) {
            ToastUtil.s(R.string.content_not_empty);
        } else if (selectPath == null || selectPath.isEmpty()) {
            publish();
        } else {
            uploadImage();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_link_content:
                getRouter("/webview/webview").withString("title", urlDataBean.getShareTitle()).withString("webPath", urlDataBean.getShareUrl()).navigation();
                break;
            case R.id.iv_link_close:
                binding.llLinkContent.setVisibility(View.GONE);
                clearLinkUrlData();
                break;
            case R.id.iv_web_close:
                binding.llWebView.setVisibility(View.GONE);
                clearLinkUrlData();
                break;
            case R.id.iv_select_img:
                startSelectPhoto();
                break;
            case R.id.iv_add_link:
                showAddLinkDialog(v);
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActivityFinish(ActivityFinishEvent finishEvent) {
        final InputMethodManager im = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        edt_link.post(new Runnable() {
            @Override
            public void run() {
                im.showSoftInput(edt_link, 0);
            }
        });
    }

    /**
     * Resets every link field to "" or 0, which publish then sends, and blanks the WebView so the
     * embedded player stops.
     */
    private void clearLinkUrlData() {
        if (urlDataBean != null) {
            urlDataBean.setShareId("");
            urlDataBean.setShareTitle("");
            urlDataBean.setShareUrl("");
            urlDataBean.setShareHtml("");
            urlDataBean.setShareType(0);
            binding.mWebView.loadUrl("about:blank");
        }
    }

    @SuppressLint("NewApi")
    private void initWebView() {
        WebSettings webSettings = binding.mWebView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {// 判断当前版本号
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }

        if (Build.VERSION.SDK_INT >= 21) {//21  lollipop
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);


        binding.mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    view.loadUrl(url);
                    binding.mWebView.stopLoading();
                    return true;
                }
                return false;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // A certificate error cancels the load, so the page does not continue.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                // Ends the progress dialog that loadUrl starts; onReceivedHttpError ends it as
                // well.
                hideProgressDialog();
                LogUtils.i("fcuk:onPageFinished" + url);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                hideProgressDialog();
                LogUtils.i(errorResponse.getReasonPhrase());
            }
        });
        binding.mWebView.setWebChromeClient(new WebChromeClient());
        // Starts with an empty document so the view is blank until a video is loaded.
        binding.mWebView.loadDataWithBaseURL("about:blank", "", "text/html", "utf-8", null);
    }

    /**
     * Shows progress, then sets the player height to 210dp in a posted runnable so it applies
     * after layout. The id is HTML-escaped before it goes into the composed page; for example a"b
     * becomes a&quot;b. A null id stays null.
     */
    private void loadUrl(int type, String id) {
        showProgressDialog();
        binding.llWebView.post(new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.llWebView.getLayoutParams();
                lp.height = DisplayUtil.dip2px(getActivity(), 210);
                binding.llWebView.setLayoutParams(lp);
            }
        });

        binding.ivWebClose.setVisibility(View.VISIBLE);
        String htmlId = id == null ? null : TextUtils.htmlEncode(id);
        binding.mWebView.loadDataWithBaseURL("about:blank", CommUtil.composeVidioHtml(type, htmlId), "text/html", "utf-8", null);
        LogUtils.i(CommUtil.composeVidioHtml(type, htmlId));
    }


    /**
     * Builds a new bottom sheet each time and reassigns edt_link and tv_tips, which doAnalysis and
     * WebDataThread read later. Confirm starts the analysis, and the help icon opens explain type
     * 3.
     */
    public void showAddLinkDialog(View view) {
        bottomSheetDialog = new BottomSheetDialog(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_publish_add_link, null);

        edt_link = (EditText) dialogView.findViewById(R.id.edt_link);
        tv_tips = (TextView) dialogView.findViewById(R.id.tv_tips);
        edt_link.setVisibility(View.VISIBLE);
        ImageView btn_close = (ImageView) dialogView.findViewById(R.id.btn_close);
        ImageView iv_link_ep = (ImageView) dialogView.findViewById(R.id.iv_link_ep);
        TextView tv_confirm = (TextView) dialogView.findViewById(R.id.tv_confirm);

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doAnalysis();
            }
        });
        iv_link_ep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRouter("/explain/explain").withInt("explainType", 3).navigation();
            }
        });

        bottomSheetDialog.setContentView(dialogView);
        bottomSheetDialog.show();
        showInput();
    }

    /**
     * Fills the field with the clipboard text and posts the keyboard request so it runs once the
     * dialog's field is attached.
     */
    private void showInput() {
        edt_link.setText(ClipboardUtil.getCopyContent(getApplicationContext()));
        final InputMethodManager im = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        edt_link.post(new Runnable() {
            @Override
            public void run() {
                im.showSoftInput(edt_link, 0);
            }
        });
    }

    /**
     * Hides the input, shows the tips text, then parses on a worker thread; the thread still reads
     * the hidden field's text.
     */
    private void doAnalysis() {
        tv_tips.setVisibility(View.VISIBLE);
        edt_link.setVisibility(View.GONE);
        new WebDataThread().start();
    }

    /**
     * Runs off the main thread because Jsoup fetches pages over the network. Its only output is
     * urlDataBean plus one message to mHandler, or the catch path.
     */
    class WebDataThread extends Thread {
        public void run() {
            try {
                String urlText = edt_link.getText().toString().trim();
                String realUrl = "";
                if (urlText.startsWith("http")) {
                    realUrl = urlText;
                } else {
                    String rgex = "(http://.*)\\s+";
                    Pattern _pattern = Pattern.compile(rgex);
                    Matcher _match = _pattern.matcher(urlText);
                    if (_match.find()) {
                        LogUtils.i(_match.group());
                        realUrl = _match.group();
                    }
                }
                //获取类型
                if (realUrl.startsWith("http://music.163.com/")) {
                    Map<String, String> parmMap = CommUtil.urlSplit(realUrl);
                    urlDataBean.setShareId(parmMap.get("id"));
                    org.jsoup.nodes.Document _doc = Jsoup.connect(realUrl).get();
                    Elements el = _doc.select("title");
                    urlDataBean.setShareType(2);
                    urlDataBean.setShareTitle(el.get(0).text());
                } else if (realUrl.startsWith("http://v.youku.com/")) {
                    String idStr = realUrl.split("[?]")[0];
                    String rgex = "http://v.youku.com/v_show/id_(.*?).html";
                    String id = CommUtil.getSubUtilSimple(idStr, rgex);
                    urlDataBean.setShareId(id);
                    urlDataBean.setShareType(4);
                } else if (realUrl.startsWith("https://v.youku.com/")) {
                    String idStr = realUrl.split("[?]")[0];
                    String rgex = "https://v.youku.com/v_show/id_(.*?).html";
                    String id = CommUtil.getSubUtilSimple(idStr, rgex);
                    urlDataBean.setShareId(id);
                    urlDataBean.setShareType(4);
                } else if (realUrl.startsWith("http://m.v.qq.com/")) {
                    Map<String, String> parmMap = CommUtil.urlSplit(realUrl);
                    urlDataBean.setShareId(parmMap.get("vid"));
                    urlDataBean.setShareType(5);
                } else if (realUrl.startsWith("http://mp.weixin.qq.com/")) {
                    Map<String, String> parmMap = CommUtil.urlSplit(realUrl);
                    urlDataBean.setShareId(parmMap.get("id"));

                    org.jsoup.nodes.Document _doc = Jsoup.connect(realUrl).get();
                    Elements el = _doc.select("title");
                    urlDataBean.setShareType(3);
                    urlDataBean.setShareTitle(el.get(0).text());
                } else if (Patterns.WEB_URL.matcher(realUrl).matches()) {
                    Map<String, String> parmMap = CommUtil.urlSplit(realUrl);
                    urlDataBean.setShareId(parmMap.get("id"));

                    org.jsoup.nodes.Document _doc = Jsoup.connect(realUrl).get();
                    Elements el = _doc.select("title");
                    urlDataBean.setShareType(1);
                    urlDataBean.setShareTitle(realUrl);
                    urlDataBean.setShareTitle(el.get(0).text());
                } else {
                    urlDataBean.setShareType(0);
                }
                // The trimmed URL is stored for every type, and the type then becomes msg.what for
                // mHandler.
                urlDataBean.setShareUrl(realUrl.trim());
                Message msg = mHandler.obtainMessage();
                msg.what = urlDataBean.getShareType();
                mHandler.sendMessage(msg);
            } catch (Exception e) {
                runOnUiThread(PublishActivity.this::clearLinkUrlData);
                ToastUtil.l(R.string.analysis_fail2);
                bottomSheetDialog.dismiss();
                e.printStackTrace();
            }

        }
    }

    /**
     * Opens the same seeded nine-image picker as the grid's add tile.
     */
    private void startSelectPhoto() {
        imagePicker.multi()
                .count(9)
                .showCamera(true)
                .origin((ArrayList<String>) binding.mRecyclerView.getAdapter().getData())
                .start(this);
    }

    @Override
    protected void onDestroy() {
        // onPause is invoked by reflection, and any of the three reflection failures is only
        // logged. The WebView is then detached from the layout before destroy, and the EventBus
        // registration made in initialize is removed.
        try {
            binding.mWebView.getClass().getMethod("onPause").invoke(binding.mWebView, (Object[]) null);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        binding.rootLayout.removeView(binding.mWebView);
        binding.mWebView.destroy();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
