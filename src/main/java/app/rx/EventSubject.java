package app.rx;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The app's one-shot event stream: an RxJava 3 PublishSubject under the one name the code uses,
 * with the member names its callers use (f and emit for onNext).
 */
public final class EventSubject<T> extends Observable<T> implements Consumer<T> {
    private final PublishSubject<T> subject = PublishSubject.create();

    public static <T> EventSubject<T> create() {
        return new EventSubject<>();
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }

    @Override
    public void accept(T value) {
        subject.onNext(value);
    }

    public void onNext(T value) {
        subject.onNext(value);
    }

    public void f(T value) {
        subject.onNext(value);
    }

    public void emit(T value) {
        subject.onNext(value);
    }
}
