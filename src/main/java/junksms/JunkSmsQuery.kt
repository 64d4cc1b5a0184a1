package junksms

import app.number.PhoneNumber
import data.JunkSmsRepositoryImpl
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope

/**
 * The SMS detail screen's query: sends the stored junk SMS of one sender, newest first, as one
 * list.
 */
class JunkSmsQuery(
    private val sender: PhoneNumber,
    private val repository: JunkSmsRepositoryImpl,
) : suspend (ProducerScope<Any?>) -> Unit {
    // The form the screen builds it in, as a suspend block whose last argument is its continuation.
    constructor(sender: PhoneNumber, repository: JunkSmsRepositoryImpl, continuation: Continuation<*>?) :
        this(sender, repository)

    override suspend fun invoke(scope: ProducerScope<Any?>) {
        scope.send(repository.loadBySender(sender))
    }
}
