package com.gq.fyi.http

import com.common.frame.bean.HttpResponse
import com.gq.fyi.bean.AppInfo
import com.gq.fyi.bean.InviteRecordBean
import com.gq.fyi.bean.LanguageBean
import com.gq.fyi.bean.LanguageData
import com.gq.fyi.bean.MineData
import com.gq.fyi.bean.PayData
import com.gq.fyi.bean.TakingWordData
import com.gq.fyi.bean.UserBean
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * The back end's endpoints, one per NetManager call, each at the path of its own name under
 * BASE_URL. The user is known by the token header that HeaderInterceptor adds.
 */
interface HttpApi {
    /** account is Base64.DEFAULT of the phone number, so it ends in a line break. */
    @FormUrlEncoded
    @POST("getCode")
    suspend fun getCode(@Field("account") account: String): HttpResponse<Any>

    /**
     * udid is sent as a form field as well as in the header.
     */
    @FormUrlEncoded
    @POST("login")
    suspend fun login(
        @Field("udid") udid: String,
        @Field("phone") phone: String,
        @Field("code") code: String,
        @Field("systemname") systemname: String
    ): HttpResponse<UserBean>

    @FormUrlEncoded
    @POST("qqLogin")
    suspend fun qqLogin(@Field("openId") openId: String, @Field("accessToken") accessToken: String): HttpResponse<UserBean>

    /** token and accessToken come from the quick-login SDK. */
    @FormUrlEncoded
    @POST("oauth")
    suspend fun oauth(@Field("token") token: String, @Field("accessToken") accessToken: String): HttpResponse<UserBean>

    /** code is the WeChat SendAuth code. */
    @FormUrlEncoded
    @POST("wxLogin")
    suspend fun wxLogin(@Field("code") code: String): HttpResponse<UserBean>

    /**
     * No parameters: the account cancelled is the one named by the token header.
     */
    @POST("userCancel")
    suspend fun userCancel(): HttpResponse<Any>

    /**
     * All device fields go in the query string of a GET, so they are part of the URL; isVpn goes
     * as the text true or false.
     */
    @GET("getAppInfo")
    suspend fun getAppInfo(
        @Query("udid") udid: String,
        @Query("channel") channel: String,
        @Query("systemname") systemname: String,
        @Query("productversion") productversion: String,
        @Query("systemversion") systemversion: String,
        @Query("deviceBrand") deviceBrand: String,
        @Query("deviceModel") deviceModel: String,
        @Query("androidId") androidId: String,
        @Query("imei") imei: String,
        @Query("mac") mac: String,
        @Query("umPid") umPid: String,
        @Query("oaid") oaid: String,
        @Query("applicationId") applicationId: String,
        @Query("isVpn") isVpn: Boolean
    ): HttpResponse<AppInfo>

    /**
     * deviceToken is the Umeng push device token.
     */
    @FormUrlEncoded
    @POST("umengpid")
    suspend fun umengpid(@Field("deviceToken") deviceToken: String): HttpResponse<Any>

    /** to is a two-letter language code; the answer lists its voices, empty when it has none. */
    @GET("getToSpeech")
    suspend fun getToSpeech(@Query("to") to: String): HttpResponse<List<LanguageBean>>

    @GET("getLanguageSort")
    suspend fun getLanguageSort(@Query("type") type: String): HttpResponse<LanguageData>

    @GET("getTextLanguage")
    suspend fun getTextLanguage(@Query("type") type: String): HttpResponse<LanguageData>

    @GET("getPictureLanguage")
    suspend fun getPictureLanguage(): HttpResponse<LanguageData>

    /**
     * The answer is typed Any, so callers read the count out of it themselves.
     */
    @GET("getUsageTimes")
    suspend fun getUsageTimes(
        @Query("tranType") tranType: String,
        @Query("applicationId") applicationId: String,
        @Query("channel") channel: String
    ): HttpResponse<Any>

    @GET("myInfo")
    suspend fun myInfo(@Query("systemname") systemname: String): HttpResponse<MineData>

    /**
     * No parameters: the user is known only by the token header.
     */
    @GET("getInviteRecord")
    suspend fun getInviteRecord(): HttpResponse<List<InviteRecordBean>>

    /**
     * No parameters: the user is known only by the token header.
     */
    @GET("getPayList")
    suspend fun getPayList(): HttpResponse<PayData>

    /** Answers the Alipay order string for the plan. */
    @FormUrlEncoded
    @POST("aliPay")
    suspend fun aliPay(@Field("paymentId") paymentId: String): HttpResponse<String>

    /**
     * userId and udid are sent as fields besides the token header.
     */
    @FormUrlEncoded
    @POST("feedback")
    suspend fun feedback(
        @Field("userId") userId: String,
        @Field("udid") udid: String,
        @Field("content") content: String
    ): HttpResponse<Any>

    /** img is the form part "img" holding the cropped picture. */
    @Multipart
    @POST("getTaking")
    suspend fun getTaking(@Part img: MultipartBody.Part): HttpResponse<TakingWordData>

    /** body is an EventBean or AdEventBean as JSON. */
    @POST("save")
    suspend fun save(@Body body: RequestBody): HttpResponse<Any>
}
