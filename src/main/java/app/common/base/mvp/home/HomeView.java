/*
 * Callbacks the home presenter calls with loaded categories and items, or with showLoadEnd when an
 * item page fails.
 */
package app.common.base.mvp.home;

import com.velnonex.lease_base.model.vo.MallCategoryVo;
import com.velnonex.lease_base.model.vo.MallItemVo;

import java.util.List;

public interface HomeView {
    void onCategoriesLoaded(List<MallCategoryVo> list);

    void onMallItemsLoaded(List<MallItemVo> list);

    void showLoadEnd();

    void onLoadMore();
}
