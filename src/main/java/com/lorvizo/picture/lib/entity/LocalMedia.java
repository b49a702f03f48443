package com.lorvizo.picture.lib.entity;

/**
 * A picked picture: localPath is a readable file of this app holding its bytes.
 */
public class LocalMedia {
    private final String localPath;

    public LocalMedia(String localPath) {
        this.localPath = localPath;
    }

    public String getLocalPath() {
        return localPath;
    }
}
