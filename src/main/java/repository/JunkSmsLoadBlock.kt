package repository

import data.JunkSmsRepositoryImpl
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope

/**
 * The junk SMS tab's load: sends every stored junk SMS, newest first, as one list.
 */
class JunkSmsLoadBlock(private val repository: JunkSmsRepositoryImpl) : suspend (ProducerScope<Any?>) -> Unit {
    // The form the tab builds it in, as a suspend block whose last argument is its continuation.
    constructor(repository: JunkSmsRepositoryImpl, continuation: Continuation<*>?) : this(repository)

    override suspend fun invoke(scope: ProducerScope<Any?>) {
        scope.send(repository.loadAll())
    }
}
