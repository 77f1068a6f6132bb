package com.fenrofen.vitales;

public final class R {
}
