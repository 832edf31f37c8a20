/*
 * Shows the home tab: an auto-playing banner, a one-item carousel of featured entries, and a
 * tabbed pager with one page per news column, all filled from one HomeBean. initialize wires the
 * listeners and the carousel, then asks the presenter to load; the reply arrives in
 * loadData(HomeBean). A tap on a banner slide or on the centre carousel item goes through
 * bannerToDetail, which picks a route by banner type. Pull-to-refresh is passed to the news page
 * being shown. A finished page load, an error or a completed home load stops the spinner.
 */
package com.dorrivex.moduo.ui.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alipay.android.phone.mrpc.core.NetworkUtils;
import com.azoft.carousellayoutmanager.CarouselLayoutManager;
import com.azoft.carousellayoutmanager.CenterScrollListener;
import com.azoft.carousellayoutmanager.DefaultChildSelectionListener;
import com.dorrivex.baselibrary.base.BaseFragment;
import com.dorrivex.baselibrary.base.FragmentBasePagerAdapter;
import com.dorrivex.baselibrary.base.databinding.DataBindingAdapter;
import com.dorrivex.baselibrary.utils.NoDoubleClickUtil;
import com.dorrivex.emojicon.utils.LogUtils;
import com.dorrivex.moduo.BR;
import com.dorrivex.moduo.R;
import com.dorrivex.moduo.ui.home.news.NewsFragment;
import com.dorrivex.moduo.utils.LoginUtils;
import com.dorrivex.reslibrary.bean.BannerBean;
import com.dorrivex.reslibrary.bean.HomeBean;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.databinding.FragmentHomeBinding;
import com.dorrivex.reslibrary.widget.CustomCarouselZoomPostLayoutListener;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment extends BaseFragment<HomePresenter, FragmentHomeBinding>
    implements HomeContract.Display,
    SwipeRefreshLayout.OnRefreshListener, ViewPager.OnPageChangeListener, NewsFragment.OnLoadingCallback {


  /**
   * One shared instance, created lazily with double-checked locking; volatile lets other threads
   * see it only once it is fully built.
   */
  public static volatile HomeFragment fragment;

  public static HomeFragment getInstance() {
    if (fragment == null) {
      synchronized (HomeFragment.class) {
        if (fragment == null) {
          fragment = new HomeFragment();
        }
      }
    }
    return fragment;
  }

  List<BannerBean> bannerData;
  List<BannerBean> featuredData;
  FragmentBasePagerAdapter adapter;
  NewsFragment currentFragment;
  /**
   * Index of the selected news tab, so a rebuilt pager reopens on the same tab.
   */
  int currentTab = 0;
  /**
   * True only while the app bar is fully expanded; onStart resumes banner autoplay only in that
   * case.
   */
  boolean canScroll = true;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_home;
  }

  DataBindingAdapter<BannerBean> mGalleryAdapter;

  @Override
  protected void initialize() {

    binding.mSwipeRefreshLayout.setOnRefreshListener(this);
    binding.mAppBarLayout
        .addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
          @Override
          public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // f is the visible fraction of the app bar: 1 when fully expanded, 0 when collapsed.
            // For example, an offset of -150 with a scroll range of 300 gives 1 - 0.5 = 0.5.
            // Refresh is enabled only when f is at least 0.95, so a pull-down works only near the
            // top.
            float f = 1 - (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
            if (binding.mBanner.getAlpha() != f) {
              LogUtils.i(f + " ff");
            }
            binding.mSwipeRefreshLayout.setEnabled(f >= 0.95f);
            // Autoplay changes only at the two ends; between them the previous state is kept.
            if (f == 1) {
              canScroll = true;
              binding.mBanner.startAutoPlay();
            } else if (f == 0) {
              canScroll = false;
              binding.mBanner.stopAutoPlay();
            }
          }
        });
    // The carousel adapter must exist before the loaded data reaches mGalleryAdapter.setData.
    initFeaturedGallery();
    loadData();
  }


  private void loadData() {
    mPresenter.loadData();
  }

  @Override
  public void loadData(HomeBean homeBean) {

    //Banner
    bannerData = homeBean.appBannerData;
    initBanner();

    //精选
    featuredData = homeBean.featuredBanner;
    mGalleryAdapter.setData(featuredData);

    List<HomeBean.ColumnBean> columnData = homeBean.appColumnData;
    if (columnData != null && columnData.size() != 0) {
      initNewsViewPager(columnData);
    }
    binding.mSwipeRefreshLayout.setRefreshing(false);
    // After the home data is applied, posts a LoadFinishEvent with two zeros on the default
    // EventBus.
    EventBus.getDefault().post(new LoadFinishEvent(0, 0));
  }


  private void initBanner() {
    // A missing or empty list returns early and leaves the banner as it was.
    if (bannerData == null || bannerData.isEmpty()) {
      return;
    }
    final List<BannerBean> shownBannerData = bannerData;
    List<String> imgUrls = new ArrayList<>();
    List<String> titleData = new ArrayList<>();
    //放图片地址的集合
    for (int i = 0; i < bannerData.size(); i++) {
      imgUrls.add(bannerData.get(i).imgUrl);
      String title = bannerData.get(i).title;
      // Null or empty titles become "", so the title list holds one entry per image and its
      // indexes stay aligned with the images.
      if (TextUtils.isEmpty(title)) {
        title = "";
      }
      titleData.add(title);

    }

    binding.mBanner.setBannerStyle(1)
        .setImageLoader(new GlideImageLoader()) //设置图片加载器
        .setImages(imgUrls).setBannerAnimation(Transformer.Default).setIndicatorGravity(7)
        .setOnBannerListener(new OnBannerListener() {
          @Override
          public void OnBannerClick(int position) {
            // Uses the list the slides were built from, so positions always match the shown
            // slides.
            bannerToDetail(shownBannerData, position);
          }
        })
        .start();  //banner设置方法全部调用完毕时最后调用
  }


  /**
   * Chooses a route from the banner type: 1 opens news detail, 2 and 4 open post detail, and 3
   * opens a web page. For type 3 the URL is activityUrl plus actyId, with userId added when logged
   * in; for example, activityUrl "u" and relationId "7", logged out, give "u?actyId=7". Every id
   * extra gets relationId, whichever screen reads it. Any other type keeps path and h5Url at their
   * initial values and still calls navigation.
   */
  private void bannerToDetail(List<BannerBean> bannerData, int position) {

    // A second tap inside the double-click window is ignored, so one tap opens one screen.
    if (NoDoubleClickUtil.isDoubleClick()) {
      return;
    }
    BannerBean bean = bannerData.get(position);

    String path = "";
    String h5Url = "";
    switch (bean.bannerType) {
      // 资讯 跳转到资讯详情
      case 1:
        path = "/home/news_detail";
        break;

      // 美图 跳转到图片详情
      case 2:
      case 4:
        path = "/community/post_detail";
        break;

      case 3:
        if (LoginUtils.unLogin()) {
          h5Url = bean.activityUrl + "?actyId=" + bean.relationId;
        } else {
          h5Url =
              bean.activityUrl + "?actyId=" + bean.relationId + "&userId=" + UserBean.getUser()
                  .getId();
        }

        path = "/webview/webview";
        break;


    }
    getRouter(path).withString("news_id", bean.relationId)
        .withString("postId", bean.relationId)
        .withString("activityId", bean.relationId)
        .withString("webPath", h5Url)
        .withString("actyId", bean.relationId)
        .navigation();

  }

  private void initNewsViewPager(List<HomeBean.ColumnBean> columnData) {
    if (columnData == null || columnData.isEmpty()) {
      return;
    }

    // Builds one page per column, with the column's name as title and its id plus newsType 0 as
    // arguments. Only the first column's preloaded news list goes into its page's arguments.
    int size = columnData.size();
    String[] title = new String[size];
    List<Bundle> bundles = new ArrayList<>();
    for (int i = 0; i < size; i++) {
      title[i] = columnData.get(i).name;
      Bundle args = new Bundle();
      args.putString("column_id", columnData.get(i).id);
      args.putInt("newsType", 0);
      if (i == 0 && columnData.get(0).appNews != null) {
        args.putParcelableArrayList("news", (ArrayList) columnData.get(0).appNews);
      }
      bundles.add(args);
    }

    adapter = new FragmentBasePagerAdapter(getChildFragmentManager(),
        NewsFragment.class, title, bundles);
    binding.mViewPager.setAdapter(adapter);
    // An offscreen limit equal to the page count keeps every column page alive once it is created.
    binding.mViewPager.setOffscreenPageLimit(adapter.getCount());
    binding.mViewPager.addOnPageChangeListener(this);
    binding.mViewPager.setCurrentItem(currentTab);
    binding.mSlidingTabLayout.setViewPager(binding.mViewPager);
    binding.mSlidingTabLayout.setCurrentTab(currentTab);

    // Page 0's fragment becomes the refresh target before any page change; onPageSelected replaces
    // it later.
    if (adapter.getCount() >= 1) {
      currentFragment = (NewsFragment) adapter.getItem(0);
      currentFragment.setOnLoadingCallback(this);
    }
  }

  private void initFeaturedGallery() {
    // Each featured bean is bound to item_home_gallery through the layout's banner variable.
    mGalleryAdapter = new DataBindingAdapter<>(R.layout.item_home_gallery, BR.banner);

    CarouselLayoutManager mCarouselLayoutManager = new CarouselLayoutManager(CarouselLayoutManager.HORIZONTAL, true);
    mCarouselLayoutManager.setPostLayoutListener(new CustomCarouselZoomPostLayoutListener());
    // Only one card is visible at a time; the custom zoom listener adjusts cards after each
    // layout.
    mCarouselLayoutManager.setMaxVisibleItems(1);

    binding.featuredRecyclerView.setLayoutManager(mCarouselLayoutManager);
    binding.featuredRecyclerView.setHasFixedSize(true);
    binding.featuredRecyclerView.setAdapter(mGalleryAdapter);

    // enable center post scrolling
    binding.featuredRecyclerView.addOnScrollListener(new CenterScrollListener());

    // enable center post touching on item and item click listener
    DefaultChildSelectionListener.initCenterItemListener(new DefaultChildSelectionListener.OnCenterItemClickListener() {
      @Override
      public void onCenterItemClicked(@NonNull final RecyclerView recyclerView,
                                      @NonNull final CarouselLayoutManager carouselLayoutManager,
                                      @NonNull final View v) {
        // featuredData is also the list given to the adapter, so this layout position indexes it
        // directly.
        final int position = recyclerView.getChildLayoutPosition(v);
        if (featuredData == null || featuredData.size() == 0) {
          return;
        }
        bannerToDetail(featuredData, position);

      }
    }, binding.featuredRecyclerView, mCarouselLayoutManager);

  }


  @Override
  public void onStart() {
    super.onStart();
    // Autoplay resumes only if the app bar was fully expanded when the fragment was last scrolled.
    if (canScroll) {
      binding.mBanner.startAutoPlay();
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    // Autoplay stops whenever the fragment is not visible.
    binding.mBanner.stopAutoPlay();
  }

  /**
   * When a news page exists, only that page refreshes, and its OnLoadFinish stops the spinner.
   * Without one, the whole home load repeats if a network is available. Otherwise the spinner
   * stops at once so it does not stay shown.
   */
  @Override
  public void onRefresh() {
    if (currentFragment != null) {
      currentFragment.onRefresh();
    } else if (NetworkUtils.isNetworkAvailable(getActivity())) {
      loadData();
    } else {
      binding.mSwipeRefreshLayout.setRefreshing(false);
    }

  }


  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override
  public void onPageSelected(int position) {
    if (adapter != null) {
      // The refresh target and the load callback follow the page the user selects.
      currentFragment = (NewsFragment) adapter.getItem(position);
      currentTab = position;
      currentFragment.setOnLoadingCallback(this);
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {

  }

  @Override
  public void OnLoadFinish() {
    binding.mSwipeRefreshLayout.setRefreshing(false);

  }

  @Override
  public void showError(Throwable e) {
    super.showError(e);
    binding.mSwipeRefreshLayout.setRefreshing(false);
  }
}
