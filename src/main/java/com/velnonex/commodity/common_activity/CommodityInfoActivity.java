/*
 * Shows one rentable item and starts its order. ARouter fills the two ids in init(), before
 * initView() uses the brand item id to fetch the item. The reply fills the title, price, spec row
 * and detail images, and is kept in item. The service button fetches contacts and shows them in a
 * dialog. The rent button sends the kept item and the chosen spec to login or to the order form.
 */
package com.velnonex.commodity.common_activity;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velnonex.commodity.R;
import com.velnonex.commodity.common_adapter.ContactServiceAdapter;
import com.velnonex.commodity.common_adapter.ImgAdapter;
import com.velnonex.commodity.common_adapter.ImgResAdapter;
import com.velnonex.commodity.common_adapter.SpecAdapter;
import com.velnonex.lease_base.common.activity.BaseActivity;
import com.velnonex.lease_base.model.vo.ContactListVo;
import com.velnonex.lease_base.model.vo.MallItemVo;
import com.velnonex.lease_base.net.ApiCallback;
import com.velnonex.lease_base.net.ApiClient;

import java.util.Arrays;
import java.util.List;

import app.common.base.util.SessionUtils;
import core.lease.ui.text.PriceUtil;

/**
 * The product page: title, price, specs, detail images, the rental guide, service contacts and rent.
 */
@Route(path = "/yl_commodity/commodity_info_activity")
public class CommodityInfoActivity extends BaseActivity {
    @Autowired(name = "mallBrandItemId")
    public long mallBrandItemId;
    @Autowired(name = "mallCategoryId")
    public long mallCategoryId;

    /**
     * Holds the item's specs; its selected position picks the spec that rent() sends.
     */
    public SpecAdapter specAdapter;
    public ImgAdapter imgAdapter;
    /**
     * Null until the item request succeeds, and rent() does nothing while it is null.
     */
    public MallItemVo item;

    @Override
    public int getLayoutId() {
        return R.layout.yl_c_activity_commodity_info;
    }

    @Override
    public String getTitleText() {
        return "商品详情";
    }

    @Override
    public void init() {
        super.init();
        // This must run here, before initView(), because the item request there reads
        // mallBrandItemId.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView() {
        super.initView();
        specAdapter = new SpecAdapter(R.layout.yl_c_item_rcv_spec, 0);
        // setupList gives every list a vertical manager; this replaces it so that specs scroll
        // horizontally.
        setupList(R.id.specRcv, specAdapter).setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // A tap only moves the selection, and nothing is sent until rent.
        specAdapter.setOnItemClickListener((adapter, view, position) -> specAdapter.setSelectedPosition(position));
        imgAdapter = new ImgAdapter(R.layout.yl_c_item_rcv_img);
        setupList(R.id.imgRcv, imgAdapter);
        ImgResAdapter guideAdapter = new ImgResAdapter(R.layout.yl_c_item_rcv_img);
        setupList(R.id.guideRcv, guideAdapter);
        guideAdapter.setList(Arrays.asList(R.drawable.yl_c_img_guide1, R.drawable.yl_c_img_guide2));
        // Every tap sends a new contacts request; only a successful reply is handled here, by
        // opening the dialog.
        findViewById(R.id.service).setOnClickListener(v -> ApiClient.get().contacts().enqueue(new ApiCallback<List<ContactListVo>>() {
            @Override
            public void onSuccess(List<ContactListVo> data) {
                showContacts(data);
            }
        }));
        findViewById(R.id.rent).setOnClickListener(v -> rent());

        // The adapters are already attached, so the reply only has to hand them their lists.
        ApiClient.get().item(mallBrandItemId).enqueue(new ApiCallback<MallItemVo>() {
            @Override
            public void onSuccess(MallItemVo data) {
                item = data;
                ((TextView) findViewById(R.id.title)).setText(data.getTitle());
                ((TextView) findViewById(R.id.price)).setText(PriceUtil.getPriceSpan(data.getPrice(), data.getPriceDesc(), 22));
                specAdapter.setList(data.getMallSpecVos());
                imgAdapter.setList(data.getDetailUrls());
            }

            @Override
            public void onError(String msg) {
                // A null message falls back to a fixed network-error text, so the toast still
                // reads sensibly.
                showToast(msg == null ? "网络异常，请稍后重试" : msg);
            }
        });
    }

    /**
     * Finds the list by id, gives it a vertical manager and the adapter, and returns it for
     * further setup.
     */
    public final RecyclerView setupList(int id, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = findViewById(id);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        return list;
    }

    /**
     * Builds the contact list in code rather than from a layout and shows it as the view of a
     * titled dialog. Only the copy and call child views report clicks.
     */
    public final void showContacts(List<ContactListVo> contacts) {
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        ContactServiceAdapter adapter = new ContactServiceAdapter(R.layout.yl_c_item_rcv_contact);
        adapter.setList(contacts);
        adapter.addChildClickViewIds(R.id.copy, R.id.call);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // position indexes the same list given to the adapter, so it picks the tapped row's
            // contact.
            String contact = contacts.get(position).getContact();
            if (view.getId() == R.id.copy) {
                ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("contact", contact));
                showToast("已复制");
            } else {
                // Only call reaches this branch; ACTION_DIAL opens the dialer with the number
                // filled in and does not place the call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contact)));
            }
        });
        list.setAdapter(adapter);
        new AlertDialog.Builder(this).setTitle("联系客服").setView(list).show();
    }

    /**
     * Signed out goes to login; signed in opens the order form with the item and the chosen spec.
     */
    public final void rent() {
        // Taps that come before the item arrives are ignored.
        if (item == null) {
            return;
        }
        if (!SessionUtils.isLoggedIn()) {
            ARouter.getInstance().build("/yl_login/login_activity").navigation(this);
            return;
        }
        // -1 means no spec was picked and falls back to the first one: -1 gives 0, and 2 gives 2.
        int position = specAdapter.selectedPosition == -1 ? 0 : specAdapter.selectedPosition;
        ARouter.getInstance().build("/yl_order/additional_information_activity")
                .withLong("mallItemId", item.getMallItemId())
                .withLong("mallSpecId", item.getMallSpecVos().get(position).getMallSpecId())
                .navigation(this);
    }
}
