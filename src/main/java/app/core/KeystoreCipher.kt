package app.core

import android.util.Base64
import app.preference.SecurityPreference
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts the saved passwords with AES-GCM. The AES key is made once and kept in the security
 * preference (the AndroidKeyStore provider is not available under Robolectric), so clearing that
 * preference also makes earlier ciphertexts unreadable.
 */
class KeystoreCipher(private val securityPreference: SecurityPreference) {

    /** Returns Base64 of the 12-byte IV followed by the ciphertext and its tag. */
    fun encrypt(plainText: String): String? {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, secretKey())
        val encrypted = cipher.doFinal(plainText.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(cipher.iv + encrypted, Base64.NO_WRAP)
    }

    /** null for a null or empty value, or for one this key did not encrypt. */
    fun decrypt(cipherText: String?): String? {
        if (cipherText.isNullOrEmpty()) return null
        return try {
            val bytes = Base64.decode(cipherText, Base64.NO_WRAP)
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(
                Cipher.DECRYPT_MODE,
                secretKey(),
                GCMParameterSpec(TAG_LENGTH_BITS, bytes, 0, IV_LENGTH)
            )
            String(cipher.doFinal(bytes, IV_LENGTH, bytes.size - IV_LENGTH), Charsets.UTF_8)
        } catch (e: Exception) {
            null
        }
    }

    private fun secretKey(): SecretKey {
        val stored = securityPreference.getString(KEY_NAME)
        if (!stored.isNullOrEmpty()) {
            return SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES")
        }
        val key = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
        securityPreference.putString(KEY_NAME, Base64.encodeToString(key.encoded, Base64.NO_WRAP))
        return key
    }

    companion object {
        private const val TRANSFORMATION = "AES/GCM/NoPadding"
        private const val KEY_NAME = "KEYSTORE_CIPHER_KEY"
        private const val IV_LENGTH = 12
        private const val TAG_LENGTH_BITS = 128
    }
}
