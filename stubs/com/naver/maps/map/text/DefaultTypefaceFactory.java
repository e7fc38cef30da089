package com.naver.maps.map.text;

import unnamed.TypefaceFactory;

/** Stand-in for the Naver Maps SDK's default label typeface factory (the SDK is not served here; nothing is drawn). */
public class DefaultTypefaceFactory implements TypefaceFactory {
}
