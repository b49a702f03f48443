package com.selrero.yx_im_trtc.trtc.http;

import androidx.annotation.Keep;

@Keep
public class HttpResponse<T> {
    public int code;
    public String msg;
    public T data;

}
