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

import pe.d_2;

import app.helper.q0_2;

import sg.a_2;
import sg.o_2;
import sg.w_2;

import tf.m0_2;

/**
 * Every call takes one request body plus a continuation and returns Object. Callers whose result
 * type is wrapped in q0_2 get that wrapper, not the bare model.
 */
public interface MelrovikApi {

    /**
     * 서버 초기화
     */
    @o_2("init")
    Object registerMeToMelrovikApi(@a_2 InitRequest body, d_2<? super q0_2<InitResponse>> continuation);


    /**
     * Unlike init, the continuation here receives CheckGooglePurchaseResponse directly, with no
     * q0_2 wrapper.
     */
    @o_2("check_google_purchase")
    Object checkGooglePurchase(@a_2 CheckGooglePurchaseRequest body, d_2<? super CheckGooglePurchaseResponse> continuation);

    /**
     * 알림 확인 callback
     */
    @o_2("fcm/notification/open")
    Object callbackServerPushOpen(@a_2 PushOpenRequest body, d_2<? super m0_2> continuation);


    @o_2("provision_info")
    Object sendProvidedInfo(@a_2 SendProvidedInfoRequest body, d_2<? super m0_2> continuation);


    @o_2("required_app_version")
    Object getRequiredVersion(@a_2 AppVersionRequest body, d_2<? super q0_2<AppVersionResponse>> continuation);


    @o_2("correction_request")
    Object sendCorrecionRequest(@a_2 SendCorrectionRequest body, d_2<? super m0_2> continuation);


    /**
     * The four callerids_info methods share YellowPageRequest and YellowPageResponse and differ
     * only in path. Pick the one that matches how the lookup started.
     */
    @o_2("callerids_info")
    Object searchYellow(@a_2 YellowPageRequest body, d_2<? super q0_2<YellowPageResponse>> continuation);


    /**
     * Same body and result as searchYellow; only the "/in" path differs.
     */
    @o_2("callerids_info/in")
    Object searchYellowIn(@a_2 YellowPageRequest body, d_2<? super q0_2<YellowPageResponse>> continuation);



    /**
     * Same body and result as searchYellow; only the "/manually" path differs.
     */
    @o_2("callerids_info/manually")
    Object searchYellowManually(@a_2 YellowPageRequest body, d_2<? super q0_2<YellowPageResponse>> continuation);



    /**
     * Same body and result as searchYellow; only the "/out" path differs.
     */
    @o_2("callerids_info/out")
    Object searchYellowOut(@a_2 YellowPageRequest body, d_2<? super q0_2<YellowPageResponse>> continuation);


    /**
     * 긍정 요청
     */
    @o_2("positive_feedback")
    Object sendYellowUpvote(@a_2 YellowUpvoteRequest body, d_2<? super m0_2> continuation);


    /**
     * 악성 필터 요청
     */
    @o_2("black_list_diff/1")
    @w_2
    Object downloadBlackList(@a_2 BlackListRequest body, d_2<? super q0_2<m0_2>> continuation);


    /**
     * 필터 요청 결과
     */
    @o_2("black_list_result")
    Object sendDownloadResult(@a_2 BlackListResultRequest body, d_2<? super BlackListResultResponse> continuation);


    /**
     * mobile_info 요청
     */
    @o_2("mobile_info")
    Object getMobileInfo(@a_2 MobileInfoRequest body, d_2<? super MobileInfoResult> continuation);


    /**
     * 상태 요청
     */
    @o_2("subscriptions/condition/update")
    Object updateUserStatus(@a_2 UpdateUserStatusRequest body, d_2<? super m0_2> continuation);


    /**
     * usage_log 요청
     */
    @o_2("usage_log2")
    Object sendUsageLogs(@a_2 UsageLogRequest body, d_2<? super m0_2> continuation);


    /**
     * Like the other fire-and-forget calls, the result is m0_2 and carries no model.
     */
    @o_2("fcm/token/register")
    Object updateFcmDeviceToken(@a_2 FcmDeviceTokenUpdateRequest body, d_2<? super m0_2> continuation);


    /**
     * 알림 요청
     */
    @o_2("notifications")
    Object getNewsList(@a_2 NewsRequest body, d_2<? super q0_2<List<NewsResponse>>> continuation);

}
