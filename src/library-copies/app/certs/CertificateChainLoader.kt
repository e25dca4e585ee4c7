package app.certs

import java.security.cert.Certificate
import java.security.cert.X509Certificate

/**
 * Cleans the certificate chain for [host] when the owner has a chain cleaner and
 * returns the chain as X509 certificates.
 */
internal class CertificateChainLoader(private val owner: CertificateOwner, private val certificates: List<Certificate>, private val host: String) : () -> List<X509Certificate> {
    override fun invoke(): List<X509Certificate> {

        // Without a chain cleaner, the chain is returned in its given order.
        val cleanedList = owner.chainCleaner?.clean(host, certificates) ?: certificates

        val out = ArrayList<X509Certificate>(cleanedList.size)
        // A non-X509 entry throws ClassCastException here instead of being skipped.
        for (c in cleanedList) out.add(c as X509Certificate)
        return out
    }
}
