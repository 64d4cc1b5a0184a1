package com.melrovik.tobilaphone.core.network;

public final class R {
    private R() {
    }
}
