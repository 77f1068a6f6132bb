/*
 * View and menu item IDs. info and help are matched as options menu items, and the others the
 * activity uses are looked up after the main layout is set.
 */
package com.fenrofen.vitales;

public final class R$id {
    public static final int ImageView_1=0x7f060006;
    public static final int button_Topics=0x7f060003;
    public static final int help=0x7f06000a;
    public static final int imageButton_Back=0x7f060002;
    public static final int imageButton_Forward=0x7f060004;
    public static final int info=0x7f060009;
    public static final int linearLayout0=0x7f060000;
    public static final int linearLayout1=0x7f060001;
    public static final int myAdView=0x7f060005;
    public static final int scrollView1=0x7f060007;
    public static final int textView_Body=0x7f060008;
}
