/*
 * Shares intent-extra keys and integer codes between screens; HotListFragment uses IMG_LIST,
 * POSITION and REQUEST_CODE_MAIN to open the image viewer.
 */
package com.ixvitix.kuaisou.dynamic.view;

public class MainConstant {

    public static final String IMG_LIST = "img_list";//图片集合

    public static final String PIC_PATH = "pic_path";//图片路径

    public static final String POSITION = "position";//位置索引

    public static final int MAX_SELECT_PIC_NUM = 9;//最大可选中图片

    /*主界面的requestCode*/
    public static final int REQUEST_CODE_MAIN = 10;
    /*查看图片返回的resultCode*/
    public static final int RESULT_CODE_VIEW_IMG = 11;
}
