/*
 * Pages search results for the view. Each call asks for page 1 or for the page after the last one
 * loaded.
 */
package core.lease.base.mvp.search;

import com.velnonex.lease_base.common.presenter.BasePresenter;
import com.velnonex.lease_base.model.vo.MallItemVo;
import com.velnonex.lease_base.net.ApiCallback;

import java.util.List;

public class SearchResultPresenter extends BasePresenter<SearchResultView> {
    public int page;

    public void search(int sortType, String keyword, boolean loadingMore) {
        // page advances only on success, so a failed load-more asks for the same page again: with
        // page at 2, a failed call leaves it at 2 and the next attempt requests 3 again.
        final int next = loadingMore ? page + 1 : 1;
        api().search(keyword, sortType, next).enqueue(new ApiCallback<List<MallItemVo>>() {
            @Override
            public void onSuccess(List<MallItemVo> data) {
                page = next;
                view.showMallItems(data);
            }

            @Override
            public void onError(String msg) {
                view.onRetry();
            }
        });
    }
}
