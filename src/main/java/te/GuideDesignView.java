/*
 * Declares what a guide page view supplies: its layout resource, colours matched to the page
 * background, and handling of configuration changes such as screen rotation.
 */
package te;

import android.content.res.Configuration;

import androidx.annotation.LayoutRes;

import com.didi.safety.onesdk.business.model.GuideResponseResult;

public interface GuideDesignView {


    /**
     * 调整View的背景码(很多view需要和页面背景色保持一致)
     */
    void applyViewColor(GuideResponseResult.ViewColor viewColor);


    /**
     * 每个的引导页面View有不一样的布局文件。
     */
    @LayoutRes
    int getLayout();


    /**
     * 屏幕方向变更监听
     */
    void onConfigurationChanged(Configuration newConfig);

}
