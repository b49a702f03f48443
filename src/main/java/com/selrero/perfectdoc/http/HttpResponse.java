/*
 * Plain generic holder for an int code, a message string and a typed payload.
 */
package com.selrero.perfectdoc.http;

import androidx.annotation.Keep;

@Keep
public class HttpResponse<T> {
    public int code;
    public String msg;
    public T data;

}
