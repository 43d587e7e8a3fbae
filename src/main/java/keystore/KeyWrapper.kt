/*
 * Holds an RSA key pair kept in the Android keystore and uses its private key to unwrap AES keys.
 * The constructor creates the pair under the alias the first time, then reads it back.
 */
package keystore

import android.content.Context
import android.security.KeyPairGeneratorSpec
import java.math.BigInteger
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.util.Calendar
import java.util.GregorianCalendar
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.security.auth.x500.X500Principal

class KeyWrapper(context: Context, alias: String) {
    private val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
    private val pair: KeyPair

    init {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        // The Android keystore must be loaded, here with no parameters, before aliases or entries
        // can be queried.
        keyStore.load(null)
        if (!keyStore.containsAlias(alias)) {
            generateKeyPair(context, alias)
        }

        // The entry is cast to a private key entry, because the pair's public key comes from its
        // certificate.
        val entry = keyStore.getEntry(alias, null) as KeyStore.PrivateKeyEntry
        pair = KeyPair(entry.certificate.publicKey, entry.privateKey)
    }

    fun unwrap(wrappedKey: ByteArray): SecretKey {
        // The cipher is initialised before each unwrap, so every call starts from a fresh state.
        cipher.init(Cipher.UNWRAP_MODE, pair.private)
        return cipher.unwrap(wrappedKey, "AES", Cipher.SECRET_KEY) as SecretKey
    }

    companion object {
        // Creates a self-signed RSA key pair in the Android keystore, valid for 100 years
        private fun generateKeyPair(context: Context, alias: String) {
            val start: Calendar = GregorianCalendar()
            val end: Calendar = GregorianCalendar()
            end.add(Calendar.YEAR, 100)

            val spec = KeyPairGeneratorSpec.Builder(context)
                .setAlias(alias)
                .setSubject(X500Principal("CN=$alias"))
                .setSerialNumber(BigInteger.ONE)
                .setStartDate(start.time)
                .setEndDate(end.time)
                .build()

            // The pair is generated inside the keystore provider and stored under the alias rather
            // than returned, so the constructor reads it back.
            val normal = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore")
            normal.initialize(spec)
            normal.generateKeyPair()
        }
    }
}
