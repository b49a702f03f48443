// Stand-in for FloatingX 1.x (com.petterp.floatingx), which no registry serves: fills the floating
// view's content through its holder.
package com.petterp.floatingx.listener.provider;

import com.petterp.floatingx.view.FxViewHolder;

public interface IFxHolderProvider {
    void apply(FxViewHolder holder);
}
