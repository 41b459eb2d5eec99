// Stand-in for YYEVA (com.yy.yyeva): how the animation is fitted into its view.
package com.yy.yyeva.util;

public enum ScaleType {
    FIT_CENTER
}
