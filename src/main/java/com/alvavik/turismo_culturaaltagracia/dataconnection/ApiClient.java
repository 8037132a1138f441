/*
 * Builds a Retrofit client for the base URL in the app's string resources, converting JSON with
 * Gson; each call builds a new client.
 */
package com.alvavik.turismo_culturaaltagracia.dataconnection;

import android.text.TextUtils;

import com.alvavik.turismo_culturaaltagracia.App;
import com.alvavik.turismo_culturaaltagracia.R;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    public static Retrofit getApiClient(final String token) {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        // A null or empty token adds no header; any other token goes as is in the Authorization
        // header of every request.
        if (!TextUtils.isEmpty(token))
            client.addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("Authorization", token).build()));
        return new Retrofit.Builder()
                .baseUrl(App.getsResources().getString(R.string.base_url))
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

}
