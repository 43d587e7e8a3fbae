/*
 * Locates the key file in the app's private storage and turns its wrapped contents back into a
 * Base64 AES key.
 */
package keystore

import android.content.Context
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.security.GeneralSecurityException

object KeyFileReader {
    /**
     * The file is named after the package name. A null pointer during construction yields null
     * instead of throwing.
     */
    fun getKeyFile(context: Context): File? {
        return try {
            File(context.filesDir, context.applicationContext.packageName)
        } catch (e: NullPointerException) {
            null
        }
    }

    // Unwraps the AES key stored in the key file and returns it Base64-encoded
    @Throws(GeneralSecurityException::class, IOException::class)
    fun getSecret(context: Context, keyFile: File): String {
        val applicationContext = context.applicationContext
        // The RSA pair under the alias "KeyGenerator" is created on first use if it is missing.
        val secretKey = KeyWrapper(applicationContext, "KeyGenerator")
            .unwrap(readFully(keyFile))
        return Base64.encodeToString(secretKey.encoded, Base64.DEFAULT)
    }

    @Throws(IOException::class)
    fun readFully(file: File): ByteArray {
        val inputStream = FileInputStream(file)
        return inputStream.use {
            val baos = ByteArrayOutputStream()
            var bytesRead: Int
            val buffer = ByteArray(1024)
            // Reads in chunks until read returns -1, writing only the bytes actually read.
            while (it.read(buffer).also { read -> bytesRead = read } != -1) {
                baos.write(buffer, 0, bytesRead)
            }
            baos.toByteArray()
        }
    }
}
