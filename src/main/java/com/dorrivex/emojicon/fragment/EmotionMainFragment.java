/*
 * Hosts the comment bar with its emoji panel, photo button and send button, and hands them to an
 * EmotionKeyboard that switches between the panel and the soft keyboard. Callers bind the content
 * view, the outer EditText and the send listener first; onCreateView then reads its flags from
 * args and builds the views, the keyboard, the pages and the tab strip. Photo picks arrive over
 * EventBus as PhotosSelectedEvent and PhotoNumEvent, which keep selectPaths, the badge count and
 * the "[图片]" suffix text in step. The selected tab index is shared through SharedPreferences
 * between initDatas and the tab click handler.
 */
package com.dorrivex.emojicon.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.landavan.imagepicker.events.PhotoNumEvent;
import com.landavan.imagepicker.events.PhotosSelectedEvent;
import com.landavan.imagepicker.view.BadgeView;
import com.dorrivex.emojicon.R;
import com.dorrivex.emojicon.adapter.HorizontalRecyclerviewAdapter;
import com.dorrivex.emojicon.adapter.NoHorizontalScrollerVPAdapter;
import com.dorrivex.emojicon.emotionkeyboardview.EmotionKeyboard;
import com.dorrivex.emojicon.emotionkeyboardview.NoHorizontalScrollerViewPager;
import com.dorrivex.emojicon.model.ImageModel;
import com.dorrivex.emojicon.utils.GlobalOnItemClickManagerUtils;
import com.dorrivex.emojicon.utils.SharedPreferencedUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressWarnings("ALL")
public class EmotionMainFragment extends BaseFragment {

    /**
     * Argument keys read in onCreateView. A missing key reads as false, so isBindToBarEditText
     * starts true but becomes false when its key is absent.
     */
    public final static String BIND_TO_EDITTEXT = "bind_to_edittext";
    public final static String IS_SINGLE_EMOJICON = "is_single_emojicon";
    public final static String IS_TAKE_PHOTO = "is_take_photo";
    public final static String IS_SHOW_MODUO_TYPE = "is_show_moduo_type";
    /**
     * SharedPreferences key for the selected tab index. initDatas resets it to 0, and each tab
     * click reads it back as the old index.
     */
    private final static String CURRENT_POSITION_FLAG = "CURRENT_POSITION_FLAG";
    private boolean isBindToBarEditText = true;
    private boolean isSingleEmojicon = false;//是否单个表情
    private boolean isCanTakePhoto = false;
    private boolean isShowModuoType = false; //是否显示自定义表情种类
    private int currentPosition = 0;

    /**
     * Must be set through bindToContentView before onCreateView, because the keyboard is built
     * with it there.
     */
    private View mContentView; // 内容布局view,即除了表情布局或者软键盘布局以外的布局，用于固定bar的高度，防止跳闪
    private EmotionKeyboard mEmotionKeyboard;
    /**
     * Used instead of edt_comment when BIND_TO_EDITTEXT is false, so bindToEditText must be called
     * before the view is created.
     */
    private EditText mEditText;// 来源于Activity的EditText
    private LinearLayout ll_emotion_layout;// 表情布局
    private LinearLayout ll_comment;// 文字输入区域
    private LinearLayout switch_layout; //切换布局
    private ImageView img_emojicon;// 多个表情切换按钮
    private ImageView img_emojicon_single;// 单个表情切换按钮
    private ImageView img_photo;// 图片按钮
    private TextView tv_send;
    private EditText edt_comment;
    private NoHorizontalScrollerViewPager viewPager; // 表情切换内容

    private RecyclerView recyclerview_horizontal;
    private GlobalOnItemClickManagerUtils globalOnItemClickManager;

    private HorizontalRecyclerviewAdapter horizontalRecyclerviewAdapter;
    /**
     * Pages for the view pager: one or two emoji pages followed by the photo page, rebuilt by
     * initReplaceFragment.
     */
    List<Fragment> fragments = new ArrayList<>();

