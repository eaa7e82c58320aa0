/*
 * Decrypts a Base64-encoded AES ciphertext in ECB mode with PKCS5 padding. The key is the UTF-8
 * bytes of a fixed string. It returns the UTF-8 plaintext, or an empty string when the key is
 * empty or any step throws.
 */
package app.ui

import android.util.Base64

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

import kotlin.text.Charsets

class AesDecryptor {
    private val key: String = "YOUR_16_BYTE_KEY"

    fun decrypt(input: String): String {
        if (key.isEmpty()) return ""

        try {
            val decodedBytes = Base64.decode(input, Base64.DEFAULT)
            val keyBytes = key.toByteArray(Charsets.UTF_8)
            val secretKey = SecretKeySpec(keyBytes, "AES")
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, secretKey)
            val decryptedBytes = cipher.doFinal(decodedBytes)
            val decryptedString = String(decryptedBytes, Charsets.UTF_8).toString()

            return decryptedString
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }
}
