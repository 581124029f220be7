/*
 * Builds the verified chain for a TLS peer, starting from the first presented certificate. Each
 * round first asks trustRootIndex for a trusted issuer of the chain's last certificate. If there
 * is none, it searches the remaining presented certificates for one whose subject matches the
 * issuer and whose key verifies the signature. The chain succeeds at a self-signed trusted
 * certificate, or at a dead end after some trusted certificate was added. Otherwise it throws
 * SSLPeerUnverifiedException.
 */
package app.net.tls;

import okhttp3.internal.tls.TrustRootIndex;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Rebuilds a certificate chain from the leaf up to a trusted root, dropping certificates
 * that did not sign the chain.
 */
public final class TrustedChainCleaner extends okhttp3.internal.tls.CertificateChainCleaner {
  public final TrustRootIndex trustRootIndex;
  public TrustedChainCleaner(TrustRootIndex trustRootIndex) {
    this.trustRootIndex = trustRootIndex;
  }
  @Override
  public final List clean(List chain, String hostname) throws SSLPeerUnverifiedException {
    // A mutable copy, so matched signers can be removed without touching the caller's list. An
    // empty chain makes removeFirst throw NoSuchElementException.
    ArrayDeque queue = new ArrayDeque(chain);
    ArrayList result = new ArrayList();
    result.add(queue.removeFirst());
    boolean foundTrustedCertificate = false;
    // Runs at most 9 rounds, each adding at most one certificate. This bounds the work on long
    // chains; using up all rounds ends in the too-long exception.
    for (int c = 0; c < 9; c++) {
      X509Certificate toVerify = (X509Certificate) result.get(result.size() - 1);
      X509Certificate trustedCert = trustRootIndex.findByIssuerAndSignature(toVerify);
      if (trustedCert != null) {
        // A leaf that is itself the trusted certificate is not added twice. For example, a
        // presented self-signed root found in the index stays a one-element result.
        if (result.size() > 1 || !toVerify.equals(trustedCert)) {
          result.add(trustedCert);
        }
        boolean selfSigned = false;
        // Issuer equal to subject is checked first, and only a successful verify with the
        // certificate's own key makes it self-signed.
        if (trustedCert.getIssuerDN().equals(trustedCert.getSubjectDN())) {
          try {
            trustedCert.verify(trustedCert.getPublicKey());
            selfSigned = true;
          } catch (GeneralSecurityException e) {
            selfSigned = false;
          }
        }
        if (selfSigned) {
          return result;
        }
        // The trusted certificate is not a root, so the loop goes on to find its issuer. A later
        // dead end then returns the result instead of failing.
        foundTrustedCertificate = true;
      } else {
        boolean selfSigned = false;
        byte verified = 0;
        Iterator iterator = queue.iterator();
        while (iterator.hasNext()) {
          X509Certificate ca = (X509Certificate) iterator.next();
          // The cheap name comparison filters candidates before the costly signature check.
          if (!toVerify.getIssuerDN().equals(ca.getSubjectDN())) {
            continue;
          }
          try {
            toVerify.verify(ca.getPublicKey());
            verified = 1;
          } catch (GeneralSecurityException e) {
            verified = 0;
          }
          if (verified != 0) {
            // Removing the signer from the queue keeps it from being matched again further up the
            // chain.
            iterator.remove();
            result.add(ca);
            selfSigned = true;
            break;
          }
        }
        // No presented certificate signed toVerify, so the chain is accepted only if a trusted
        // certificate is already in the result.
        if (!selfSigned) {
          if (foundTrustedCertificate) {
            return result;
          } else {
            throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toVerify);
          }
        }
      }
    }
    throw new SSLPeerUnverifiedException("Certificate chain too long: ".concat(String.valueOf(result)));
  }
  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    // Equality, like hashCode, depends only on trustRootIndex, so cleaners built over equal
    // indexes compare equal.
    return other instanceof TrustedChainCleaner && ((TrustedChainCleaner) other).trustRootIndex.equals(this.trustRootIndex);
  }
  @Override
  public final int hashCode() {
    return this.trustRootIndex.hashCode();
  }
}
