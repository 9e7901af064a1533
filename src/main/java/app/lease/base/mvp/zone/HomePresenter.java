/*
 * Requests a zone's mall items through api().items and forwards each page to the zone HomeView, or
 * calls onRequestError when the request fails.
 */
package app.lease.base.mvp.zone;

import com.velnonex.lease_base.common.presenter.BasePresenter;
import com.velnonex.lease_base.model.vo.MallItemVo;
import com.velnonex.lease_base.net.ApiCallback;

import java.util.List;

/**
 * Loads a brand zone's items page by page.
 */
public class HomePresenter extends BasePresenter<HomeView> {
    public int page;

    public void getZoneItems(long mallCategoryId, long mallBrandId, int sortType, boolean loadingMore) {
        // A fresh load asks for page 1 and a load-more asks for page + 1. page moves only after
        // success: with page 2 loaded, a failed load-more leaves the next one asking for 3 again.
        final int next = loadingMore ? page + 1 : 1;
        api().items(mallCategoryId, mallBrandId, sortType, next).enqueue(new ApiCallback<List<MallItemVo>>() {
            @Override
            public void onSuccess(List<MallItemVo> data) {
                page = next;
                view.showMallItems(data);
            }

            @Override
            public void onError(String msg) {
                view.onRequestError();
            }
        });
    }
}
