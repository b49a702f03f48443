/*
 * Holds a lookup array indexed by the ordinal of TopSpeedVideoOrderAdapter.OrderState. The array
 * is sized from values().length and filled once in a static block when the class loads.
 */
package com.selrero.perfectdoc.app.video.adapter;

public final class OrderStateSwitchMap {
    // Maps each order state ordinal to its switch case index.
    public static final int[] $SwitchMap$com$selrero$perfectdoc$app$video$adapter$TopSpeedVideoOrderAdapter$OrderState = new int[TopSpeedVideoOrderAdapter.OrderState.values().length];

    static {
        // Five states get the values 1 to 5 in the order listed, and any other state's slot keeps
        // the default 0. For example, SERVING's ordinal indexes the value 3.
        $SwitchMap$com$selrero$perfectdoc$app$video$adapter$TopSpeedVideoOrderAdapter$OrderState[TopSpeedVideoOrderAdapter.OrderState.UNPAY.ordinal()] = 1;
        $SwitchMap$com$selrero$perfectdoc$app$video$adapter$TopSpeedVideoOrderAdapter$OrderState[TopSpeedVideoOrderAdapter.OrderState.TOBESERVED.ordinal()] = 2;
        $SwitchMap$com$selrero$perfectdoc$app$video$adapter$TopSpeedVideoOrderAdapter$OrderState[TopSpeedVideoOrderAdapter.OrderState.SERVING.ordinal()] = 3;
        $SwitchMap$com$selrero$perfectdoc$app$video$adapter$TopSpeedVideoOrderAdapter$OrderState[TopSpeedVideoOrderAdapter.OrderState.FINISHED.ordinal()] = 4;
        $SwitchMap$com$selrero$perfectdoc$app$video$adapter$TopSpeedVideoOrderAdapter$OrderState[TopSpeedVideoOrderAdapter.OrderState.REFUND_SUCCESS.ordinal()] = 5;
    }
}
