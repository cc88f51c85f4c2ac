package androidx.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/** Runs [block], then hands its result to [onResult]; a failure goes to [onError], and [onComplete] runs last. */
fun <T> CoroutineScope.launchForResult(
    block: suspend () -> T,
    onError: ((Throwable) -> Unit)?,
    onComplete: (() -> Unit)?,
    onResult: (T) -> Unit,
): Job = launch {
    try {
        // An exception thrown by onResult is caught too and goes to onError.
        onResult(block())
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the job still cancels, and onError never sees it.
        throw e
    } catch (e: Throwable) {
        onError?.invoke(e)
    } finally {
        // This runs after success, failure and cancellation alike.
        onComplete?.invoke()
    }
}
