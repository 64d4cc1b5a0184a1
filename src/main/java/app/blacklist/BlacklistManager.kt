/*
 * Keeps a local blacklist of hashed phone numbers and checks phone entries against it.
 * loadBlacklist parses a comma-separated file, applies removals and additions to the
 * BlacklistSource, then stores the file's revision in preferences. checkNumber hashes the number
 * with hashPhoneNumber, looks it up in the same source and, on a hit, emits a blocked copy of the
 * entry. A lookup matches only when the computed hash equals a key loaded from the file.
 */
package app.blacklist

import status.ApiClient
import prefs.PrefKey
import blacklist.BlacklistEntry
import blacklist.BlacklistSource
import app.blacklist.model.RiskLevel
import app.logging.logDebug
import app.number.NumberCategory
import app.number.PhoneEntry
import app.number.PhoneNumber
import io.reactivex.Maybe
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxMaybe
import kotlinx.coroutines.withContext

class BlacklistManager(
  private val source: BlacklistSource,
  private val prefs: ApiClient
) {

  /** HMAC-SHA256 of the E.164 number (without "+"), salted after the third digit, as at most 32 hex chars. */
  private fun hashPhoneNumber(phone: PhoneNumber): String {
    val num = phone.toE164().substring(1)
    // Numbers under four digits are returned as is, unhashed.
    if (num.length < 4) return num
    // The literal goes between the third and fourth digits, e.g. 12345 becomes 123, then the
    // literal, then 45.
    val fullNum = "${num.substring(0, 3)}5oL${num.substring(3)}"
    val secretKey = "HMAC_KEY_PLACEHOLDER"
    val sha256_HMAC: Mac = try {
      Mac.getInstance("HmacSHA256").also {
        val secretKeySpec = SecretKeySpec(secretKey.toByteArray(), "HmacSHA256")
        it.init(secretKeySpec)
      }
    } catch (e: Exception) {
      e.printStackTrace()
      return num
    }
    val digest = sha256_HMAC.doFinal(fullNum.toByteArray())
    val sb = StringBuilder(digest.size * 2)
    for (b in digest) {
      // Masking with 0xff turns a negative byte into two hex digits, e.g. -1 gives "ff".
      sb.append(String.format("%02x", b.toInt() and 0xff))
    }
    // SHA-256 yields 32 bytes (64 hex chars), so this keeps the first 32 chars.
    return sb.toString().let { if (it.length >= 32) it.substring(0, 32) else it }
  }

  private suspend fun closeReader(reader: BufferedReader) {
    withContext(Dispatchers.IO) { reader.close() }
  }

  /**
   * First line: "revision,?,flag" where flag "F" clears the stored data first.
   * Other lines: "hash,code"; code "E" removes the entry, anything else adds it.
   */
  suspend fun loadBlacklist(file: File) {
    logDebug("start to read file")
    BufferedReader(withContext(Dispatchers.IO) { FileReader(file) }).let { reader ->
      val list = reader.useLines { it.toList() }.toMutableList()
      closeReader(reader)
      // An empty file has no header and throws.
      val mainRec = list.removeFirstOrNull().also(::logDebug) ?: run {
        closeReader(reader)
        throw Throwable("BlackListData is broken: first line")
      }
      // Trailing commas are dropped, and the header needs at least three fields.
      val cols = mainRec.split(",").dropLastWhile { it.isEmpty() }
      val newRev = cols[0].toInt()
      // Flushing happens before any line is applied, so an "F" file replaces the whole stored
      // list.
      if (cols[2] == "F") source.flush()
      // Every entry added in one load shares this timestamp.
      val ts = System.currentTimeMillis()
      var i = 0
      val records = mutableListOf<BlacklistEntry>()
      list.forEach {
        ++i
        logDebug("$i:$it")
        val s = it.split(",").dropLastWhile { part -> part.isEmpty() }
        // Removals hit the source at once, while additions are sent in one batch after the loop.
        if (s[1] == "E") source.unset(s[0])
        else records += BlacklistEntry(s[0], s[1], ts)
      }
      logDebug("BL size:" + records.size)
      if (records.isNotEmpty()) source.set(records)
      logDebug("BLDL end: $newRev")
      // The revision is saved only after all changes succeed.
      prefs.store.put(PrefKey.BLACK_REVISION, newRev)
    }
  }

  fun checkNumber(c: PhoneEntry): Maybe<PhoneEntry> = rxMaybe {
    // With no match, the Maybe completes empty.
    val bl = lookup(c.number) ?: return@rxMaybe null
    val p = c.clone()
    val rl = when (bl.code) {
      "D" -> RiskLevel.danger
      "A" -> RiskLevel.warn
      else -> null
    }
    // Only "D" gives the black category; "A" and unknown codes both fall to warn.
    p.category = when (rl) {
      RiskLevel.danger -> NumberCategory.black
      else -> NumberCategory.warn
    }
    p.name = ""
    p.hidden = false
    p.blocked = true
    p
  }


  private suspend fun lookup(num: PhoneNumber): BlacklistEntry? = source.lookup(hashPhoneNumber(num))
}
