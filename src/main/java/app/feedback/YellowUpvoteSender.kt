/*
 * Sends one yellow upvote request through the repository's API and returns the server's response.
 */
package app.feedback

import com.melrovik.tobilaphone.core.network.old_server.model.YellowUpvoteRequest

class YellowUpvoteSender(
        private val repository: ApiDependencies,
        private val request: YellowUpvoteRequest
) {
    suspend fun send() = repository.api.sendYellowUpvote(request)
}
