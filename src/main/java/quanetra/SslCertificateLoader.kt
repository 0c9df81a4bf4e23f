package quanetra

import android.content.Context
import com.google.gson.Gson
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.quanetra.model.Sha256CertificateData

class SslCertificateLoader() {

    /**
     * Loads certificate pins from a raw resource file and applies domain filtering.
     *
     * @param context The context used to access resources.
     * @return The filtered Sha256CertificateData.
     */
    fun loadCertificatePins(context: Context): Sha256CertificateData {
        val inputStream = context.resources.openRawResource(R.raw.cert_sha256)
        // use closes the stream even if reading fails.
        val jsonString = inputStream.bufferedReader().use { it.readText() }
        return PinFilter().run {
            // Gson returns null for empty input, and the !! calls below then throw a
            // NullPointerException.
            val rawCertificateData = Gson().fromJson(jsonString, Sha256CertificateData::class.java)
            val domains = ArrayList<String>()
            // Collects every key, so only entries with a null pin list are removed by the filter.
            rawCertificateData?.pins?.let { pins ->
                for ((domain, _) in pins) {
                    domains.add(domain)
                }
            }
            if (domains.isEmpty()) {
                // An empty domain list clears every pin from the map.
                retainPinsForDomains(ArrayList(), rawCertificateData!!)
            } else {
                retainPinsForDomains(domains, rawCertificateData!!)
            }
        }
    }
}
