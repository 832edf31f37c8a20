/*
 * Recycler adapter over data-bound rows that adds click-to-select. In single mode it keeps one
 * selected position, and in multi mode it keeps a list of toggled positions. Clicks update that
 * state and refresh only the affected rows. Binding then turns the state into the holder's
 * selected flag and a highlight background, and hides the arrow icon while selection is on. The
 * setters change the mode and repaint every row.
 */
package com.dorrivex.moduo.ui.address.addresslist;

import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.ImageView;

import com.landavan.library.BaseRVHolder;
import com.dorrivex.baselibrary.base.databinding.DataBindingAdapter;
import com.dorrivex.moduo.R;

import java.util.ArrayList;

public class AddressSelectedAdapter<T> extends DataBindingAdapter<T> {

    /**
     * Selection is on by default; when it is off, clicks change no state and each row shows its
     * arrow.
     */
    private boolean openSelecter = true;
    private int isSelectAddressPos;
    /**
     * A value of -1 means nothing is selected in single mode.
     */
    private int selectIndex = -1;
    private ArrayList<Integer> selectList = new ArrayList<>();
    private boolean multiSelected;//支持多选

    public AddressSelectedAdapter(@LayoutRes int resId, int variableId) {
        super(resId, variableId);
    }


    /**
     * 设置是否打开选中功能
     *
     * @param openSelecter 是否打开
     */
    public void setOpenSelecter(boolean openSelecter) {
        this.openSelecter = openSelecter;
        notifyDataSetChanged();
        // The two-argument form also resets the single selection to -1.
        setOpenSelecter(openSelecter, -1);
    }

    /**
     * 设置是否打开选中功能
     *
     * @param openSelecter 是否打开
     * @param index        默认值
     */
    public void setOpenSelecter(boolean openSelecter, int index) {
        this.openSelecter = openSelecter;
        this.selectIndex = index;
        notifyDataSetChanged();
    }

    /**
     * 设置是否打开选中功能
     *
     * @param openSelecter  是否打开
     * @param multiSelected 是否支持多选
     */
    public void setOpenSelecter(boolean openSelecter, boolean multiSelected) {
        this.openSelecter = openSelecter;
        this.multiSelected = multiSelected;
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, so changes made by the caller change the selection.
     */
    public ArrayList<Integer> getSelectedList() {
        return selectList;
    }

    public int getSelectedIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        // Sets the index without notifying, so rows already on screen keep their old look until
        // they are rebound.
        this.selectIndex = selectIndex;
    }

    @Override
    protected void onItemClick(View v, int position) {
        super.onItemClick(v, position);
        if (openSelecter) {
            if (multiSelected) {
                if (selectList.contains(position)) {
                    selectList.remove((Object) position);// xxx.remove(Int) 作为索引删除, xxx.remove(Object) 作为对象删除！！！
                } else {
                    selectList.add(position);
                }
            } else {
                if (selectIndex > -1) {
                    notifyItemChanged(selectIndex);//非多选模式，清楚以前的选择
                }
                // Example: with row 2 selected, a click on row 5 notifies row 2, sets the index to
                // 5, and then notifies row 5, so both rows rebind with the new index.
                selectIndex = position;
            }
            notifyItemChanged(position);
        }
    }

    @Override
    public void onBindViewHolder(BaseRVHolder holder, int position) {


        //初始化选中状态
        holder.isSelected = multiSelected ? selectList.contains(position) : (selectIndex == position);
        // The background depends only on selectIndex and not on the multi-select list.
        if (position == selectIndex) {
            holder.itemView.setBackgroundColor(getContext().getResources().getColor(R.color.color_purple4));
        } else {
            holder.itemView.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        }
        holder.itemView.setSelected(holder.isSelected);
        ImageView iv_arrow = (ImageView) holder.getView(R.id.iv_arrow);
        if (openSelecter) {
            iv_arrow.setVisibility(View.GONE);
        } else {
            iv_arrow.setVisibility(View.VISIBLE);
        }

        super.onBindViewHolder(holder, position);
    }


}
