/*
 * Provides an artist search screen. Pressing enter sends the trimmed keyword to the presenter, and
 * the reply comes back through search(List), which fills the list or shows an empty layout.
 * Tapping a row opens the star home page for that row's circle id. The top bar's height is set
 * once in initialize().
 */
package com.dorrivex.moduo.ui.community.search;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.landavan.library.BaseRVHolder;
import com.landavan.library.listener.OnItemClickListener;
import com.dorrivex.baselibrary.base.BaseActivity;
import com.dorrivex.baselibrary.base.databinding.DataBindingAdapter;
import com.dorrivex.baselibrary.utils.DisplayUtil;
import com.dorrivex.baselibrary.utils.NoDoubleClickUtil;
import com.dorrivex.baselibrary.utils.ToastUtil;
import com.dorrivex.baselibrary.widget.ColorDividerDecoration;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.emojicon.utils.LogUtils;
import com.dorrivex.moduo.BR;
import com.dorrivex.moduo.R;
import com.dorrivex.moduo.utils.LoginUtils;
import com.dorrivex.reslibrary.bean.ArtistBean;
import com.dorrivex.reslibrary.databinding.ActivitySearchBinding;
import com.umeng.socialize.UMShareAPI;

import java.lang.reflect.Field;
import java.util.List;

@Route(path = "/community/search")
public class SearchActivity extends
		BaseActivity<SearchPresenter, ActivitySearchBinding> implements
		SearchContract.Display, OnItemClickListener<ArtistBean>,
		View.OnClickListener {

	@Override
	protected int getLayoutId() {
		return R.layout.activity_search;
	}

	@Override
	protected CommonToolbar setToolbar() {
		return null;
	}

	DataBindingAdapter<ArtistBean> adapter;
	View emptyView;

	@Override
	protected void initialize() {
		// The top row is stretched to cover the status bar, so 50dp at density 3 (150px) plus a
		// 72px status bar gives 222px. topLl's parent must supply LinearLayoutCompat params or the
		// cast throws.
		LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) binding.topLl
				.getLayoutParams();
		layoutParams.height = DisplayUtil.dip2px(getActivity(), 50)
				+ getStatusBarHeight();
		binding.topLl.setLayoutParams(layoutParams);
		// Inflated once with no parent and reused each time a search returns no rows.
		emptyView = LayoutInflater.from(getActivity()).inflate(
				R.layout.layout_empty_search, null);
		binding.mRecyclerView.addItemDecoration(new ColorDividerDecoration(
				ContextCompat.getColor(getActivity(), R.color.color_line_gray),
				2));
		// Binds each ArtistBean through BR.artistBean, then overrides the title and indicator
		// views.
		adapter = new DataBindingAdapter<ArtistBean>(
				R.layout.item_child_circle_attention,
				BR.artistBean) {
			@Override
			public void onBindVH(BaseRVHolder holder, ArtistBean data,
					int position) {
				AppCompatTextView name = holder.getView(R.id.tv_title);
				// Keeps only the text before the first full-width parenthesis, so "Ann（Group）"
				// shows as "Ann"; a name without one shows whole.
				name.setText(data.getName().split("（")[0]);
				holder.getView(R.id.red_dot).setVisibility(View.GONE);
				holder.getView(R.id.iv_arrow).setVisibility(View.VISIBLE);
				super.onBindVH(holder, data, position);
			}
		};
		adapter.setOnItemClickListener(this);
		binding.mRecyclerView.setAdapter(adapter);

		binding.edtSearch.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Enter on empty or all-space input shows a toast and consumes the key; otherwise
				// the search is sent and false lets the event continue.
				if (keyCode == KeyEvent.KEYCODE_ENTER) {
					String keyWord = binding.edtSearch.getText().toString()
							.trim();
					if (keyWord.isEmpty()) {
						ToastUtil.l("请输入");
						return true;
					} else {
						mPresenter.search(keyWord);
					}
				}
				return false;
			}
		});

		binding.edtSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				String keyWord = binding.edtSearch.getText().toString().trim();
				// The clear icon follows the trimmed text, so input of only spaces keeps it
				// hidden.
				binding.ivClose.setVisibility(keyWord.isEmpty() ? View.GONE
						: View.VISIBLE);
			}
		});

		binding.tvCancel.setOnClickListener((v) -> {
			finish();
		});

		binding.ivClose.setOnClickListener((v) -> {
			clearInput();
		});
	}

	@Override
	public void search(List<ArtistBean> artistBeanList) {
		// A null or empty result clears old rows before showing the empty view, so rows from a
		// previous search do not linger.
		if (artistBeanList == null || artistBeanList.size() == 0) {
			adapter.clear();
			adapter.setEmptyView(emptyView);
		} else {
			adapter.setData(artistBeanList);
		}

	}

	@Override
	public void onItemClickListener(View itemView, ArtistBean data, int position) {
		// Repeat taps caught by the guard are dropped so the page opens once.
		if (NoDoubleClickUtil.isDoubleClick()) {
			return;
		}
		if (data == null) {
			return;
		}
		// This screen finishes only in onArrival, after navigation arrives, so a failed route
		// leaves the search visible.
		getRouter("/community/star_home")
				.withInt("circleId", data.getCircleId())
				.navigation(this, new NavCallback() {
					@Override
					public void onArrival(Postcard postcard) {
						finish();
					}
				});
	}

	@Override
	public void onClick(View v) {
		final int id = v.getId();
		// Logged-out users go to login with the clicked view's id; logged-in users go straight to
		// backFromLogin with that id.
		if (LoginUtils.unLogin()) {
			LoginUtils.goLogin(this, id);
		} else {
			backFromLogin(id);
		}
	}

	/**
	 * 分享成功回调
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		LogUtils.i("resultCode" + resultCode);
		// Forwards the result to the Umeng share SDK so its share flow can complete.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
	}

	/*
	 * 点击清除搜索框
	 */
	private void clearInput() {
		// Clearing the text fires afterTextChanged, which hides the clear icon again.
		binding.edtSearch.setText(null);
	}

	/**
	 * 获取状态栏高度
	 *
	 * @return 状态栏高度
	 */
	public int getStatusBarHeight() {
		Class<?> c = null;
		Object obj = null;
		Field field = null;
		int x = 0;
		int statusBarHeight = 0;
		try {
			// Reads the platform's internal status_bar_height dimen id by reflection and converts
			// it to pixels; any failure is caught and 0 is returned, leaving the top row at 50dp.
			c = Class.forName("com.android.internal.R$dimen");
			obj = c.newInstance();
			field = c.getField("status_bar_height");
			x = Integer.parseInt(field.get(obj).toString());
			statusBarHeight = getResources().getDimensionPixelSize(x);
		} catch (Exception e1) {
		}
		return statusBarHeight;
	}
}
