/*
 * Builds an RPC service factory from an Android Context and keeps the client it returns for the
 * "http" key, cast to twohundredtwentyninemywpjrz_2, in a public field that callers read directly.
 */
package app.remote;

import android.content.Context;

import com.didichuxing.foundation.net.rpc.http.twohundredtwentyninemywpjrz_2;
import com.didichuxing.foundation.rpc.RpcServiceFactory;

public class RpcClientProvider {

    public twohundredtwentyninemywpjrz_2 httpRpcClient;

    public RpcClientProvider(Context context) {
        RpcServiceFactory rpcServiceFactory = new RpcServiceFactory(context);
        httpRpcClient = (twohundredtwentyninemywpjrz_2) rpcServiceFactory.twohundredtwentyninedieuifg("http");
    }

}
