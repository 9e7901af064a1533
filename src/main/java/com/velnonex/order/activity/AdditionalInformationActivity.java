/*
 * Order confirmation form for one item and spec. init reads both ids from the intent, initView
 * fetches the item, and showItem fills in the row for the spec with that id. The address, coupon
 * and remark are gathered separately, through onActivityResult, a coupon list dialog and a text
 * dialog. They stay in fields until pay sends them all to createOrder. Every price shown comes
 * from totalPrice, and showRealPrice reduces it by the chosen coupon's amount each time the coupon
 * changes.
 */
package com.velnonex.order.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.velnonex.lease_base.common.activity.BaseActivity;
import com.velnonex.lease_base.model.SelectModel;
import com.velnonex.lease_base.model.vo.AddressVo;
import com.velnonex.lease_base.model.vo.MallItemVo;
import com.velnonex.lease_base.model.vo.MallOrderListVo;
import com.velnonex.lease_base.model.vo.MallSpecVo;
import com.velnonex.lease_base.net.ApiCallback;
import com.velnonex.lease_base.net.ApiClient;
import com.velnonex.order.R;
import com.velnonex.order.adapter.RelationAdapter;
import com.velnonex.order.databinding.YlOActivityAdditionalInformationBinding;

import java.util.List;

import app.lease.base.util.PriceUtils;

/**
 * The order form for one item and spec: address, coupon and remark, then pay.
 */
@Route(path = "/yl_order/additional_information_activity")
public class AdditionalInformationActivity extends BaseActivity {
    /**
     * Set in init from the base class binding. The cast holds only because getLayoutId names the
     * matching layout.
     */
    public YlOActivityAdditionalInformationBinding binding;
    /**
     * Defaults to 0 when the extra is missing, and goes unchanged to createOrder.
     */
    public long mallItemId;
    public long mallSpecId;
    /**
     * Spec price times tenancy count. It stays 0 until the item loads, so a coupon picked before
     * then reprices to 0.
     */
    public double totalPrice;
    /**
     * Null until an address is returned; while it is null, pay stops with a toast.
     */
    public AddressVo address;
    /**
     * Null means no coupon: nothing is subtracted and createOrder gets id 0.
     */
    public SelectModel coupon;
    /**
     * Empty rather than null, so the remark dialog and createOrder always receive a string.
     */
    public String remark = "";

    @Override
    public int getLayoutId() {
        return R.layout.yl_o_activity_additional_information;
    }

    @Override
    public String getTitleText() {
        return "确认订单";
    }

    @Override
    public void init() {
        super.init();
        binding = (YlOActivityAdditionalInformationBinding) getBinding();
        binding.setHandler(new ViewClickHandler());
        mallItemId = getIntent().getLongExtra("mallItemId", 0);
        mallSpecId = getIntent().getLongExtra("mallSpecId", 0);
    }

    @Override
    public void initView() {
        super.initView();
        // The spec is found by scanning the item's spec list for mallSpecId; if none matches,
        // nothing is shown.
        ApiClient.get().item(mallItemId).enqueue(new ApiCallback<MallItemVo>() {
            @Override
            public void onSuccess(MallItemVo item) {
                for (MallSpecVo spec : item.getMallSpecVos()) {
                    if (spec.getMallSpecId() == mallSpecId) {
                        showItem(item, spec);
                    }
                }
            }
        });
    }

    public final void showItem(MallItemVo item, MallSpecVo spec) {
        Glide.with(this).load(item.getCoverUrl()).into(binding.imageView);
        binding.nameView.setText(item.getTitle());
        binding.specView.setText(spec.getSpecName());
        binding.quantityView.setText(getString(R.string.quantity, 1));
        // Example: price 100 with tenancy 12 gives 1200 for both the total and the first payment,
        // with a breakdown of the formatted 100 followed by x 12.
        totalPrice = spec.getPrice() * item.getTenancyNum();
        binding.totalPriceView.setText(getString(R.string.rmb) + PriceUtils.format(totalPrice));
        binding.downPaymentFistPrice.setText(getString(R.string.rmb) + PriceUtils.format(totalPrice));
        binding.downPaymentFistPrice1.setText(getString(R.string.rmb) + PriceUtils.format(spec.getPrice()) + " x " + item.getTenancyNum());
        showRealPrice();
    }

