// Stand-in for the Tencent IM SDK's legacy (v1) TIMImageType: the sizes an image message comes in.
package com.tencent.imsdk;

public enum TIMImageType {
    Original, Thumb, Large
}
