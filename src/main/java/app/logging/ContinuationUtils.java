/*
 * Resumes a continuation with a result, either through its dispatcher or inline on the current
 * thread. For a DispatchedContinuation, the result first becomes a state object: a failure, a
 * plain value, or a value paired with a cancellation callback. If the dispatcher asks for
 * dispatch, the state is stored and the continuation is handed over. Otherwise it runs on the
 * thread's event loop, either queued or executed at once with thread-context elements swapped in
 * and then restored. Any other continuation is resumed directly, and resumeWithoutCallback takes
 * the same path with no callback.
 */
package app.logging;

import java.util.concurrent.CancellationException;

import pe.Continuation;
import coroutines.CoroutineContext;
import coroutinecore.CompletedWithCallback;
import coroutinecore.CompletedWithException;
import coroutinecore.CoroutineJob;
import coroutinecore.CoroutineJobImpl;
import coroutinecore.Dispatcher;
import coroutinecore.EventLoop;
import coroutinecore.EventLoopHolder;
import coroutinecore.UndispatchedCompletion;
import coroutineinternal.DispatchedContinuation;
import functions.Function1;
import contextkeys.ContextKeys;
import queues.TaskDeque;
import symbol.Encoder;

public abstract class ContinuationUtils {
   public static final Encoder UNDEFINED_STATE = new Encoder(28, "UNDEFINED");
   public static final Encoder REUSABLE_CLAIMED_STATE = new Encoder(28, "REUSABLE_CLAIMED");

   public static final void resumeWith(Continuation continuation, Object result, Function1 onCancellation) {
      if(continuation instanceof DispatchedContinuation) {
         DispatchedContinuation dispatched = (DispatchedContinuation)continuation;
         Throwable failure = com.google.android.gms.internal.play_billing.r0_2.a(result);
         boolean cancelled = false;
         Object state;
         // A non-null failure becomes CompletedWithException. A success keeps the raw result,
         // wrapped in CompletedWithCallback only when onCancellation is given.
         if(failure == null) {
            if(onCancellation != null) {
               state = new CompletedWithCallback(result, onCancellation);
            } else {
               state = result;
            }
         } else {
            state = new CompletedWithException(failure, false);
         }

         Continuation delegate = dispatched.continuation;
         dispatched.getContext();
         Dispatcher dispatcher = dispatched.dispatcher;
         if(dispatcher.isDispatchNeeded()) {
            // state and resumeMode are written before dispatch is called, because the dispatcher
            // receives the continuation itself and not the result.
            dispatched.state = state;
            dispatched.resumeMode = 1;
            dispatcher.dispatch(dispatched.getContext(), dispatched);
         } else {
            EventLoop eventLoop = EventLoopHolder.current();
            if(eventLoop.useCount >= 4294967296L) {
               // An unconfined event loop is already running: queue instead of nesting
               dispatched.state = state;
               dispatched.resumeMode = 1;
               TaskDeque queue = eventLoop.unconfinedQueue;
               if(queue == null) {
                  queue = new TaskDeque();
                  eventLoop.unconfinedQueue = queue;
               }

               queue.addLast(dispatched);
            } else {
               // This increment is matched by decrementUseCount on every exit: after normal
               // completion, after handleFatalException returns, and before a fatal error is
               // rethrown.
               eventLoop.incrementUseCount(true);

               try {
                  CoroutineJob job = (CoroutineJob)dispatched.getContext().get(ContextKeys.JOB);
                  // A job that is no longer active cancels instead of resuming. The state is
                  // cancelled with the job's cause, the continuation is resumed with a failure
                  // carrying that cause, and the delegate never runs.
                  if(job != null && !job.isActive()) {
                     CancellationException cause = ((CoroutineJobImpl)job).getCancellationException();
                     dispatched.cancelCompletedResult(state, cause);
                     dispatched.resumeWith(Results.createFailure(cause));
                     cancelled = true;
                  }

                  if(!cancelled) {
                     Object countOrElement = dispatched.countOrElement;
                     CoroutineContext context = delegate.getContext();
                     // Thread-context elements are installed before the delegate runs. The finally
                     // block restores them unless an UndispatchedCompletion exists and its
                     // clearThreadContext returns false.
                     Object oldValue = ThreadContexts.update(context, countOrElement);
                     UndispatchedCompletion completion;
                     if(oldValue != ThreadContexts.NO_ELEMENTS) {
                        completion = UndispatchedSupport.updateCompletion(delegate, context, oldValue);
                     } else {
                        completion = null;
                     }

                     try {
                        delegate.resumeWith(result);
                     } finally {
                        if(completion == null || completion.clearThreadContext()) {
                           ThreadContexts.restore(context, oldValue);
                        }
                     }
                  }

                  // Drains the tasks queued on this loop while the delegate ran, so nested resumes
                  // finish before the use count drops.
                  while(eventLoop.processUnconfinedEvent()) {
                     ;
                  }
               } catch (Throwable error) {
                  try {
                     dispatched.handleFatalException(error, null);
                  } catch (Throwable fatal) {
                     eventLoop.decrementUseCount(true);
                     throw fatal;
                  }
               }

               eventLoop.decrementUseCount(true);
            }
         }
      } else {
         continuation.resumeWith(result);
      }
   }

   public static void resumeWithoutCallback(Continuation continuation, Object result) {
      resumeWith(continuation, result, null);
   }
}