    public final void showRealPrice() {
        // Floored at zero: a total of 1200 less a 50 coupon gives 1150, while a 1500 coupon gives
        // 0.
        double realPrice = Math.max(0, totalPrice - (coupon == null ? 0 : coupon.getAmount()));
        binding.realPriceView.setText(getString(R.string.rmb) + PriceUtils.format(realPrice));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result that carries data is read as an address, whatever the request code.
        if (resultCode == RESULT_OK && data != null) {
            address = (AddressVo) data.getSerializableExtra("address");
            binding.addressView.setText(address.getName() + " " + address.getPhone() + "\n" + address.getArea() + " " + address.getDetail());
        }
    }

    public final void chooseCoupon(List<SelectModel> coupons) {
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        final RelationAdapter adapter = new RelationAdapter();
        // -1 marks no row. The loop below stops at once when no coupon is chosen, and otherwise
        // marks the row whose id matches the current coupon.
        adapter.selectedPosition = -1;
        for (int i = 0; coupon != null && i < coupons.size(); i++) {
            if (coupons.get(i).getId() == coupon.getId()) {
                adapter.selectedPosition = i;
            }
        }
        adapter.setList(coupons);
        list.setAdapter(adapter);
        final AlertDialog dialog = new AlertDialog.Builder(this).setTitle("选择优惠券").setView(list).show();
        // Only a tap changes the coupon; closing the dialog any other way keeps the previous one.
        adapter.setOnItemClickListener((a, view, position) -> {
            adapter.selectedPosition = position;
            adapter.notifyDataSetChanged();
            coupon = adapter.getData().get(position);
            binding.couponView.setText(coupon.getDetail());
            showRealPrice();
            dialog.dismiss();
        });
    }

    /**
     * Bound to the layout through setHandler. A click on a view not compared here does nothing.
     */
    public class ViewClickHandler {
        public void onViewClick(View view) {
            if (view == binding.addressView) {
                // Started for a result with request code 1, so the chosen address arrives in
                // onActivityResult.
                ARouter.getInstance().build("/yl_order/add_address_activity").navigation(AdditionalInformationActivity.this, 1);
            } else if (view == binding.couponView) {
                ApiClient.get().coupons().enqueue(new ApiCallback<List<SelectModel>>() {
                    @Override
                    public void onSuccess(List<SelectModel> data) {
                        chooseCoupon(data);
                    }
                });
            } else if (view == binding.remarkView) {
                // Seeded with the current remark; only the positive button stores the edited text.
                final EditText input = new EditText(AdditionalInformationActivity.this);
                input.setText(remark);
                new AlertDialog.Builder(AdditionalInformationActivity.this).setTitle("备注").setView(input)
                        .setPositiveButton("确定", (dialog, which) -> {
                            remark = input.getText().toString();
                            binding.remarkView.setText(remark);
                        }).show();
            } else if (view == binding.payView) {
                if (address == null) {
                    showToast("请添加收货地址");
                    return;
                }
                ApiClient.get().createOrder(mallItemId, mallSpecId, address.getAddressId(), coupon == null ? 0 : coupon.getId(), remark)
                        .enqueue(new ApiCallback<MallOrderListVo>() {
                            @Override
                            public void onSuccess(MallOrderListVo order) {
                                // The success page is opened before finish, so this form is not
                                // left on the back stack behind it.
                                ARouter.getInstance().build("/yl_order/add_order_success_activity").navigation(AdditionalInformationActivity.this);
                                finish();
                            }

                            @Override
                            public void onError(String msg) {
                                // Falls back to a generic network error message when none is
                                // given.
                                showToast(msg == null ? "网络异常，请稍后重试" : msg);
                            }
                        });
            }
        }
    }
}
