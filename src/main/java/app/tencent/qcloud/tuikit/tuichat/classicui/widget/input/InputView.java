/*
 * Builds the input bar and an emoji panel below it, turning taps into edits of the EditText and
 * calls on the current OnSendListener. The panel is a FaceFragment placed into faceContainer
 * through whatever FragmentManager setFragmentManager supplied, so toggleFace does nothing until
 * one is set. Emoji clicks insert keys at the cursor, and the panel's delete key removes a whole
 * key at once.
 */
package app.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import android.content.Context;
import android.text.Editable;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.tencent.qcloud.tuikit.tuichat.classicui.widget.input.face.FaceFragment;

import com.tencent.qcloud.tuikit.timcommon.component.face.CustomFace;
import com.tencent.qcloud.tuikit.timcommon.component.face.Emoji;
import com.tencent.qcloud.tuikit.timcommon.component.face.FaceManager;

/**
 * The chat input bar: text, send, and an emoji panel (FaceFragment) shown through the fragment manager
 * that hosts this view.
 */
public class InputView extends LinearLayout {

    public interface OnSendListener {
        void onSend(String text);
    }

    private final EditText editText;
    private final FrameLayout faceContainer;
    private FragmentManager fragmentManager;
    private FaceFragment faceFragment;
    private OnSendListener onSendListener;

    public InputView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFFFFFFF);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(pad, pad, pad, pad);
        TextView faceButton = new TextView(context);
        faceButton.setText("☺");
        faceButton.setTextSize(22);
        faceButton.setPadding(0, 0, pad, 0);
        faceButton.setOnClickListener(v -> toggleFace());
        editText = new EditText(context);
        editText.setHint("发消息…");
        Button sendButton = new Button(context);
        sendButton.setText("发送");
        sendButton.setOnClickListener(v -> send());
        bar.addView(faceButton);
        bar.addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(sendButton);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        faceContainer = new FrameLayout(context);
        // FragmentTransaction.replace finds its container by view id, so the container needs a
        // unique one.
        faceContainer.setId(generateViewId());
        faceContainer.setVisibility(GONE);
        // The panel is 28 times the 8dp padding, 224dp: at density 2 that is 448 pixels.
        addView(faceContainer, new LayoutParams(LayoutParams.MATCH_PARENT, pad * 28));
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        // A cached FaceFragment belongs to the old manager, so a new manager drops it and hides
        // the panel; the next toggle builds a fresh one.
        if (this.fragmentManager != fragmentManager) {
            faceFragment = null;
            faceContainer.setVisibility(GONE);
        }
        this.fragmentManager = fragmentManager;
    }

    public void setOnSendListener(OnSendListener listener) {
        onSendListener = listener;
    }

    public void setDraft(String draftText) {
        if (draftText != null) {
            editText.setText(draftText);
        }
    }

    private void send() {
        String text = editText.getText().toString().trim();
        // Blank or all-space input is ignored, as is any text while no listener is set; the field
        // then keeps its text.
        if (text.isEmpty() || onSendListener == null) {
            return;
        }
        editText.setText("");
        onSendListener.onSend(text);
    }

    private void toggleFace() {
        if (fragmentManager == null) {
            return;
        }
        if (faceContainer.getVisibility() == VISIBLE) {
            // Hiding only changes visibility; the fragment stays in the manager until the next
            // replace.
            faceContainer.setVisibility(GONE);
            return;
        }
        if (faceFragment == null) {
            faceFragment = new FaceFragment();
            faceFragment.setListener(new FaceFragment.OnEmojiClickListener() {
                @Override
                public void onEmojiDelete() {
                    deleteBeforeCursor();
                }

                @Override
                public void onEmojiClick(Emoji emoji) {
                    // getSelectionStart is -1 when the field has no selection, so it is clamped to
                    // 0 and the key goes to the front.
                    int index = Math.max(editText.getSelectionStart(), 0);
                    editText.getText().insert(index, emoji.getFaceKey());
                    FaceManager.handlerEmojiText(editText, editText.getText(), true);
                }

                @Override
                public void onCustomFaceClick(int groupIndex, CustomFace customFace) {
                }
            });
        }
        faceContainer.setVisibility(VISIBLE);
        // commitAllowingStateLoss lets the panel open even after the host's state was saved, where
        // a plain commit would throw.
        fragmentManager.beginTransaction().replace(faceContainer.getId(), faceFragment).commitAllowingStateLoss();
    }

    /**
     * Deletes the emoji key ("[name]") or the character before the cursor.
     */
    private void deleteBeforeCursor() {
        Editable text = editText.getText();
        int index = editText.getSelectionStart();
        if (index <= 0) {
            return;
        }
        int start = index - 1;
        // Example: in "hi[x]" with the cursor at 5, the char at 4 is ']', lastIndexOf finds '[' at
        // 2 and, if FaceManager accepts "[x]", all three chars go; otherwise only ']' is removed.
        if (text.charAt(start) == ']') {
            int open = text.toString().lastIndexOf('[', start);
            if (open >= 0 && FaceManager.isFaceChar(text.subSequence(open, index).toString())) {
                start = open;
            }
        }
        text.delete(start, index);
    }
}
