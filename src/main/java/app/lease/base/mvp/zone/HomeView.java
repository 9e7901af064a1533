/*
 * Callbacks for a zone screen. The zone presenter calls only showMallItems and onRequestError.
 */
package app.lease.base.mvp.zone;

import com.velnonex.lease_base.model.vo.MallCategoryVo;
import com.velnonex.lease_base.model.vo.MallItemVo;

import java.util.List;

public interface HomeView {
    void showMallItems(List<MallItemVo> mallItemVos);

    void showCategories(List<MallCategoryVo> mallCategoryVos);

    void onRequestError();

    void onLoadFail();
}
