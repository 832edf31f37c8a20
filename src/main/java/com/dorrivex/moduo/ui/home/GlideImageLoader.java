/*
 * Connects the shared image utility to the banner library's loader interface. The banner gets a
 * plain ImageView for each slide from createImageView, then passes that view and a path to
 * displayImage, which loads path.toString() into it.
 */
package com.dorrivex.moduo.ui.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.dorrivex.reslibrary.utils.ImageUtil;
import com.youth.banner.loader.ImageLoaderInterface;

public class GlideImageLoader implements ImageLoaderInterface {

  @Override
  public void displayImage(Context context, Object path, View imageView) {
    ImageUtil.load((ImageView) imageView, path.toString());
  }

  @Override
  public View createImageView(Context context) {
    ImageView img = new ImageView(context);
    return img;
  }

}
