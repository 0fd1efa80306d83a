/*
 * Static entry points that hand the Application to AppHolder and configure RouterStore, then pass
 * every routing and service call straight to the router library. No state is kept in this class.
 */
package app.entry;

import android.app.Application;

import androidx.annotation.NonNull;

import b1.ServiceRef;

import c1.AppHolder;

import com.didi.drouter.router.twohundredtwentyninedieuifg_2;
import com.didi.drouter.router.twohundredtwentyninelhneczvgx;
import com.didi.drouter.store.RouterStore;
import com.didi.drouter.store.twohundredtwentyninedxzgev_2;
import com.didi.drouter.store.twohundredtwentyninekgsmzk_2;
import com.didi.drouter.store.twohundredtwentynineuuckv_2;

public class RouterApi {

    /**
     * getApplication reads the Application back from AppHolder, so call this first, at startup.
     */
    public static void init(Application app){
        AppHolder.attach(app);
        RouterStore.twohundredtwentyninekgsmzk("host",true);
    }

    /**
     * Passes the host and router to RouterStore and returns its handle unchanged. registerService
     * returns the same handle type.
     */
    @NonNull
    public static twohundredtwentyninedxzgev_2 registerRouter(twohundredtwentyninekgsmzk_2 host, twohundredtwentyninedieuifg_2 router) {
        return RouterStore.twohundredtwentynineeeeflsms(host, router);
    }

    @NonNull
    public static twohundredtwentyninelhneczvgx getRouter(String page) {
        return twohundredtwentyninelhneczvgx.n(page);
    }

    /**
     * Wraps the interface class in a ServiceRef; finding an implementation is left to ServiceRef.
     */
    @NonNull
    public static <T> ServiceRef<T> getService(Class<T> interfaceClazz) {
        return ServiceRef.of(interfaceClazz);
    }

    public static Application getApplication() {
        return AppHolder.getApplication();
    }

    /**
     * 按key注册服务实例
     */
    @NonNull
    public static <T> twohundredtwentyninedxzgev_2 registerService(twohundredtwentynineuuckv_2<T> key, T data) {
        return RouterStore.twohundredtwentynineankcoeprv(key, data);
    }
}
