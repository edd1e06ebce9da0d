// Stand-in for PictureSelector 2.2.x's com.luck.picture.lib.config.PictureMimeType: the media types a gallery opens on.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }
}
