package com.selrero.perfectdoc.data.bean;

import androidx.annotation.Keep;

/**
 * One message of the server's message history: who sent it to whom, its kind ("0" text, else the
 * custom kinds), its content (the text or the custom payload) and when it was sent (seconds).
 */
@Keep
public class HistoryMessage {
    private String from_id;
    private String to_id;
    private String type;
    private String content;
    private String created;

    public String getFrom_id() {
        return from_id;
    }

    public String getTo_id() {
        return to_id;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getCreated() {
        return created;
    }
}
