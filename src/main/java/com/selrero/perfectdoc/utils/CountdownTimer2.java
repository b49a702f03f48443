/*
 * Runs an RxJava interval either as a count-up clock (start) or as a countdown from duration to
 * zero (startCountdown), and hands each value, error and completion to the builder's listeners on
 * the Android main thread. pause() disposes the live subscription and adds lastElapsed into
 * accumulatedElapsed. resume() then builds a new subscription in the mode recorded by countdown,
 * offset by that total. Only one subscription is held in disposable, so the start methods do
 * nothing while it is still live. reset() clears counters and flags without disposing anything,
 * which is why stop and disposeTimer pair disposal with it.
 */
package com.selrero.perfectdoc.utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public final class CountdownTimer2 {


    public static Builder builder() {

        return new Builder();
    }

    private final long duration;
    private final TimeUnit timeUnit;
    private final long period;
    private final long initialDelay;
    private final Action completeAction;
    private final Consumer<Long> nextConsumer;
    private final Consumer<Throwable> errorConsumer;

    private Disposable disposable;
    /**
     * Written inside map on the interval's worker thread and read by pause() on the caller's
     * thread, hence volatile. Count-up stores whole seconds since the current run began; countdown
     * stores the tick index.
     */
    private volatile long lastElapsed = 0l;// 上一次运行的倒计时
    /**
     * Set by whichever start method last subscribed; resume() reads it to pick the mode to
     * continue in, and reset() leaves it unchanged.
     */
    private boolean countdown = false;
    /**
     * Sum of lastElapsed over every pause since the last reset; its unit follows the mode, seconds
     * for count-up and ticks for countdown.
     */
    private long accumulatedElapsed = 0l;// 累计倒计时
    private boolean paused = false;
    /**
     * Set only once a start method's subscription is made, and cleared by reset(); pause() is
     * ignored while it is false.
     */
    private boolean started = false;

    public static final class Builder {

        /**
         * Defaults give a 60-tick run, one tick per second, starting at once. The setters take int
         * and widen it to long.
         */
        private long duration = 60;
        private long period = 1;
        private long initialDelay = 0;
        private TimeUnit timeUnit = TimeUnit.SECONDS;
        private Consumer<Throwable> errorConsumer;
        private Action completeAction;
        private Consumer<Long> nextConsumer;

        Builder() {
        }

        public Builder setInitialDelay(int initialDelay) {
            this.initialDelay = initialDelay;
            return this;
        }

        public Builder setPeriod(int period) {
            this.period = period;
            return this;
        }

        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder setTimeUnit(TimeUnit timeUnit) {
            this.timeUnit = timeUnit;
            return this;
        }

        public Builder setErrorListener(Consumer<Throwable> errorConsumer) {
            this.errorConsumer = errorConsumer;
            return this;
        }

        public Builder setCompleteListener(Action completeAction) {
            this.completeAction = completeAction;
            return this;
        }

        public Builder setNextListener(Consumer<Long> nextConsumer) {
            this.nextConsumer = nextConsumer;
            return this;
        }

        public CountdownTimer2 build() {
            return new CountdownTimer2(this);
        }
    }

    private CountdownTimer2(Builder builder) {
        duration = builder.duration;
        period = builder.period;
        initialDelay = builder.initialDelay;
        timeUnit = builder.timeUnit;
        completeAction = builder.completeAction;
        nextConsumer = builder.nextConsumer;
        errorConsumer = builder.errorConsumer;
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * The guard keeps a second pause from adding lastElapsed twice. disposeTimer runs before
     * paused is set, so its paused-only reset is skipped and the totals survive.
     */
    public void pause() {
        if (!paused && started) {
            disposeTimer();
            this.paused = true;
            accumulatedElapsed += lastElapsed;  // 更新累计间隔
        }
    }

    /**
     * disposeTimer resets a paused timer first, so start() then begins a fresh count-up instead of
     * looping back here.
     */
    public CountdownTimer2 restart() {
        disposeTimer();
        return start();
    }

    /**
     * No-op unless paused. A countdown continues from where it paused. Otherwise each tick emits
     * this run's seconds plus the accumulated total, e.g. 12
     * accumulated and 5 s since resume gives 17. Completion or error resets all counters.
     */
    public void resume() {
        if (!paused) {
            return;
        }
        paused = false;
        if (countdown) {
            startCountdown();
            return;
        }
        // New wall-clock base for this run only; earlier runs are carried by accumulatedElapsed,
        // not by this value.
        long startSeconds = System.currentTimeMillis() / 1000;
        if (null == this.disposable || this.disposable.isDisposed()) {
            // Same pipeline as start() but without doOnSubscribe, so started keeps its earlier
            // value, and each value adds accumulatedElapsed.
            this.disposable = Observable.interval(initialDelay, period, timeUnit)
                    .subscribeOn(Schedulers.single())
                    .map(new Function<Long, Long>() {
                        @Override
                        public Long apply(Long aLong) throws Exception {
                            Long elapsedSeconds = System.currentTimeMillis() / 1000 - startSeconds;
                            lastElapsed = elapsedSeconds;
                            return elapsedSeconds + accumulatedElapsed;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                              @Override
                              public void accept(Long aLong) throws Exception {
                                  if (null != nextConsumer) {
                                      nextConsumer.accept(aLong);
                                  }
                              }
                          },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // Errors here clear the counters before the listener runs,
                                    // unlike the error path in start().
                                    reset();
                                    if (null != errorConsumer) {
                                        errorConsumer.accept(throwable);
                                    }
                                }
                            },
                            new Action() {
                                @Override
                                public void run() throws Exception {
                                    reset();
                                    if (null != completeAction) {
                                        completeAction.run();
                                    }
                                }
                            });
        }
    }

    /**
     * Clears counters and flags only; a live subscription keeps ticking and countdown keeps its
     * mode.
     */
    public void reset() {
        paused = false;
        accumulatedElapsed = 0;
        lastElapsed = 0;
        started = false;

    }

    /**
     * Disposing leaves paused as it is. Only a timer that was already paused loses its accumulated
     * total here, because pause() sets paused after calling this.
     */
    public void disposeTimer() {
        if (this.disposable != null) {
            this.disposable.dispose();
        }
        if (paused) {
            reset();
        }
    }

    /**
     * Same steps as disposeTimer but returns this for chaining; stopping a running timer keeps
     * started and accumulatedElapsed, which start() ignores.
     */
    public CountdownTimer2 stop() {
        if (this.disposable != null) {
            this.disposable.dispose();
        }
        if (paused) {
            reset();
        }
        return this;
    }

    /**
     * 正计时（00时00分00秒开始计时）
     */
    public CountdownTimer2 start() {
        // A paused timer is not continued here. restart() disposes, resets because paused is true,
        // and re-enters with paused false, so counting starts at zero.
        if (this.paused) {
            return restart();
        }
        // Truncated to whole seconds, so values are seconds whatever timeUnit and period are set
        // to; with a 500 ms period, two ticks in a row can report the same number.
        long startSeconds = System.currentTimeMillis() / 1000;
        // A live subscription makes this a no-op, and that run keeps its original base.
        if (null == this.disposable || this.disposable.isDisposed()) {
            countdown = false;
            // interval emits on its own scheduler and map runs there; observeOn moves the listener
            // calls to the main thread.
            this.disposable = Observable.interval(initialDelay, period, timeUnit)
                    .subscribeOn(Schedulers.single())
                    .map(new Function<Long, Long>() {
                        @Override
                        public Long apply(Long aLong) throws Exception {
                            Long elapsedSeconds = System.currentTimeMillis() / 1000 - startSeconds;
                            lastElapsed = elapsedSeconds;
                            return elapsedSeconds;
                        }
                    })
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            started = true;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                              @Override
                              public void accept(Long aLong) throws Exception {
                                  if (null != nextConsumer) {
                                      nextConsumer.accept(aLong);
                                  }
                              }
                          },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    if (null != errorConsumer) {
                                        errorConsumer.accept(throwable);
                                    }
                                }
                            },
                            new Action() {
                                @Override
                                public void run() throws Exception {
                                    if (null != completeAction) {
                                        completeAction.run();
                                    }
                                }
                            });
        }
        return this;
    }

    /**
     * 倒计时
     */

    public CountdownTimer2 startCountdown() {
        // Tick n maps to duration - n, so with duration 60 tick 0 shows 60 and tick 60 shows 0.
        // After a pause the ticks already counted are skipped.
        if (null == this.disposable || this.disposable.isDisposed()) {
            countdown = true;
            // The take count shrinks by the ticks already counted: duration 60 with 20 accumulated
            // takes 41 ticks.
            this.disposable = Observable.interval(initialDelay, period, timeUnit)
                    .subscribeOn(Schedulers.single())
                    .take(duration + 1 - accumulatedElapsed)
                    .map(new Function<Long, Long>() {
                        @Override
                        public Long apply(Long aLong) throws Exception {
                            lastElapsed = aLong;
                            // Continuing that case, tick 0 maps to 60 - 20 - 0 = 40 and tick 40
                            // maps to 0, after which take ends the stream.
                            return duration - accumulatedElapsed - aLong;//倒计时
                        }
                    })
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            started = true;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                              @Override
                              public void accept(Long aLong) throws Exception {
                                  if (null != nextConsumer) {
                                      nextConsumer.accept(aLong);
                                  }
                              }
                          },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // Errors in countdown mode leave the counters as they were;
                                    // only completion resets them.
                                    if (null != errorConsumer) {
                                        errorConsumer.accept(throwable);
                                    }
                                }
                            },
                            new Action() {
                                @Override
                                public void run() throws Exception {
                                    // After the final 0 the counters clear, so the next
                                    // startCountdown counts the full duration again.
                                    reset();
                                    if (null != completeAction) {
                                        completeAction.run();
                                    }
                                }
                            });
        }
        return this;
    }
}
