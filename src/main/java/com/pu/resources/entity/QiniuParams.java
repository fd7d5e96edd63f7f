package com.pu.resources.entity;

/**
 * A file stored by the upload: its name, its key in the store (path) and the storage it went to
 * (attchType, the bucket). These three are reported to uc/attach/upload.
 */
public class QiniuParams {
    private String name;
    private String path;
    private String attchType;

    public QiniuParams(String name, String path, String attchType) {
        this.name = name;
        this.path = path;
        this.attchType = attchType;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getAttchType() {
        return attchType;
    }
}
