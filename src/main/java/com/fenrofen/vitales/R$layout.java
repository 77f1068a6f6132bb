/*
 * main is VITalesActivity's layout; list_topics is the topic list's.
 */
package com.fenrofen.vitales;

public final class R$layout {
    public static final int list_topics=0x7f030000;
    public static final int main=0x7f030001;
}
