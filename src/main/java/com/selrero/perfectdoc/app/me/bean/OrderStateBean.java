/*
 * Holds four order counters as ints: not delivered, not evaluated, not paid and not received. The
 * accessors are plain getters and setters.
 */
package com.selrero.perfectdoc.app.me.bean;

import androidx.annotation.Keep;

@Keep
public class OrderStateBean {
    /**
     * Being primitives, the counts read as 0, never null, when unset. For example, an unset
     * not_payment_total gives 0, so callers can compare or display the counts directly.
     */
    private int not_deliver_goods_total;
    private int not_evaluate_total;
    private int not_payment_total;
    private int not_receiving_goods_total;

    public int getNot_deliver_goods_total() {
        return not_deliver_goods_total;
    }

    public int getNot_evaluate_total() {
        return not_evaluate_total;
    }

    public int getNot_payment_total() {
        return not_payment_total;
    }

    public int getNot_receiving_goods_total() {
        return not_receiving_goods_total;
    }

    public void setNot_deliver_goods_total(int not_deliver_goods_total) {
        this.not_deliver_goods_total = not_deliver_goods_total;
    }

    public void setNot_evaluate_total(int not_evaluate_total) {
        this.not_evaluate_total = not_evaluate_total;
    }

    public void setNot_payment_total(int not_payment_total) {
        this.not_payment_total = not_payment_total;
    }

    public void setNot_receiving_goods_total(int not_receiving_goods_total) {
        this.not_receiving_goods_total = not_receiving_goods_total;
    }
}
