/*
 * Singleton client that can install certificate pins, limit connections to TLS 1.2, and then
 * rebuild its OkHttp client. Only services created after applyCertificatePins runs use the pinned
 * client.
 */
package app.network2

import com.brivarex.fintechapp.journey.quanetra.model.Sha256CertificateData
import okhttp3.ConnectionSpec
import okhttp3.TlsVersion
import quanetra.CertificatePinnerWrapper

/**
 * A singleton API client that applies SSL pinning for secure network communication.
 */
class PinnedApiClient private constructor() : BaseApiClient() {

    companion object {
        @Volatile
        private var instance: PinnedApiClient? = null

        fun getInstance(): PinnedApiClient {
            if (instance == null) {
                synchronized(BaseApiClient.emptyBytes) {
                    if (instance == null) {
                        instance = PinnedApiClient()
                    }
                }
            }
            return instance ?: PinnedApiClient()
        }
    }

    /**
     * Applies SSL certificate pinning.
     */
    fun applyCertificatePins(certificate: Sha256CertificateData) {
        // Each entry pairs a key with a list of pins, and every pin is added with the
        // certificate's hash algorithm. A list that is not an ArrayList, or a pin that is not a
        // String, throws ClassCastException. When the map is empty, no pinner is set, but the TLS
        // 1.2 restriction below still applies.
        val certificatePinnerBuilder = CertificatePinnerWrapper()
        certificate.pins.takeIf { it.isNotEmpty() }?.also {
            it.forEach { (key, pins) ->
                (pins as ArrayList<*>).forEach { pin ->
                    certificatePinnerBuilder.addPin(
                        key,
                        pin as String,
                        certificate.hashAlgorithm
                    )
                }
            }
            okHttpBuilder.certificatePinner(certificatePinnerBuilder.build())
        }

        // Use a single connection spec limited to TLS 1.2
        okHttpBuilder.connectionSpecs(
            listOf(
                ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                    .tlsVersions(TlsVersion.TLS_1_2)
                    .build()
            )
        )

        // Rebuild the client with the updated configurations
        mOkHttpClient = okHttpBuilder.build()
    }
}
