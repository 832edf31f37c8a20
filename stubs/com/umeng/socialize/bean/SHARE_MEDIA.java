package com.umeng.socialize.bean;

/**
 * Stand-in for the Umeng share SDK's platform list (not part of this build): the platforms the
 * app names.
 */
public enum SHARE_MEDIA {
    /**
     * Only four of the SDK's platforms are listed here.
     */
    WEIXIN, WEIXIN_CIRCLE, QQ, SINA
}
