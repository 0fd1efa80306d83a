/*
 * Carries a guide's settings as public mutable fields with no validation; unset ints default to 0,
 * booleans to false, and references to null.
 */
package te;

import com.didi.safety.onesdk.BIZ_TYPE;
import com.didi.safety.onesdk.business.model.GuideResponseResult;

import java.util.List;

public class GuideParams {
    public int retryCount;
    public int timeout;
    public int stepIndex;
    public boolean showProgress;
    public List<String> sourceUrls;
    public String orderId;
    public boolean isCancelable;
    public BIZ_TYPE bizType;
    public GuideResponseResult.Card card;

    public boolean isVisible;


    public boolean skippable;

    public String guideText;
}
