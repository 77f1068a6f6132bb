/*
 * String resource IDs read by VITalesActivity. Header, Link and Text each run in consecutive
 * values, so the activity derives a topic's IDs by adding its position to Header_01 or Link_01,
 * and pages by stepping them by one. For example, position 2 gives Header_01 + 2 = Header_03. With
 * lastHeaderId set to Header_06, the topic list gets six entries.
 */
package com.fenrofen.vitales;

public final class R$string {
    public static final int Header_01=0x7f040006;
    public static final int Header_02=0x7f040007;
    public static final int Header_03=0x7f040008;
    public static final int Header_04=0x7f040009;
    public static final int Header_05=0x7f04000a;
    public static final int Header_06=0x7f04000b;
    public static final int Link_01=0x7f04000c;
    public static final int Link_02=0x7f04000d;
    public static final int Link_03=0x7f04000e;
    public static final int Link_04=0x7f04000f;
    public static final int Link_05=0x7f040010;
    public static final int Link_06=0x7f040011;
    public static final int Text_01_01=0x7f040012;
    public static final int Text_02_01=0x7f040013;
    public static final int Text_03_01=0x7f040014;
    public static final int Text_04_01=0x7f040015;
    public static final int Text_05_01=0x7f040016;
    public static final int Text_06_01=0x7f040017;
    public static final int app_help_name=0x7f040003;
    public static final int app_help_text=0x7f040004;
    public static final int app_info_name=0x7f040001;
    public static final int app_info_text=0x7f040002;
    public static final int app_name=0x7f040000;
    public static final int no_audio=0x7f040018;
    public static final int no_internet=0x7f040005;
}
