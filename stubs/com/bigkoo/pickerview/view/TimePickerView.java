// Stand-in for Android-PickerView's view.TimePickerView: a bottom dialog with a wheel per enabled
// field (year, month, day, hours, minutes, seconds) kept inside the allowed range; confirm hands
// the picked date to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

/**
 * The picker here is always a Dialog at the bottom of the screen, whereas the library by default
 * lays its picker over the activity's decor view unless it is set up as a dialog.
 */
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final PickerOptions options;
    private final WheelView[] wheels = new WheelView[6];
    private final int[] mins = new int[6];
    private final Calendar current = Calendar.getInstance();
    private Dialog dialog;

    public TimePickerView(PickerOptions options) {
        this.options = options;
    }

    public void show() {
        if (dialog == null) dialog = create();
        current.setTimeInMillis(clamp(options.date != null ? options.date.getTimeInMillis() : System.currentTimeMillis()));
        refresh();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    private Dialog create() {
        android.content.Context ctx = options.context;
        Dialog d = new Dialog(ctx);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        FrameLayout bar = new FrameLayout(ctx);
        bar.setBackgroundColor(options.bgColorTitle);
        int pad = (int) (12 * ctx.getResources().getDisplayMetrics().density);
        TextView cancel = new TextView(ctx);
        cancel.setText(options.textContentCancel);
        cancel.setTextColor(options.textColorCancel);
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setOnClickListener(v -> d.dismiss());
        bar.addView(cancel, new FrameLayout.LayoutParams(-2, -2, Gravity.START | Gravity.CENTER_VERTICAL));
        TextView submit = new TextView(ctx);
        submit.setText(options.textContentConfirm);
        submit.setTextColor(options.textColorConfirm);
        submit.setPadding(pad, pad, pad, pad);
        submit.setOnClickListener(v -> {
            d.dismiss();
            if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(current.getTime(), v);
        });
        bar.addView(submit, new FrameLayout.LayoutParams(-2, -2, Gravity.END | Gravity.CENTER_VERTICAL));
        root.addView(bar, new LinearLayout.LayoutParams(-1, -2));
        LinearLayout row = new LinearLayout(ctx);
        for (int i = 0; i < 6; i++) {
            if (options.type == null || i >= options.type.length || !options.type[i]) continue;
            final int field = i;
            // Wheels get no unit label here, whereas the library labels each time wheel with its
            // unit by default.
            WheelView w = new WheelView(ctx);
            w.setCyclic(false);
            w.setTextColorCenter(options.textColorCenter);
            w.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            w.setOnItemSelectedListener(index -> {
                int value = mins[field] + index;
                if (FIELDS[field] == Calendar.MONTH) value -= 1;
                if (FIELDS[field] == Calendar.YEAR || FIELDS[field] == Calendar.MONTH) {
                    int day = current.get(Calendar.DAY_OF_MONTH);
                    current.set(Calendar.DAY_OF_MONTH, 1);
                    current.set(FIELDS[field], value);
                    current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
                } else {
                    current.set(FIELDS[field], value);
                }
                current.setTimeInMillis(clamp(current.getTimeInMillis()));
                refresh();
            });
            wheels[i] = w;
            row.addView(w, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(row, new LinearLayout.LayoutParams(-1, -2));
        d.setContentView(root);
        Window window = d.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return d;
    }

    private long clamp(long t) {
        if (options.startDate != null && t < options.startDate.getTimeInMillis()) t = options.startDate.getTimeInMillis();
        if (options.endDate != null && t > options.endDate.getTimeInMillis()) t = options.endDate.getTimeInMillis();
        return t;
    }

    /** Rebuilds each wheel's range from the bounds and the fields above it. */
    private void refresh() {
        Calendar s = options.startDate;
        Calendar e = options.endDate;
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int f = FIELDS[i];
            int offset = f == Calendar.MONTH ? 1 : 0;
            int lo = current.getActualMinimum(f) + offset;
            int hi = current.getActualMaximum(f) + offset;
            if (f == Calendar.YEAR) {
                lo = s != null ? s.get(f) : 1900;
                hi = e != null ? e.get(f) : 2100;
            } else {
                if (atStart && s != null) lo = s.get(f) + offset;
                if (atEnd && e != null) hi = e.get(f) + offset;
            }
            int value = current.get(f) + offset;
            atStart = atStart && s != null && value == s.get(f) + offset;
            atEnd = atEnd && e != null && value == e.get(f) + offset;
            mins[i] = lo;
            if (wheels[i] != null) {
                wheels[i].setAdapter(new NumericWheelAdapter(lo, hi));
                wheels[i].setCurrentItem(value - lo);
            }
        }
    }
}
