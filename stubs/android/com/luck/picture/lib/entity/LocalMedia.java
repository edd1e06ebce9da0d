// Stand-in for PictureSelector 2.2.x's com.luck.picture.lib.entity.LocalMedia: one picked picture and its compressed file.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private boolean compressed;
    private String compressPath;

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }
}
