// Stand-in for the Naver Maps SDK's tileset description (the SDK is not served here); no tiles load.
package com.naver.maps.map.style.sources;

public class Tileset {
}