    /**
     * Only attached to tv_send inside initView, so it has to be set before the view is created.
     */
    private View.OnClickListener onSendClickListener;

    /**
     * Holds the list from the last PhotosSelectedEvent; it is replaced by that event's list and
     * emptied by clearInputData.
     */
    ArrayList<String> selectPaths = new ArrayList<>();
    private BadgeView badgeView;
    /**
     * Holds one "[图片]" marker per selected photo and is appended by getEditContentWithImgText; it
     * is empty when no photo is chosen.
     */
    private String imgText = "";//输入框附带的图片[图片]text


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so photo events reach this fragment
        // only while its view exists.
        EventBus.getDefault().register(this);
        //绑定布局
        View rootView = inflater.inflate(R.layout.fragment_main_emotion, container, false);
        // The flags are read before initView because it uses isCanTakePhoto and isSingleEmojicon
        // to set the initial visibility.
        isSingleEmojicon = args.getBoolean(IS_SINGLE_EMOJICON);
        isBindToBarEditText = args.getBoolean(BIND_TO_EDITTEXT);
        isCanTakePhoto = args.getBoolean(IS_TAKE_PHOTO);
        isShowModuoType = args.getBoolean(IS_SHOW_MODUO_TYPE);
        initView(rootView);
        //获取键盘的Build
        mEmotionKeyboard = EmotionKeyboard.with(getActivity())
                .setEmotionView(ll_emotion_layout)//绑定表情面板
                .bindToContent(mContentView)//绑定内容view
                .bindToEditText(isBindToBarEditText ? edt_comment : mEditText)//判断绑定那种EditView
                .bindToPhotoButton(img_photo)//绑定图片按键
                .bindToEmotionButton(isSingleEmojicon ? img_emojicon_single : img_emojicon)//绑定表情按钮
                .bindEmotionViewPager(viewPager)//绑定表情切换View,内含显示图片与内容切换
                .bindToRecyclerView(recyclerview_horizontal)//绑定表情选项栏RecyclerView
                .bindToIsShowModuoType(isShowModuoType)
                .build();

