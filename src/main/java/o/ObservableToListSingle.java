/*
 * Gathers every item a source emits into one collection and hands that collection downstream as a
 * single success value. On each subscription a fresh collection comes from the supplier. If the
 * supplier fails or returns null, the error goes to the observer and the source is never
 * subscribed. Otherwise a CollectionSubscriber subscribes to the source and adds each item. On
 * completion it passes the collection on, and on error it drops the collection and forwards the
 * error.
 */
package o;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class ObservableToListSingle<T, U extends Collection<? super T>> extends setDecimalSeparatorString<U> {
    final getGroupingSeparator<T> source;
    final Callable<U> collectionSupplier;

    public ObservableToListSingle(getGroupingSeparator<T> source, int i) {
        this.source = source;
        // The supplier is built from i by setInternationalCurrencySymbol, and its call() runs once
        // per subscription.
        this.collectionSupplier = setInternationalCurrencySymbol.MediaBrowserCompat$CustomActionResultReceiver(i);
    }

    @Override
    public void MediaBrowserCompat$CustomActionResultReceiver(getDecimalSeparator<? super U> observer) {
        // 使用默认的容量参数来进行，使用Callable初始化container容器
        Collection collection;
        try {
            collection = getMonetaryGroupingSeparator.write(this.collectionSupplier.call(), "The collectionSupplier returned a null collection. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable th) {
            getDigit.read(th);
            getInternationalCurrencySymbol.error(th, observer);
            return;
        }

        // 生成数据源转发给child的CollectionSubscriber
        this.source.read(new CollectionSubscriber<>(observer, collection));
    }

    static final class CollectionSubscriber<T, U extends Collection<? super T>> implements setDecimalSeparator<T>, setPerMill {
        setPerMill upstream;
        U collection;
        final getDecimalSeparator<? super U> downstream;

        CollectionSubscriber(getDecimalSeparator<? super U> actual, U collection) {
            this.downstream = actual;
            this.collection = collection;
        }

        @Override
        public void onSubscribe(setPerMill s) {
            // 设置上游
            if (setCurrencySymbol.validate(this.upstream, s)) {
                this.upstream = s;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
        }

        @Override
        public void onNext(T t) {
            this.collection.add(t);
        }

        @Override
        public void onError(Throwable t) {
            this.collection = null;
            this.downstream.onError(t);
        }

        @Override
        public void onComplete() {
            U c = this.collection;
            // The field is cleared before onSuccess, so the subscriber no longer references the
            // delivered collection.
            this.collection = null;
            this.downstream.onSuccess(c);
        }
    }
}
