package com.prireto.jaguar.utils.contentreceiver

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.Settings
import android.util.Base64
import java.security.GeneralSecurityException
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

internal class DefaultV1ContentReceiver(
    private val context: Context,
    private val packageName: String
) : V1ContentReceiver {
    override fun tryToGetContent(): V1ContentData {
        return try {
            queryContent()
        } catch (e: Exception) {
            V1ContentData.empty
        }
    }

    override fun clearData(): Boolean {
        return try {
            val uri = Uri.parse(CONTENT_URI_PREFIX + packageName + CONTENT_URI_SUFFIX)
            return context.contentResolver.delete(uri, null, null) == 1
        } catch (e: Exception) {
            false
        }
    }

    private fun queryContent(): V1ContentData {
        val uri = Uri.parse(CONTENT_URI_PREFIX + packageName + CONTENT_URI_SUFFIX)
        val cursor: Cursor = context.contentResolver.query(uri, null, null, null, null)
            ?: return V1ContentData.empty
        val refreshTokenIdx = cursor.getColumnIndex(REFRESH_TOKEN_KEY)
        val usernameIdx = cursor.getColumnIndex(USERNAME_KEY)
        var result: V1ContentData? = null
        while (cursor.moveToNext()) {
            result =
                V1ContentData(decrypt(cursor.getString(refreshTokenIdx) ?: ""), decrypt(cursor.getString(usernameIdx) ?: ""))
        }
        cursor.close()
        return result ?: V1ContentData.empty
    }

    // The key is a fixed prefix followed by the device's Android ID; on failure the input is returned unchanged.
    private fun decrypt(inString: String?): String {
        if (inString.isNullOrEmpty()) return ""
        val keyStr = DEFAULT_KEY + Settings.Secure.getString(
            context.contentResolver,
            "android_id"
        )
        val key = SecretKeySpec(keyStr.toByteArray(Charsets.UTF_8), CIPHER_INSTANCE)

        return try {
            val cipher = Cipher.getInstance(CIPHER_INSTANCE)

            cipher.init(Cipher.DECRYPT_MODE, key)
            val bytes = cipher.doFinal(Base64.decode(inString, Base64.URL_SAFE))
            String(bytes, Charsets.UTF_8)
        } catch (e: GeneralSecurityException) {
            e.printStackTrace()
            inString
        } ?: ""
    }

    companion object {
        private const val DEFAULT_KEY = "<ENCRYPTION_KEY_PREFIX>"
        private const val CIPHER_INSTANCE = "Blowfish"
        private const val CONTENT_URI_PREFIX = "content://"
        private const val CONTENT_URI_SUFFIX = ".infoprovider/965E0CDFEC83F5B669CF572A13FED084"
        private const val REFRESH_TOKEN_KEY = "refresh_token"
        private const val USERNAME_KEY = "username"
    }
}
