/*
 * Shows one long HTML text chosen by infoType and mId. The toolbar title comes from a string array
 * indexed by infoType. The presenter's loadData(infoType, mId) result comes back through
 * loadData(String), which fills the text view.
 */
package com.dorrivex.moduo.ui.ticket.textInfo;

import android.text.Html;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorrivex.baselibrary.base.BaseActivity;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.databinding.ActivityTextInfoBinding;

/**
 * A long text: a show's introduction (infoType 1) or notice (2), or a star's introduction (3);
 * mId is the show's or the star's id.
 */
@Route(path = "/ticket/text_info")
public class TextInfoActivity extends BaseActivity<TextInfoPresenter, ActivityTextInfoBinding> implements TextInfoContract.Display {

    @Autowired
    int infoType;
    @Autowired
    int mId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_text_info;
    }

    @Override
    protected CommonToolbar setToolbar() {
        // infoType 1 takes the array's first title, so infoType must be at least 1 and no larger
        // than the array's length, or the lookup throws.
        return new CommonToolbar.Builder()
                .setTitle(getResources().getStringArray(R.array.text_info_titles)[infoType - 1])
                .build(this);
    }

    @Override
    protected void initialize() {
        mPresenter.loadData(infoType, mId);
    }

    @Override
    public void loadData(String info) {
        // The text is parsed as HTML, so its tags become styling rather than visible text.
        binding.tvInfo.setText(Html.fromHtml(info));
    }
}
