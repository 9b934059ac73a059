/*
 * Wraps a Retrofit HttpApi service in functions that mostly return suspend lambdas instead of
 * calling the server, so a caller such as NetLaunchManager decides when the request runs. The
 * service and a Gson instance are built lazily on first use, against a base URL read from a system
 * property. Several calls attach device, channel and app values read from shared constants.
 * getMyInfo runs myInfo itself and keeps the shared isMember flag in step with the server. saveAd
 * and save turn an event bean into JSON and send it without waiting for a result.
 */
package com.gq.fyi.http

import android.util.Base64
import com.common.frame.bean.HttpResponse
import com.common.frame.bean.MessageEvent
import com.common.frame.extension.toImageMultipartBodyPart
import com.common.frame.net.NetLaunchManager
import com.common.frame.net.RetrofitHelper
import com.common.frame.utils.DeviceUtil
import com.common.frame.utils.NetworkUtil
import com.google.gson.Gson
import com.gq.fyi.bean.AdEventBean
import com.gq.fyi.bean.EventBean
import com.gq.fyi.bean.UserBean
import com.gq.fyi.constant.androidId
import com.gq.fyi.constant.imei
import com.gq.fyi.constant.isMember
import com.gq.fyi.constant.mac
import com.gq.fyi.constant.oaid
import com.gq.fyi.constant.umPid
import com.gq.fyi.constant.userInfo
import com.gq.fyi.util.AppUtil
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetManager {
    /**
     * Read once when the object is initialized; if the property is not set, the fallback URL is
     * used.
     */
    private val BASE_URL: String = System.getProperty("fyi.api.baseUrl") ?: "https://api.example"

    private val gson: Gson by lazy {
        Gson()
    }

    /**
     * Built on the first call that needs it. HeaderInterceptor is added to the OkHttp client, and
     * the converter gets its own Gson rather than the gson field.
     */
    private val apiService: HttpApi by lazy {
        Retrofit.Builder()
            .client(RetrofitHelper.okHttpClient(HeaderInterceptor()))
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .baseUrl(BASE_URL)
            .build()
            .create(HttpApi::class.java)
    }

    /**
     * The account is encoded when getCode is called, not when the lambda runs. Base64.DEFAULT ends
     * the output with a newline and wraps long input, and that text is sent as it is.
     */
    fun getCode(account: String): suspend () -> HttpResponse<Any> {
        val encodedAccount = Base64.encodeToString(account.toByteArray(), Base64.DEFAULT)
        return suspend {
            apiService.getCode(encodedAccount)
        }
    }

    fun login(phone: String, code: String): suspend () -> HttpResponse<UserBean> {
        // the encoded phone is computed but not sent; the raw phone is passed on
        Base64.encodeToString(phone.toByteArray(), Base64.DEFAULT)
        // androidId is read when the lambda runs, so a value set after login() is called but
        // before the request executes is still used.
        return suspend {
            apiService.login(
                androidId,
                phone,
                code,
                "android"
            )
        }
    }

    fun qqLogin(openId: String, accessToken: String) = suspend {
        apiService.qqLogin(openId, accessToken)
    }

    fun oauth(token: String, accessToken: String) = suspend {
        apiService.oauth(token, accessToken)
    }

    fun wxLogin(code: String) = suspend {
        apiService.wxLogin(code)
    }

    fun userCancel() = suspend {
        apiService.userCancel()
    }

    /**
     * Every device and app value is read each time the lambda runs. androidId is passed in two
     * argument positions.
     */
    fun getAppInfo() = suspend {
        apiService.getAppInfo(
            androidId,
            AppUtil.getChannel(),
            "android",
            AppUtil.appVersionName,
            DeviceUtil.getSDKVersionName(),
            DeviceUtil.getManufacturer(),
            DeviceUtil.getModel(),
            androidId, imei,
            mac,
            umPid,
            oaid,
            AppUtil.appPackageName,
            NetworkUtil.isVPN()
        )
    }

    /**
     * Unlike its neighbours, this calls the service directly, so it must be called from a
     * coroutine.
     */
    suspend fun umPid(deviceToken: String) = apiService.umengpid(deviceToken)

    fun getToSpeech(to: String) = suspend {
        apiService.getToSpeech(to)
    }

    fun getLanguageSort(type: String) = suspend {
        apiService.getLanguageSort(type)
    }

    fun getTextLanguage(type: String) = suspend {
        apiService.getTextLanguage(type)
    }

    fun getPictureLanguage() = suspend {
        apiService.getPictureLanguage()
    }

    fun getUsageTimes(tranType: String) = suspend {
        apiService.getUsageTimes(tranType, AppUtil.appPackageName, AppUtil.getChannel())
    }

    fun myInfo() = suspend {
        apiService.myInfo("android")
    }

    fun getInviteRecord() = suspend {
        apiService.getInviteRecord()
    }

    fun getPayList() = suspend {
        apiService.getPayList()
    }

    fun aliPay(paymentId: String) = suspend {
        apiService.aliPay(paymentId)
    }

    /**
     * Example: if isMember is true and the server reports memberStatus false, "memberDue" is
     * posted once and the flag becomes false. A later false response posts nothing, because
     * isMember is already false.
     */
    fun getMyInfo() {
        NetLaunchManager.request(myInfo()) {
            if (isMember && !it.memberStatus) {
                EventBus.getDefault().post(MessageEvent("memberDue"))
            }
            isMember = it.memberStatus
        }
    }


    fun feedback(content: String) = suspend {
        apiService.feedback(userInfo.userId, androidId, content)
    }

    fun getTaking(file: File) = suspend {
        apiService.getTaking(file.toImageMultipartBodyPart("img"))
    }

    /**
     * Ad events are always recorded as "view"; errorMsg is passed before requestStatus, the reverse
     * of this parameter list.
     */
    fun saveAd(
        channel: String,
        type: String = "",
        platformAdId: String = "",
        requestId: String = "",
        requestStatus: String = "",
        errorMsg: String = ""
    ) {
        val postModel = AdEventBean(
            userInfo.userId,
            oaid,
            channel,
            type,
            platformAdId,
            requestId,
            errorMsg,
            requestStatus,
            "view"
        )
        // If serialization throws, the empty string becomes the request body and is still sent.
        val jsonData: String = try {
            gson.toJson(postModel)
        } catch (e: Exception) {
            ""
        }

        val body = jsonData.toRequestBody("application/json;charset=UTF-8".toMediaType())
        // Fire-and-forget: the response is not read here.
        NetLaunchManager.launchRequest(suspend { apiService.save(body) })

    }

    fun save(title: String, mode: String = "") {
        // Delegates with url "" and etypeInt 0, so the event is recorded as "view".
        save("", 0, title, mode)
    }

    fun save(url: String = "", etypeInt: Int = 0, title: String, mode: String = "") {
        // etypeInt 0 gives "view", and any other value, such as 1 or -1, gives "click". The last
        // two bean fields are always empty.
        val postModel = EventBean(
            userInfo.userId,
            oaid,
            url,
            if (etypeInt == 0) "view" else "click",
            title,
            mode,
            "",
            ""
        )
        val jsonData: String = try {
            gson.toJson(postModel)
        } catch (e: Exception) {
            // Unlike saveAd, a serialization failure is also printed before the empty body is
            // sent.
            e.printStackTrace()
            ""
        }

        val body = jsonData.toRequestBody("application/json;charset=UTF-8".toMediaType())
        NetLaunchManager.launchRequest(suspend {
            apiService.save(body)
        })

    }
}
