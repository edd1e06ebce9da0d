package com.ixvitix.kuaisou.Utils;

/**
 * Called right after each SimpleDraweeView.setImageURI. Fresco's image pipeline is set up once in
 * MyApplication before any view inflates, and setImageURI already hands the request to it, so there
 * is nothing left to do here.
 */
public class FrescoUtil {

    public static void FrescoPipeline() {
    }
}
