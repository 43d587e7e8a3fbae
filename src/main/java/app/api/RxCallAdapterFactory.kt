/*
 * Wraps Retrofit's stock RxJava 3 adapter factory so each stream it builds is rescheduled before
 * callers see it. get lets the stock factory decide the types it supports, then adapt re-types the
 * resulting stream by its reactive class.
 */
package app.api

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Provides a [CallAdapter] whose streams subscribe on the io scheduler and are observed on
 * the Android main thread.
 *
 */
class RxCallAdapterFactory : CallAdapter.Factory() {
    private val rxFactory = RxJava3CallAdapterFactory.create()

    /**
     * Returning null for types the RxJava factory rejects lets Retrofit try its other registered
     * factories.
     */
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val c = rxFactory.get(returnType, annotations, retrofit)
        return if (c != null) {
            SchedulingCallAdapter(c as CallAdapter<Any, Any>)
        } else {
            null
        }
    }

    inner class SchedulingCallAdapter
        (var rxCallAdapter:CallAdapter<Any, Any>) :
        CallAdapter<Any, Any> {
        override fun responseType(): Type {
            return rxCallAdapter.responseType()
        }

        override fun adapt(call: Call<Any>): Any {
            // The stock adapter can return any of the five Rx types. Anything that is not a
            // Single, Completable, Maybe or Flowable is cast to Observable, so any other stream
            // type would throw ClassCastException here.
            return when (val stream = rxCallAdapter.adapt(call)) {
                is Single<*> -> stream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                is Completable -> stream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                is Maybe<*> -> stream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                is Flowable<*> -> stream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                else -> (stream as Observable<*>).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            }
        }
    }
}
