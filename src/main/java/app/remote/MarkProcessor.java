/*
 * Processes a list of Mark objects and hands the resulting list back through a callback.
 */
package app.remote;

import com.didichuxing.map.maprouter.sdk.base.Mark;

import java.util.List;

public interface MarkProcessor {

    void process(List<Mark> marks, Callback callBack);
    interface Callback{
        void onResult(List<Mark> marks);
    }

}
