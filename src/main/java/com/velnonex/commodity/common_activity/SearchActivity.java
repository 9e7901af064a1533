/*
 * Reads a search keyword and opens the results page with it, from either the keyboard's search key
 * or the search button.
 */
package com.velnonex.commodity.common_activity;

import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velnonex.commodity.R;
import com.velnonex.lease_base.common.activity.BaseActivity;

/**
 * The search page: a keyword and the search action, which opens the results.
 */
@Route(path = "/yl_commodity/search_activity")
public class SearchActivity extends BaseActivity {
    public EditText keywordEdit;

    @Override
    public int getLayoutId() {
        return R.layout.yl_c_activity_search;
    }

    @Override
    public String getTitleText() {
        return "搜索";
    }

    @Override
    public void initView() {
        super.initView();
        keywordEdit = findViewById(R.id.keywordEdit);
        // Short-circuit means search() runs only for the search action. Returning true consumes
        // the key, while false, including for an empty keyword, leaves it to default handling.
        keywordEdit.setOnEditorActionListener((v, actionId, event) -> actionId == EditorInfo.IME_ACTION_SEARCH && search());
        findViewById(R.id.searchButton).setOnClickListener(v -> search());
    }

    public final boolean search() {
        // Trimming makes an all-space entry count as empty, so "  " returns false and opens
        // nothing.
        String keyword = keywordEdit.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            return false;
        }
        ARouter.getInstance().build("/yl_commodity/search_result_activity").withString("keyword", keyword).navigation(this);
        return true;
    }
}
