/*
 * Binds post rows for a community feed on top of DataBindingAdapter and adjusts each row by the
 * post's share type. Type 0 shows images, types 4 and 5 show an embedded WebView player, and types
 * 1 to 3 show a link icon. Flags chosen by the constructor show the relative date, or hide the
 * circle name when a post belongs to the adapter's own circle. Each WebView it loads is kept in a
 * SparseArray keyed by hashCode and exposed through getWebViewSparseArray.
 */
package com.dorrivex.moduo.ui.community;

import android.os.Build;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.landavan.library.BaseRVHolder;
import com.dorrivex.baselibrary.base.databinding.DataBindingAdapter;
import com.dorrivex.baselibrary.utils.CommUtil;
import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.Constants;
import com.dorrivex.reslibrary.bean.PostBean;
import com.dorrivex.reslibrary.widget.MultiImageView2;

public class CommunityAdapter extends DataBindingAdapter<PostBean> {

    /**
     * Keyed by WebView hashCode, so rebinding a recycled row's WebView replaces its own entry
     * rather than adding a new one.
     */
    private SparseArray<WebView> webViewSparseArray = new SparseArray<>();

    public SparseArray<WebView> getWebViewSparseArray() {
        return webViewSparseArray;
    }

    public CommunityAdapter(@LayoutRes int mLayoutResId, int variable) {
        super(mLayoutResId, variable);
    }

    /**
     * False by default, which hides tv_fromNow unless the showDate constructor is used.
     */
    boolean showDate;

    /**
     * Null unless the circle constructor sets it. When set, posts from this circle hide their
     * circle name.
     */
    String circleId;

    public CommunityAdapter(@LayoutRes int mLayoutResId, int variable, boolean showDate) {
        this(mLayoutResId, variable);
        this.showDate = showDate;
    }

    public CommunityAdapter(@LayoutRes int mLayoutResId, int variable, String circleId) {
        this(mLayoutResId, variable);
        this.circleId = circleId;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, PostBean data, int position) {
        // Runs the base binding before the per-field adjustments below.
        super.onBindVH(holder, data, position);
        MultiImageView2 multiImageView = holder.getView(R.id.mMultiImageView);
        // The image grid shows only for share type 0; every other type collapses it with GONE.
        multiImageView.setVisibility((data.getShareType() == 0) ? View.VISIBLE : View.GONE);

        if (data.getShareType() == 4 || data.getShareType() == 5) {
            WebView mWebView = holder.getView(R.id.mWebView);
            initWebView(mWebView);
            // Share type and share id pass to CommUtil.composeVidioHtml. The resulting HTML is
            // loaded inline with about:blank as its base URL.
            String htmlData = CommUtil.composeVidioHtml(data.getShareType(), data.getShareId());
            mWebView.loadDataWithBaseURL("about:blank", htmlData, "text/html", "utf-8", null);
            this.webViewSparseArray.put(mWebView.hashCode(), mWebView);
        }

        holder.getView(R.id.tv_fromNow).setVisibility(showDate ? View.VISIBLE : View.GONE);
        // Example: a circleId of "12" and a post whose circle id is "12" make circleSelf true, and
        // the name turns INVISIBLE while keeping its space. An empty or null circleId always shows
        // the name.
        boolean circleSelf = !TextUtils.isEmpty(circleId) && (circleId.equals(data.getCircleId()));
        AppCompatTextView circle_name = holder.getView(R.id.tv_circle_name);
        circle_name.setVisibility(circleSelf ? View.INVISIBLE : View.VISIBLE);

        AppCompatImageView iv_level = holder.getView(R.id.iv_level);
        // getLevel() indexes LEVEL_MIPMAPS_S directly, so the level must fall inside that array's
        // bounds.
        iv_level.setImageResource(Constants.LEVEL_MIPMAPS_S[data.getLevel()]);

        AppCompatImageView iv_like = holder.getView(R.id.iv_like);
        // An isPraise value of 1 marks the like icon selected; any other value leaves it
        // unselected.
        iv_like.setSelected(data.getIsPraise() == 1);

        AppCompatImageView iv_link_img = holder.getView(R.id.iv_link_img);
        // Only types 1, 2 and 3 set an icon here; for other types the image stays as the view
        // already has it.
        if(data.getShareType() == 1)
            iv_link_img.setImageResource(R.mipmap.link_img);
        else if(data.getShareType() == 2)
            iv_link_img.setImageResource(R.mipmap.wyyyy);
        else if(data.getShareType() == 3)
            iv_link_img.setImageResource(R.mipmap.weixin_article);


        // These four views forward clicks, with the post and its position, through the base
        // adapter's setOnClick.
        setOnClick(holder.getView(R.id.img_down), data, position);
        setOnClick(holder.getView(R.id.img_headpic), data, position);
        setOnClick(circle_name, data, position);
        setOnClick(holder.getView(R.id.like_ll), data, position);

    }

    /**
     * Sets up each WebView before loading. Caching is off on KitKat and later, and mixed content
     * mode 0 applies on Lollipop and later. JavaScript and DOM storage are on for the embedded
     * player.
     */
    private void initWebView(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); //不使用缓存
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // This hardware layer call runs on every version after the software one, so hardware is
        // the layer type left on the view.
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(0); //设置同时加载Http/Https支持
        }
        webSettings.setDomStorageEnabled(true); //启用DOM存储
        webSettings.setJavaScriptEnabled(true); //启用JS
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseRVHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseRVHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

}
