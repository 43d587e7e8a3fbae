/*
 * Builds, once per instance at construction, a Retrofit with a default OkHttpClient, Moshi JSON
 * through Kotlin reflection and RxJava 3 call adapters, which each subclass turns into its typed
 * API.
 */
package app.deeplink

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/**
 * This abstract class contains a retrofit initialization and an OkHttpClient
 */
abstract class BaseRetrofitClient<T>(baseUrl: String) {
    val retrofit: Retrofit
    /**
     * Subclasses build this from retrofit, which is already set because this init block runs
     * before their own initializers.
     */
    abstract val client: T

    private val okHttpClient: OkHttpClient

    init {
        okHttpClient = OkHttpClient.Builder()
            .build()

        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
    }
}
