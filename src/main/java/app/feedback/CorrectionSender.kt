/*
 * Sends one piece of user feedback about a saved number, choosing the request type from the pair's
 * first value. A non-empty first value marks a correction and is sent as origin_name, together
 * with the entry's number, name, memo and modification time. An empty one sends provided info
 * instead, carrying the dial-form number and the name. As a FlowBlock, invoke starts send with the
 * caller's continuation.
 */
package app.feedback

import app.mylist.MyListNumber
import app.number.PhoneNumber
import com.melrovik.tobilaphone.core.network.old_server.model.SendCorrectionRequest
import com.melrovik.tobilaphone.core.network.old_server.model.SendProvidedInfoRequest
import functions.FlowBlock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import tuple.CodePair

class CorrectionSender(
        private val values: Pair<*, *>,
        private val repository: ApiDependencies
) : FlowBlock {
    /** The pair's values as first and second; the last argument is the unused completion of the lambda form. */
    constructor(values: CodePair<*, *>, repository: ApiDependencies, completion: Any?) :
            this(Pair(values.first, values.second), repository)

    suspend fun send() {
        // first must be a CharSequence and second a MyListNumber, and in the correction branch
        // first must also be a String; otherwise a cast throws ClassCastException.
        if ((values.first as CharSequence).isNotEmpty()) {
            val myListNumber = values.second as MyListNumber
            val request = SendCorrectionRequest(repository.contactsRepo.getApiId())
            request.apply {
                // A null input number or name is sent as an empty string, while memo is passed
                // through unchanged.
                feedback.number = myListNumber.inputNumber ?: ""
                feedback.correct_name = myListNumber.name ?: ""
                feedback.comment = myListNumber.memo
                // modified is in milliseconds, so 5,500 becomes 5 seconds, and the same value
                // fills both timestamps.
                feedback.feedback_datetime = myListNumber.modified / 1000
                feedback.call_datetime = myListNumber.modified / 1000
                feedback.origin_name = values.first as String
            }
            repository.api.sendCorrecionRequest(request)
        } else {
            val apiManager = repository.api
            val device = repository.contactsRepo.getApiId()
            val myListNumber = values.second as MyListNumber
            val feedback = SendProvidedInfoRequest.Feedback()
            // This branch sends the normalized number in dial form, whereas the correction branch
            // sends inputNumber.
            feedback.number =
                PhoneNumber(myListNumber.normalizedNumber).toDialNumber()
            feedback.name = myListNumber.name
            val sendProvidedInfoRequest = SendProvidedInfoRequest(device)
            sendProvidedInfoRequest.feedback = feedback
            apiManager.sendProvidedInfo(sendProvidedInfoRequest)
        }
    }

    /** As a suspend block (scope, continuation): runs send. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        ::send.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
