/*
 * Shows a swipeable pager of QR codes with a "current/total" page label, one page per entry in the
 * code list passed in the intent. onCreate binds the views first, then initGuideView reads the
 * extras, builds one ImageView per code and gives the views to the adapter. Each image encodes the
 * user id and that entry's code id. Tapping any code closes the screen. onPageSelected keeps the
 * label in step with swiping.
 */
package com.dorrivex.moduo.ui.me.order_qrcode;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.bean.QRCodeBean;
import com.dorrivex.reslibrary.utils.QRUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的 ------>
 * 订单详情 ------>
 * 查看二维码
 */

@Route(path = "/me/order_qrcode")
public class QRcodeActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {

    ViewPager viewPager;

    FrameLayout layout_frame;
    QRViewPagerAdapter adapter;
    TextView pageNumTv;

    /**
     * Zero-based starting page taken from the "position" extra, defaulting to 0.
     */
    int currentPage;
    String userId; // 用户id

    /**
     * Views are appended in the same order as list_QRbean, so pager index i shows entry i.
     */
    List<View> list_show = new ArrayList<>(); // 定义图片集合

    List<QRCodeBean> list_QRbean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qr_detail_layout);
        // initView must run first, because initGuideView writes to pageNumTv and viewPager.
        initView();
        initGuideView();
    }

    /**
     * 初始化引导页数据
     */
    private void initGuideView() {
        currentPage = getIntent().getIntExtra("position", 0); // 当前页
        userId = getIntent().getStringExtra("user_id");     // 用户id
        // If this extra is absent the list stays null, the adapter gets an empty view list and the
        // label keeps its layout text.
        list_QRbean = (List<QRCodeBean>) getIntent().getSerializableExtra("qrcode_list"); // 二维码集合

        if (list_QRbean != null) {
            // Java adds the two ints before joining the strings, so position 2 with 5 codes shows
            // "3/5", not "21/5".
            pageNumTv.setText(currentPage + 1 + "/" + list_QRbean.size());

            for (int i = 0; i < list_QRbean.size(); i++) {
                ImageView QRview = new ImageView(this);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // Plain pixel margins of 10 on the left and right, not scaled for screen density.
                lp.setMargins(10, 0, 10, 0);
                QRview.setLayoutParams(lp);

                // 生成二维码
                QRview.setImageBitmap(QRUtils.createQRCode(userId + "," + list_QRbean.get(i).getCodeId(), 500, 500, null));

                // A tap on a code closes the activity rather than changing the page.
                QRview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                list_show.add(QRview);
            }
        }
        adapter = new QRViewPagerAdapter(list_show);
        viewPager.setAdapter(adapter);
        //加载二维码当前页
        viewPager.setCurrentItem(currentPage);
    }

    // 初始化view
    private void initView() {
        viewPager = (ViewPager) findViewById(R.id.viewPager);

        layout_frame = (FrameLayout) findViewById(R.id.layout_frame);

        pageNumTv = (TextView) findViewById(R.id.page_num);
        // Registers this activity so that onPageSelected updates the label after each swipe.
        viewPager.setOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Converts the zero-based index to one-based, so page 0 of 4 reads "1/4".
        pageNumTv.setText(i + 1 + "/" + list_QRbean.size());
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
