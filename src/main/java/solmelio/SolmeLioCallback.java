package solmelio;

import com.sdk.address.address.confirm.search.widget.SearchRecordSwitchView;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.RpcPoi;

/**
 * Every method takes the PoiSelectParam as its first argument, so one implementation can serve
 * several selection flows and tell them apart by it. In onPoiInputChanged, isConfirmed reports
 * whether a point had already been chosen when the input changed.
 */
public interface SolmeLioCallback {

    /**
     * 选点流程开始
     * @param param 选点参数
     */
    void onSelectStarted(PoiSelectParam param);

    /**
     * 选点结果发生变化
     * @param param 选点参数
     * @param poi 选点结果
     */
    void onPoiSwitched(PoiSelectParam param, RpcPoi poi);

    /**
     * 选点确认
     * @param param 选点参数
     * @param poi 选点结果
     */
    void onPoiConfirmed(PoiSelectParam param, RpcPoi poi);

    /**
     * 输入信息发生变化
     * @param param 选点参数
     * @param input 输入内容
     * @param isConfirmed 是否已经选点
     */
    void onPoiInputChanged(PoiSelectParam param, String input, boolean isConfirmed);

    /**
     * 选点结束
     * @param param 选点参数
     */
    void onSelectFinished(PoiSelectParam param);

    /**
     * 当前定位发生变更
     * @param param 选点参数
     * @param poi 当前定位
     */
    void onPoiLocated(PoiSelectParam param, RpcPoi poi);

    /**
     * 地图发生拖动时回调
     * @param param 选点参数
     * @param poi 地图中心点
     */
    void onPoiDragged(PoiSelectParam param, RpcPoi poi);

    /**
     * 历史记录发生切换时回调
     * @param param 选点参数
     * @param isHomeOfficeSwitcherDisplayed 选择列表中是否显示了家/公司的切换按钮
     * @param switchView 家/公司切换按钮
     */
    void onSearchRecordSwitched(PoiSelectParam param, boolean isHomeOfficeSwitcherDisplayed, SearchRecordSwitchView switchView);
}
