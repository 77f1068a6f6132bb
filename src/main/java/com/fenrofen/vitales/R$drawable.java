/*
 * Drawable resource IDs. pic_01_01 through pic_06_01 are consecutive, which lets VITalesActivity
 * step currentImage by one between a topic's first and last picture.
 */
package com.fenrofen.vitales;

public final class R$drawable {
    public static final int ic_menu_back=0x7f020000;
    public static final int ic_menu_forward=0x7f020001;
    public static final int ic_menu_help=0x7f020002;
    public static final int ic_menu_info=0x7f020003;
    public static final int pic_01_01=0x7f020004;
    public static final int pic_02_01=0x7f020005;
    public static final int pic_03_01=0x7f020006;
    public static final int pic_04_01=0x7f020007;
    public static final int pic_05_01=0x7f020008;
    public static final int pic_06_01=0x7f020009;
    public static final int vitales=0x7f02000a;
}
