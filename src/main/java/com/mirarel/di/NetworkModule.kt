/*
 * Assembles the networking stack by hand: a Moshi with error and polymorphic reward adapters, an
 * OkHttpClient with a disk cache, timeouts, four interceptors and a custom TLS socket factory, a
 * Retrofit over both, and a repository wrapping the Retrofit API. Build Moshi first, pass it to
 * the client, then give both the client and Moshi to Retrofit before creating the repository.
 */
package com.mirarel.di

import android.content.Context

import com.mirarel.data.model.monthly_bonus.RewardType
import com.mirarel.data.model.monthly_bonus.RewardValue

import app.api.MirarelRepository
import app.api.MirarelApi
import app.api.RxCallAdapterFactory
import app.api.TlsSocketFactory
import app.environment.BaseUrlProvider
import app.interceptor.ErrorResponseInterceptor
import app.interceptor.HeadersInterceptor
import app.interceptor.HostOverrideInterceptor
import app.interceptor.OfflineInterceptor
import app.monitoring.CrashlyticsReporter
import app.prefs.TokenPrefs

import okhttp3.Cache
import okhttp3.OkHttpClient

import com.squareup.moshi.Moshi

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import retrofit2.Retrofit

import retrofit2.converter.moshi.MoshiConverterFactory

import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit

import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class NetworkModule {

    private val baseUrl = "https://api.backend.example"

    private fun createTrustManager(): X509TrustManager {
        val trustManagerFactory = TrustManagerFactory.getInstance(
            TrustManagerFactory.getDefaultAlgorithm()
        )
        // The cast selects the init(KeyStore) overload; a null keystore makes the factory use the
        // platform's default trusted certificates.
        trustManagerFactory.init(null as KeyStore?)
        return trustManagerFactory.trustManagers
            .filterIsInstance<X509TrustManager>()
            .firstOrNull()
            ?: throw IllegalStateException("X509TrustManager not found")
    }

    fun provideMoshi(): Moshi {
        // Moshi consults adapters in the order they are added, so ErrorAdapter and the reward
        // factory win over KotlinJsonAdapterFactory, which comes last; RewardValue JSON picks its
        // subtype from the "type" field, and a label not registered here fails to parse.
        return Moshi.Builder()
            .add(ErrorAdapter)
            .add(
                PolymorphicJsonAdapterFactory.of(RewardValue::class.java, "type")
                    .withSubtype(RewardValue.Boost::class.java, RewardType.BOOST.value)
                    .withSubtype(RewardValue.Currency::class.java, RewardType.CURRENCY.value)
                    .withSubtype(RewardValue.CommissionIncrease::class.java, RewardType.COMMISSION_INCREASE.value)
                    .withSubtype(RewardValue.Cashback::class.java, RewardType.CASHBACK.value)
                    .withSubtype(RewardValue.Percentage::class.java, RewardType.PERCENTAGE.value)
            ).add(KotlinJsonAdapterFactory())
            .build()
    }

    fun provideNetworkManager(retrofit: Retrofit): MirarelRepository {
        return MirarelRepository(retrofit.create(MirarelApi::class.java))
    }

    fun provideOkhttpClient(
        tokenStorage: TokenPrefs,
        context: Context,
        dynamicHostDispatcher: BaseUrlProvider,
        moshi: Moshi,
        mirarelCrashlytics: CrashlyticsReporter
    ): OkHttpClient {
        // Interceptors run in the order added on outgoing requests, so the host is overridden
        // before the offline and header steps, and ErrorResponseInterceptor is the first to see
        // each response.
        val builder = OkHttpClient.Builder()
            .cache(Cache(context.cacheDir, CACHE_SIZE))
            .readTimeout(20, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(HostOverrideInterceptor(dynamicHostDispatcher))
            .addInterceptor(OfflineInterceptor(context))
            .addInterceptor(HeadersInterceptor(tokenStorage, context))
            .addInterceptor(ErrorResponseInterceptor(moshi, mirarelCrashlytics))

        // If one of these three exceptions is thrown, its trace is printed and the client is built
        // without the custom socket factory; an IllegalStateException from createTrustManager is
        // not caught here.
        try {
            builder.sslSocketFactory(
                TlsSocketFactory(),
                createTrustManager()
            )
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: KeyStoreException) {
            e.printStackTrace()
        } catch (e: KeyManagementException) {
            e.printStackTrace()
        }

        return builder.build()
    }

    /**
     * Response bodies are decoded by the given Moshi, so the adapter order set in provideMoshi
     * applies to them too.
     */
    fun provideRetrofit(okHttpClient: OkHttpClient, moshi: Moshi): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxCallAdapterFactory())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(okHttpClient).build()
    }

    companion object {
        /**
         * 10 * 1024 * 1024 = 10,485,760 bytes, a 10 MiB cap on the HTTP cache kept in the app's
         * cache directory.
         */
        private const val CACHE_SIZE = 10 * 1024 * 1024L
    }
}
