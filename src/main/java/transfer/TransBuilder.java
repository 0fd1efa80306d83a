package transfer;

import android.content.Context;

import com.anbase.downup.trans.TransRequest;

public class TransBuilder extends TransRequest {
    /**
     * Initial a {@link TransRequest}
     *
     * @param context the context
     * @param url     the url
     */
    public TransBuilder(Context context, String url) {
        // Each constructor fixes its own transfer mode in the super call.
        super(context, url, 0);
        valueType = 1;
    }

    /**
     * Set param value
     *
     * @param value the value
     * @return this
     */
    public TransRequest setValue(String value) {
        // Replaces the value type set in the constructor, so whichever of the two ran last decides
        // how the value is sent.
        valueType = 4;
        this.value = value;
        return this;
    }

}
