/*
 * Callback that receives a title bar's height once it is initialized.
 */
package nh

public interface TitleBarListener {

    /**
     * titlebar高度初始化完成
     */
    public fun onTitleBarHeightChanged(height: Int)
}
