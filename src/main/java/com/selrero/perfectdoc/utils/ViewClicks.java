package com.selrero.perfectdoc.utils;

import android.view.View;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * @description RxView点击事件
 */

public class ViewClicks {

    /**
     * Emits the clicked view on each click. Subscribing replaces any click listener already on the
     * view, and the stream never completes.
     */
    public static Observable<View> clicks(final View view) {

        return Observable.create(new ObservableOnSubscribe<View>() {
            @Override
            public void subscribe(final ObservableEmitter<View> emitter) throws Exception {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        emitter.onNext(v);
                    }
                });
            }
        });
    }
}
