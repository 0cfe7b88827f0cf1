package com.garsatec.tzj.util.http;

import com.garsatec.tzj.R;
import com.garsatec.tzj.TheApplication;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one Retrofit of the app. The base URL is the string resource base_url, so the server
 * address is set in one place.
 */
public class RetrofitUtil {
    /**
     * Shared by all callers, and only read or written inside the synchronized method below.
     */
    private static HttpService httpService;

    /**
     * Built on first use, which needs TheApplication.instance to be set already.
     */
    public static synchronized HttpService provideHttpService() {
        if (httpService == null) {
            // Retrofit rejects a base URL that does not end with '/', so base_url must end with
            // one.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(TheApplication.instance.getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            httpService = retrofit.create(HttpService.class);
        }
        return httpService;
    }
}
