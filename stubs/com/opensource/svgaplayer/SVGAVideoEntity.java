// Stand-in for SVGAPlayer (com.opensource.svgaplayer): a parsed animation.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    public void clear() {
    }
}
