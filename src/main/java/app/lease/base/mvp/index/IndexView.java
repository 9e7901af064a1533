/*
 * Receives the prefecture response, or notice that loading it failed.
 */
package app.lease.base.mvp.index;

import com.velnonex.lease_base.model.PhonePrefectureResponse;

public interface IndexView {
    void showPhonePrefecture(PhonePrefectureResponse response);

    void onPrefectureFail();
}
