/*
 * Gathers app-wide environment checks: a fixed version string, the current time, root detection,
 * emulator detection and an APK signing-certificate check. isRooted tries to start a shell
 * command, then looks up two lists of package names, and stops at the first hit. isEmulator
 * compares build properties from BuildInfo against known patterns and falls back to
 * isGoogleEmulator. isSignatureValid checks only non-debug builds of the PROD flavor. It uses
 * isApi28OrAbove to choose how signers are read, and getSigningInfo on newer APIs. It compares hex
 * MD5 digests built by toHex. The VisibleForTesting helpers are public so tests can reach these
 * platform-facing steps.
 */
package com.brivarex.fintechapp.journey.common.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.annotation.VisibleForTesting
import com.brivarex.fintechapp.journey.common.enum_.Flavor
import com.brivarex.fintechapp.journey.common.utils.androidutils.BuildInfo
import java.io.IOException
import java.security.MessageDigest
import java.util.Locale

object AppVersionUtil {

    private val TAG = AppVersionUtil::class.simpleName
    private val cache = HashMap<String, String>()

    /**
     * Package names whose presence isRooted treats as a root sign; any single installed one is
     * enough.
     */
    private val knownRootPackages = listOf(
        "com.noshufou.android.su",
        "com.noshufou.android.su.elite",
        "eu.chainfire.supersu",
        "com.koushikdutta.superuser",
        "com.thirdparty.superuser",
        "com.yellowes.su"
    )

    /**
     * Second list checked by isRooted, only after knownRootPackages found nothing; a match here
     * also returns true.
     */
    private val knownRootCloakers = listOf(
        "com.devadvance.rootcloak",
        "com.devadvance.rootcloakplus",
        "de.robv.android.xposed.installer",
        "com.saurik.substrate",
        "com.zachspong.temprootremovejb",
        "com.amphoras.hidemyroot",
        "com.amphoras.hidemyrootadfree",
        "com.formyhm.hiderootPremium",
        "com.formyhm.hideroot"
    )

    /**
     * A hard-coded string, not read from the package manager; getAppVersion and getVersionName
     * both delegate here, so changing it changes all three.
     */
    fun getVersion(): String {
        return "3.11.0"
    }

    /** The app version sent with requests; the same as [getVersion]. */
    fun getAppVersion(): String = getVersion()

    fun getVersionName(): String = getVersion()

    /**
     * Wall-clock milliseconds since the epoch, so it can jump backwards if the device clock is
     * changed.
     */
    fun getTimestamp(): Long {
        return System.currentTimeMillis()
    }

    /**
     * Counts the command as available whenever Runtime.exec starts it without an IOException. Its
     * output and exit code are ignored. Exception types other than IOException are not caught and
     * reach the caller.
     */
    private fun canExecute(command: String): Boolean {
        return try {
            execCommand(command)
            true
        } catch (e: IOException) {
            false
        }
    }

    /**
     * Returns true on the first name the package manager resolves. NameNotFoundException means
     * that name is absent and moves on to the next one. An empty list returns false.
     */
    private fun isAnyPackageInstalled(context: Context, packages: List<String>): Boolean {
        for (packageName in packages) {
            try {
                context.packageManager.getPackageInfo(packageName, 0)
                return true
            } catch (e: PackageManager.NameNotFoundException) {
            }
        }
        return false
    }

    /**
     * Evaluated left to right with short-circuiting: if busybox starts, no package lookups run.
     */
    fun isRooted(context: Context): Boolean {
        return canExecute("busybox") ||
            isAnyPackageInstalled(context, knownRootPackages) ||
            isAnyPackageInstalled(context, knownRootCloakers)
    }

    /**
     * A single matching property makes the device count as an emulator, so a looser pattern added
     * here widens detection for every caller. The Nox checks lowercase with Locale.ROOT, so the
     * result does not depend on the device locale.
     */
    fun isEmulator(): Boolean {
        return (BuildInfo.fingerprint.startsWith("generic")
            || BuildInfo.model.contains("google_sdk")
            || BuildInfo.model.lowercase(Locale.ROOT).contains("droid4x")
            || BuildInfo.model.contains("Emulator")
            || BuildInfo.model.contains("Android SDK built for x86")
            || BuildInfo.manufacturer.contains("Genymotion")
            || BuildInfo.hardware == "goldfish"
            || BuildInfo.hardware == "vbox86"
            || BuildInfo.product == "sdk"
            || BuildInfo.product == "google_sdk"
            || BuildInfo.product == "sdk_x86"
            || BuildInfo.product == "vbox86p"
            || BuildInfo.board.lowercase(Locale.ROOT).contains("nox")
            || BuildInfo.bootloader.lowercase(Locale.ROOT).contains("nox")
            || BuildInfo.hardware.lowercase(Locale.ROOT).contains("nox")
            || BuildInfo.product.lowercase(Locale.ROOT).contains("nox")
            || BuildInfo.serial.lowercase(Locale.ROOT).contains("nox")
            || BuildInfo.brand.startsWith("generic") || BuildInfo.device.startsWith("generic")
            || BuildInfo.product == "google_sdk"
            || BuildInfo.fingerprint.startsWith("unknown")
            || BuildInfo.brand.startsWith("generic") && BuildInfo.device.startsWith("generic")
            || isGoogleEmulator())
    }

