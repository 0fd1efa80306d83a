package app.remote;

import com.didichuxing.map.maprouter.sdk.base.twohundredtwentyninejqesrp_2;

import java.util.List;

public interface MarkProcessor {

    /**
     * The result arrives through the callback instead of being returned.
     */
    void process(List<twohundredtwentyninejqesrp_2> marks, Callback callBack);
    interface Callback{
        void onResult(List<twohundredtwentyninejqesrp_2> marks);
    }

}
