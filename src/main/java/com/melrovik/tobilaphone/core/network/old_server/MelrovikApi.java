/*
 * Declares the POST endpoints of one server as Retrofit calls in the Kotlin suspend form: each
 * method takes a request model as the body plus a Continuation that receives the result, and
 * returns Object. Results come in three shapes: a Response wrapper, which exposes the HTTP status
 * next to the parsed body; a raw ResponseBody that is not parsed into a model; or the bare model
 * itself. downloadBlackList is marked @Streaming, so its body is read from the connection as it is
 * consumed rather than buffered whole first. The interface also inherits the endpoints of
 * api.FeedbackApi, and OldServerModule builds the one implementation, so every path here resolves
 * against its base URL.
 */
package com.melrovik.tobilaphone.core.network.old_server;

import com.melrovik.tobilaphone.core.network.old_server.model.AppVersionRequest;
import com.melrovik.tobilaphone.core.network.old_server.model.AppVersionResponse;
import com.melrovik.tobilaphone.core.network.old_server.model.BlackListRequest;
import com.melrovik.tobilaphone.core.network.old_server.model.BlackListResultRequest;
import com.melrovik.tobilaphone.core.network.old_server.model.BlackListResultResponse;
import com.melrovik.tobilaphone.core.network.old_server.model.CheckGooglePurchaseRequest;
import com.melrovik.tobilaphone.core.network.old_server.model.CheckGooglePurchaseResponse;
import com.melrovik.tobilaphone.core.network.old_server.model.FcmDeviceTokenUpdateRequest;
import com.melrovik.tobilaphone.core.network.old_server.model.InitRequest;
import com.melrovik.tobilaphone.core.network.old_server.model.InitResponse;
import com.melrovik.tobilaphone.core.network.old_server.model.MobileInfoRequest;
import com.melrovik.tobilaphone.core.network.old_server.model.MobileInfoResult;
import com.melrovik.tobilaphone.core.network.old_server.model.NewsRequest;
import com.melrovik.tobilaphone.core.network.old_server.model.NewsResponse;
import com.melrovik.tobilaphone.core.network.old_server.model.PushOpenRequest;
import com.melrovik.tobilaphone.core.network.old_server.model.SendCorrectionRequest;
import com.melrovik.tobilaphone.core.network.old_server.model.SendProvidedInfoRequest;
import com.melrovik.tobilaphone.core.network.old_server.model.UpdateUserStatusRequest;
import com.melrovik.tobilaphone.core.network.old_server.model.UsageLogRequest;
import com.melrovik.tobilaphone.core.network.old_server.model.YellowPageRequest;
import com.melrovik.tobilaphone.core.network.old_server.model.YellowPageResponse;
import com.melrovik.tobilaphone.core.network.old_server.model.YellowUpvoteRequest;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Streaming;

import okhttp3.ResponseBody;

/**
 * Every call takes one request body plus a continuation and returns Object. Callers whose result
 * type is wrapped in Response get that wrapper, not the bare model.
 */
public interface MelrovikApi extends api.FeedbackApi {

    /**
     * 서버 초기화
     */
    @POST("init")
    Object registerMeToMelrovikApi(@Body InitRequest body, Continuation<? super Response<InitResponse>> continuation);


    /**
     * Unlike init, the continuation here receives CheckGooglePurchaseResponse directly, with no
     * Response wrapper.
     */
    @POST("check_google_purchase")
    Object checkGooglePurchase(@Body CheckGooglePurchaseRequest body, Continuation<? super CheckGooglePurchaseResponse> continuation);

    /**
     * 알림 확인 callback
     */
    @POST("fcm/notification/open")
    Object callbackServerPushOpen(@Body PushOpenRequest body, Continuation<? super ResponseBody> continuation);


    /**
     * Posts a SendProvidedInfoRequest; the continuation gets the raw ResponseBody, so no reply
     * model is parsed.
     */
    @POST("provision_info")
    Object sendProvidedInfo(@Body SendProvidedInfoRequest body, Continuation<? super ResponseBody> continuation);


    /**
     * Wraps AppVersionResponse in Response, so the caller can check the HTTP status before reading
     * requiredVersion and calling needToUpdate on it.
     */
    @POST("required_app_version")
    Object getRequiredVersion(@Body AppVersionRequest body, Continuation<? super Response<AppVersionResponse>> continuation);


    /**
     * Posts a SendCorrectionRequest and hands back the unparsed ResponseBody; the method name is
     * what callers use, so changing it changes every call site.
     */
    @POST("correction_request")
    Object sendCorrecionRequest(@Body SendCorrectionRequest body, Continuation<? super ResponseBody> continuation);


    /**
     * The four callerids_info calls share YellowPageRequest and Response<YellowPageResponse> and
     * differ only in path: this base path, then the in, manually and out suffixes below.
     */
    @POST("callerids_info")
    Object searchYellow(@Body YellowPageRequest body, Continuation<? super Response<YellowPageResponse>> continuation);


    /**
     * Same body and result as searchYellow, posted to the in path.
     */
    @POST("callerids_info/in")
    Object searchYellowIn(@Body YellowPageRequest body, Continuation<? super Response<YellowPageResponse>> continuation);



    /**
     * Same body and result as searchYellow, posted to the manually path.
     */
    @POST("callerids_info/manually")
    Object searchYellowManually(@Body YellowPageRequest body, Continuation<? super Response<YellowPageResponse>> continuation);



    /**
     * Same body and result as searchYellow, posted to the out path.
     */
    @POST("callerids_info/out")
    Object searchYellowOut(@Body YellowPageRequest body, Continuation<? super Response<YellowPageResponse>> continuation);


    /**
     * 긍정 요청
     */
    @POST("positive_feedback")
    Object sendYellowUpvote(@Body YellowUpvoteRequest body, Continuation<? super ResponseBody> continuation);


    /**
     * 악성 필터 요청
     */
    @POST("black_list_diff/1")
    @Streaming
    Object downloadBlackList(@Body BlackListRequest body, Continuation<? super Response<ResponseBody>> continuation);


    /**
     * 필터 요청 결과
     */
    @POST("black_list_result")
    Object sendDownloadResult(@Body BlackListResultRequest body, Continuation<? super BlackListResultResponse> continuation);


    /**
     * mobile_info 요청
     */
    @POST("mobile_info")
    Object getMobileInfo(@Body MobileInfoRequest body, Continuation<? super MobileInfoResult> continuation);


    /**
     * 상태 요청
     */
    @POST("subscriptions/condition/update")
    Object updateUserStatus(@Body UpdateUserStatusRequest body, Continuation<? super ResponseBody> continuation);


    /**
     * usage_log 요청
     */
    @POST("usage_log2")
    Object sendUsageLogs(@Body UsageLogRequest body, Continuation<? super ResponseBody> continuation);


    /**
     * Like the other fire-and-forget calls, the result is ResponseBody and carries no model.
     */
    @POST("fcm/token/register")
    Object updateFcmDeviceToken(@Body FcmDeviceTokenUpdateRequest body, Continuation<? super ResponseBody> continuation);


    /**
     * 알림 요청
     */
    @POST("notifications")
    Object getNewsList(@Body NewsRequest body, Continuation<? super Response<List<NewsResponse>>> continuation);

}
