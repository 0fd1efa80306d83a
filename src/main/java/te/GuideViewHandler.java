/*
 * Declares a guide handler's name, start, helper getter and pause/resume/destroy lifecycle
 * callbacks.
 */
package te;

import com.didi.safety.onesdk.business.GuideHelper;

public interface GuideViewHandler {

    String getName();


    void startGuide();


    GuideHelper getGuideHelper();


    void onPause();

    void onResume();

    void onDestroy();

}
