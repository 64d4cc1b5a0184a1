package license

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import licensedata.LicenseRepositoryImpl

/**
 * Run when the junk SMS list has loaded: marks the stored junk SMS as read and gives how many
 * changed.
 */
class LicenseLoadTask(private val repository: LicenseRepositoryImpl) : suspend (CoroutineScope) -> Any {
    // The form the list builds it in, as a suspend block whose last argument is its continuation.
    constructor(repository: LicenseRepositoryImpl, continuation: Continuation<*>?) : this(repository)

    override suspend fun invoke(scope: CoroutineScope): Any = repository.markAllRead()
}
