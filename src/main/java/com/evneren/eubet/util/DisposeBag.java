package com.evneren.eubet.util;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Holds the subscriptions of a screen or view model; with a lifecycle owner, disposes them all
 * when the owner reaches the given event.
 */
public final class DisposeBag implements Disposable {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public DisposeBag() {
    }

    public DisposeBag(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, current) -> {
            if (current == event) {
                dispose();
            }
        });
    }

    public void add(@NonNull Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void dispose() {
        disposables.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposables.isDisposed();
    }
}
