package quanetra

import com.brivarex.fintechapp.journey.quanetra.model.Sha256CertificateData

class PinFilter() {

    /**
     * Retains only the pins for the specified domains in the provided Sha256CertificateData.
     *
     * @param domainList The list of domains to retain pins for.
     * @param rawCertificateData The Sha256CertificateData object containing the pins.
     * @return The updated Sha256CertificateData with retained pins.
     */
    fun retainPinsForDomains(
        domainList: ArrayList<String>,
        rawCertificateData: Sha256CertificateData
    ): Sha256CertificateData {
        val retainedPins = HashMap<String, ArrayList<String>>()

        for (domain in domainList) {
            // Domains in domainList that have no entry in the map are skipped. A duplicate domain
            // just rewrites the same key.
            if (rawCertificateData.pins.containsKey(domain)) {
                val pins = rawCertificateData.pins[domain]
                // Entries whose pin list is null are dropped from the result.
                if (pins != null) {
                    retainedPins[domain] = pins
                }
            }
        }

        // Filters the map in place. The caller's object is changed, and the same instance is
        // returned.
        rawCertificateData.pins.clear()
        rawCertificateData.pins.putAll(retainedPins)

        return rawCertificateData
    }
}