        // These steps need edt_comment, viewPager and recyclerview_horizontal, so they run after
        // initView.
        initListener();
        initEditViewListener();
        initDatas();
        globalOnItemClickManager = GlobalOnItemClickManagerUtils.getInstance(getActivity());
        // Emoji clicks go into the same EditText the keyboard uses, with a limit of 300 characters
        // for the bar field and 4000 for the outer field.
        if (isBindToBarEditText) {
            globalOnItemClickManager.attachToEditText(edt_comment);
            globalOnItemClickManager.setMaxLength(300);
        } else {
            globalOnItemClickManager.attachToEditText(mEditText);
            globalOnItemClickManager.setMaxLength(4000);
        }
        return rootView;
    }

    /**
     * 是否显示emodicon键盘
     *
     * @return
     */
    public boolean isShown() {
        // True when either the emoji panel or the soft keyboard is up, so callers can tell whether
        // any input area is open.
        return ll_emotion_layout.isShown() || mEmotionKeyboard.isSoftInputShown();
    }

    /**
     * 只是是否显示emotionLayout
     *
     * @return
     */
    public boolean emotionLayoutIsShown() {
        return ll_emotion_layout.isShown();
    }

    public void setEmojiconImageVisible(int visible) {
        img_emojicon_single.setVisibility(visible);
    }

    public void setCommentAndSwitchLayoutVisible(int visible) {
        switch_layout.setVisibility(visible);
    }

    public void setCommentLayoutVisible(int visible) {
        ll_comment.setVisibility(visible);
    }

    /**
     * Deselects the single emoji button before hiding it, then hides the switch layout and the
     * emoji panel too.
     */
    public void setUnVisible() {
        img_emojicon_single.setSelected(false);
        img_emojicon_single.setVisibility(View.GONE);
        switch_layout.setVisibility(View.GONE);
        ll_emotion_layout.setVisibility(View.GONE);
    }

    public void setEmojiconSelected(boolean isSelected) {
        img_emojicon_single.setSelected(isSelected);
    }

    /**
     * 绑定内容区域的View
     */
    public void bindToContentView(View contentView) {
        mContentView = contentView;
    }

    /**
     * 绑定内容区域的EditText
     */
    public void bindToEditText(EditText editText) {
        mEditText = editText;
    }

    public void setEditHint(CharSequence hint) {
        edt_comment.setHint(hint);
    }

    /**
     * 获取输入框内容
     */
    public String getEditContent() {
        // Returns only the trimmed text. For example, "  hi " with two photos gives "hi" here and
        // "hi[图片][图片]" from getEditContentWithImgText.
        return edt_comment.getText().toString().trim();
    }

    /**
     * 获取输入框内容及附带的图片文本
     */
    public String getEditContentWithImgText() {
        return edt_comment.getText().toString().trim() + imgText;
    }

    /**
     * 清空已选择的数据
     */
    public void clearInputData() {
        if (!selectPaths.isEmpty()) {
            selectPaths.clear();
        }
        // A count of 0 reaches onPhotoNumEvent here, which hides the badge, and also reaches
        // PhotoFragment, which empties its picker list.
        EventBus.getDefault().post(new PhotoNumEvent(0));
        imgText = "";

    }

    /**
     * 获取图片选择器选择的图片地址
     */
    public ArrayList<String> getSelectPaths() {
        // Returns the field itself, not a copy, so changes the caller makes show up in this
        // fragment.
        return selectPaths;
    }

    public void setOnSendClickListener(View.OnClickListener sendClickListener) {
        onSendClickListener = sendClickListener;
    }

    /**
     * 打开输入法
     */
    public void showSoftInput() {
        // Reattaches emoji input to the bar field, so later emoji clicks go there even if
        // onCreateView attached mEditText.
        globalOnItemClickManager.attachToEditText(edt_comment);

        // initView makes edt_comment unfocusable, so focus has to be enabled before requestFocus
        // can take effect.
        edt_comment.setFocusable(true);
        edt_comment.setFocusableInTouchMode(true);
        edt_comment.requestFocus();
        final InputMethodManager im = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Posted so the request to show the keyboard runs later on the UI thread, after the
        // current work that includes the focus request.
        edt_comment.post(new Runnable() {
            @Override
            public void run() {
                im.showSoftInput(edt_comment, 0);
            }
        });
    }

    /**
     * 隐藏软输入法
     */
    public void hideSoftInput() {
        mEmotionKeyboard.unlockContentHeightDelayed();
        ll_emotion_layout.setVisibility(View.GONE);
        if (isSingleEmojicon) {
            img_emojicon_single.setSelected(false);
        } else {
            img_emojicon.setSelected(false);
        }
        img_photo.setSelected(false);
        // Unlike hideSoftInputSaveContent, this discards the typed text and the selected photos.
        edt_comment.setText(null);
        clearInputData();

        InputMethodManager im = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        im.hideSoftInputFromWindow(edt_comment.getWindowToken(), 0);
    }

    /**
     * 隐藏软输入法，但不清空输入内容
     */
    public void hideSoftInputSaveContent() {
        mEmotionKeyboard.unlockContentHeightDelayed();
        ll_emotion_layout.setVisibility(View.GONE);
        if (isSingleEmojicon) {
            img_emojicon_single.setSelected(false);
        } else {
            img_emojicon.setSelected(false);
        }
        img_photo.setSelected(false);

        InputMethodManager im = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        im.hideSoftInputFromWindow(edt_comment.getWindowToken(), 0);
    }

    protected void initView(View rootView) {
        switch_layout = rootView.findViewById(R.id.switch_layout);
        ll_emotion_layout = rootView.findViewById(R.id.ll_emotion_layout);
        ll_comment = rootView.findViewById(R.id.ll_comment);
        viewPager = rootView.findViewById(R.id.vp_emotionview_layout);
        recyclerview_horizontal = rootView.findViewById(R.id.recyclerview_horizontal);
        edt_comment = rootView.findViewById(R.id.edt_comment);
        img_emojicon = rootView.findViewById(R.id.img_emojicon);
        img_emojicon_single = rootView.findViewById(R.id.img_emojicon_single);
        tv_send = rootView.findViewById(R.id.tv_send);
        img_photo = rootView.findViewById(R.id.img_photo);
        // Visibility here depends on the flags that onCreateView reads before calling this method.
        img_photo.setVisibility(isCanTakePhoto ? View.VISIBLE : View.GONE);
        ll_comment.setVisibility(!isSingleEmojicon ? View.VISIBLE : View.GONE);
        ll_emotion_layout.setVisibility(View.GONE);
        // The field stays unfocusable until showSoftInput enables it.
        edt_comment.setFocusable(false);

        // The badge sits on the photo button; its count is set by the two photo event handlers.
        badgeView = new BadgeView(getContext(), img_photo);
        badgeView.setTextSize(9);
        badgeView.setBadgeMargin(4);

        // Only a listener set before this point is attached; a later setOnSendClickListener call
        // never reaches tv_send.
        if (onSendClickListener != null) {
            tv_send.setOnClickListener(onSendClickListener);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoSelected(PhotosSelectedEvent photosSelectedEvent) {
        // Keeps the event's list itself, so selectPaths and getSelectPaths refer to that same
        // list.
        selectPaths = photosSelectedEvent.getUrls();
        StringBuilder stringBuilder = new StringBuilder();
        // Adds one marker per path: three photos give "[图片][图片][图片]" and a badge of 3.
        for (String s : selectPaths) {
            stringBuilder.append("[图片]");
        }
        imgText = stringBuilder.toString();
        badgeView.setText("" + photosSelectedEvent.getUrls().size());
        badgeView.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoNumEvent(PhotoNumEvent photoNumEvent) {
        // The count drives both the badge and imgText. A count of 2 gives "[图片][图片]" and a visible
        // badge; 0 clears the text and hides the badge.
        badgeView.setText("" + photoNumEvent.getCount());
        if (photoNumEvent.getCount() != 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < photoNumEvent.getCount(); i++) {
                stringBuilder.append("[图片]");
            }
            imgText = stringBuilder.toString();
            badgeView.show();
        } else {
            imgText = "";
            badgeView.hide();
        }
    }

    /**
     * Empty here; subclasses can override it to add listeners.
     */
    protected void initListener() {

    }

    protected void initEditViewListener() {
        edt_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checks the trimmed text on each change. At 300 characters or more it moves the
                // cursor to the end and shows the limit toast. Only edt_comment has this watcher,
                // not mEditText.
                String speakContent = edt_comment.getText().toString().trim();
                if (speakContent.length() >= 300) {
                    edt_comment.setSelection(speakContent.length());
                    Toast.makeText(getContext(), "最多只能输入300字！", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * 初始化表情控件数据源
     */
    protected void initDatas() {

        // Pages are built first because the tab loop below runs over fragments.size().
        initReplaceFragment();
        List<ImageModel> datas = new ArrayList<>();
        // With the moduo type there are three pages and tabs for indices 0 and 1; without it there
        // are two pages and a tab only for 0. The photo page, which is last, gets no tab.
        for (int i = 0; i < fragments.size(); i++) {
            ImageModel imageBean = null;
            if (isShowModuoType) {
                if (i == 0) {
                    imageBean = new ImageModel();
                    imageBean.icon = getResources().getDrawable(R.drawable.moduo_face);
                    imageBean.flag = "其他笑脸" + i;
                    imageBean.isSelected = true;
                    datas.add(imageBean);
                } else if (i == 1) {
                    imageBean = new ImageModel();
                    imageBean.icon = getResources().getDrawable(R.drawable.normal_face);
                    imageBean.flag = "经典笑脸";
                    imageBean.isSelected = false;
                    datas.add(imageBean);
                }
            } else {
                if (i == 0) {
                    imageBean = new ImageModel();
                    imageBean.icon = getResources().getDrawable(R.drawable.normal_face);
                    imageBean.flag = "经典笑脸";
                    imageBean.isSelected = true;
                    datas.add(imageBean);
                }
            }
        }
        // Stores 0 so that the first tab click reads a valid old index.
        currentPosition = 0;//默认选中第一个表情
        SharedPreferencedUtils.setInteger(getActivity(), CURRENT_POSITION_FLAG, currentPosition);
        // With a single tab there is nothing to switch, so the strip is hidden and no adapter is
        // created.
        if (!isShowModuoType) {
            recyclerview_horizontal.setVisibility(View.GONE);
        } else {
            horizontalRecyclerviewAdapter = new HorizontalRecyclerviewAdapter(getActivity(), datas,isShowModuoType);
            recyclerview_horizontal.setHasFixedSize(true);
            recyclerview_horizontal.setAdapter(horizontalRecyclerviewAdapter);
            recyclerview_horizontal.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false));
            horizontalRecyclerviewAdapter.setOnClickItemListener(new HorizontalRecyclerviewAdapter.OnClickItemListener() {
                @Override
                public void onItemClick(View view, int position, List<ImageModel> data) {
                    // The old index comes from SharedPreferences, not from currentPosition. For
                    // example, moving from 0 to tab 1 clears data[0], marks data[1], saves 1 and
                    // redraws both items.
                    int OldPostion = SharedPreferencedUtils.getInteger(getActivity(), CURRENT_POSITION_FLAG, 0);
                    data.get(OldPostion).isSelected = false;
                    currentPosition = position;
                    data.get(currentPosition).isSelected = true;

                    SharedPreferencedUtils.setInteger(getActivity(), CURRENT_POSITION_FLAG, currentPosition);
                    horizontalRecyclerviewAdapter.notifyItemChanged(OldPostion);
                    horizontalRecyclerviewAdapter.notifyItemChanged(currentPosition);


                    // Passing false switches the page without the scroll animation.
                    viewPager.setCurrentItem(position, false);
                }

                @Override
                public void onItemLongClick(View view, int position, List<ImageModel> datas) {
                }
            });
        }
    }

    private void initReplaceFragment() {
        FragmentFactory fragmentFactory = FragmentFactory.getSingleFactoryInstance();
        // Cleared first so that a second call does not add the pages twice.
        fragments.clear();
        if (isShowModuoType) {
            EmotiomComplateFragment emotionModuoFragment1 = (EmotiomComplateFragment) fragmentFactory.getEmotionFragment(3, 5);//其他-moduo第1个页面，正常流程
            EmotiomComplateFragment emotionFragment = (EmotiomComplateFragment) fragmentFactory.getEmotionFragment(2, 7);//经典-笑脸第1个页面，正常流程

            fragments.add(emotionModuoFragment1);//添加到fragments
            fragments.add(emotionFragment);//添加到fragments
        } else {
            // 动态生成不同的表情页
            EmotiomComplateFragment emotionFragment = (EmotiomComplateFragment) fragmentFactory.getEmotionFragment(2, 7);//经典-笑脸第1个页面，正常流程
            fragments.add(emotionFragment);//添加到fragments
        }
        // The photo page comes last: at index 2 with the moduo type and at index 1 without it.
        fragments.add(PhotoFragment.newInstance());
        // Uses the Activity's support fragment manager rather than this fragment's child manager.
        NoHorizontalScrollerVPAdapter adapter = new NoHorizontalScrollerVPAdapter(getActivity().getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
    }

    /**
     * 是否拦截返回
     *
     * @return true 拦截
     */
    public boolean isInterceptBackPress() {
        // Delegates to the keyboard; true means the caller should not handle the back press
        // itself.
        return mEmotionKeyboard.interceptBackPress();
    }

    @Override
    public void onDestroyView() {
        // 取消监听
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
