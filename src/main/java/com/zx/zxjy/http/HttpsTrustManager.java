/*
 * Delegates every X509 trust decision to the platform's default trust manager, which each instance
 * builds once when its field is initialised. Client checks, server checks and the accepted issuer
 * list pass straight through. A chain is therefore accepted exactly when the platform's own store
 * accepts it, and any CertificateException reaches the caller unchanged.
 */
package com.zx.zxjy.http;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Trust manager handed to the app's client beside SslHelper's socket factory: checks every server
 * certificate with the platform's default trust manager, as the socket factory does.
 */
public class HttpsTrustManager implements X509TrustManager {

    private final X509TrustManager platform = platformTrustManager();

    /**
     * A null KeyStore makes the factory load the platform's default trusted certificates. The
     * first manager it returns is cast to X509TrustManager. Any GeneralSecurityException becomes
     * an unchecked IllegalStateException, so creating this class fails outright.
     */
    private static X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            return (X509TrustManager) factory.getTrustManagers()[0];
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("TLS is not available", e);
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return platform.getAcceptedIssuers();
    }
}
