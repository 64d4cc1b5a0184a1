/*
 * Starts three independent chains from one doWork call: a usage log chain, a feedback chain and a
 * contact usage chain. Each starts from the stored last background success date. Each chain goes
 * through c with the shared scheduler from ie.e_2.b and is attached with a to an observer that
 * pairs a ResultHandler with an error callback. The observers are then added to one a_2 container,
 * and onStopped calls e on that container. doWork returns success right after attaching the
 * observers, without reading how any chain ends.
 */
package com.melrovik.tobilaphone.mobile.android.background;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import api.FeedbackApi;

import apikey.ApiKeyStore;

import appstatus.ApplicationStatus;
import prefs.PrefKey;

import callbacks.WorkerCallbacks;

import app.rx.c_2;

import com.melrovik.tobilaphone.core.network.old_server.model.UsageLogRequest;

import contacts.ContactUsageCoroutine;

import data.ContactsRepository;

import app.feedback.ApiDependencies;
import app.feedback.CallLogQueryMapper;
import app.feedback.ContactUsageSync;
import app.feedback.SyncActionLambda;
import app.feedback.FunctionAdapter;
import app.feedback.SyncDependencies;
import app.feedback.UsageLogSyncer;
import app.feedback.UsageLogUploader;

import handlers.ResultHandler;

import pd.Completable;
import io.reactivex.rxjava3.core.Single;

import pd.d_2;
import pd.o_2;

import app.disposable.a_2;

import requests.ApiRequestCoroutine;

import app.view.Transformer;

import androidutil.CompatUtils;

public final class SendFeedback extends Worker {
    public final ApiDependencies feedBackSender;
    public final SyncDependencies logSender;
    public final ApplicationStatus applicationStatus;
    /**
     * Holds the three chain observers so that onStopped can act on all of them through one e call.
     * It is created empty with a_2(0).
     */
    public final a_2 disposables;

    public SendFeedback(Context context, WorkerParameters workerParameters, ApiDependencies apiDependencies, SyncDependencies syncDependencies, ApplicationStatus applicationStatus) {
        super(context, workerParameters);
        this.feedBackSender = apiDependencies;
        this.logSender = syncDependencies;
        this.applicationStatus = applicationStatus;
        this.disposables = new a_2(0);
    }

    @Override // androidx.work.Worker
    public final void onStopped() {
        // Acts only on the observers added at the end of doWork. If doWork has not reached those
        // lines yet, the container holds none.
        this.disposables.e();
    }

