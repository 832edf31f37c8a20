/*
 * A full-screen image pager started through intent(), whose extras carry the image list, the start
 * page, whether to show the position line and an optional save directory. onCreate builds a
 * PagerAdapter that makes one Glide-loaded ImageView per page. It keeps the "n/total" line in step
 * with the page and shows the save button only when a directory came in. save() has Glide fetch
 * the image file and copies it into that directory through ImagePicker.copy().
 */
package com.landavan.imagepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Full-screen pages of images (paths or URLs); with a save directory, a button saves the image
 * shown there.
 */
public class ImagePreviewActivity extends Activity {

    private static final String EXTRA_IMAGES = "images";
    private static final String EXTRA_POSITION = "position";
    private static final String EXTRA_SHOW_INDICATOR = "show_indicator";
    private static final String EXTRA_SAVE_DIR = "save_dir";

    static Intent intent(Context context, ArrayList<String> images, int position, boolean showIndicator, String saveDir) {
        // A null saveDir is stored as a null extra, and that later hides the save button.
        return new Intent(context, ImagePreviewActivity.class)
                .putStringArrayListExtra(EXTRA_IMAGES, images)
                .putExtra(EXTRA_POSITION, position)
                .putExtra(EXTRA_SHOW_INDICATOR, showIndicator)
                .putExtra(EXTRA_SAVE_DIR, saveDir);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        // Kept in final locals so the adapter, the page listener and the save click can all use
        // them.
        final ArrayList<String> images = getIntent().getStringArrayListExtra(EXTRA_IMAGES);
        final String saveDir = getIntent().getStringExtra(EXTRA_SAVE_DIR);
        final ViewPager viewPager = findViewById(R.id.vp_preview);
        final TextView indicator = findViewById(R.id.tv_preview_indicator);
        View save = findViewById(R.id.iv_preview_save);

        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its own ImageView, because instantiateItem returns it.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                // The pager asks for pages as it needs them and removes them through destroyItem,
                // so only pages near the current one hold views.
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // fitCenter scales the whole image to fit inside the page, keeping its aspect
                // ratio.
                Glide.with(ImagePreviewActivity.this).load(images.get(position)).fitCenter().into(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Shown 1-based: page index 2 of 5 reads 3/5.
                indicator.setText((position + 1) + "/" + images.size());
            }
        });
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        // Set here as well because setCurrentItem sends no onPageSelected for position 0, which is
        // already the current page.
        indicator.setText((position + 1) + "/" + images.size());
        indicator.setVisibility(getIntent().getBooleanExtra(EXTRA_SHOW_INDICATOR, false) ? View.VISIBLE : View.GONE);
        // Called after the listener and the text are set, so the chosen page is the one shown
        // first.
        viewPager.setCurrentItem(position);

        save.setVisibility(saveDir != null ? View.VISIBLE : View.GONE);
        // Saves whichever page is current at the moment of the click.
        save.setOnClickListener(v -> save(images.get(viewPager.getCurrentItem()), new File(saveDir)));
    }

    /**
     * Fetches the image (from Glide's cache when loaded already) and copies it into dir.
     */
    private void save(String image, final File dir) {
        // When no extension is found in the path or URL, jpg is used.
        String extension = MimeTypeMap.getFileExtensionFromUrl(image);
        // Named after the save time, e.g. IMG_<millis>.png, so each save makes a new file.
        final File target = new File(dir, "IMG_" + System.currentTimeMillis() + "." + (extension.isEmpty() ? "jpg" : extension));
        // The application context is used for the download and the toasts, which may finish after
        // the activity is closed.
        final Context context = getApplicationContext();
        // downloadOnly delivers a file from Glide's disk cache, downloading it first when it is
        // not cached.
        Glide.with(context).load(image).downloadOnly(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
                try {
                    // Makes the directory and any missing parents; a directory that cannot be made
                    // shows up as the copy's IOException.
                    dir.mkdirs();
                    ImagePicker.copy(new FileInputStream(resource), target);
                    // Asks the media scanner to index the new file so that galleries list it.
                    MediaScannerConnection.scanFile(context, new String[]{target.getPath()}, null, null);
                    Toast.makeText(context, "图片已保存到" + target.getPath(), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                // A failed download shows the same failure toast as a failed copy.
                Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
