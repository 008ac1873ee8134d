/*
 * Holds two integer request/result codes, a picture limit of one, and three string keys, all as
 * compile-time constants.
 */
package com.bramerio.wuliuconsignor.uploadimage;

public class MainConstant {

    public static final int REQUEST_CODE_MAIN = 10;
    public static final int RESULT_CODE_VIEW_IMG = 11;

    public static final int MAX_SELECT_PIC_NUM = 1;

    public static final String PIC_PATH = "pic_path";
    public static final String IMG_LIST = "img_list";
    public static final String POSITION = "position";
}
