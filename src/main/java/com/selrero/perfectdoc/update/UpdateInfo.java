package com.selrero.perfectdoc.update;

/**
 * The newest version the backend names ("version", "version_code", "force", "content",
 * "download", "file_md5", "length").
 */
public class UpdateInfo {
    public String version;
    public int versionCode;
    public String force;
    public String content;
    public String download;
    public String fileMd5;
    public int length;
}
