/*
 * Menu that VITalesActivity inflates into its options menu.
 */
package com.fenrofen.vitales;

public final class R$menu {
    public static final int menu_vitales=0x7f050000;
}
