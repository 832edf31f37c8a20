/*
 * Shows a four-column grid of images loaded by path with Glide, and always ends the grid with one
 * extra "add" cell after the last image. A tap on a cell, or on its delete mark, goes to the
 * listener with the adapter position and whether it was the add cell. The view never changes the
 * list by itself on those taps. setData hands a list to the adapter, which keeps that same list
 * object and redraws every cell.
 */
package com.landavan.imagepicker.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.landavan.imagepicker.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of picked images, each with a delete mark, followed by an "add image" cell. Clicks and
 * deletions are reported to the OnImagePickEventListener, which changes the data itself.
 */
public class ImagePickerRecyclerView extends RecyclerView {

    public interface OnImagePickEventListener {
        void onItemClick(int position, boolean isAddImage);

        void onItemDelete(int position);
    }

    private static final int SPAN_COUNT = 4;

    private OnImagePickEventListener onImagePickEventListener;

    public ImagePickerRecyclerView(Context context) {
        this(context, null);
    }

    public ImagePickerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        setAdapter(new ImageAdapter());
    }

    public void setOnImagePickEventListener(OnImagePickEventListener onImagePickEventListener) {
        this.onImagePickEventListener = onImagePickEventListener;
    }

    /**
     * Shows the images at these paths; the list itself is kept as the adapter's data.
     */
    public void setData(ArrayList<String> data) {
        // The caller's list object is stored as it is, so later changes to it show after the next
        // notify; a null list would make getItemCount throw.
        getAdapter().data = data;
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public ImageAdapter getAdapter() {
        return (ImageAdapter) super.getAdapter();
    }

    public class ImageAdapter extends RecyclerView.Adapter<ImageHolder> {

        private List<String> data = new ArrayList<>();

        public List<String> getData() {
            return data;
        }

        /**
         * Removes by index into data, so position must be an image position, not the add cell at
         * data.size().
         */
        public void remove(int position) {
            data.remove(position);
            notifyDataSetChanged();
        }

        @Override
        public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_picker, parent, false));
        }

        @Override
        public void onBindViewHolder(final ImageHolder holder, int position) {
            // The position equal to data.size() is the add cell; with an empty list, position 0 is
            // the add cell and it is the only cell shown.
            final boolean isAddImage = position == data.size();
            if (isAddImage) {
                // Cancels any Glide load still pending on this recycled view, so an earlier image
                // cannot land over the add icon.
                Glide.clear(holder.image);
                holder.image.setImageResource(android.R.drawable.ic_menu_add);
                holder.image.setScaleType(ImageView.ScaleType.CENTER);
            } else {
                holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(holder.image.getContext()).load(data.get(position)).into(holder.image);
            }
            holder.delete.setVisibility(isAddImage ? View.GONE : View.VISIBLE);
            // The position is read from the holder at click time, so it is still right after cells
            // move, and it can be NO_POSITION while the holder is being removed; isAddImage is the
            // value from bind time.
            holder.itemView.setOnClickListener(v -> {
                if (onImagePickEventListener != null) {
                    onImagePickEventListener.onItemClick(holder.getAdapterPosition(), isAddImage);
                }
            });
            holder.delete.setOnClickListener(v -> {
                if (onImagePickEventListener != null) {
                    onImagePickEventListener.onItemDelete(holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            // One cell more than the image count, for the add cell; 3 images give 4 cells, which
            // fill one row of the grid.
            return data.size() + 1;
        }
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ImageView delete;

        ImageHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_pick_image);
            delete = itemView.findViewById(R.id.iv_pick_delete);
        }
    }
}
