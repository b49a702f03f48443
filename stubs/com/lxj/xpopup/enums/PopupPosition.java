// Stand-in for XPopup 2.x (com.lxj.xpopup), which no registry serves: where an attached popup sits
// next to its view.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
