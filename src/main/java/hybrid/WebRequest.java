/*
 * Read-only view of one resource request: its method, headers, body, url, referrer and frame,
 * redirect and gesture flags, plus the Taggable contract.
 */
package hybrid;

import android.net.Uri;

import java.util.Map;

import request.RequestBody;
import wa.Taggable;

/**
 * A web resource request, whatever web view made it.
 */
public interface WebRequest extends Taggable {
    String getMethod();

    Map<String, String> getRequestHeaders();

    Map<String, String> getResponseHeaders();

    RequestBody getRequestBody();

    Uri getUrl();

    String getReferrer();

    boolean isForMainFrame();

    boolean isRedirect();

    boolean hasGesture();
}
