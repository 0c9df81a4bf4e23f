/*
 * Holds a hash algorithm name and lists of pin strings grouped by key.
 */
package com.brivarex.fintechapp.journey.quanetra.model

data class Sha256CertificateData(val hashAlgorithm: String, val pins: HashMap<String, ArrayList<String>>) {

}
