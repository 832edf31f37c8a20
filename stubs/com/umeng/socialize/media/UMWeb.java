package com.umeng.socialize.media;

/**
 * Stand-in for the Umeng share SDK's web link (the SDK is not part of this build): the link card
 * the app builds; nothing reads it since nothing is shared.
 */
public class UMWeb {

    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
    }
}
