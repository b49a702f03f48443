// Stand-in for the Tencent IM SDK's legacy (v1) TIMElemType: the kinds of message element.
package com.tencent.imsdk;

public enum TIMElemType {
    Invalid, Text, Image, Sound, Custom, File, GroupTips, Face, Video
}
