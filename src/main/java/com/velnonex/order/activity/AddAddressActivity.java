/*
 * Collects a name, a phone, an area and a detail through a data-bound handler, checks them in that
 * order and posts them with addAddress. The area comes from a two-step province and city picker
 * built over the city.json asset. On success the created AddressVo goes back to the caller with
 * RESULT_OK and the screen closes; a failure only shows a toast and keeps the form as it is.
 */
package com.velnonex.order.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velnonex.lease_base.common.activity.BaseActivity;
import com.velnonex.lease_base.model.vo.AddressVo;
import com.velnonex.lease_base.net.ApiCallback;
import com.velnonex.lease_base.net.ApiClient;
import com.velnonex.order.R;
import com.velnonex.order.adapter.CityPickAdapter;
import com.velnonex.order.databinding.YlOActivityAddAddressBinding;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;

import app.lease.order.city.CityModel;
import core.lease.base.util.PhoneUtil;

/**
 * Adds a delivery address on the server and returns it as the "address" extra.
 */
@Route(path = "/yl_order/add_address_activity")
public class AddAddressActivity extends BaseActivity {
    public YlOActivityAddAddressBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.yl_o_activity_add_address;
    }

    @Override
    public String getTitleText() {
        return "新增收货地址";
    }

    @Override
    public void init() {
        super.init();
        // getBinding() is cast to this layout's binding, so getLayoutId must keep returning
        // yl_o_activity_add_address. The handler is then given to the layout's handler variable.
        binding = (YlOActivityAddAddressBinding) getBinding();
        binding.setHandler(new ViewClickHandler());
    }

    /**
     * The provinces with their cities, from the app's assets.
     */
    public final List<CityModel> loadCities() {
        // The asset is read and parsed on every call, and try-with-resources closes the reader
        // even when parsing fails.
        try (Reader reader = new InputStreamReader(getAssets().open("city.json"), "UTF-8")) {
            return new Gson().fromJson(reader, new TypeToken<List<CityModel>>() { }.getType());
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked exception, so the picker fails
            // loudly instead of showing an empty list.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Lists the provinces; a province then lists its cities, and a city fills the area.
     */
    public final void pickCity() {
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        final CityPickAdapter adapter = new CityPickAdapter(R.layout.yl_o_item_rcv_city);
        adapter.setList(loadCities());
        list.setAdapter(adapter);
        final AlertDialog dialog = new AlertDialog.Builder(this).setTitle("选择地区").setView(list).show();
        // A one-element array lets the click lambda keep state between taps. A new one is made on
        // each pickCity call, so every picker starts at the province step.
        final String[] province = new String[1];
        adapter.setOnItemClickListener((a, view, position) -> {
            CityModel city = adapter.getData().get(position);
            // The first tap records the province and swaps the list to its cities. The second tap,
            // for province A and city B, writes "A B" into the area field and closes the dialog.
            if (province[0] == null) {
                province[0] = city.getName();
                adapter.setList(city.getCities());
            } else {
                binding.areaEdit.setText(province[0] + " " + city.getName());
                dialog.dismiss();
            }
        });
    }

    public class ViewClickHandler {
        public String name;
        public String phone;
        public String area;
        public String detail;

        public void onViewClick(View view) {
            // The select button opens the picker; any other view that reaches this handler is
            // treated as submit, and the first check that fails shows its prompt and stops.
            if (view == binding.selectButton) {
                pickCity();
            } else if (TextUtils.isEmpty(name)) {
                showToast("请输入收货人姓名");
            } else if (!PhoneUtil.isPhoneNumber(phone)) {
                // TextUtils.isEmpty treats null and "" alike, so a phone field that was never
                // filled gets the enter-phone prompt and a filled one gets the format prompt.
                showToast(TextUtils.isEmpty(phone) ? "请输入手机号" : "手机号格式不正确");
            } else if (TextUtils.isEmpty(area)) {
                showToast("请选择所在地区");
            } else if (TextUtils.isEmpty(detail)) {
                showToast("请输入详细地址");
            } else {
                ApiClient.get().addAddress(name, phone, area, detail).enqueue(new ApiCallback<AddressVo>() {
                    @Override
                    public void onSuccess(AddressVo address) {
                        setResult(RESULT_OK, new Intent().putExtra("address", address));
                        finish();
                    }

                    @Override
                    public void onError(String msg) {
                        // A null msg means ApiCallback's network path or a reply with no message,
                        // so the generic retry text is shown.
                        showToast(msg == null ? "网络异常，请稍后重试" : msg);
                    }
                });
            }
        }

        /**
         * Each after*Changed method stores the trimmed text, so a field holding only spaces counts
         * as empty in the checks in onViewClick.
         */
        public void afterNameChanged(Editable s) {
            name = s.toString().trim();
        }

        public void afterPhoneChanged(Editable s) {
            phone = s.toString().trim();
        }

        public void afterAreaChanged(Editable s) {
            area = s.toString().trim();
        }

        public void afterDetailChanged(Editable s) {
            detail = s.toString().trim();
        }
    }
}
