/*
 * Provides RxJava transformers that run upstream work off the main thread and deliver results on
 * the Android main thread. Singles share one fixed pool of five threads, so at most five run at
 * once and further subscriptions wait in a queue. Observables use the Schedulers.io pool instead.
 */
package com.zlw.thttp.core;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RxUtils {
    public static ExecutorService threadPool = Executors.newFixedThreadPool(5);

    /**
     * Single的调度器，在线程池中执行，主线程观察
     *
     * @return the single transformer
     */
    public static <T> SingleTransformer<T, T> singleIoToMain() {
        return itemsObservable -> {
            Single<T> single = itemsObservable.subscribeOn(Schedulers.from(threadPool)) //切到子线程请求
                    .observeOn(AndroidSchedulers.mainThread());  //切到主线程通知观察者
            return single;
        };
    }

    public static <T> ObservableTransformer<T, T> observableIoToMain() {
        return itemsObservable -> {
            Observable<T> observable = itemsObservable.subscribeOn(Schedulers.io()) //切到子线程请求
                    .observeOn(AndroidSchedulers.mainThread());  //切到主线程通知观察者
            return observable;
        };
    }

}
