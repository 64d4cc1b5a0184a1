package com.melrovik.tobilaphone.core.network.license;

import com.melrovik.tobilaphone.core.network.license.model.CustomersInfoRequest;
import com.melrovik.tobilaphone.core.network.license.model.CustomersInfoResponse;
import com.melrovik.tobilaphone.core.network.license.model.DevicesAuthRequest;
import com.melrovik.tobilaphone.core.network.license.model.DevicesAuthResponse;
import com.melrovik.tobilaphone.core.network.license.model.DevicesRegisterRequest;
import com.melrovik.tobilaphone.core.network.license.model.DevicesRegisterResponse;
import com.melrovik.tobilaphone.core.network.license.model.LicenseInfoRequest;
import com.melrovik.tobilaphone.core.network.license.model.LicenseResponse;
import com.melrovik.tobilaphone.core.network.license.model.LicenseStartRequest;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The licence server's API. Each call is a suspend call: it takes the request body and the
 * caller's continuation, and its result arrives through the continuation.
 */
public interface LicenseApi {

    /** Starts a licence for this device. */
    @POST("license/start")
    Object startLicense(@Body LicenseStartRequest body, Continuation<? super LicenseResponse> continuation);

    /** The current licence of this device. */
    @POST("license/info")
    Object getLicenseInfo(@Body LicenseInfoRequest body, Continuation<? super LicenseResponse> continuation);

    /** The customer's settings, such as the sales method and admin URL. */
    @POST("customers/info")
    Object getCustomersInfo(@Body CustomersInfoRequest body, Continuation<? super CustomersInfoResponse> continuation);

    /** Registers this device with the customer's licence. */
    @POST("devices/register")
    Object registerDevice(@Body DevicesRegisterRequest body, Continuation<? super DevicesRegisterResponse> continuation);

    /** Authenticates this device. */
    @POST("devices/auth")
    Object authDevice(@Body DevicesAuthRequest body, Continuation<? super DevicesAuthResponse> continuation);
}
