package com.selrero.perfectdoc.utils;

/** Submits a consultation with a doctor; the chat it opens is told whether it was rewarded. */
public class ConsultSubmitter {

    /** Key in the chat's "chat_check" bundle: the chat has been rewarded. */
    public static final String EXTRA_IS_REWARDED = "is_rewarded";
}
