// Stand-in for the iFlytek speech SDK's SpeechError: a speech error and its code.
package com.iflytek.cloud;

public class SpeechError extends Exception {
    public SpeechError(int errorCode, String description) {
        super(description + " (" + errorCode + ")");
    }
}
