package com.brivazo.tt.imservice.support;

/**
 * Stand-in for the old IM engine's id maker: ids of messages written on this device, counting up
 * from the time of the first one, so they don't meet the server's ids of earlier messages.
 */
public class SequenceNumberMaker {

    private static final SequenceNumberMaker INSTANCE = new SequenceNumberMaker();

    private int last = (int) (System.currentTimeMillis() / 1000);

    public static SequenceNumberMaker getInstance() {
        return INSTANCE;
    }

    public synchronized int makelocalUniqueMsgId() {
        return ++last;
    }
}
