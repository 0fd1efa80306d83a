/*
 * Builds a TLS SSLSocketFactory whose only trust manager is a CertTrustManager made from one
 * certificate given as text. parseCertificate turns that text into an X509Certificate, or into
 * null.
 */
package d4;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public class TlsSocketFactory {
    public final SSLSocketFactory socketFactory;
    public final CertTrustManager trustManager;

    public TlsSocketFactory(String serverCertStr) throws NoSuchAlgorithmException, KeyStoreException, KeyManagementException {
        // A blank or unparsable string still reaches CertTrustManager, as null.
        this.trustManager = new CertTrustManager(parseCertificate(serverCertStr));
        SSLContext sslContext = SSLContext.getInstance("TLS");
        // Null key managers mean no client certificate is offered; the null random source lets the
        // provider choose its default.
        sslContext.init(null, new TrustManager[]{this.trustManager}, null);
        this.socketFactory = sslContext.getSocketFactory();
    }

    // Returns null for a blank string or when the certificate cannot be parsed.
    public static X509Certificate parseCertificate(String serverCertStr) {
        X509Certificate cert = null;
        if (serverCertStr != null && !serverCertStr.trim().isEmpty()) {
            // getBytes() without a charset uses the platform default encoding.
            InputStream inStream = new ByteArrayInputStream(serverCertStr.getBytes());
            try {
                return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(inStream);
            } catch (Exception e) {
                // Parse errors are printed and turned into a null result rather than thrown.
                e.printStackTrace();
                return cert;
            } finally {
                try {
                    inStream.close();
                } catch (Throwable ignored) {
                }
            }
        }
        return null;
    }

    public SSLSocketFactory getSocketFactory() {
        return this.socketFactory;
    }
}
