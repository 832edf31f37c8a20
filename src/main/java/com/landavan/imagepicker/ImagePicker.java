/*
 * A builder for one image pick. create() with multi(), count() and origin() sets the options,
 * start() opens the system ACTION_GET_CONTENT chooser for images, and the caller must pass its
 * onActivityResult to this same instance. That call gathers the picked URIs, copies each into the
 * cache directory through copyToCache() and copy(), and gives the listener origin plus the new
 * paths, capped at count. The static preview methods only start ImagePreviewActivity.
 */
package com.landavan.imagepicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Picks images with the system picker and previews images. The picked images are copied into the
 * app's cache directory; the result is the origin paths followed by the new ones, at most count.
 */
public class ImagePicker {

    public interface OnPickResultListener {
        void onPickResult(ArrayList<String> imageList);
    }

    /**
     * The request code shared by start() and onActivityResult; results with any other code are
     * ignored.
     */
    static final int REQUEST_CODE_PICK = 0x1a2;

    private boolean multi;
    /**
     * Caps the whole result, origin included; origin entries themselves are never dropped, even
     * past the cap.
     */
    private int count = Integer.MAX_VALUE;
    private ArrayList<String> origin = new ArrayList<>();
    /**
     * Set by start(), and copyToCache needs it, so start() must run on this instance before
     * onActivityResult.
     */
    private Context context;

    public static ImagePicker create() {
        return new ImagePicker();
    }

    public ImagePicker multi() {
        multi = true;
        return this;
    }

    public ImagePicker count(int count) {
        this.count = count;
        return this;
    }

    /**
     * The system picker decides itself whether it offers the camera.
     */
    public ImagePicker showCamera(boolean showCamera) {
        return this;
    }

    public ImagePicker origin(ArrayList<String> origin) {
        this.origin = origin;
        return this;
    }

    public void start(Activity activity) {
        context = activity.getApplicationContext();
        activity.startActivityForResult(pickIntent(), REQUEST_CODE_PICK);
    }

    public void start(Fragment fragment) {
        context = fragment.getActivity().getApplicationContext();
        fragment.startActivityForResult(pickIntent(), REQUEST_CODE_PICK);
    }

    private Intent pickIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // EXTRA_ALLOW_MULTIPLE only asks the picker to allow several images; false asks for a
        // single one.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multi);
        return intent;
    }

    /**
     * Hands a completed pick of this picker to the listener; other results are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data, OnPickResultListener listener) {
        if (requestCode != REQUEST_CODE_PICK || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        // Several images arrive as ClipData, while a single pick may come only through getData(),
        // so both are read with ClipData first.
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        // Starts from a copy of origin, so the origin list itself is not changed.
        ArrayList<String> result = new ArrayList<>(origin);
        // Copying stops once the result reaches count: with 2 origin paths, count 3 and 4 images
        // picked, only the first picked image is copied.
        for (int i = 0; i < uris.size() && result.size() < count; i++) {
            try {
                // A failed copy does not use up a slot, so the next URI is tried.
                result.add(copyToCache(uris.get(i), i));
            } catch (IOException e) {
                // an image that cannot be read is left out
            }
        }
        listener.onPickResult(result);
    }

    private String copyToCache(Uri uri, int index) throws IOException {
        // The content resolver's MIME type is mapped to an extension, and jpg is used when no
        // extension is found.
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
        // The millisecond time plus the index keeps names apart within one pick, e.g.
        // pick_<time>_0.jpg and pick_<time>_1.png.
        File file = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis() + "_" + index + "."
                + (extension != null ? extension : "jpg"));
        copy(context.getContentResolver().openInputStream(uri), file);
        return file.getPath();
    }

    static void copy(InputStream source, File target) throws IOException {
        // try-with-resources closes both streams, the source too, even when a read or write
        // throws.
        try (InputStream in = source; OutputStream out = new FileOutputStream(target)) {
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }

    /**
     * Shows the images full screen, starting at position.
     *
     * @param showIndicator whether a "position/total" line is shown
     */
    public static void previewImage(Activity activity, ArrayList<String> images, int position, boolean showIndicator) {
        // No save directory is passed, so the preview shows no save button.
        activity.startActivity(ImagePreviewActivity.intent(activity, images, position, showIndicator, null));
    }

    /**
     * Like previewImage, with a button that saves the image shown into saveDir.
     */
    public static void previewImageWithSave(Activity activity, String saveDir, ArrayList<String> images, int position, boolean showIndicator) {
        activity.startActivity(ImagePreviewActivity.intent(activity, images, position, showIndicator, saveDir));
    }
}
