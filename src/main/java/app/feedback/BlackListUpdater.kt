/*
 * Downloads a blacklist from the server, streams it into a temporary cache file, and hands that
 * file to the blacklist manager. It then reports the download outcome back to the server and
 * schedules the next background run. runBackgroundUpdate drives this sequence: fetchBlackList,
 * then reportDownloadResult with its outcome, then clamping the returned time and storing it. Both
 * requests carry the API id, the customer id and the stored revision. writeToCacheFile first
 * clears earlier "bl" files from the cache directory, then writes a new timestamped one.
 */
package app.feedback

import android.content.Context
import app.blacklist.BlacklistManager
import crashreport.CrashReporter
import app.devicereg.DeviceRegistrar
import app.logging.CoroutineLauncher
import status.ApiClient
import prefs.PrefKey
import androidutil.CompatUtils
import com.melrovik.tobilaphone.core.network.old_server.MelrovikApi
import com.melrovik.tobilaphone.core.network.old_server.model.BlackListRequest
import com.melrovik.tobilaphone.core.network.old_server.model.BlackListResultRequest
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.BufferedSource
import okio.buffer
import okio.sink

class BlackListUpdater(
    val context: Context,
    val api: MelrovikApi,
    val fileStore: BlacklistManager,
    val settings: ApiClient,
    val license: DeviceRegistrar
) {
    /**
     * Download black list
     * @return is success boolean
     */
    suspend fun fetchBlackList(): Boolean {
        // The revision is stored as a Long (default 1 when absent) and is narrowed with toInt for
        // the request.
        val request = BlackListRequest(
            license.getApiId(),
            license.getOrCreateCustomerId(),
            settings.preferences.getLong(PrefKey.BLACK_REVISION, 1L)
                .toInt(),
            0
        )
        val apiBlackList = api.downloadBlackList(request)
        // A non-2xx response is sent to both error sinks and yields false, which
        // runBackgroundUpdate passes on to reportDownloadResult.
        if (!apiBlackList.isSuccessful) {
            val ss = Throwable("blacklist API server error: " + apiBlackList.code())
            CoroutineLauncher.reportError(ss)
            EventLogger.logException(ss)
            return false
        }
        // A 204 has no body, so it counts as success without loading anything.
        if (apiBlackList.code() == 204) {
            CompatUtils.logDebug("204")
            return true
        }
        val inputStream = apiBlackList.body()
        if (inputStream== null) {
            val ss = Throwable("wrong data from API: empty body")
            CoroutineLauncher.reportError(ss)
            EventLogger.logException(ss)
            return false
        }
        val file: File = try {
            // use closes the response body whether or not writing succeeds, and any exception
            // thrown while writing ends in false.
            inputStream.use { writeToCacheFile(it.source()) }
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReporter.getInstance()
                .recordException(e)
            EventLogger.logException(e)
            return false
        }
        // The file is loaded before it is deleted. A failed delete is only logged, and the next
        // writeToCacheFile sweep removes the leftover because its name starts with "bl".
        fileStore.loadBlacklist(file)
        if (!file.delete()) {
            CompatUtils.logDebug("Cannot delete file 2: " + file.absolutePath)
        }
        return true
    }

    /**
     *
     * @param isSuccess was previous blackList download successful
     * @return nextDate
     */
    suspend fun reportDownloadResult(isSuccess: Boolean): Long {
        val result = BlackListResultRequest(
            license.getApiId(),
            license.getOrCreateCustomerId(),
            isSuccess,
            settings.preferences.getLong(PrefKey.BLACK_REVISION, 1L)
                .toInt(),
            0
        )
        val response = api.sendDownloadResult(result)
        // The server value is in seconds, so 1,500 becomes 1,500,000 ms. A zero stays zero, which
        // runBackgroundUpdate treats as failure.
        return response.nextAccessDatetime * 1000L//to milliseconds
    }

    /**
     * Downloads new black list if necessary and save to [BlacklistManager] and send result to API.
     *
     * @return [ClientHolder]
     * @throws Exception - if BL update failed.
     */
    suspend fun runBackgroundUpdate(): ClientHolder {
        val isSuccess = fetchBlackList()
        val nextServerDate = reportDownloadResult(isSuccess)
        // This throws only after the result has already been reported to the server.
        if (nextServerDate == 0L) {
            throw Exception("Back ground BL update failed: 0")
        }
        val clientData = ClientHolder()
        val after24Hours = 1000 * 60 * 60 * 24L
        // A past server time schedules the next run 24 h from now. A future one is used as-is up
        // to 48 h: 30 h ahead stays 30 h, while 72 h ahead becomes 24 h.
        val nextClientDate = if (nextServerDate < System.currentTimeMillis()) {
            System.currentTimeMillis() + after24Hours
        } else {
            val diff = nextServerDate - System.currentTimeMillis()
            val diff_got =
                if (diff > (2 * after24Hours)) {
                    after24Hours
                } else if (diff < 0L) {
                    10000L
                } else {
                    diff
                }
            System.currentTimeMillis() + diff_got
            // when greater than 48 hours, next update becomes 24 hours
            //when less than zero next update becomes 10 sec.
        }
        // The chosen time, in epoch milliseconds, is stored through a new ClientHolder, which is
        // then returned.
        clientData.client.preferences.putLong(PrefKey.NEXT_BACKGROUND_DATE, nextClientDate)
        return clientData
    }

    suspend fun writeToCacheFile(inputStream: BufferedSource): File {
        CompatUtils.logDebug("start")
        val parent_cache_dir = context.cacheDir
        // Every non-directory file whose name begins with "bl" is removed, including partial files
        // from earlier runs. Failed deletes are only logged.
        for (f in parent_cache_dir.listFiles()!!) {
            if (!f.isDirectory) {
                val fileName = f.name
                if (fileName.startsWith("bl") && !f.delete()) {
                    CompatUtils.logDebug("error file delete: $fileName")
                }
            }
        }
        // The name comes from the current millisecond, so the exists branch only runs on a name
        // collision. If that delete fails, a Throwable is thrown.
        val cache_file = File(parent_cache_dir, "bl" + System.currentTimeMillis() + ".tmp")
        if (cache_file.exists()) {
            CompatUtils.logDebug("=== LAST FILE REMAINS ====")
            if (!cache_file.delete()) {
                CompatUtils.logDebug("Cannot delete file 1: " + cache_file.absolutePath)
                throw Throwable("file delete 1")
            }
            CompatUtils.logDebug("licenseOk to delete Old file")
        }
        // Passing false truncates any existing file rather than appending to it.
        val outputStream = FileOutputStream(cache_file, false)
        val fileWriter = outputStream.sink().buffer()
        try {
            while (true) {
                // Each read moves up to 8192 bytes into the sink's buffer, and
                // emitCompleteSegments writes full segments out to the file, so memory stays
                // bounded. A return of -1 marks the end of the stream.
                val length = inputStream.read(fileWriter.buffer, 8192)
                if (length == -1L) break
                fileWriter.emitCompleteSegments()
            }
        } catch (e: Throwable) {
            runCatching { fileWriter.close() }
            cache_file.delete()
            throw e
        }
        // The final close flushes the bytes still buffered, and it runs on the IO dispatcher.
        withContext(Dispatchers.IO) {
            fileWriter.close()
        }
        CompatUtils.logDebug("end")
        return cache_file
    }
}
