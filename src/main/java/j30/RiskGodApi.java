/*
 * Declares four JSON POST calls to risk-gateway paths for the foundation RPC layer to implement.
 * The interface-level interceptor applies to every call. Each method takes a map of query
 * parameters plus a callback that is marked for the main thread. Two calls deserialize with Gson
 * into typed DoorGodResponse results. The two OCR-SDK calls use StringDeserializer and hand the
 * raw response text to the caller to parse.
 */
package j30;

import com.didichuxing.dfbasesdk.http.BizAccessInterceptor;
import com.didichuxing.foundation.gson.GsonDeserializer;
import com.didichuxing.foundation.io.StringDeserializer;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.BodyParameter;
import com.didichuxing.foundation.rpc.annotation.Deserialization;
import com.didichuxing.foundation.rpc.annotation.Interception;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.annotation.QueryParameter;
import com.didichuxing.foundation.rpc.annotation.Serialization;
import com.didichuxing.foundation.rpc.annotation.TargetThread;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.security.ocr.doorgod.model.DoorGodResponse;
import com.didichuxing.security.ocr.doorgod.model.VinAnalysisRespResult;
import com.didichuxing.security.ocr.doorgod.model.X1RuleCheckRespResult;

import java.util.Map;

import http.HttpHeader;
import serialization.JsonSerializer;

@Interception(BizAccessInterceptor.class)
public interface RiskGodApi extends RpcService {

    /**
     * The whole request body and query come from the two maps, each bound with an empty parameter
     * name. The reply arrives as DoorGodResponse wrapping X1RuleCheckRespResult.
     */
    @Path("sec/risk-gateway/common/risk_god_x1_rule_check_sdk")
    @Serialization(JsonSerializer.class)
    @Deserialization(GsonDeserializer.class)
    @HttpHeader(contentType = "application/json")
    Object checkX1Rule(@BodyParameter("") Map<String, Object> param,
                       @QueryParameter("") Map<String, Object> http,
                       @TargetThread(ThreadType.MAIN)
                       Callback<DoorGodResponse<X1RuleCheckRespResult>> callback);

    /**
     * Same map-based request shape as checkX1Rule, but the reply is typed as DoorGodResponse
     * wrapping VinAnalysisRespResult.
     */
    @Path("sec/risk-gateway/common/risk_god_vin_analysis_sdk")
    @Serialization(JsonSerializer.class)
    @Deserialization(GsonDeserializer.class)
    @HttpHeader(contentType = "application/json")
    Object analyzeVin(@BodyParameter("") Map<String, Object> param,
                      @QueryParameter("") Map<String, Object> http,
                      @TargetThread(ThreadType.MAIN)
                      Callback<DoorGodResponse<VinAnalysisRespResult>> callback);

    /**
     * Unlike the map-based calls, the body is built from four named fields: oneId, bizCode as an
     * int, token and dataJson. The result is left as an unparsed string.
     */
    @Path("sec/risk-gateway/common/risk_god_get_ocr_sdk")
    @Serialization(JsonSerializer.class)
    @Deserialization(StringDeserializer.class)
    @HttpHeader(contentType = "application/json")
    Object getOcrSdk(@BodyParameter("oneId") String oneId,
                     @BodyParameter("bizCode") int bizCode,
                     @BodyParameter("token") String token,
                     @BodyParameter("dataJson") String dataJson,
                     @QueryParameter("") Map<String,Object> http,
                     @TargetThread(ThreadType.MAIN)
                     Callback<String> callback);

    /**
     * The encrypted variant takes its body as one map rather than named fields. It also returns
     * the raw string, so any decoding is up to the callback.
     */
    @Path("sec/risk-gateway/common/risk_god_get_ocr_sdk_encrypt")
    @Serialization(JsonSerializer.class)
    @Deserialization(StringDeserializer.class)
    @HttpHeader(contentType = "application/json")
    Object getEncryptedOcrSdk(@BodyParameter("") Map<String, Object> param,
                      @QueryParameter("") Map<String, Object> http,
                      @TargetThread(ThreadType.MAIN)
                      Callback<String> callback);
}
