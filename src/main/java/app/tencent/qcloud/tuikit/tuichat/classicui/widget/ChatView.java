/*
 * Lays out a chat screen in code as a vertical stack: a title bar, a scrolling message column and
 * an InputView at the bottom. addMessage turns each TUIMessageBean into a text bubble, aligned and
 * coloured by whether it is the user's own, then scrolls to the end. The owning fragment sets the
 * title and back action and reaches the input bar through getInputLayout.
 */
package app.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import app.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;

import com.tencent.qcloud.tuikit.timcommon.component.face.FaceManager;

/**
 * The chat page's view: a title bar with back, the messages (own ones on the right) and the input bar.
 */
public class ChatView extends LinearLayout {
    private final TextView backView;
    private final TextView titleView;
    private final ScrollView scrollView;
    private final LinearLayout messageList;
    private final InputView inputLayout;

    public ChatView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFF2F3F5);
        int pad = dp(10);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(0xFFFFFFFF);
        backView = new TextView(context);
        backView.setText("<");
        backView.setTextSize(18);
        backView.setPadding(pad, pad, pad, pad);
        titleView = new TextView(context);
        titleView.setTextSize(16);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleBar.addView(backView);
        // Zero width with weight 1 lets the title take all the width right of the back arrow.
        titleBar.addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        scrollView = new ScrollView(context);
        messageList = new LinearLayout(context);
        messageList.setOrientation(VERTICAL);
        messageList.setPadding(pad, pad, pad, pad);
        scrollView.addView(messageList);
        // Zero height with weight 1 gives the message area whatever height the title bar and input
        // bar leave.
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        inputLayout = new InputView(context);
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private int dp(int value) {
        // Converts dp to pixels, truncating: dp(10) at density 2.75 gives 27.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public InputView getInputLayout() {
        return inputLayout;
    }

    public void setChatName(String chatName) {
        titleView.setText(chatName);
    }

    public void setOnBackClickListener(OnClickListener listener) {
        backView.setOnClickListener(listener);
    }

    public void addMessage(TUIMessageBean message) {
        TextView bubble = new TextView(getContext());
        // Text goes through FaceManager.handlerEmojiText, the same call InputView uses after
        // inserting an emoji key, so bubbles and the input treat emoji keys alike.
        FaceManager.handlerEmojiText(bubble, message.getExtra(), false);
        bubble.setBackgroundColor(message.isSelf() ? 0xFF95EC69 : 0xFFFFFFFF);
        bubble.setPadding(dp(10), dp(8), dp(10), dp(8));
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = message.isSelf() ? Gravity.END : Gravity.START;
        lp.topMargin = dp(8);
        messageList.addView(bubble, lp);
        // Posting the scroll waits until the new bubble has been laid out; scrolling at once would
        // stop short of it.
        scrollView.post(() -> scrollView.fullScroll(FOCUS_DOWN));
    }
}
