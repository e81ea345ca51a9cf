/*
 * Hashes text with SHA-256 and returns the digest as lowercase hexadecimal.
 */
package util

import java.security.MessageDigest

object HashUtils {
    /** SHA-256 of the text's UTF-8 bytes, as lowercase hex. */
    fun getSHA256Hash(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
