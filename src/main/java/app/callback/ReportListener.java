package app.callback;

import java.util.Map;

public interface ReportListener {

    void reportString(String key, String value);

    void reportPair(String key, String value);

    void reportTriple(String key, String value1, String value2);

    void reportCancel(String s, String s2);

    void reportWarning(String s, String s2);

    void reportInfo(String s, String s2);

    void reportError(String s, String s2);

    /**
     * Takes a whole map of fields at once, unlike the other methods, which pass one to three
     * strings.
     */
    void reportMap(Map<String, Object> errNotExpectedData);

    void reportText(String s, String s2);
}
