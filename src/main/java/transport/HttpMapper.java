/*
 * Converts between didihttp requests and responses and the protobuf ReqPack and TransHttpRsp
 * messages, carrying headers as "Name: value" strings. The methods are static and keep no state,
 * and toResponse parses header strings of that same form.
 */
package transport;

import didihttp.Headers;
import didihttp.Protocol;
import didihttp.Request;
import didihttp.Response;

import diditransreq.pb.ReqPack;
import diditransreq.pb.TransHttpRsp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.Buffer;

import httpbody.BufferResponseBody;

/**
 * HTTP请求、响应与pb互转
 *
 */

public class HttpMapper {

    public static ReqPack toRequest(Request request) throws IOException {
        ReqPack.Builder builder = new ReqPack.Builder();
        builder.url(request.url().toString())
                .method(request.method())
                .header(toHeaders(request.headers()));
        // Sets the body only when one is present; writeTo can throw IOException, which propagates
        // to the caller.
        if (request.body() != null) {
            final Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            builder.body(buffer.readByteString());
        }
        return builder.build();
    }

    public static List<String> toHeaders(Headers headers) {
        List<String> list = new ArrayList<>();
        if (headers != null) {
            for (int i = 0; i < headers.size(); i++) {
                // For example, name Accept and value text/html become "Accept: text/html"; a null
                // Headers yields an empty list.
                list.add(headers.name(i) + ": "
                        + headers.value(i));
            }
        }
        return list;
    }

    public static Response toResponse(Request request, TransHttpRsp rsp) {
        Response.Builder responseBuilder = new Response.Builder();
        // The protocol is fixed to HTTP/1.1, whatever transport actually carried the response.
        responseBuilder.protocol(Protocol.HTTP_1_1);
        responseBuilder.request(request);
        responseBuilder.code(rsp.sc);
        // Builds a response only when both the header list and the body are present; otherwise the
        // method returns null, so callers must check for it.
        if (rsp.header != null
                && rsp.body != null) {
            Headers.Builder headerBuilder = new Headers.Builder();
            for (String header : rsp.header) {
                headerBuilder.add(header);
            }
            Headers headers = headerBuilder.build();
            responseBuilder.headers(headers);
            Buffer buffer = new Buffer().write(rsp.body.toByteArray());
            responseBuilder.body(new BufferResponseBody(headers, buffer));
            return responseBuilder.build();
        }
        return null;
    }
}
