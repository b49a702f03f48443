/*
 * Describes one media item of a patient case: a media type and its type name, a summary, a list of
 * media urls and a video poster address. Every field is a string or a list of strings and is null
 * until set.
 */
package com.selrero.perfectdoc.data.bean.home.patientcase;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class PatientCaseType {
    private String media_summary;
    /**
     * A string, so any branch on it must compare with equals, not ==.
     */
    private String media_type;
    private String media_type_name;
    private List<String> media_urls;
    private String video_poster;

    public String getMedia_summary() {
        return media_summary;
    }

    public String getMedia_type() {
        return media_type;
    }

    public String getMedia_type_name() {
        return media_type_name;
    }

    public List<String> getMedia_urls() {
        return media_urls;
    }

    public String getVideo_poster() {
        return video_poster;
    }

    public void setMedia_summary(String media_summary) {
        this.media_summary = media_summary;
    }

    public void setMedia_type(String media_type) {
        this.media_type = media_type;
    }

    public void setMedia_type_name(String media_type_name) {
        this.media_type_name = media_type_name;
    }

    public void setMedia_urls(List<String> media_urls) {
        this.media_urls = media_urls;
    }

    public void setVideo_poster(String video_poster) {
        this.video_poster = video_poster;
    }
}
