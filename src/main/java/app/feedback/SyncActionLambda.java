/*
 * Maps one input to the next step of a feedback sync, chosen by kind. Kind 0 turns a call log
 * entry into a YellowUpvoteRequest. Kind 1 wraps sending that request as a single. Kind 2 looks up
 * a MyListNumber and pairs it with the lookup's text. Any other kind sends a CodePair correction
 * as an observable.
 */
package app.feedback;

import com.melrovik.tobilaphone.core.network.old_server.model.YellowUpvoteRequest;

import tuple.CodePair;
import app.calllog.CallLogEntry;
import db.NumberLookupRepository;
import db.NumberLookupTask;
import flows.FallbackFlow;
import functions.Function1;
import app.logging.CoroutineUtils;
import helpers.SingleBridge;
import app.logging.SocketUtils;
import app.init.CallbackLambda;
import lambdas.Lambda;
import app.mylist.MyListNumber;
import app.number.PhoneNumber;
import runtime.Intrinsics;
import app.rx.FlatMapSubscriber;
import singles.SingleTask;
import app.view.Transformer;

public final class SyncActionLambda extends Lambda implements Function1 {
    public final int kind;
    public final ApiDependencies deps;

    public SyncActionLambda(ApiDependencies dep, int i) {
        super(1);
        this.kind = i;
        this.deps = dep;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        ApiDependencies apiDependencies = this.deps;
        // Any kind other than 0, 1 or 2 takes the CodePair path.
        switch (i) {
            case 0:
                CallLogEntry callLogEntry = (CallLogEntry) obj;
                Intrinsics.checkNotNullParameter("feedback", callLogEntry);
                // A callType of 0 sets the request's flag to true; any other type gives false. The
                // api id is read from the registrar at mapping time.
                return new YellowUpvoteRequest(apiDependencies.contactsRepo.getApiId(), new PhoneNumber(callLogEntry.phoneNumber), callLogEntry.callType == 0, callLogEntry.callDate, callLogEntry.name, callLogEntry.modified);
            case 1:
                YellowUpvoteRequest yellowUpvoteRequest = (YellowUpvoteRequest) obj;
                Intrinsics.checkNotNullParameter("request", yellowUpvoteRequest);
                return SingleBridge.fromSuspend(new UpvoteSender(apiDependencies, yellowUpvoteRequest, null));
            case 2:
                MyListNumber myListNumber = (MyListNumber) obj;
                Intrinsics.checkNotNullParameter("myListNumber", myListNumber);
                PhoneNumber phoneNumber = new PhoneNumber(myListNumber.inputNumber);
                NumberLookupRepository logRepo = apiDependencies.logRepo;
                logRepo.getClass();
                // The number lookup runs as a single task on the log repository for the number as
                // entered.
                SingleTask lookup = CoroutineUtils.launchSingle(new NumberLookupTask(logRepo, phoneNumber, null));
                Transformer transformer = Transformer.STRING_MAPPER;
                FunctionAdapter mapper = new FunctionAdapter(1, transformer);
                // STRING_MAPPER goes through FunctionAdapter kind 1, which casts to String.
                // orDefault supplies an empty string, so a pair is still built when the lookup
                // gives nothing.
                FallbackFlow fallbackFlow = new ae.m_2(lookup, mapper, 1).orDefault("");
                CallbackLambda callbackLambda = new CallbackLambda(5, myListNumber);
                // FunctionAdapter kind 2 casts the callback's result to CodePair.
                return new FlatMapSubscriber(fallbackFlow, new FunctionAdapter(2, callbackLambda), 1);
            default:
                CodePair codePair = (CodePair) obj;
                Intrinsics.checkNotNullParameter("pair", codePair);
                return SocketUtils.createObservable(new CorrectionSender(codePair, apiDependencies, null));
        }
    }
}
