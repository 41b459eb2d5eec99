// Stand-in for DanmakuFlameMaster (master.flame.danmaku): measures and draws danmaku text, spans included; subclasses draw
// the background and stroke.
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class SpannedCacheStuffer extends BaseCacheStuffer {

    private static StaticLayout layout(BaseDanmaku danmaku, TextPaint paint) {
        CharSequence text = danmaku.text == null ? "" : danmaku.text;
        int width = (int) Math.ceil(StaticLayout.getDesiredWidth(text, paint));
        return StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(1, width))
                .setAlignment(Layout.Alignment.ALIGN_NORMAL).setIncludePad(true).build();
    }

    @Override
    public void measure(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread) {
        StaticLayout layout = layout(danmaku, paint);
        danmaku.paintWidth = layout.getWidth() + 2 * danmaku.padding;
        danmaku.paintHeight = layout.getHeight() + 2 * danmaku.padding;
    }

    @Override
    public void drawDanmaku(BaseDanmaku danmaku, Canvas canvas, float left, float top, TextPaint paint) {
        if (mProxy != null) {
            mProxy.prepareDrawing(danmaku, false);
        }
        drawBackground(danmaku, canvas, left, top);
        float textLeft = left + danmaku.padding;
        float textTop = top + danmaku.padding;
        if (danmaku.textShadowColor != 0) {
            Paint stroke = new Paint(paint);
            stroke.setColor(danmaku.textShadowColor);
            stroke.setStyle(Paint.Style.STROKE);
            // The stroke width is fixed at 3 px in this stub, whereas DanmakuFlameMaster takes it
            // from the style set on DanmakuContext.
            stroke.setStrokeWidth(3f);
            drawStroke(danmaku, String.valueOf(danmaku.text), canvas, textLeft, textTop - paint.ascent(), stroke);
        }
        canvas.save();
        canvas.translate(textLeft, textTop);
        paint.setColor(danmaku.textColor);
        layout(danmaku, paint).draw(canvas);
        canvas.restore();
    }

    public void drawBackground(BaseDanmaku danmaku, Canvas canvas, float left, float top) {
    }

    public void drawStroke(BaseDanmaku danmaku, String lineText, Canvas canvas, float left, float top, Paint paint) {
        if (lineText != null && canvas != null && paint != null) {
            canvas.drawText(lineText, left, top, paint);
        }
    }
}
