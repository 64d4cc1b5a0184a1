package app.feedback

import com.melrovik.tobilaphone.core.network.old_server.model.UsageLogRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class UsageLogSender(private val service: SyncDependencies, private val request: UsageLogRequest) : (Any?, Any?) -> Any? {
    /** The third argument is the unused completion of the lambda form. */
    constructor(service: SyncDependencies, request: UsageLogRequest, completion: Any?) : this(service, request)

    /**
     * Each call sends the same request given at construction.
     */
    suspend fun send() = service.api.sendUsageLogs(request)

    /** As a suspend block (scope, continuation): runs send. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        ::send.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
