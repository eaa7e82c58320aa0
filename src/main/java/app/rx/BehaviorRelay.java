package app.rx;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * The app's state holder: an RxJava 3 BehaviorSubject under the one name the code uses, with the
 * member names its callers use (f and emit for onNext, m for getValue).
 */
public final class BehaviorRelay<T> extends Observable<T> implements Consumer<T> {
    private final BehaviorSubject<T> subject;

    public BehaviorRelay() {
        this(BehaviorSubject.create());
    }

    private BehaviorRelay(BehaviorSubject<T> subject) {
        this.subject = subject;
    }

    public static <T> BehaviorRelay<T> create() {
        return new BehaviorRelay<>();
    }

    public static <T> BehaviorRelay<T> createDefault(T value) {
        return new BehaviorRelay<>(BehaviorSubject.createDefault(value));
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

    public T getValue() {
        return subject.getValue();
    }

    public T m() {
        return subject.getValue();
    }

    public boolean hasValue() {
        return subject.hasValue();
    }
}
