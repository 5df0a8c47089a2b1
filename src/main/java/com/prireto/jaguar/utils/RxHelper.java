package com.prireto.jaguar.utils;

import androidx.annotation.NonNull;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.TestOnly;
import org.reactivestreams.Publisher;

public class RxHelper {

    @TestOnly
    private final static List<Disposable> pendingDisposables = Collections.synchronizedList(new ArrayList<Disposable>());

    @TestOnly
    public static void clear() {
        for (Disposable disposable : pendingDisposables) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        pendingDisposables.clear();
    }

    public static <T> SingleSource<T> delayObservable(@NonNull Single<T> single, long delayTime, @NonNull TimeUnit timeUnit, @NonNull Scheduler scheduler) {
        // Emits the single's value once both the single and the delay have finished. For example,
        // a 1s single with a 3s delay emits at 3s. An error from either source fails the result.
        return Single.zip(single, Single.just(true).delay(delayTime, timeUnit, scheduler), (o, aBoolean) -> o);
    }

    private static Publisher repeatFlowableOnError(int maxRetry, Flowable flowable) throws Exception {
        // Pairs the n-th error with n from 1 to maxRetry. The error after that is passed on,
        // so the retries stop and the source's last error reaches the subscriber.
        return flowable.zipWith(Flowable.rangeLong(1, maxRetry + 1L), (BiFunction<Throwable, Long, Publisher<Integer>>) (throwable, count) ->
            count > maxRetry ? Flowable.<Integer>error(throwable) : Flowable.just(count.intValue()))
            .concatMap(publisher -> publisher);
    }

    private static ObservableSource retryObservableOnError(int maxRetry, Observable observable) throws Exception {
        return observable.zipWith(Observable.range(1, maxRetry), (BiFunction<Throwable, Integer, Integer>) (throwable, integer) -> integer);
    }

    private static ObservableSource delayRetry(long delay, TimeUnit timeUnit, Scheduler scheduler, Throwable err) throws Exception {
        // The error is ignored. Each error becomes one timer tick after the delay, and the tick
        // triggers a resubscription.
        return Observable.timer(delay, timeUnit, scheduler);
    }

    /*
     * For use with retryWhen: resubscribes after each error, at most maxRetry times.
     *
     *  Example: Retry 3 times on error
     *    observer.retryWhen(RxHelper.repeatOnError(3));
     */
    public static Function<Flowable<Throwable>, Publisher<Integer>> repeatOnError(int maxRetry) {
        return flowable -> repeatFlowableOnError(maxRetry, flowable);
    }

    /**
     * Observable version of repeatOnError(), with the same limit of maxRetry.
     */
    public static Function<Observable<Throwable>, ObservableSource<Integer>> retryObservableWhenError(int maxRetry) {
        return observable -> retryObservableOnError(maxRetry, observable);
    }

    /*
     * For use with retryWhen: resubscribes after each error once the given delay has passed.
     *
     *  Example: Retry every 10 seconds
     *    observer.retryWhen(RxHelper.retryWithDelay(10, TimeUnit.SECONDS, Schedulers.io()));
     */
    public static Function<Observable<Throwable>, ObservableSource<?>> retryWithDelay(long delay, @NonNull TimeUnit timeUnit, @NonNull Scheduler scheduler) {
        return observable -> retryWithDelayObservable(delay, timeUnit, scheduler, observable);
    }

    private static ObservableSource retryWithDelayObservable(long delay, TimeUnit timeUnit, Scheduler scheduler, Observable observable) throws Exception {
        // Every error is mapped to a delayed retry, so retries continue without limit.
        return observable.flatMap((Function<Throwable, ObservableSource>) err -> delayRetry(delay, timeUnit, scheduler, err));
    }

    /*
     * Gets the number of pending (not yet disposed) disposables.
     * Useful for unit tests.
     *
     *  Example:
     *    RxHelper.size()
     */
    @TestOnly
    public static int size() {
        // Prunes disposed entries first, so only live subscriptions are counted.
        removeDisposedEntries();
        return pendingDisposables.size();
    }

    /*
     * Use this as an observer to subscribe for results you are not interested in retaining directly.
     * Results are ignored and errors are printed.
     *
     *  Example:
     *    observable.subscribe(RxHelper.skipObserver())
     */
    public static <T> Observer<T> skipObserver() {
        return new SkipResultObserver<>();
    }

    /*
     * Emits the initial value immediately, then the values of the given observable,
     * which is subscribed to after the given delay.
     * DistinctUntilChanged is applied to the results, so consecutive equal values are ignored.
     */
    public static <T> Observable<T> subscribeWithDelay(@NonNull Observable<T> observable, @NonNull T initialValue, long delay, @NonNull TimeUnit timeUnit, @NonNull Scheduler scheduler) {
        // The initial value is emitted first, on subscription. An error from the delayed
        // observable ends the merged stream.
        return Observable.merge(
            Observable.just(initialValue),
            observable.delaySubscription(delay, timeUnit, scheduler))
            .distinctUntilChanged();
    }

    private static void acceptConsumer(Consumer consumer, Object o) throws Exception {
        consumer.accept(o);
    }

    public static <T> Function<T, ObservableSource<T>> thisWithFinallyConsumer(Consumer<T> finallyConsumer) {
        // For use with flatMap. Re-emits each item and passes that same item to finallyConsumer
        // once its inner stream terminates or is disposed.
        return rhsObject -> doFinallyObservable(finallyConsumer, rhsObject);
    }

    private static ObservableSource doFinallyObservable(Consumer consumer, Object rhsObservable) throws Exception {
        return Observable.just(rhsObservable).doFinally(() -> acceptConsumer(consumer, rhsObservable));
    }

    @TestOnly
    private static void removeDisposedEntries() {
        for (Iterator<Disposable> it = pendingDisposables.iterator(); it.hasNext(); ) {
            Disposable disposable = it.next();
            if (disposable.isDisposed()) {
                it.remove();
            }
        }
    }

    public static <T> ObservableSource<T> delayObservable(@NonNull final T object, long delayTime, @NonNull TimeUnit timeUnit, @NonNull Scheduler scheduler) {
        // Emits the given object once the delay has elapsed on the given scheduler.
        return Observable.zip(Observable.just(object), Observable.just(true).delay(delayTime, timeUnit, scheduler), (o, aBoolean) -> object);
    }

    public static class SkipResultObserver<T> implements Observer<T> {
        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable disposable) {
            // Every subscription is recorded so clear() can dispose it. Entries stay in the list
            // until the subscription terminates or clear() or size() removes them.
            this.disposable = disposable;
            pendingDisposables.add(disposable);
        }

        @Override
        public void onNext(T t) {
        }

        @Override
        public void onError(Throwable err) {
            // Errors are only printed and are not passed on.
            pendingDisposables.remove(disposable);
            err.printStackTrace();
        }

        @Override
        public void onComplete() {
            pendingDisposables.remove(disposable);
        }
    }
}
