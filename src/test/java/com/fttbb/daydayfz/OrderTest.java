/*
 * An end-to-end Robolectric test of renting an item: log in, open the first home item, rent it
 * into the order form, fill and validate an address, pick a coupon and a remark, pay, then open
 * the order lists and restore one after recreation. Results that arrive asynchronously are polled
 * with AppHost.await before each assertion. Two helpers read list dialogs and submit the address
 * form with given values.
 */
package com.fttbb.daydayfz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fttbb.daydayfz.host.AppHost;
import com.velnonex.commodity.common_activity.CommodityInfoActivity;
import com.velnonex.lp.activity.MainActivity;
import com.velnonex.lp.adapter.ItemAdapter;
import com.velnonex.order.activity.AddAddressActivity;
import com.velnonex.order.activity.AddOrderSuccessActivity;
import com.velnonex.order.activity.AdditionalInformationActivity;
import com.velnonex.order.activity.MineOrdersActivity;
import com.velnonex.order.adapter.CityPickAdapter;
import com.velnonex.order.fragment.OrderListFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class OrderTest extends AppTest {

    /**
     * Waits until the newest AlertDialog is showing and its RecyclerView has bound at least two
     * rows, because callers tap children by index right away.
     */
    static RecyclerView dialogList() {
        AppHost.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        RecyclerView list = (RecyclerView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        AppHost.await(() -> list.getChildCount() > 1);
        return list;
    }

    /**
     * Only the name and phone are changed, so successive calls show the form's validation order:
     * empty phone, then a bad phone format, then a missing area.
     */
    static void submit(AddAddressActivity page, String name, String phone, String expectedToast) {
        page.binding.nameEdit.setText(name);
        page.binding.phoneEdit.setText(phone);
        page.binding.submitButton.performClick();
        assertEquals(expectedToast, toast());
    }

    @Test
    public void rentAddressCouponPayAndSeeTheOrder() {
        MainActivity main = AppHost.home();
        AppHost.login("13800138000", "123456");
        AppHost.await(() -> main.binding.phoneRcv.getAdapter() != null);
        ItemAdapter apples = (ItemAdapter) main.binding.phoneRcv.getAdapter();
        // Clicks position 0 of the home phone list, passing the adapter and list exactly as a real
        // tap's callback would receive them.
        apples.getOnItemClickListener().onItemClick(apples, main.binding.phoneRcv, 0);
        CommodityInfoActivity info = AppHost.next(CommodityInfoActivity.class);
        AppHost.await(() -> info.item != null);
        info.findViewById(R.id.rent).performClick();
        AdditionalInformationActivity form = AppHost.next(AdditionalInformationActivity.class);
        AppHost.await(() -> form.totalPrice > 0);
        assertEquals("x1", form.binding.quantityView.getText().toString());
        // The form total is the first spec's price times tenancyNum, for example 100.0 × 12 =
        // 1200.0; the 0.001 delta absorbs double rounding.
        assertEquals(info.item.getMallSpecVos().get(0).getPrice() * info.item.getTenancyNum(), form.totalPrice, 0.001);
        // With no coupon chosen, the payable price shows the same text as the total.
        assertEquals(form.binding.totalPriceView.getText(), form.binding.realPriceView.getText().toString());
        AppHost.tap(form.binding.payView);
        assertEquals("请添加收货地址", toast());

        AppHost.tap(form.binding.addressView);
        // The request is captured before AppHost.next so that the same intent can be passed to
        // receiveResult once the address page finishes.
        Intent request = peekIntent();
        AddAddressActivity address = AppHost.next(AddAddressActivity.class);
        submit(address, "张三", "", "请输入手机号");
        submit(address, "张三", "12345", "手机号格式不正确");
        submit(address, "张三", "13800138000", "请选择所在地区");
        // The first dialog list holds provinces. Tapping row 2 makes the same adapter hold that
        // province's cities, where item 1 is 深圳市. The wait for the view holder at position 1 makes
        // sure the new rows are bound before row 1 is tapped.
        address.binding.selectButton.performClick();
        RecyclerView cities = dialogList();
        cities.getChildAt(2).performClick();
        assertEquals("深圳市", ((CityPickAdapter) cities.getAdapter()).getData().get(1).getName());
        AppHost.await(() -> cities.findViewHolderForAdapterPosition(1) != null);
        cities.getChildAt(1).performClick();
        assertEquals("广东省 深圳市", address.binding.areaEdit.getText().toString());
        address.binding.detailEdit.setText("科技园1号");
        address.binding.submitButton.performClick();
        AppHost.await(address::isFinishing);
        // Robolectric does not deliver activity results between activities, so the address page's
        // result intent is handed to the form by hand.
        shadowOf(form).receiveResult(request, Activity.RESULT_OK, shadowOf(address).getResultIntent());
        assertTrue(form.binding.addressView.getText().toString().contains("广东省 深圳市 科技园1号"));

        AppHost.tap(form.binding.couponView);
        // Choosing the first coupon, "满1000减100", makes the payable price the total less 100,
        // formatted with a "¥" prefix.
        dialogList().getChildAt(0).performClick();
        assertEquals("满1000减100", form.binding.couponView.getText().toString());
        assertEquals("¥" + app.lease.base.util.PriceUtils.format(form.totalPrice - 100), form.binding.realPriceView.getText().toString());
        AppHost.tap(form.binding.couponView);
        RecyclerView coupons = dialogList();
        // Reopening the coupon dialog shows the chosen coupon as selected; dismissing it keeps
        // that choice.
        assertTrue(coupons.getChildAt(0).findViewById(R.id.selectBox).isSelected());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        AppHost.tap(form.binding.remarkView);
        AlertDialog remark = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(remark).getView()).setText("工作日送货");
        remark.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.await(() -> "工作日送货".equals(form.binding.remarkView.getText().toString()));

        AppHost.tap(form.binding.payView);
        AppHost.await(() -> peekIntent() != null);
        AddOrderSuccessActivity success = AppHost.next(AddOrderSuccessActivity.class);
        // "查看订单" opens the order list and finishes both the success page and the order form, as
        // checked next.
        success.findViewById(R.id.lookOrder).performClick();
        AppHost.await(() -> peekIntent() != null);
        MineOrdersActivity orders = AppHost.next(MineOrdersActivity.class);
        assertTrue(success.isFinishing() && form.isFinishing());
        assertEquals(6, orders.binding.orderTypeTab.getTabCount());
        // Fragments are built straight from the pager adapter: position 0 lists all orders,
        // position 1 only those under review.
        OrderListFragment all = (OrderListFragment) orders.pagerAdapter.createFragment(0);
        OrderListFragment checking = (OrderListFragment) orders.pagerAdapter.createFragment(1);
        AppHost.await(() -> all.adapter != null && checking.adapter != null
                && all.adapter.getData().size() == 3 && checking.adapter.getData().size() == 1);
        assertEquals("审核中", app.lease.base.constant.OrderShowType.getText(checking.adapter.getData().get(0).getOrderShowType()));
        // Recreating the activity restores its pager fragments by tag; ViewPager2's
        // FragmentStateAdapter tags them "f" plus the item id, which is the position by default,
        // so "f1" is the under-review list, which must reload its one order.
        OrderListFragment restored = (OrderListFragment) AppHost.recreate(orders).getSupportFragmentManager().findFragmentByTag("f1");
        AppHost.await(() -> restored.adapter != null && restored.adapter.getData().size() == 1);
    }
}
