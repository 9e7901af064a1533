package core.lease.base.mvp.search;

import com.velnonex.lease_base.model.vo.MallItemVo;

import java.util.List;

public interface SearchResultView {
    void showMallItems(List<MallItemVo> result);

    /**
     * The search could not be done.
     */
    void onRetry();
}
