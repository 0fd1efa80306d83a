/*
 * Declares an RPC client interface whose annotations let the RPC framework build the calls, so no
 * method has a body. Every call goes under the "/fav" path through RootCATransporter and
 * UrlRpcInterceptorV2, carries HttpHeader, sends a map as its body via HttpRpcSerializer, and
 * delivers its result to a callback on the main thread. Callers pass their request data as maps
 * and read the reply in the callback.
 */
package app.map.choose;

import com.didi.map.certificateencryption.RootCATransporter;
import com.didi.map.nettransformation.UrlRpcInterceptorV2;
import com.didichuxing.foundation.gson.GsonConverter;
import com.didichuxing.foundation.io.StringDeserializer;
import com.didichuxing.foundation.net.rpc.http.HttpRpcSerializer;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.BodyParameter;
import com.didichuxing.foundation.rpc.annotation.Deserialization;
import com.didichuxing.foundation.rpc.annotation.Interception;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.annotation.QueryParameter;
import com.didichuxing.foundation.rpc.annotation.Serialization;
import com.didichuxing.foundation.rpc.annotation.TargetThread;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.Transportation;
import com.sdk.poibase.model.common.RpcCommon;

import java.util.Map;

import header.HttpHeader;

/**
 * The class-level path is prefixed to each method path, so a path change here moves all three
 * endpoints.
 */
@Path("/fav")
@Transportation(RootCATransporter.class)
@Interception(UrlRpcInterceptorV2.class)
public interface FavRpcService extends RpcService {

    /**
     * Only this call sends both query and body maps; its reply is parsed by Gson into RpcCommon.
     */
    @Path("/gets")
    @HttpHeader
    @Serialization(HttpRpcSerializer.class)
    @Deserialization(GsonConverter.class)
    void getFavorites(@QueryParameter("") Map<String, Object> params,@BodyParameter("") Map<String, Object> params2, @TargetThread(ThreadType.MAIN) Callback<RpcCommon> callback);

    /**
     * StringDeserializer hands back the raw reply text, so the caller must parse it.
     */
    @Path("/update")
    @HttpHeader
    @Serialization(HttpRpcSerializer.class)
    @Deserialization(StringDeserializer.class)
    void updateFavorite(@BodyParameter("") Map<String, Object> params, @TargetThread(ThreadType.MAIN) Callback<String> callback);

    /**
     * Gson maps the reply onto FavResult, so its fields must match the response keys.
     */
    @Path("/delete")
    @HttpHeader
    @Serialization(HttpRpcSerializer.class)
    @Deserialization(GsonConverter.class)
    void deleteFavorite(@BodyParameter("") Map<String, Object> params, @TargetThread(ThreadType.MAIN) Callback<FavResult> callback);
}
