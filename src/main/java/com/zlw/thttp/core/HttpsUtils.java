/*
 * Turns X.509 certificate streams into TLS settings. Each certificate goes into an empty in-memory
 * key store, and a trust manager is built from that store. An SSLContext initialised with that
 * trust manager then yields the socket factory. The factory and the trust manager are returned
 * together so that a client can be given the matching pair.
 */
package com.zlw.thttp.core;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Builds an SSL socket factory that trusts only the given certificates.
 */
public class HttpsUtils {

    public static class SSLParams {
        public SSLSocketFactory sslSocketFactory;
        public X509TrustManager trustManager;
    }

    public static SSLParams getSslSocketFactory(InputStream[] certificates, InputStream bksFile, String password) {
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null creates an empty store. Without this call, setCertificateEntry
            // throws KeyStoreException.
            keyStore.load(null);
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            for (int i = 0; i < certificates.length; i++) {
                // Each alias is the array index, so two streams become entries "0" and "1". An
                // empty array leaves the store with no entries.
                keyStore.setCertificateEntry(String.valueOf(i), factory.generateCertificate(certificates[i]));
            }
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            SSLParams params = new SSLParams();
            // Keeps the first trust manager, which the default factory returns as an
            // X509TrustManager.
            params.trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{params.trustManager}, null);
            params.sslSocketFactory = sslContext.getSocketFactory();
            return params;
        } catch (Exception e) {
            // Any failure becomes an unchecked exception that wraps the cause, for example a
            // stream that is not a certificate.
            throw new IllegalStateException(e);
        }
    }
}
