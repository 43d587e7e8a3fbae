package app.api

import io.reactivex.rxjava3.core.Observable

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

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // The call is delegated to the stock RxJava2 factory. If that factory cannot handle the
        // return type, null is returned so Retrofit tries its next factory.
        val c = rxFactory.get(returnType, annotations, retrofit)
        return if (c != null) {
            SchedulingCallAdapter(c as CallAdapter<Observable<*>, Observable<*>>)
        } else {
            null
        }
    }

    inner class SchedulingCallAdapter
        (var rxCallAdapter:CallAdapter<Observable<*>, Observable<*>>) :
        CallAdapter<Observable<*>, Observable<*>> {
        override fun responseType(): Type {
            // The response type is passed through unchanged, so body conversion is the same as
            // without this wrapper.
            return rxCallAdapter.responseType()
        }

        override fun adapt(call: Call<Observable<*>>): Observable<*> {
            // subscribeOn runs the HTTP call on the io scheduler. observeOn then delivers results
            // on the main thread, so subscribers may touch UI directly.
            return rxCallAdapter.adapt(call).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }
    }
}
