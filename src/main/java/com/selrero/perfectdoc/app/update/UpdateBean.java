/*
 * Holds one update record as eight String fields, each read and written through a plain getter and
 * setter with no parsing or checks. Since every field is text, including the version numbers and
 * size, callers must convert values before comparing or calculating with them. @Keep keeps the
 * member names intact through code shrinking.
 */
package com.selrero.perfectdoc.app.update;

import androidx.annotation.Keep;

@Keep
public class UpdateBean {
    private String content;
    private String download;
    private String file_md5;
    /**
     * Stored as text: comparing two codes as strings puts "10" before "9", so a numeric check must
     * parse both first.
     */
    private String force_version_code;
    private String size;
    private String stop;
    private String version;
    /**
     * Same rule as the force code: parse before comparing, since "10".compareTo("9") is negative.
     */
    private String version_code;

    public String getContent() {
        return this.content;
    }

    public String getDownload() {
        return this.download;
    }

    public String getFile_md5() {
        return this.file_md5;
    }

    public String getForce_version_code() {
        return this.force_version_code;
    }

    public String getSize() {
        return this.size;
    }

    public String getStop() {
        return this.stop;
    }

    public String getVersion() {
        return this.version;
    }

    public String getVersion_code() {
        return this.version_code;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public void setFile_md5(String file_md5) {
        this.file_md5 = file_md5;
    }

    public void setForce_version_code(String force_version_code) {
        this.force_version_code = force_version_code;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setStop(String stop) {
        this.stop = stop;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersion_code(String version_code) {
        this.version_code = version_code;
    }
}
