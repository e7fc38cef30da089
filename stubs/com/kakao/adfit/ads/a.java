package com.kakao.adfit.ads;

/**
 * Stand-in for an internal Kakao AdFit class (the SDK is not served here) whose static b(a, String)
 * a task of the app's merged runnable calls. The stand-in never creates one and does nothing.
 */
public abstract class a {
    public static void b(a target, String value) {
    }
}
