/*
 * Supplies reusable RxJava transformers that subscribe on a shared three-thread pool and deliver
 * results on the Android main thread, optionally followed by an RxLifecycle transformer.
 */
package com.zlw.base.ui.utils;

import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RxUtils {

    /**
     * Shared by every transformer here, so at most three upstream subscriptions do their work at
     * once and the rest wait in the pool's queue.
     */
    public static ExecutorService ioExecutor = Executors.newFixedThreadPool(3);

    public static <T> SingleTransformer<T, T> singleWithLifecycle(final LifecycleTransformer transformer) {
        return new SingleTransformer<T, T>() {
            @Override
            public SingleSource<T> apply(Single<T> upstream) {
                // subscribeOn picks the pool for the upstream work and observeOn hops to the main
                // thread. The lifecycle transformer is composed last, so it ends the chain on its
                // lifecycle event after both thread switches.
                return upstream
                        .subscribeOn(Schedulers.from(ioExecutor))
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(transformer);
            }
        };
    }

    public static <T> SingleTransformer<T, T> singleSchedulers() {
        return new SingleTransformer<T, T>() {
            @Override
            public SingleSource<T> apply(Single<T> upstream) {
                return upstream
                        .subscribeOn(Schedulers.from(ioExecutor))
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Same threading as singleSchedulers but for Observable streams, with no lifecycle binding, so
     * disposal is left to the subscriber.
     */
    public static <T> ObservableTransformer<T, T> observableSchedulers() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream
                        .subscribeOn(Schedulers.from(ioExecutor))
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public static <T> ObservableTransformer<T, T> observableWithLifecycle(final LifecycleTransformer transformer) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream
                        .subscribeOn(Schedulers.from(ioExecutor))
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(transformer);
            }
        };
    }

    /**
     * Flowable variant; observeOn keeps its default bounded buffer, so backpressure still applies
     * across the thread hop.
     */
    public static <T> FlowableTransformer<T, T> flowableSchedulers() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Publisher<T> apply(Flowable<T> upstream) {
                return upstream
                        .subscribeOn(Schedulers.from(ioExecutor))
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
