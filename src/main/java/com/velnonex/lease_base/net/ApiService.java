/*
 * Declares the REST calls that Retrofit turns into HTTP requests. Every reply is wrapped in
 * BaseResponse, so callers enqueue an ApiCallback to get the unwrapped data. Paths are relative to
 * the base URL set in ApiClient. Calls marked @FormUrlEncoded send their @Field values as a form
 * body; the other calls put their @Query values in the URL.
 */
package com.velnonex.lease_base.net;

import com.velnonex.lease_base.model.ConfigResponse;
import com.velnonex.lease_base.model.LoginResponse;
import com.velnonex.lease_base.model.PhonePrefectureResponse;
import com.velnonex.lease_base.model.SelectModel;
import com.velnonex.lease_base.model.vo.AddressVo;
import com.velnonex.lease_base.model.vo.ContactListVo;
import com.velnonex.lease_base.model.vo.MallCategoryVo;
import com.velnonex.lease_base.model.vo.MallItemVo;
import com.velnonex.lease_base.model.vo.MallOrderListVo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The mall server's calls. Lists come in pages of 20, page counted from 1.
 */
public interface ApiService {
    /**
     * Fetches a string token for the given device id.
     */
    @GET("api/token")
    Call<BaseResponse<String>> token(@Query("deviceId") String deviceId);

    @GET("api/config")
    Call<BaseResponse<ConfigResponse>> config();

    /**
     * Sends phone and password as a form; LoginActivity saves the LoginResponse that comes back.
     */
    @FormUrlEncoded
    @POST("api/login")
    Call<BaseResponse<LoginResponse>> login(@Field("phone") String phone, @Field("password") String password);

    /**
     * A POST with no body; the current login token travels in the loginToken header that ApiClient
     * adds.
     */
    @POST("api/login/refresh")
    Call<BaseResponse<LoginResponse>> refreshLogin();

    @GET("api/categories")
    Call<BaseResponse<List<MallCategoryVo>>> categories();

    /**
     * Items of one category and brand, ordered by sortType and fetched one page at a time.
     */
    @GET("api/items")
    Call<BaseResponse<List<MallItemVo>>> items(@Query("mallCategoryId") long mallCategoryId, @Query("mallBrandId") long mallBrandId,
                                               @Query("sortType") int sortType, @Query("page") int page);

    @GET("api/search")
    Call<BaseResponse<List<MallItemVo>>> search(@Query("keyword") String keyword, @Query("sortType") int sortType, @Query("page") int page);

    @GET("api/prefectures")
    Call<BaseResponse<PhonePrefectureResponse>> prefectures();

    @GET("api/item")
    Call<BaseResponse<MallItemVo>> item(@Query("mallItemId") long mallItemId);

    @GET("api/contacts")
    Call<BaseResponse<List<ContactListVo>>> contacts();

    @GET("api/coupons")
    Call<BaseResponse<List<SelectModel>>> coupons();

    @FormUrlEncoded
    @POST("api/address")
    Call<BaseResponse<AddressVo>> addAddress(@Field("name") String name, @Field("phone") String phone,
                                             @Field("area") String area, @Field("detail") String detail);

    /**
     * Places an order from an item, its chosen spec, an address from addAddress, a coupon id from
     * coupons and a free-text remark.
     */
    @FormUrlEncoded
    @POST("api/order")
    Call<BaseResponse<MallOrderListVo>> createOrder(@Field("mallItemId") long mallItemId, @Field("mallSpecId") long mallSpecId,
                                                    @Field("addressId") long addressId, @Field("couponId") long couponId,
                                                    @Field("remark") String remark);

    @GET("api/orders")
    Call<BaseResponse<List<MallOrderListVo>>> orders(@Query("type") int type);
}
