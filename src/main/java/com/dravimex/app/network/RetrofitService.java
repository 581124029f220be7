/*
 * Declares the backend's GET endpoints as suspend-style Retrofit methods: each takes a
 * Continuation and yields a Response whose body Gson converts to a model class, or stays a raw
 * ResponseBody. ServiceFactory builds the shared RetrofitService against a base URL read once from
 * Firebase Remote Config when the class initializes. Callers reach the factory through the
 * factory, Companion or Factory fields, which all hold the same INSTANCE. Remote Config must hold
 * both server keys before ServiceFactory is first touched, because the base URL never changes
 * after that.
 */
package com.dravimex.app.network;

import android.content.Context;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.dravimex.app.model.CategoryConfig;
import com.dravimex.app.model.LanguageItems;
import com.dravimex.app.model.LiveTvConfig;
import com.dravimex.app.model.MoreAppsResponse;
import com.dravimex.app.model.NewsConfig;
import com.dravimex.app.model.NewsItem;
import com.dravimex.app.model.NewsItems;
import com.dravimex.app.model.GalraRenResponse;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.network.ApiInterceptor;
import app.network.NetworkInterceptor;

import java.util.HashMap;
import java.util.Objects;

import kotlin.coroutines.Continuation;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface RetrofitService {

    /**
     * The newsId forms the whole relative path, so the request goes to baseUrl followed by that
     * id.
     */
    @Keep
    @GET("{newsId}")
    Object getDetailedNews(@Path("newsId") String newsId, Continuation<? super Response<NewsItem>> continuation);

    @Keep
    @GET("app/categories")
    Object getNewsCategoryConfig(@QueryMap HashMap<String, String> queryMap, Continuation<? super Response<CategoryConfig>> continuation);

    @Keep
    @GET("app/livetv")
    Object getLiveTvConfig(@QueryMap HashMap<String, String> queryMap, Continuation<? super Response<LiveTvConfig>> continuation);

    @GET("app/languages")
    Object getLanguages(Continuation<? super Response<LanguageItems>> continuation);

    @Keep
    @GET
    Object getGaldeRelData(@Url String url, Continuation<? super Response<MoreAppsResponse>> continuation);

    @Keep
    @GET
    Object getGalraRen(@Url String url, Continuation<? super Response<GalraRenResponse>> continuation);

    @Keep
    @GET("{newsId}/relavant")
    Object getRelavantWiseNews(@Path("newsId") String newsId, @QueryMap HashMap<String, String> queryMap, Continuation<? super Response<NewsItems>> continuation);

    /**
     * Both placeholders are filled from the arguments, e.g. category "sports" and publisher "p1"
     * give category/sports/pub/p1, with the map entries appended as query parameters.
     */
    @Keep
    @GET("category/{category}/pub/{publisher}")
    Object getPaperWiseNews(@Path("category") String category, @Path("publisher") String publisher, @QueryMap HashMap<String, String> queryMap, Continuation<? super Response<NewsItems>> continuation);

    /**
     * A ResponseBody result bypasses the Gson converter, so the caller gets the raw bytes to
     * stream or decode.
     */
    @Keep
    @GET
    Object downloadImage(@Url String url, Continuation<? super Response<ResponseBody>> continuation);

    @Keep
    @GET("category/{category}")
    Object getCategoriesWiseNews(@Path("category") String category, @QueryMap HashMap<String, String> queryMap, Continuation<? super Response<NewsItems>> continuation);

    @Keep
    @GET("app/config")
    Object getNewsConfig(@QueryMap HashMap<String, String> queryMap, Continuation<? super Response<NewsConfig>> continuation);

    @Keep
    @GET
    Object downloadFileWithDynamicUrl(@Url String url, Continuation<? super Response<ResponseBody>> continuation);

    @Keep
    @GET("search/")
    Object getSearchNews(@QueryMap HashMap<String, String> queryMap, Continuation<? super Response<NewsItems>> continuation);

    /**
     * Interface fields are implicitly public static final, and all three share
     * ServiceFactory.INSTANCE, so any of them reaches the same static state.
     */
    ServiceFactory factory = ServiceFactory.INSTANCE;
    /** The same factory under the name the Kotlin-style callers use (RetrofitService.Companion). */
    ServiceFactory Companion = ServiceFactory.INSTANCE;
    /** The same factory under the name the manage-districts sheet uses (RetrofitService.Factory). */
    ServiceFactory Factory = ServiceFactory.INSTANCE;

    public static final class ServiceFactory {
        public static RetrofitService service;
        public static OkHttpClient httpClient;

        /**
         * Joined from the two Remote Config strings in the static block; Retrofit.Builder rejects
         * a base URL that does not end in "/", so the combined string must end with one.
         */
        public static final String baseUrl;

        public static final ServiceFactory INSTANCE = new ServiceFactory();

        static {
            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            baseUrl = remoteConfig.getString("server_base_url").concat(remoteConfig.getString("server_news_base_path"));
        }

        /** createService under the name the Kotlin-style callers use. */
        public static RetrofitService create(Context context) {
            return createService(context);
        }

        /** createService under the other name the Kotlin-style callers use. */
        public static RetrofitService getInstance(Context context) {
            return createService(context);
        }

        // The HTTP client is rebuilt on every call; the service is only created once.
        public static RetrofitService createService(Context context) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // OkHttp runs interceptors in the order they are added, so NetworkInterceptor sees
            // each request before ApiInterceptor.
            builder.interceptors().add(new NetworkInterceptor(context));
            builder.interceptors().add(new ApiInterceptor());
            httpClient = builder.build();
            // Only the first call takes this branch, and the service built here keeps that call's
            // client.
            if (service == null) {
                OkHttpClient okHttpClient = httpClient;
                service = new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(okHttpClient)
                        .addConverterFactory(GsonConverterFactory.create(new Gson()))
                        .build()
                        .create(RetrofitService.class);
            }
            return Objects.requireNonNull(service);
        }
    }
}
