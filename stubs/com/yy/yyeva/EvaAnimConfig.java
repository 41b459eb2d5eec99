// Stand-in for YYEVA (com.yy.yyeva): an animation's configuration (size of the video and of the shown part).
package com.yy.yyeva;

public class EvaAnimConfig {
    public int width;
    public int height;
    public int videoWidth;
    public int videoHeight;
}
