/*
 * Builds service proxies from one shared Retrofit instance for the base URL named by a system
 * property. create rebuilds that instance whenever the property's value changes. It then registers
 * the result adapter and three converters, and their order decides which converter handles a given
 * type.
 */
package com.dormeno.subway.data.net;

import com.google.gson.GsonBuilder;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.Part;

/**
 * Hands out the outside services. Every service shares one base URL, read here and nowhere else:
 * the system property subway.api.url, by default the local server on this machine.
 */
public final class ApiServices {
    public static final String BASE_URL_PROPERTY = "subway.api.url";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:18731/";

    private static Retrofit retrofit;

    private ApiServices() {
    }

    public static String baseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    public static synchronized <T> T create(Class<T> service) {
        String baseUrl = baseUrl();
        // The instance is built on first use and rebuilt only when the base URL differs, so
        // services created earlier keep the instance they were made from.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            // Converters are tried in order: first the file part converter, then scalars for plain
            // String bodies such as the JSON text services, then Gson for everything else.
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addCallAdapterFactory(new ApiResultCallAdapterFactory())
                    .addConverterFactory(new FilePartConverterFactory())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()))
                    .build();
        }
        return retrofit.create(service);
    }

    /** A String part whose name carries a filename is a local file path: the file's bytes are sent. */
    private static final class FilePartConverterFactory extends Converter.Factory {
        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            if (type != String.class) {
                return null;
            }
            for (Annotation annotation : parameterAnnotations) {
                // This matches the MetroComService image part, whose name contains filename=.
                // Other String parts return null and fall through to the scalars converter.
                if (annotation instanceof Part && ((Part) annotation).value().contains("filename=")) {
                    // The bytes are sent as image/jpeg whatever the file actually holds.
                    return (Converter<String, RequestBody>) path -> RequestBody.create(new File(path), MediaType.get("image/jpeg"));
                }
            }
            return null;
        }
    }
}
