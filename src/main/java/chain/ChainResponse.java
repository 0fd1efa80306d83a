/*
 * A mutable holder filled by setters as an answer is built; interceptors and caches read its
 * public fields directly.
 */
package chain;

import java.io.InputStream;
import java.util.Map;

/**
 * A web resource answer coming up the interceptor chain: status, headers, type, body and where it
 * came from (2 disk, 3 network). Caches rank answers by weight.
 */
public class ChainResponse {
    /**
     * The defaults make a fresh answer 200 OK until setStatus changes it.
     */
    public int statusCode = 200;
    public String reasonPhrase = "OK";
    public Map<String, String> headers;
    public String mimeType;
    public String encoding;
    /**
     * An answer may carry bytes, a stream or both. DiskCache.put prefers body and, when body is
     * null, reads the stream into body.
     */
    public byte[] body;
    public InputStream inputStream;
    public int source;
    public int weight;

    /**
     * Code and phrase are set together so they stay paired.
     */
    public void setStatus(int statusCode, String reasonPhrase) {
        this.statusCode = statusCode;
        this.reasonPhrase = reasonPhrase;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    public void setBody(byte[] body) {
        this.body = body;
    }

    public void setInputStream(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
