package app.core

import app.ui.AesDecryptor
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom

/**
 * Generates signatures for secured API calls.
 * Signature: SHA256(payload + decrypted key + nonce) + ":" + nonce,
 * where the nonce is the MD5 of random bytes followed by the payload.
 */
class SignatureGenerator(
    private val sessionManager: SessionManager,
    private val cryptoSecurityManager: AesDecryptor
) {
    private val random = SecureRandom()

    /**
     * Each call draws new random bytes, so signing the same payload twice gives different nonces
     * and different signatures.
     */
    fun buildSignature(payload: String): String {
        // Random 16 bytes mixed into the MD5 nonce
        val randomBytes = ByteArray(16)
        // The 16 random bytes go into the MD5 before the payload, so the nonce depends on both.
        random.nextBytes(randomBytes)

        // If MD5 is unavailable the nonce is null, and the string templates below render it as the
        // text null.
        val md5Hex = try {
            val digest = MessageDigest.getInstance("MD5")
            digest.update(randomBytes)
            val hash = digest.digest(payload.toByteArray())
            hash.joinToString("") { 
                ((it.toInt() and 0xff) + 0x100).toString(16).substring(1) 
            }
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            null
        }

        // When no key1 is present, an empty string is passed to decrypt.
        val key1 = sessionManager.jsonGetKeySubject.m()?.key1.orEmpty()
        val decryptedSalt = cryptoSecurityManager.decrypt(key1)
        // The order is payload, then salt, then nonce; changing it changes every signature.
        val saltedPayload = "$payload$decryptedSalt$md5Hex"

        val sha256Hex = try {
            val digest = MessageDigest.getInstance("SHA-256")
            digest.reset()
            val hashBytes = digest.digest(saltedPayload.toByteArray())
            hashBytes.toHex()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            null
        } catch (e: Exception) {
            null
        }

        // The result is the SHA-256 hex, a colon, then the nonce.
        return "$sha256Hex:$md5Hex"
    }

    companion object {
        /** The static form some callers use: the same as generator.buildSignature(payload). */
        fun buildSignature(generator: SignatureGenerator, payload: String): String =
            generator.buildSignature(payload)

        /**
         * This gives two lowercase hex digits per byte, e.g. 0x0f becomes "0f", so a 32-byte
         * SHA-256 gives 64 characters.
         */
        fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }
    }
}
