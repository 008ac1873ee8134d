// Stand-in for PictureSelector 2.x (com.luck.picture.lib): its constants.
package com.luck.picture.lib.config;

public final class PictureConfig {
    /** The request code of a pick when the caller has none of its own. */
    public static final int CHOOSE_REQUEST = 188;
    /** selectionMode: one file. */
    public static final int SINGLE = 1;
}
