/*
 * Sink for keyed report events: the string, pair, cancel, warning, info, error and text methods
 * take a key and one value, reportTriple takes two values, and reportMap takes a whole map of
 * named data.
 */
package app.callback;

import java.util.Map;

public interface ReportListener {

    void reportString(String key, String value);

    void reportPair(String key, String value);

    void reportTriple(String key, String value1, String value2);

    void reportCancel(String key, String value);

    void reportWarning(String key, String value);

    void reportInfo(String key, String value);

    void reportError(String key, String value);

    void reportMap(Map<String, Object> errNotExpectedData);

    void reportText(String key, String value);
}
