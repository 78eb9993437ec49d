/*
 * Builds the Retrofit instances behind every service proxy, each on an OkHttp client with connect
 * and read timeouts in seconds. Each client also has a network interceptor that passes the request
 * headers through and may overwrite the response's Content-Type and Content-Encoding before the
 * converter reads the body: Gson for the JSON clients, non-strict Simple XML for the rest. Three
 * getters create their instance once and keep it in a static field. The other XML getters build a
 * new instance on every call and store it in the shared xmlClient field, which therefore holds
 * whichever of them ran last. All base URLs pass through host(), so the sportsbook.url system
 * property overrides every hardcoded host, the subscription and local ones included.
 */
package com.mivovel.retrofit.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivovel.settings.SbConstants;

import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public class RetrofitClient {
    /**
     * Cached by getGzipJsonClient; null until its first call, then never replaced by this class.
     */
    private static Retrofit retrofitGzip = null;
    /**
     * Cached by getJsonClient under the same once-only rule.
     */
    private static Retrofit retrofit = null;
    /**
     * Overwritten by each uncached XML getter, so it holds the last instance any of them built,
     * whatever its base URL or timeout.
     */
    public static Retrofit xmlClient = null;
    /**
     * Cached by getGzipXmlClient; because it is public, setting it back to null from outside makes
     * the next call build a new instance.
     */
    public static Retrofit gzipXmlClient = null;

    /**
     * The base URL of every client: the system property sportsbook.url when it is set, else the
     * host the client names.
     */
    private static String host(String codeHost) {
        // getProperty returns codeHost when the property is unset. Retrofit's baseUrl rejects a
        // URL whose path does not end in '/', so an override that has a path must be written with
        // the trailing slash.
        return System.getProperty("sportsbook.url", codeHost);
    }

    public static Retrofit getJsonClient() {
        // Lenient parsing and no HTML escaping for the JSON converter
        Gson gson = new GsonBuilder()
                .disableHtmlEscaping()
                .setLenient()
                .create();

        // Network interceptor rebuilding the request headers and passing the response through
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // SbConstants.timeout is read as seconds for both the connect and the read limit.
        builder.connectTimeout(SbConstants.timeout, TimeUnit.SECONDS);
        builder.readTimeout(SbConstants.timeout, TimeUnit.SECONDS);
        // Copies the request headers unchanged and returns the response as received, so nothing
        // the converter sees is altered.
        builder.addNetworkInterceptor(chain -> {
            Request request = chain.request();
            Headers headers = request.headers();
            Headers.Builder newHeadersBuilder = headers.newBuilder();
            request = request.newBuilder()
                    .headers(newHeadersBuilder.build())
                    .build();
            Response response = chain.proceed(request);
            return response.newBuilder().build();
        });

        // The Gson and OkHttp builders above are made on every call but used only the first time.
        // Later calls return that first instance with the base URL and timeout read back then, so
        // changing sportsbook.url or SbConstants.timeout afterwards has no effect on this client.
        if (retrofit == null) {
            // Created once and reused afterwards
            retrofit = new Retrofit.Builder()
                    .baseUrl(host("https://sportsbook.example"))
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(builder.build())
                    .build();
        }

        return retrofit;
    }


    public static Retrofit getGzipJsonClient() {
        // Lenient parsing for the JSON converter
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        // Network interceptor marking the response as gzip encoded JSON
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(SbConstants.timeout, TimeUnit.SECONDS);
        builder.readTimeout(SbConstants.timeout, TimeUnit.SECONDS);
        builder.addNetworkInterceptor(chain -> {
            Request request = chain.request();
            Headers headers = request.headers();
            Headers.Builder newHeadersBuilder = headers.newBuilder();
            request = request.newBuilder()
                    .headers(newHeadersBuilder.build())
                    .build();
            Response response = chain.proceed(request);
            // Content-Encoding is forced to gzip below OkHttp's bridge layer, which gunzips the
            // body before Gson sees it when OkHttp itself asked for gzip (no Accept-Encoding or
            // Range header set by the caller); Content-Type is forced to JSON.
            return response.newBuilder()
                    .header("Content-Encoding", "gzip")
                    .header("Content-Type", "application/json")
                    .build();
        });

        // Same once-only rule as getJsonClient: after the first call the newly built client is
        // discarded.
        if (retrofitGzip == null) {
            // Created once and reused afterwards
            retrofitGzip = new Retrofit.Builder()
                    .baseUrl(host("https://sportsbook.example"))
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(builder.build())
                    .build();
        }

        return retrofitGzip;
    }


    public static Retrofit getGzipXmlClient() {
        // Network interceptor marking the response as gzip encoded XML
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(SbConstants.timeout, TimeUnit.SECONDS);
        builder.readTimeout(SbConstants.timeout, TimeUnit.SECONDS);
        builder.addNetworkInterceptor(chain -> {
            Request request = chain.request();
            Headers headers = request.headers();
            Headers.Builder newHeadersBuilder = headers.newBuilder();
            request = request.newBuilder()
                    .headers(newHeadersBuilder.build())
                    .build();
            Response response = chain.proceed(request);
            // header() replaces rather than appends, so whatever the server sent, the response
            // leaves with exactly one Content-Encoding of gzip, decompressed by OkHttp as in
            // getGzipJsonClient, and one Content-Type of application/xml.
            return response.newBuilder()
                    .header("Content-Encoding", "gzip")
                    .header("Content-Type", "application/xml")
                    .build();
        });

        // Cached like the JSON clients, so getMainXmlService and getStatsOVerallService in ApiUtil
        // both receive this same instance.
        if (gzipXmlClient == null) {
            // Created once and reused afterwards
            gzipXmlClient = new Retrofit.Builder()
                    .baseUrl(host("https://sportsbook.example"))
                    .client(builder.build())
                    .addConverterFactory(SimpleXmlConverterFactory.createNonStrict())
                    .build();
        }

        return gzipXmlClient;
    }


    public static Retrofit getXmlClient() {
        // Network interceptor marking the response as XML
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Every call makes a new builder and therefore a new client with its own connection pool
        // and dispatcher, and it reads host() again, so a changed sportsbook.url takes effect on
        // the next call.
        builder.connectTimeout(SbConstants.timeout, TimeUnit.SECONDS);
        builder.readTimeout(SbConstants.timeout, TimeUnit.SECONDS);
        builder.addNetworkInterceptor(chain -> {
            Request request = chain.request();
            Headers headers = request.headers();
            Headers.Builder newHeadersBuilder = headers.newBuilder();
            request = request.newBuilder()
                    .headers(newHeadersBuilder.build())
                    .build();
            Response response = chain.proceed(request);
            // Replaces any server Content-Type with application/xml and leaves Content-Encoding as
            // sent.
            return response.newBuilder()
                    .header("Content-Type", "application/xml")
                    .build();
        });

        // A new instance is created on every call
        xmlClient = new Retrofit.Builder()
                .baseUrl(host("https://sportsbook.example"))
                .client(builder.build())
                .addConverterFactory(SimpleXmlConverterFactory.createNonStrict())
                .build();

        return xmlClient;
    }

    /**
     * Identical to getXmlClient() except that the caller's timeout, in seconds, replaces
     * SbConstants.timeout for both connect and read.
     */
    public static Retrofit getXmlClient(int timeout) {
        // Network interceptor marking the response as XML
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(timeout, TimeUnit.SECONDS);
        builder.readTimeout(timeout, TimeUnit.SECONDS);
        builder.addNetworkInterceptor(chain -> {
            Request request = chain.request();
            Headers headers = request.headers();
            Headers.Builder newHeadersBuilder = headers.newBuilder();
            request = request.newBuilder()
                    .headers(newHeadersBuilder.build())
                    .build();
            Response response = chain.proceed(request);
            return response.newBuilder()
                    .header("Content-Type", "application/xml")
                    .build();
        });

        // A new instance is created on every call
        xmlClient = new Retrofit.Builder()
                .baseUrl(host("https://sportsbook.example"))
                .client(builder.build())
                .addConverterFactory(SimpleXmlConverterFactory.createNonStrict())
                .build();

        return xmlClient;
    }

    /**
     * Differs from getXmlClient(int) only in its plain-HTTP subscription base URL.
     */
    public static Retrofit getXmlNoUrlClientSubs(int timeout) {
        // Network interceptor marking the response as XML
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(timeout, TimeUnit.SECONDS);
        builder.readTimeout(timeout, TimeUnit.SECONDS);
        builder.addNetworkInterceptor(chain -> {
            Request request = chain.request();
            Headers headers = request.headers();
            Headers.Builder newHeadersBuilder = headers.newBuilder();
            request = request.newBuilder()
                    .headers(newHeadersBuilder.build())
                    .build();
            Response response = chain.proceed(request);
            return response.newBuilder()
                    .header("Content-Type", "application/xml")
                    .build();
        });

        // A new instance is created on every call
        xmlClient = new Retrofit.Builder()
                .baseUrl(host("http://subs.example/"))
                .client(builder.build())
                .addConverterFactory(SimpleXmlConverterFactory.createNonStrict())
                .build();

        return xmlClient;
    }

    /**
     * Same configuration as getXmlClient(): same host, SbConstants.timeout and interceptor, and it
     * also overwrites the shared xmlClient field.
     */
    public static Retrofit getXmlSbLiveClient() {
        // Network interceptor marking the response as XML
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(SbConstants.timeout, TimeUnit.SECONDS);
        builder.readTimeout(SbConstants.timeout, TimeUnit.SECONDS);
        builder.addNetworkInterceptor(chain -> {
            Request request = chain.request();
            Headers headers = request.headers();
            Headers.Builder newHeadersBuilder = headers.newBuilder();
            request = request.newBuilder()
                    .headers(newHeadersBuilder.build())
                    .build();
            Response response = chain.proceed(request);
            return response.newBuilder()
                    .header("Content-Type", "application/xml")
                    .build();
        });

        // A new instance is created on every call
        xmlClient = new Retrofit.Builder()
                .baseUrl(host("https://sportsbook.example"))
                .client(builder.build())
                .addConverterFactory(SimpleXmlConverterFactory.createNonStrict())
                .build();

        return xmlClient;
    }

    /**
     * Like getXmlClient(int) but with its own fixed base URL; ApiUtil uses it for
     * IntegrationService, so integration requests resolve against that host unless sportsbook.url
     * is set, in which case they go to the override like every other client.
     */
    public static Retrofit getXmlNoUrlClient(int timeout) {
        // Network interceptor marking the response as XML
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(timeout, TimeUnit.SECONDS);
        builder.readTimeout(timeout, TimeUnit.SECONDS);
        builder.addNetworkInterceptor(chain -> {
            Request request = chain.request();
            Headers headers = request.headers();
            Headers.Builder newHeadersBuilder = headers.newBuilder();
            request = request.newBuilder()
                    .headers(newHeadersBuilder.build())
                    .build();
            Response response = chain.proceed(request);
            return response.newBuilder()
                    .header("Content-Type", "application/xml")
                    .build();
        });

        // A new instance is created on every call
        xmlClient = new Retrofit.Builder()
                .baseUrl(host("http://google.com/"))
                .client(builder.build())
                .addConverterFactory(SimpleXmlConverterFactory.createNonStrict())
                .build();

        return xmlClient;
    }

    /**
     * Plain HTTP to a private-network address on port 8080, reachable only from that network,
     * unless sportsbook.url names another host.
     */
    public static Retrofit getXmlLocalClient() {
        // Network interceptor marking the response as XML
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Uses SbConstants.timeout, so when the private address cannot be reached a call waits
        // that many seconds to connect before failing.
        builder.connectTimeout(SbConstants.timeout, TimeUnit.SECONDS);
        builder.readTimeout(SbConstants.timeout, TimeUnit.SECONDS);
        builder.addNetworkInterceptor(chain -> {
            Request request = chain.request();
            Headers headers = request.headers();
            Headers.Builder newHeadersBuilder = headers.newBuilder();
            request = request.newBuilder()
                    .headers(newHeadersBuilder.build())
                    .build();
            Response response = chain.proceed(request);
            return response.newBuilder()
                    .header("Content-Type", "application/xml")
                    .build();
        });

        // A new instance is created on every call
        xmlClient = new Retrofit.Builder()
                .baseUrl(host("http://172.17.1.132:8080"))
                .client(builder.build())
                .addConverterFactory(SimpleXmlConverterFactory.createNonStrict())
                .build();

        return xmlClient;
    }

}
