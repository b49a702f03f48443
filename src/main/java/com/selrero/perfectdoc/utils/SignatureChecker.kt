/*
 * Checks the app's signing certificate. It takes the SHA-1 of the first signer certificate and
 * writes it as colon-separated uppercase hex. It then hashes that text with MD5 and compares the
 * lowercase hex result with a fixed string. Any failure while reading the certificate gives an
 * empty fingerprint, which goes through the same MD5 comparison. Both intermediate values are
 * printed to standard output.
 */
package com.selrero.perfectdoc.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import java.io.ByteArrayInputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

/**
 * 应用签名验证
 */
object SignatureChecker {

    /**
     * 16进制的字符转换
     */
    private fun bytesToHex(bytes: ByteArray): String {
        val hexString = StringBuilder(bytes.size * 2)
        for (i in bytes.indices) {
            // For a negative byte such as -1, toHexString gives ffffffff, so only the last two
            // digits ff are kept; a byte 0x0A gives a, which is padded to 0A.
            var hex = Integer.toHexString(bytes[i].toInt())
            val length = hex.length
            if (length == 1) {
                hex = "0$hex"
            }
            if (length > 2) {
                hex = hex.substring(length - 2, length)
            }
            hexString.append(hex.uppercase())
            // Example: the bytes 0x0A and 0xFF give 0A:FF, with no colon after the last pair.
            if (i < bytes.size - 1) {
                hexString.append(':')
            }
        }
        return hexString.toString()
    }

    /**
     * 应用签名
     */
    private fun getSignatureSha1(context: Context): String {
        try {
            //签名信息
            val packageInfo: PackageInfo
            val signatures: Array<Signature>
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo = context.packageManager
                        .getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                // On P and later only the current signers are read, and signatures[0] takes the
                // first; an empty array throws, and the catch returns the empty string.
                signatures = packageInfo.signingInfo.apkContentsSigners
            } else {
                @Suppress("DEPRECATION")
                packageInfo = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
                @Suppress("DEPRECATION")
                signatures = packageInfo.signatures
            }
            val cert = signatures[0].toByteArray()
            // The certificate is rebuilt from its bytes so that the digest runs over its encoded
            // form.
            val factory = CertificateFactory.getInstance("X509")
            val certificate = factory.generateCertificate(ByteArrayInputStream(cert)) as X509Certificate
            //签名证书的SHA1
            val md = MessageDigest.getInstance("SHA1")
            val publicKey = md.digest(certificate.encoded)
            return bytesToHex(publicKey)
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * md5算法
     */
    private fun md5(string: String): String {
        try {
            val md5 = MessageDigest.getInstance("MD5")
            val bs = md5.digest(string.toByteArray())
            val sb = StringBuffer()
            for (b in bs) {
                // Masking with 0xff maps negative bytes into 0..255, and one-digit values get a
                // leading zero, so each byte gives two lowercase digits.
                val i = b.toInt() and 0xff
                var hexstr = Integer.toHexString(i)
                if (hexstr.length < 2) {
                    hexstr = "0$hexstr"
                }
                sb.append(hexstr)
            }
            return sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 验证应用签名是否正确
     */
    fun checkSignature(context: Context): Boolean {
        val signatureValue = getSignatureSha1(context)
        val signature = signatureValue.trim()
        val md5Signature = md5(signature)
        println("签名为：$signature")
        println("md5签名为：$md5Signature")
        // The comparison is exact and case-sensitive, which matches the lowercase hex that md5
        // produces.
        if ("4cb56a64dde6b8c3b56b9946d85d141a" == md5Signature) {
            return true
        }
        return false

    }
}
