/*
 * Screen that creates or edits a delivery address through a form data-bound to an AddressBean.
 * initialize binds either the passed bean or a fresh one. Tapping the region asks the presenter
 * for location data, which comes back in getLocation; that method builds the three picker columns
 * and shows the picker. A pick in onOptionsSelect writes the ids and the region text into the
 * bound bean. Save validates the fields, then calls the presenter, and each success callback shows
 * a toast, sets RESULT_OK and finishes.
 */
package com.dorrivex.moduo.ui.address.addoredit;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.utils.TextUtils;
import com.bigkoo.pickerview.OptionsPickerView;
import com.dorrivex.baselibrary.base.BaseActivity;
import com.dorrivex.baselibrary.utils.AppUtil;
import com.dorrivex.baselibrary.utils.RegularUtil;
import com.dorrivex.baselibrary.utils.ToastUtil;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.bean.AddressBean;
import com.dorrivex.reslibrary.bean.LocationBean;
import com.dorrivex.reslibrary.databinding.ActivityAddOrEditAddressBinding;
import com.dorrivex.reslibrary.events.AddressAddEvent;
import com.dorrivex.reslibrary.widget.MaxLengthTextwatcher;
import com.dorrivex.reslibrary.widget.PromptDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/address/add_or_edit_address")
public class AddOrEditAddressActivity extends BaseActivity<AddOrEditPresenter, ActivityAddOrEditAddressBinding> implements AddOrEditContract.Display,
        View.OnClickListener, CompoundButton.OnCheckedChangeListener, OptionsPickerView.OnOptionsSelectListener {

    /**
     * When true, addressBean must be non-null, since initialize and saveAddress dereference it.
     */
    @Autowired
    boolean isEdit;
    @Autowired
    AddressBean addressBean;
    /**
     * When true the address is forced to be the default, and the switch is locked.
     */
    @Autowired
    boolean onlyOne;

    OptionsPickerView<LocationBean> pickerView;

    /**
     * Parallel lists indexed by picker positions: cityList.get(p) holds the cities of province p,
     * and regionList.get(p).get(c) holds the regions of city c of that province.
     */
    List<LocationBean> provinceList = new ArrayList<>();
    List<List<LocationBean>> cityList = new ArrayList<>();
    List<List<List<LocationBean>>> regionList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_or_edit_address;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder().build(this);
    }

    @Override
    protected void initialize() {
        getToolbar().setToolbarTitle(isEdit ? R.string.edit_delivery_address : R.string.add_delivery_address);

        if (isEdit) {//编辑
            getToolbar().showImageRight(R.mipmap.del_white, v ->
                    PromptDialogFragment.show(getSupportFragmentManager(), getString(R.string.ensure_delete), (ok) -> {
                        if (ok) {
                            mPresenter.deleteAddrss(addressBean.getAddressId());
                        }
                        return true;
                    }));
            // The bound address is the passed bean itself, so later changes made through
            // binding.getAddress() also change addressBean.
            binding.setAddress(addressBean);
            // The checked-change listener is attached only further down, so this call does not
            // trigger onCheckedChanged.
            binding.mSwitch.setChecked(addressBean.getAddressType());
        } else {//新增
            // A blank bean leaves every field empty, and saveAddress reports the first missing
            // one.
            binding.setAddress(new AddressBean());
        }
        binding.tvRegion.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
        binding.mSwitch.setOnCheckedChangeListener(this);

        // This runs after the edit branch, so a true onlyOne overrides the stored default flag. When
        // onlyOne is true the address is forced to be the default and the switch cannot be
        // toggled. The listener is already attached here, and 143 sets the flag directly as well.
        if (onlyOne) {
            binding.mSwitch.setChecked(true);
            binding.getAddress().setAddressType(true);
        }
        binding.mSwitch.setClickable(!onlyOne);

        // The activity is passed as the select listener, so picks arrive in onOptionsSelect.
        pickerView = new OptionsPickerView.Builder(this, this).build();

        // Limits of 16 characters for the consignee and 120 for the detail address are passed to
        // MaxLengthTextwatcher.
        binding.edtConsignee.addTextChangedListener(new MaxLengthTextwatcher(binding.edtConsignee, 16));
        binding.edtAddress.addTextChangedListener(new MaxLengthTextwatcher(binding.edtAddress, 120));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Keeps the bean's default flag in step with the switch; saveAddress sends this value.
        binding.getAddress().setAddressType(isChecked);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_region://选择省市区域
                // 点击选择省市区的时候如果键盘弹起，关闭键盘
                if (AppUtil.isKeyboardShown(getWindow().getDecorView().getRootView())) {
                    AppUtil.hideSoftKeyboard(binding.edtConsignee);
                    AppUtil.hideSoftKeyboard(binding.edtPhone);
                    AppUtil.hideSoftKeyboard(binding.edtAddress);
                }
                // The presenter loads the data; the result arrives in getLocation(LocationBean),
                // which opens the picker.
                mPresenter.getLocation();
                break;
            case R.id.btn_save:
                saveAddress();
                break;
        }
    }

    /**
     * 保存地址
     */
    private void saveAddress() {
        // Checks run in order and stop at the first failure, so only one toast appears; with an
        // empty consignee and a bad phone, only input_consignee is shown.
        if (checkEmpty(binding.getAddress().getConsignee(), R.string.input_consignee)) {
            return;
        } else if (checkEmpty(binding.getAddress().getPhoneNumber(), R.string.input_phone)) {
            return;
        } else if (!RegularUtil.isMobileExact(binding.getAddress().getPhoneNumber())) {
            ToastUtil.s(R.string.phoneNum_format_error);
            return;
        } else if (checkEmpty(binding.getAddress().getFullAddress(), R.string.select_region)) {
            return;
        } else if (checkEmpty(binding.getAddress().getAddress(), R.string.input_detail_address)) {
            return;
        }
        // A null id marks a new address; in edit mode the original bean's id identifies the record
        // to update.
        mPresenter.addOrEditAddrss(
                isEdit ? addressBean.getAddressId() : null,
                binding.getAddress().getConsignee(),
                binding.getAddress().getPhoneNumber(),
                binding.getAddress().getProvinceId(),
                binding.getAddress().getCityId(),
                binding.getAddress().getRegionId(),
                binding.getAddress().getFullAddress(),
                binding.getAddress().getAddress(),
                binding.getAddress().getAddressType());
    }

    /**
     * Returns true after showing the given message when content is null or empty, and returns
     * false otherwise.
     */
    private boolean checkEmpty(String content, int resStr) {
        if (TextUtils.isEmpty(content)) {
            ToastUtil.s(resStr);
            return true;
        }
        return false;
    }

    @Override
    public void addOrEditAddrss(List<AddressBean> bean) {
        // Only this success path posts AddressAddEvent on the default bus; deleteAddrss does not.
        ToastUtil.s(isEdit ? R.string.modify_successed : R.string.add_successed);
        setResult(Activity.RESULT_OK);
        EventBus.getDefault().post(new AddressAddEvent("address_add"));
        finish();
    }

    @Override
    public void deleteAddrss(String bean) {
        ToastUtil.s(R.string.delete_successed);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void getLocation(LocationBean bean) {
        // Provinces are used as given; cities and regions are regrouped into nested lists that
        // line up with them.
        provinceList = bean.provinces;
        for (LocationBean proviceBean : bean.provinces) {
            List<LocationBean> pro_cityList = new ArrayList<>();
            List<List<LocationBean>> pro_regionList = new ArrayList<>();
            for (LocationBean cityBean : proviceBean.city) {
                pro_cityList.add(cityBean);

                List<LocationBean> city_regionList = new ArrayList<>();
                // A city with a null or empty region list gets one placeholder entry, so the third
                // column is never empty and index 0 stays in range.
                if (cityBean.region == null || cityBean.region.isEmpty()) {
                    city_regionList.add(new LocationBean(""));
                } else {
                    city_regionList.addAll(cityBean.region);
                }
                pro_regionList.add(city_regionList);
            }
            cityList.add(pro_cityList);
            regionList.add(pro_regionList);
        }

        pickerView.setPicker(provinceList, cityList, regionList);
        pickerView.show();
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        LocationBean provinceBean = provinceList.get(options1);
        LocationBean cityBean = cityList.get(options1).get(options2);
        String regionId, regionName = "";
        if (regionList.get(options1).get(options2) == null && regionList.get(options1).get(options2).isEmpty()) {
            regionId = null;
        } else {
            // For a city that had no regions, this is the placeholder entry added in getLocation.
            LocationBean regionBean = regionList.get(options1).get(options2).get(options3);
            regionId = regionBean.reginId;
            regionName = regionBean.name;
        }
        // Names are joined with no separator; province "A", city "B" and an empty region name give
        // "AB".
        String region = provinceBean.name + cityBean.name + regionName;

        // 为新/旧地下赋值
        binding.getAddress().setProvinceId(provinceBean.provincId);
        binding.getAddress().setCityId(cityBean.cicyId);
        binding.getAddress().setRegionId(regionId);
        // Setting the region text here is what lets the select_region check in saveAddress pass.
        binding.getAddress().setFullAddress(region);
    }
}
