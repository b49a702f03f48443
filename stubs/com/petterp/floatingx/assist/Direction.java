// Stand-in for FloatingX 1.x (com.petterp.floatingx), which no registry serves: the corner of the
// screen a floating view starts in.
package com.petterp.floatingx.assist;

import android.view.Gravity;

public enum Direction {
    LEFT_OR_TOP(Gravity.START | Gravity.TOP),
    RIGHT_OR_TOP(Gravity.END | Gravity.TOP),
    LEFT_OR_BOTTOM(Gravity.START | Gravity.BOTTOM),
    RIGHT_OR_BOTTOM(Gravity.END | Gravity.BOTTOM);

    public final int gravity;

    Direction(int gravity) {
        this.gravity = gravity;
    }
}
