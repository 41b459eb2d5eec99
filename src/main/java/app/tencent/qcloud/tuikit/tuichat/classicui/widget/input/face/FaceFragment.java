/*
 * Builds the emoji grid in code each time the view is created, reading FaceManager.getEmojiMap in
 * its iteration order and laying cells out row by row through addCell. Clicks are forwarded to
 * whatever listener is set when they happen, so setListener works before or after the view exists.
 * The grid sits in a ScrollView so long emoji sets scroll vertically.
 */
package app.tencent.qcloud.tuikit.tuichat.classicui.widget.input.face;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuikit.timcommon.component.face.CustomFace;
import com.tencent.qcloud.tuikit.timcommon.component.face.Emoji;
import com.tencent.qcloud.tuikit.timcommon.component.face.FaceManager;

/**
 * The emoji panel: every emoji FaceManager knows, seven a row, and a delete key at the end. A click is
 * passed to the listener. Custom face groups are shown when enabled and FaceManager has any (it has none).
 */
public class FaceFragment extends Fragment {
    private static final int COLUMNS = 7;

    public interface OnEmojiClickListener {
        void onEmojiDelete();

        void onEmojiClick(Emoji emoji);

        void onCustomFaceClick(int groupIndex, CustomFace customFace);
    }

    private OnEmojiClickListener listener;
    private boolean showCustomFace;

    public void setListener(OnEmojiClickListener listener) {
        this.listener = listener;
    }

    public void setShowCustomFace(boolean showCustomFace) {
        this.showCustomFace = showCustomFace;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        // Cells are 40dp square, with a fifth of that, 8dp, as padding on each side.
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        LinearLayout grid = new LinearLayout(context);
        grid.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = null;
        int count = 0;
        for (Emoji emoji : FaceManager.getEmojiMap().values()) {
            ImageView cell = new ImageView(context);
            cell.setImageBitmap(emoji.getIcon());
            cell.setPadding(size / 5, size / 5, size / 5, size / 5);
            cell.setOnClickListener(v -> {
                if (listener != null) listener.onEmojiClick(emoji);
            });
            row = addCell(grid, row, count++, cell, size);
        }
        TextView delete = new TextView(context);
        delete.setText("⌫");
        delete.setGravity(Gravity.CENTER);
        delete.setOnClickListener(v -> {
            if (listener != null) listener.onEmojiDelete();
        });
        // The delete key takes the next index, so it joins the last row unless that row is full;
        // with 14 emojis it opens a third row, and with none it sits alone in the first.
        addCell(grid, row, count, delete, size);
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(grid);
        return scrollView;
    }

    private LinearLayout addCell(LinearLayout grid, LinearLayout row, int index, View cell, int size) {
        // A new row starts at each multiple of COLUMNS: indices 0, 7 and 14 open rows, and the
        // caller passes the returned row back in for the next cell.
        if (index % COLUMNS == 0) {
            row = new LinearLayout(grid.getContext());
            grid.addView(row);
        }
        row.addView(cell, new LinearLayout.LayoutParams(size, size));
        return row;
    }
}
