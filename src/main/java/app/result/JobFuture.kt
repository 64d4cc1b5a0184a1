package app.result

import androidx.work.ForegroundInfo
import androidx.work.impl.utils.futures.SettableFuture

/** A pending job result: [future] is completed once with the worker's foreground info. */
class JobFuture(val future: SettableFuture<ForegroundInfo> = SettableFuture.create())
