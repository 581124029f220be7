package app.net.tls;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

import okhttp3.internal.Util;

/**
 * Verifies a host name against the IP address or DNS subject alternative names of the peer's
 * certificate.
 */
public final class CertificateHostnameVerifier implements HostnameVerifier {

    /**
     * Holds no state, so one shared instance serves every connection.
     */
    public static final CertificateHostnameVerifier INSTANCE = new CertificateHostnameVerifier();

    @Override
    public final boolean verify(String host, SSLSession session) {
        try {
            // Only the first certificate, the peer's own, is checked. An SSLException, such as an
            // unverified peer, yields false.
            Certificate[] certificates = session.getPeerCertificates();
            return matchesHostname(host, (X509Certificate)certificates[0]);
        } catch (SSLException e) {
            return false;
        }
    }

    public static boolean matchesHostname(String host, X509Certificate certificate) {
        if (Util.canParseAsIpAddress(host)) {
            // IP addresses are only matched against the certificate's IP address entries.
            List<String> ipAddresses = getSubjectAltNames(certificate, 7);
            // The comparison is textual, so the same address written in another form does not
            // match.
            for (int i = 0; i < ipAddresses.size(); i++) {
                if (host.equalsIgnoreCase(ipAddresses.get(i))) {
                    return true;
                }
            }
            return false;
        }
        return verifyHostname(host, certificate);
    }

    public static ArrayList allSubjectAltNames(X509Certificate certificate) {
        // 7 is the iPAddress entry type and 2 the dNSName entry type of X.509 subject alternative
        // names.
        List altIpa = getSubjectAltNames(certificate, 7);
        List altDns = getSubjectAltNames(certificate, 2);
        // IP entries come first, then DNS names. The capacity is the exact total.
        ArrayList result = new ArrayList(altIpa.size() + altDns.size());
        result.addAll(altIpa);
        result.addAll(altDns);
        return result;
    }

    public static List<String> getSubjectAltNames(X509Certificate certificate, int type) {
        ArrayList<String> result = new ArrayList<String>();

        try {
            // A certificate without the extension gives null, which becomes an empty list.
            Collection altNames = certificate.getSubjectAlternativeNames();
            if(altNames == null) {
                return Collections.emptyList();
            } else {
                Iterator iterator = altNames.iterator();

                while(iterator.hasNext()) {
                    List subjectAltName = (List)iterator.next();
                    // Entries with fewer than two items, or with a null type or value, are skipped
                    // rather than failing the whole certificate.
                    if(subjectAltName != null && subjectAltName.size() >= 2) {
                        Integer altNameType = (Integer)subjectAltName.get(0);
                        if(altNameType != null && altNameType.intValue() == type) {
                            String altName = (String)subjectAltName.get(1);
                            if(altName != null) {
                                result.add(altName);
                            }
                        }
                    }
                }

                return result;
            }
        } catch (CertificateParsingException e) {
            // A certificate whose alternative names cannot be parsed matches no host.
            return Collections.emptyList();
        }
    }


    /** Returns true if {@code certificate} matches {@code hostname}. */
    private static boolean verifyHostname(String hostname, X509Certificate certificate) {
        // Locale.US keeps lower-casing independent of the device locale.
        hostname = hostname.toLowerCase(Locale.US);
        Iterator iterator = getSubjectAltNames(certificate, 2).iterator();

        String pattern;
        // Returns true at the first DNS name that matches. A certificate with no DNS names matches
        // no host, and the subject's common name is never consulted.
        do {
            if(!iterator.hasNext()) {
                return false;
            }

            pattern = (String)iterator.next();
        } while(!verifyHostname(hostname, pattern));

        return true;
    }

    /**
     * Returns true if {@code hostname} matches the domain name {@code pattern}.
     *
     * @param hostname lower-case host name.
     * @param pattern domain name pattern from certificate. May be a wildcard pattern such as
     * {@code *.android.com}.
     */
    private static boolean verifyHostname(String hostname, String pattern) {
        // Basic sanity checks
        if ((hostname == null) || (hostname.length() == 0) || (hostname.startsWith(".")) || (hostname
                .endsWith("..")) || (pattern == null) || (pattern.length() == 0) || (pattern
                .startsWith(".")) || (pattern.endsWith(".."))) {
            return false;
        }

        // Normalize hostname and pattern by turning them into absolute domains.
        if (!hostname.endsWith(".")) {
            // Example: "a.example.com" becomes "a.example.com.", so names written with or without
            // the final dot compare equal.
            hostname += ".";
        }
        if (!pattern.endsWith(".")) {
            pattern += ".";
        }
        // hostname and pattern are now absolute domains.
        pattern = pattern.toLowerCase(Locale.US);
        // hostname and pattern are now in lower case -- domain names are case-insensitive.

        if (!pattern.contains("*")) {
            // Not a wildcard pattern -- hostname and pattern must match exactly.
            return hostname.equals(pattern);
        }
        // Wildcard pattern

        // WILDCARD PATTERN RULES:
        // 1. Asterisk (*) is only permitted in the left-most domain name label and must be the only
        //    character in that label (i.e., must match the whole left-most label). For example,
        //    *.example.com is permitted, while *a.example.com, a*.example.com, a*b.example.com,
        //    a.*.example.com are not permitted.
        // 2. Asterisk (*) cannot match across domain name labels. For example, *.example.com matches
        //    test.example.com but does not match sub.test.example.com.
        // 3. Wildcard patterns for single-label domain names are not permitted.

        if ((!pattern.startsWith("*.")) || (pattern.indexOf('*', 1) != -1)) {
            // Asterisk (*) is only permitted in the left-most domain name label and must be the
            // only character in that label
            return false;
        }

        // Check whether hostname is too short to match the pattern. hostName must
        // be at least as long as the pattern because asterisk must match the whole left-most
        // label and hostname starts with a non-empty label. Thus, asterisk has to match one or
        // more characters.
        if (hostname.length() < pattern.length()) {
            // hostname too short
            return false;
        }

        // The length check above has already run, so a bare "*." is rejected here regardless of
        // host length.
        if ("*.".equals(pattern)) {
            // Wildcard pattern for single-label domain name -- not permitted.
            return false;
        }

        // hostname must end with the region of pattern following the asterisk.
        String suffix = pattern.substring(1);
        // Example: "*.example.com." gives the suffix ".example.com.", which "test.example.com."
        // ends with.
        if (!hostname.endsWith(suffix)) {
            // hostname does not end with the suffix
            return false;
        }

        // Check that asterisk did not match across domain name labels.
        int suffixStartIndexInHostName = hostname.length() - suffix.length();
        // The host is at least one character longer than the suffix here, so the label matched by
        // * is never empty. Example: for "sub.test.example.com." the suffix starts at 8, and the
        // dot at 3 before it is rejected.
        if ((suffixStartIndexInHostName > 0) && (hostname
                .lastIndexOf('.', suffixStartIndexInHostName - 1) != -1)) {
            // Asterisk is matching across domain name labels -- not permitted.
            return false;
        }

        // hostname matches pattern
        return true;
    }
}
