package com.selrero.perfectdoc.ui;

import io.reactivex.disposables.Disposable;

public interface DisposableContainer {
    void add(Disposable disposable);

    void clear();
}
