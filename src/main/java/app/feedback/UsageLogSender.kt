package app.feedback

import com.melrovik.tobilaphone.core.network.old_server.model.UsageLogRequest

class UsageLogSender(private val service: SyncDependencies, private val request: UsageLogRequest) {
    /**
     * Each call sends the same request given at construction.
     */
    suspend fun send() = service.api.sendUsageLogs(request)
}