    /**
     * Needs manufacturer "Google", brand "google" and one of two patterns, each requiring
     * fingerprint, product and model prefixes to agree. For example, a fingerprint starting
     * "google/sdk_gphone64_" and ending ":userdebug/dev-keys" passes via isSdkGphone64. The non-64
     * pattern accepts only ":user/release-keys".
     */
    private fun isGoogleEmulator(): Boolean {

        // official Google emulator images (sdk_gphone / sdk_gphone64)
        val isSdkGphone = (BuildInfo.fingerprint.startsWith("google/sdk_gphone_")
            && BuildInfo.fingerprint.endsWith(":user/release-keys")
            && BuildInfo.product.startsWith("sdk_gphone_")
            && BuildInfo.model.startsWith("sdk_gphone_"))

        val isSdkGphone64 = (BuildInfo.fingerprint.startsWith("google/sdk_gphone64_")
            && (BuildInfo.fingerprint.endsWith(":userdebug/dev-keys")
            || BuildInfo.fingerprint.endsWith(":user/release-keys"))
            && BuildInfo.product.startsWith("sdk_gphone64_")
            && BuildInfo.model.startsWith("sdk_gphone64_"))

        return (BuildInfo.manufacturer == "Google"
            && BuildInfo.brand == "google"
            && (isSdkGphone || isSdkGphone64))
    }

    /**
     * Each byte becomes two uppercase hex digits, high nibble first; masking with 0xFF first turns
     * negative bytes into 0..255. Example: byte -1 gives 255, which gives "FF", and byte 10 gives
     * "0A". An empty array gives "".
     */
    @VisibleForTesting
    fun toHex(bytes: ByteArray): String {
        val hexArray = charArrayOf(
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
        )
        val hexChars = CharArray(bytes.size * 2)
        for (j in bytes.indices) {
            val v = bytes[j].toInt() and 0xFF
            hexChars[j * 2] = hexArray[v ushr 4]
            hexChars[j * 2 + 1] = hexArray[v and 0x0F]
        }
        return String(hexChars)
    }

    /**
     * Exact, case-sensitive comparison of the running package name with the given one.
     */
    private fun isExpectedPackage(context: Context, expectedPackageName: String): Boolean {
        val packageName: String = context.packageName
        return packageName == expectedPackageName
    }

    /**
     * Builds other than non-debug PROD return true without reading signatures. In a checked build,
     * a package name mismatch fails at once. Otherwise each signer's certificate bytes are hashed,
     * and the method returns true as soon as one hex digest equals the expected value. No signers,
     * no match or any exception all give false.
     */
    fun isSignatureValid(context: Context): Boolean {
        if (!BuildEnv.isDebug() && BuildEnv.getFlavor() == Flavor.PROD.value) {
            if (!isExpectedPackage(context, "com.cyrorix.fintechapp")) {
                return false
            }
            return try {
                val packageManager = context.packageManager
                val packageInfo = packageManager
                    .getPackageInfo(
                        context.packageName,
                        if (isApi28OrAbove()) PackageManager.GET_SIGNING_CERTIFICATES else PackageManager.GET_SIGNATURES
                    )

                val signatures: Array<Signature> = if (isApi28OrAbove()) {
                    val signingInfo = getSigningInfo(packageInfo)
                    if (signingInfo.hasMultipleSigners()) {
                        signingInfo.apkContentsSigners ?: emptyArray<Signature>()
                    } else {
                        signingInfo.apkContentsSigners ?: emptyArray<Signature>()
                    }
                } else {
                    packageInfo.signatures ?: emptyArray<Signature>()
                }

                val messageDigest = MessageDigest.getInstance("MD5")
                val EXPECTED_FINGER_PRINT: String = "E2C1AD9FA555E291CECEA3F370D6E6D3"

                // digest() resets the MessageDigest, so each pass hashes exactly one signature
                // rather than a running total.
                signatures.forEach { signature ->
                    messageDigest.update(signature.toByteArray())
                    val fingerprint = toHex(messageDigest.digest()).uppercase(Locale.ROOT)
                    if (EXPECTED_FINGER_PRINT == fingerprint) {
                        return true
                    }
                }

                false
            } catch (error: Exception) {
                return false
            }
        }
        return true
    }

    /**
     * Throws IOException when the command cannot be started, which canExecute reads as the command
     * not existing. The started process is destroyed at once.
     */
    @VisibleForTesting
    @Throws(IOException::class)
    fun execCommand(command: String) {
        Runtime.getRuntime().exec(command).destroy()
    }

    /**
     * Build.VERSION_CODES.P is API 28, the level where signingInfo and GET_SIGNING_CERTIFICATES
     * exist.
     */
    @VisibleForTesting
    fun isApi28OrAbove(): Boolean {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
    }

    /**
     * Throws if signingInfo is null, which happens when the PackageInfo was fetched without
     * GET_SIGNING_CERTIFICATES.
     */
    @VisibleForTesting
    @RequiresApi(Build.VERSION_CODES.P)
    fun getSigningInfo(packageInfo: PackageInfo): SigningInfo {
        return packageInfo.signingInfo!!
    }
}
