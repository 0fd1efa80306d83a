/*
 * Route-calculation contract: initCalculator and release surround use, calculate builds a result
 * from endpoints, via points and a RouteParam, and getCalcResult exposes a CalcResult.
 */
package app.navi;

import naviapi.CalcResult;
import naviapi.StartPosition;

import com.didi.map.outer.model.LatLng;
import com.didi.navi.outer.json.twohundredtwentyninekgsmzk_2;

import java.util.List;

public interface RouteCalculator {

    // 初始化计算
    void initCalculator();

    void release();

    CalcResult getCalcResult();

    twohundredtwentyninekgsmzk_2 calculate(StartPosition startPosition, LatLng destination, List<LatLng> viaPoints, RouteParam param);
}
