/*
 * Loads the home screen's categories and paged mall items through api() and hands each reply to
 * the attached HomeView. page holds the last page that loaded successfully, so a load-more
 * requests page + 1 and any other load starts again at 1.
 */
package app.common.base.mvp.home;

import com.velnonex.lease_base.common.presenter.BasePresenter;
import com.velnonex.lease_base.model.vo.MallCategoryVo;
import com.velnonex.lease_base.model.vo.MallItemVo;
import com.velnonex.lease_base.net.ApiCallback;

import java.util.List;

public class HomePresenter extends BasePresenter<HomeView> {
    /**
     * The last page loaded; a load-more asks for the next one.
     */
    public int page;

    public void loadCategories() {
        api().categories().enqueue(new ApiCallback<List<MallCategoryVo>>() {
            @Override
            public void onSuccess(List<MallCategoryVo> data) {
                view.onCategoriesLoaded(data);
            }
        });
    }

    public void loadMallItems(long mallCategoryId, long mallBrandId, int sortType, boolean loadingMore) {
        final int next = loadingMore ? page + 1 : 1;
        api().items(mallCategoryId, mallBrandId, sortType, next).enqueue(new ApiCallback<List<MallItemVo>>() {
            @Override
            public void onSuccess(List<MallItemVo> data) {
                // page moves only on success. After a failed load-more, showLoadEnd is called and
                // the next load-more asks for the same page again.
                page = next;
                view.onMallItemsLoaded(data);
            }

            @Override
            public void onError(String msg) {
                view.showLoadEnd();
            }
        });
    }
}
