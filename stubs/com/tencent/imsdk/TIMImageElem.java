// Stand-in for the Tencent IM SDK's legacy (v1) TIMImageElem: the sizes of a received image.
package com.tencent.imsdk;

import java.util.ArrayList;

public class TIMImageElem extends TIMElem {
    private final ArrayList<TIMImage> imageList = new ArrayList<>();

    TIMImageElem() {
        super(TIMElemType.Image);
    }

    public ArrayList<TIMImage> getImageList() {
        return imageList;
    }
}
