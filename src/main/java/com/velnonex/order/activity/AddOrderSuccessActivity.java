/*
 * Success screen reached by route after an order is created. Its one button posts a
 * FinishToMainEvent on RxBus rather than starting a page itself.
 */
package com.velnonex.order.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.RxBus;
import com.velnonex.lease_base.common.activity.BaseActivity;
import com.velnonex.order.R;

import app.common.base.event.FinishToMainEvent;

/**
 * Shown after an order is made; look-order goes back home and on to my orders.
 */
@Route(path = "/yl_order/add_order_success_activity")
public class AddOrderSuccessActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.yl_o_activity_add_order_success;
    }

    @Override
    public String getTitleText() {
        return "下单成功";
    }

    @Override
    public void initView() {
        super.initView();
        // HomeTest expects this event with true to finish the other open pages, keep home and open
        // the orders screen.
        findViewById(R.id.lookOrder).setOnClickListener(v -> RxBus.get().post(new FinishToMainEvent(true)));
    }
}
