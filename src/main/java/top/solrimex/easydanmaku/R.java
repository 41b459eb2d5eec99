package top.solrimex.easydanmaku;

public final class R {
  private R() {}

  public static final class attr {
    /**
     * 防止弹幕覆盖
     */
    public static final int antiCoverEnabled=0x7f010046;
    /**
     * 显示FPS信息
     */
    public static final int showFps=0x7f0105ba;
    private attr() {}
  }

  public static final class styleable {
    public static final int DanmakuView_antiCoverEnabled=0;
    public static final int DanmakuView_showFps=1;
    public static final int[] DanmakuView = { 0x7f010046, 0x7f0105ba };
    private styleable() {}
  }


}
