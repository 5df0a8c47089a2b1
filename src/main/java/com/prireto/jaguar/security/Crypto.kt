/*
 * Encrypts text with a caller-chosen transformation in chunks of up to BLOCK_SIZE characters, each
 * under its own IV produced by the cipher. Each block is stored as Base64 IV, then IV_SEPARATOR,
 * then Base64 ciphertext, and blocks are joined by BLOCK_SEPARATOR. decrypt reverses this and
 * concatenates the plaintexts. Caught failures go to reportError and make the result null.
 */
package com.prireto.jaguar.security

import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import java.security.NoSuchAlgorithmException
import javax.crypto.Cipher
import javax.crypto.CipherOutputStream
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

/**
 * Cryptographic logic
 */
class Crypto (
    private val transformation: String
) : ErrorHandler() {

    @Throws(IOException::class)
    private fun runCipher(cipher: Cipher, data: ByteArray): ByteArray {
        // Closing the CipherOutputStream runs the cipher's final step, so padding and the last
        // bytes reach output before it is read.
        val output = ByteArrayOutputStream()
        CipherOutputStream(output, cipher).let {
            it.write(data)
            it.close()
        }
        return output.toByteArray()
    }

    @Throws(
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class,
        InvalidKeyException::class,
        IOException::class,
        InvalidAlgorithmParameterException::class
    )
    private fun decryptBlock(s: String, key: SecretKey): String {
        Cipher.getInstance(transformation).let {
            // If the separator is missing, parts[1] throws IndexOutOfBoundsException, which
            // decrypt catches.
            val parts = s.split(IV_SEPARATOR)
            val iv = parts[0]
            val cipherText = parts[1]
            it.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(Base64.decode(iv, 0)))
            return String(runCipher(it, Base64.decode(cipherText, 0)), StandardCharsets.UTF_8)
        }
    }

    private fun encryptBlock(s: String, key: Key): String {
        Cipher.getInstance(transformation).let {
            it.init(Cipher.ENCRYPT_MODE, key)
            // The cipher created the IV during init, so it is read back here and stored in front
            // of the block.
            val initVector = Base64.encodeToString(it.iv, 0) + IV_SEPARATOR
            return initVector +
                    Base64.encodeToString(runCipher(it, s.toByteArray(StandardCharsets.UTF_8)), 0)
        }
    }

    fun decrypt(data: String, key: SecretKey): String? {
        try {
            // Without this check, the single empty piece would have no IV separator, and the call
            // would return null instead of an empty string.
            if (data.isEmpty()) return ""
            return data.split(BLOCK_SEPARATOR).joinToString("") { decryptBlock(it, key) }
        } catch (e: NoSuchAlgorithmException) {
            reportError(e)
        } catch (e: NoSuchPaddingException) {
            reportError(e)
        } catch (e: InvalidKeyException) {
            reportError(e)
        } catch (e: IOException) {
            reportError(e)
        } catch (e: InvalidAlgorithmParameterException) {
            reportError(e)
        } catch (e: IndexOutOfBoundsException) {
            reportError(e)
        }
        return null
    }

    fun encrypt(data: String, key: Key): String? {
        try {
            // 0xC00 is 3072 characters, so a 7000-character string becomes blocks of 3072, 3072
            // and 856. An empty string yields no chunks and encrypts to "".
            return data.chunked(BLOCK_SIZE).joinToString(BLOCK_SEPARATOR) { encryptBlock(it, key) }
        } catch (e: NoSuchAlgorithmException) {
            reportError(e)
        } catch (e: NoSuchPaddingException) {
            reportError(e)
        } catch (e: InvalidKeyException) {
            reportError(e)
        } catch (e: IOException) {
            reportError(e)
        }
        return null
    }

    companion object {
        const val BLOCK_SIZE = 0xC00
        /**
         * Base64 output never contains either separator, so splitting on them cannot cut inside a
         * block.
         */
        const val BLOCK_SEPARATOR = "%"
        const val IV_SEPARATOR = "]"
    }
}
