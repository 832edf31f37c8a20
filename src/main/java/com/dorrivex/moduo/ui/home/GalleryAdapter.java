/*
 * Binds a list of banner beans to gallery rows in a RecyclerView. Each row shows an image loaded
 * from a URL built by prefixing the bean's image path, with the bean's title over a
 * half-transparent background. setDatas supplies the list and redraws every row; until then the
 * adapter reports one row that stays unbound.
 */
package com.dorrivex.moduo.ui.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.bean.BannerBean;
import com.dorrivex.reslibrary.utils.ImageUtil;

import java.util.List;

@Deprecated
public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.GalleyAdapterViewHolder> {


  Context mContext;

  List<BannerBean> mDatas;

  public GalleryAdapter(Context context) {
    this.mContext = context;
  }

  @Override
  public GalleyAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_home_gallery, parent, false);

    return new GalleyAdapterViewHolder(view);
  }

  @Override
  public void onBindViewHolder(GalleyAdapterViewHolder holder, int position) {
    // With no list, the single row reported by getItemCount is left empty.
    if (mDatas != null) {
      BannerBean bannerBean = mDatas.get(position);
      String url = "http://img.app.example" + bannerBean.imgUrl;
      ImageUtil.load(holder.img, url);
      holder.title.setText(bannerBean.title);
      // An alpha of 125 out of 255 makes the title's background about half transparent.
      holder.title.getBackground().setAlpha(125);
    }
  }

  @Override
  public int getItemCount() {
    // With no list, this reports one row, which onBindViewHolder leaves empty.
    return mDatas != null ? mDatas.size() : 1;
  }

  @Override
  public long getItemId(int position) {
    return super.getItemId(position);
  }

  public void notifySelectedItemStatus(int position) {
  }

  class GalleyAdapterViewHolder extends RecyclerView.ViewHolder {

    ImageView img;
    TextView title;

    public GalleyAdapterViewHolder(View itemView) {
      super(itemView);
      img = itemView.findViewById(R.id.img);
      title = itemView.findViewById(R.id.title);
    }


  }

  /**
   * This clears the same list object given to setDatas, so the caller's list is emptied too.
   */
  public void clearData() {
    if (mDatas != null) {
      mDatas.clear();
    }
  }

  public List<BannerBean> getmDatas() {
    return mDatas;
  }

  /**
   * Keeps a reference to the caller's list, then rebinds every row.
   */
  public void setDatas(List<BannerBean> mDatas) {
    this.mDatas = mDatas;
    notifyDataSetChanged();
  }

}
