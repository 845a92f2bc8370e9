/*
 * Reads bundled assets through the Context's AssetManager: getJson returns a file's full text, and
 * getMd5Hash returns a hex MD5 digest of its bytes.
 */
package com.zenretra.psytests.data.psytests

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import java.io.InputStream
import java.math.BigInteger
import java.security.MessageDigest
import timber.log.Timber

class FileHelper {
    companion object {
        @Throws(IOException::class)
        fun getJson(context: Context, file: String): String {
            // use closes the reader even when reading fails; errors reach the caller.
            return context.assets.open(file).bufferedReader().use { it.readText() }
        }

        @Throws(IOException::class)
        fun getMd5Hash(context: Context, file: String): String {
            var stream: InputStream? = null
            try {
                stream = context.assets.open(file)
                val bytes = stream.readBytes()

                // Signum 1 keeps the value positive; toString(16) drops leading zeros, so the hex
                // string can be shorter than 32 characters.
                return MessageDigest
                    .getInstance("MD5")
                    .digest(bytes)
                    .let { BigInteger(1, it) }
                    .toString(16)

            } catch (e: Exception) {
                // Any failure is logged and reported, then an empty string is returned instead of
                // throwing.
                Timber.e(e)
                FirebaseCrashlytics.getInstance().recordException(e)
                return ""
            } finally {
                stream?.close()
            }
        }
    }
}
