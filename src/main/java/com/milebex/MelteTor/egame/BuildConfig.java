package com.milebex.MelteTor.egame;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
