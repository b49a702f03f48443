// Stand-in for FloatingX 1.x (com.petterp.floatingx.FloatingX), which no registry serves: keeps the
// one app-wide floating view that init sets up and control() shows, hides and updates.
package com.petterp.floatingx;

import com.petterp.floatingx.assist.helper.AppHelper;
import com.petterp.floatingx.impl.control.FxAppControlImpl;
import com.petterp.floatingx.listener.control.IFxAppControl;

public final class FloatingX {

    private static FxAppControlImpl control;

    private FloatingX() {
    }

    public static synchronized void init(AppHelper helper) {
        if (control != null) {
            control.cancel();
        }
        control = new FxAppControlImpl(helper);
    }

    /** The floating view's control; init must have been called. */
    public static synchronized IFxAppControl control() {
        if (control == null) {
            throw new IllegalStateException("FloatingX.init has not been called");
        }
        return control;
    }
}
