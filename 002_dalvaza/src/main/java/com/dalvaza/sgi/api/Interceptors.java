package com.dalvaza.sgi.api;

import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.client.CookieStore;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.utils.URIBuilder;

public class Interceptors
{
    private Interceptors(){
    }

    /**
     * Add a set of HTTP headers to any API call.
     * @param headers map of headers.
     * @return interceptor.
     */
    public static RequestInterceptor addHeaders(Map<String, String> headers) {
        // The second lambda argument is the HttpClientContext. addHeader appends, so a header the
        // request already has keeps its value and gains a second one.
        return (request, response) -> {
            for(Map.Entry<String, String> h : headers.entrySet()) {
                request.addHeader(h.getKey(), h.getValue());
            }
            return request;
        };
    }

    /**
     * Set a client cookie store.
     * @param cookieStore Cookie store.
     * @return Interceptor
     */
    public static RequestInterceptor setCookieStore(CookieStore cookieStore) {
        return (request, response) -> {
            // Only the context changes, and the request is returned unchanged.
            response.setCookieStore(cookieStore);
            return request;
        };
    }

    /**
     * Add a set of HTTP query parameters to any API call.
     * @param params list of parameters
     * @return interceptor.
     */
    public static RequestInterceptor addGetParameters(List<NameValuePair> params) {
        return (request, response) -> {
            // The parameters are added after any query already in the URI, and repeated names are
            // not merged.
            URIBuilder builder = new URIBuilder(request.getURI());
            builder.addParameters(params);
            HttpUriRequest newRequest;
            if (request instanceof HttpPost) {
                HttpPost post = (HttpPost)request;
                HttpPost newPost = new HttpPost(builder.toString());
                // The body is carried over because the rebuilt request starts empty.
                newPost.setEntity(post.getEntity());
                newRequest = newPost;
            } else {
                newRequest = new HttpGet(builder.toString());
            }
            // Headers set earlier, such as the JSON content type, are copied so they survive the
            // rebuild.
            newRequest.setHeaders(request.getAllHeaders());
            return newRequest;
        };
    }

}