    @Override // androidx.work.Worker
    public final Result doWork() {
        // A missing date reads as 0L. This value goes to every uploader, syncer and coroutine
        // below except the final date sync.
        long lastSuccessDate = this.applicationStatus.storage.b(PrefKey.LAST_BACKGROUND_SUCCESS_DATE, 0L);
        CompatUtils.logDebug("last licenseOk date: " + lastSuccessDate);
        // One timestamp is taken, so both uploaders and the final date sync see the same current
        // time.
        long currentTimeMillis = System.currentTimeMillis();

        // Usage log upload chain
        SyncDependencies syncDependencies = this.logSender;
        // getApiId is read when doWork runs, from the device registrar held as contactsRepo.
        UsageLogRequest request = new UsageLogRequest(syncDependencies.contactsRepo.getApiId());
        // Status 0 is set on the request before it enters the chain as the seed value.
        request.status = 0;
        Single<UsageLogRequest> requestSingle = Single.just(request);
        // UsageLogUploader and UsageLogSyncer instances share the same dependencies and differ in
        // their dates and in the trailing argument: 0, 1 or 2.
        UsageLogUploader firstUpload = new UsageLogUploader(syncDependencies, lastSuccessDate, currentTimeMillis, 0);
        FunctionAdapter firstUploadStep = new FunctionAdapter(12, firstUpload);
        // Each c_2 wraps the one built before it, so the steps are chained in build order. The
        // order is two uploads, a sync, contact usage, a second sync, the call log mapping, then
        // the date sync.
        c_2 afterFirstUpload = new c_2(requestSingle, firstUploadStep, 0);
        UsageLogUploader secondUpload = new UsageLogUploader(syncDependencies, lastSuccessDate, currentTimeMillis, 1);
        FunctionAdapter secondUploadStep = new FunctionAdapter(13, secondUpload);
        c_2 afterSecondUpload = new c_2(afterFirstUpload, secondUploadStep, 0);
        UsageLogSyncer firstSync = new UsageLogSyncer(syncDependencies, lastSuccessDate, 0);
        FunctionAdapter firstSyncStep = new FunctionAdapter(14, firstSync);
        c_2 afterFirstSync = new c_2(afterSecondUpload, firstSyncStep, 0);
        ContactUsageSync contactUsageSync = new ContactUsageSync(syncDependencies, lastSuccessDate);
        FunctionAdapter contactUsageStep = new FunctionAdapter(15, contactUsageSync);
        c_2 afterContactUsage = new c_2(afterFirstSync, contactUsageStep, 0);
        UsageLogSyncer secondSync = new UsageLogSyncer(syncDependencies, lastSuccessDate, 1);
        FunctionAdapter secondSyncStep = new FunctionAdapter(16, secondSync);
        c_2 afterSecondSync = new c_2(afterContactUsage, secondSyncStep, 0);
        CallLogQueryMapper callLogQueryMapper = new CallLogQueryMapper(syncDependencies, 1);
        FunctionAdapter callLogStep = new FunctionAdapter(10, callLogQueryMapper);
        c_2 afterCallLog = new c_2(afterSecondSync, callLogStep, 0);
        // Only this last sync receives currentTimeMillis instead of lastSuccessDate.
        UsageLogSyncer dateSync = new UsageLogSyncer(syncDependencies, currentTimeMillis, 2);
        FunctionAdapter dateSyncStep = new FunctionAdapter(11, dateSync);
        c_2 logSend = new c_2(afterCallLog, dateSyncStep, 0);
        // From here on the log chain is held as a Completable, which is the form that c and a work
        // on.
        Completable logCompletable = new yd.b_2(1, logSend);
        // The same scheduler instance is reused by all three chains.
        o_2 io = ie.e_2.b;
        Completable logOnIo = logCompletable.c(io);
        ResultHandler logHandler = new ResultHandler(17);
        FunctionAdapter logErrorAdapter = new FunctionAdapter(7, WorkerCallbacks.LOG_SEND_ERROR);
        // ResultHandler(17) is paired with LOG_SEND_ERROR. The feedback chain uses 18 with
        // FEEDBACK_UPLOAD_ERROR, and the contact chain uses 19 with CONTACTS_UPLOAD_ERROR.
        xd.b_2 logObserver = new xd.b_2(logHandler, logErrorAdapter);
        // The log chain is attached before the feedback and contact chains are even built.
        logOnIo.a(logObserver);

        // Feedback upload chain
        ApiDependencies apiDependencies = this.feedBackSender;
        FeedbackApi api = apiDependencies.api;
        // ApiRequestCoroutine receives the feedback api and the last success date, and pf.f_2.a
        // wraps it as a d_2 source.
        d_2 apiRequests = pf.f_2.a(new ApiRequestCoroutine(api, lastSuccessDate, null));
        SyncActionLambda mapStep = new SyncActionLambda(apiDependencies, 2);
        zd.x_2 mapped = apiRequests.c(new Transformer(28, mapStep));
        SyncActionLambda uploadStep = new SyncActionLambda(apiDependencies, 3);
        Transformer uploadTransformer = new Transformer(29, uploadStep);
        // Integer.MAX_VALUE is positive, so this check never throws.
        helpers.ArgumentChecks.requirePositive(Integer.MAX_VALUE, "maxConcurrency");
        zd.u_2 uploads = new zd.u_2(mapped, uploadTransformer);
        FunctionAdapter uploadResultAdapter = new FunctionAdapter(0, WorkerCallbacks.FEEDBACK_UPLOAD);
        yd.i_2 uploadCompletable = new yd.i_2(uploads, uploadResultAdapter);
        // This filter from o9_2.e is applied through yd.f_2 with argument 2 to both the feedback
        // chain and the contact chain; the log chain has none.
        f9.g_2 errorFilter = app.logging.o9_2.e;
        Completable feedbackOnIo = new yd.f_2(uploadCompletable, errorFilter, 2).c(io);
        ResultHandler feedbackHandler = new ResultHandler(18);
        FunctionAdapter feedbackErrorAdapter = new FunctionAdapter(8, WorkerCallbacks.FEEDBACK_UPLOAD_ERROR);
        xd.b_2 feedbackObserver = new xd.b_2(feedbackHandler, feedbackErrorAdapter);
        feedbackOnIo.a(feedbackObserver);

        // Contact usage upload chain
        ContactsRepository contactsRepo = apiDependencies.contactsRepo;
        d_2 contactUsage = pf.f_2.a(new ContactUsageCoroutine(contactsRepo, lastSuccessDate, null));
        SyncActionLambda contactFilterStep = new SyncActionLambda(apiDependencies, 0);
        Transformer contactFilter = new Transformer(25, contactFilterStep);
        // Contact usage passes a filter step (SyncActionLambda 0) before mapping (1) and upload;
        // the feedback chain has no filter step.
        d_2 filtered = new zd.r(contactUsage, contactFilter, 1);
        SyncActionLambda contactMapStep = new SyncActionLambda(apiDependencies, 1);
        zd.x_2 contactMapped = filtered.c(new Transformer(26, contactMapStep));
        Transformer contactUploadTransformer = new Transformer(27, WorkerCallbacks.CONTACTS_UPLOAD);
        // Contact uploads go through CONTACTS_UPLOAD in a Transformer and zd.j_2, whereas feedback
        // uploads use SyncActionLambda 3 and zd.u_2.
        zd.j_2 contactUploads = new zd.j_2(contactMapped, contactUploadTransformer);
        yd.b_2 contactCompletable = new yd.b_2(2, contactUploads);
        Completable contactsOnIo = new yd.f_2(contactCompletable, errorFilter, 2).c(io);
        ResultHandler contactsHandler = new ResultHandler(19);
        FunctionAdapter contactsErrorAdapter = new FunctionAdapter(9, WorkerCallbacks.CONTACTS_UPLOAD_ERROR);
        xd.b_2 contactsObserver = new xd.b_2(contactsHandler, contactsErrorAdapter);
        contactsOnIo.a(contactsObserver);

        // The observers are added only after all three chains are attached. An onStopped that runs
        // before this point finds the container still empty.
        a_2 disposables = this.disposables;
        disposables.a(logObserver);
        disposables.a(feedbackObserver);
        disposables.a(contactsObserver);
        // Returned regardless of how the chains end, so no upload error reaches WorkManager as a
        // failure.
        Result success = Result.success();
        return success;
    }
}
