/*
 * Requests the phone prefecture data once per call. It passes the response to showPhonePrefecture,
 * or calls onPrefectureFail when the callback reports an error, so the view hears back either way.
 */
package app.lease.base.mvp.index;

import com.velnonex.lease_base.common.presenter.BasePresenter;
import com.velnonex.lease_base.model.PhonePrefectureResponse;
import com.velnonex.lease_base.net.ApiCallback;

public class IndexPresenter extends BasePresenter<IndexView> {

    public void getPhonePrefecture() {
        api().prefectures().enqueue(new ApiCallback<PhonePrefectureResponse>() {
            @Override
            public void onSuccess(PhonePrefectureResponse data) {
                view.showPhonePrefecture(data);
            }

            @Override
            public void onError(String msg) {
                view.onPrefectureFail();
            }
        });
    }
}
