package com.youth.banner.listener;

/**
 * Stand-in for the youth Banner library's click callback (com.youth.banner, not served here).
 */
public interface OnBannerListener {

    void OnBannerClick(int position);
}
