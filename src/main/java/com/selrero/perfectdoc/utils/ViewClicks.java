/*
 * Turns a view's clicks into an Observable that emits the clicked view. Each subscription installs
 * its own click listener, replacing any earlier one, and disposal sets the view's listener to
 * null.
 */
package com.selrero.perfectdoc.utils;

import android.view.View;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;

/**
 * @description RxView点击事件
 */

public class ViewClicks {

    public static Observable<View> clicks(final View view) {

        return Observable.create(new ObservableOnSubscribe<View>() {
            @Override
            public void subscribe(final ObservableEmitter<View> emitter) throws Exception {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only onNext is called, so the stream does not complete on its own.
                        emitter.onNext(v);
                    }
                });
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() throws Exception {
                        view.setOnClickListener(null);
                    }
                });
            }
        });
    }
}
