/*
 * Collects host public-key pins into an OkHttp CertificatePinner. Algorithm names are turned into
 * pin prefixes, and pins the builder rejects are dropped.
 */
package quanetra

import java.util.Locale
import okhttp3.CertificatePinner

class CertificatePinnerWrapper {
    private val builder = CertificatePinner.Builder()

    private fun normalizeHashAlgorithm(inputString: String): String {
        // For example, "SHA-256" becomes "sha-256" and then "sha256".
        return inputString.lowercase(Locale.getDefault()).replace("-", "")
    }

    fun addPin(hostname: String, publicKey: String, hashAlgorithm: String) {
        try {
            val normalizedHashAlgorithm = normalizeHashAlgorithm(hashAlgorithm)
            builder.add(hostname, "$normalizedHashAlgorithm/$publicKey")
        } catch (e: Exception) {
            // Pins that cannot be added are skipped
        }
    }

    fun build(): CertificatePinner = builder.build()
}
