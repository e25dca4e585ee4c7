/*
 * Runs a suspend function at once on the caller's thread and completes the scope coroutine with
 * its outcome. It returns the suspension marker when the function suspends or the coroutine waits
 * for children, rethrows a failure, and otherwise returns the unboxed value.
 */
package app.coroutines;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

public abstract class UndispatchedKt {
    public static final Object startUndispatchedOrReturn(ScopeCoroutine continuation, ScopeCoroutine continuationIntercepted, Function2 suspendFunction) throws Throwable {
        Object result;
        Object state;
        try {
            result = suspendFunction.invoke(continuationIntercepted, continuation);
        } catch (Throwable throwable) {
            // Wrapping the throwable sends it through makeCompletingOnce, so the failure that gets
            // stored is the one rethrown below.
            result = new CompletedExceptionally(throwable, false);
        }
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result == coroutineSingletons || (state = continuation.makeCompletingOnce$kotlinx_coroutines_core(result)) == JobSupportKt.COMPLETING_WAITING_CHILDREN) {
            return coroutineSingletons;
        }
        if (state instanceof CompletedExceptionally) {
            throw ((CompletedExceptionally) state).cause;
        }
        return JobSupportKt.unboxState(state);
    }
}
