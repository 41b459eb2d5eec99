/*
 * Shows the first page of up to 100 IM conversations as hand-built rows inside a ScrollView.
 * onCreateView builds the container, registers the conversation listener and starts a load. Any
 * new or changed conversation fetches the whole page again rather than patching single rows. Each
 * load maps the SDK conversations to ConversationInfo through toInfo, then show rebuilds every
 * row, or shows one empty-state text, which is the SDK's error description when the load fails.
 * onDestroyView unregisters the listener and clears listView, so show drops any result that
 * arrives later.
 */
package app.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The logged-in user's conversations, latest first, each with its last message and unread badge; kept up
 * to date by the IM's conversation events. A click goes to the OnItemClickListener.
 */
public class TUIConversationFragment extends Fragment {
    /**
     * Page size: one request from offset 0 for at most 100 conversations; no later page is ever
     * requested.
     */
    private static final int PAGE = 100;

    public interface OnItemClickListener {
        void onItemClick(ConversationInfo conversationInfo);
    }

    private LinearLayout listView;
    private OnItemClickListener onItemClickListener;

    /**
     * Both events trigger a full reload and ignore the conversation lists passed in.
     */
    private final V2TIMConversationListener conversationListener = new V2TIMConversationListener() {
        @Override
        public void onNewConversation(List<V2TIMConversation> conversationList) {
            loadConversations();
        }

        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            loadConversations();
        }
    };

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(requireContext());
        listView = new LinearLayout(requireContext());
        listView.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(listView);
        // Registered here and removed in onDestroyView, so updates only reach the fragment while
        // its view exists.
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);
        loadConversations();
        return scrollView;
    }

    @Override
    public void onDestroyView() {
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
        // With listView null, show returns at once, so a load that finishes after the view is gone
        // touches nothing.
        listView = null;
        super.onDestroyView();
    }

    private void loadConversations() {
        // Asynchronous; success and failure both end in show, which replaces whatever the list
        // held.
        V2TIMManager.getConversationManager().getConversationList(0, PAGE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                List<ConversationInfo> infos = new ArrayList<>();
                for (V2TIMConversation conversation : result.getConversationList()) {
                    infos.add(toInfo(conversation));
                }
                show(infos, "暂无会话");
            }

            @Override
            public void onError(int code, String desc) {
                // On failure the list is emptied and the SDK's error description takes the place
                // of the empty-state text.
                show(new ArrayList<>(), desc);
            }
        });
    }

    private static ConversationInfo toInfo(V2TIMConversation conversation) {
        ConversationInfo info = new ConversationInfo();
        info.setId(conversation.getUserID());
        info.setConversationId(conversation.getConversationID());
        info.setTitle(conversation.getShowName());
        info.setUnRead(conversation.getUnreadCount());
        V2TIMMessage last = conversation.getLastMessage();
        // Without a last message, time and text keep ConversationInfo's defaults; show prints no
        // time when the time is not above zero.
        if (last != null) {
            info.setLastMessageTime(last.getTimestamp());
            // Only text messages show their text; every other element type shows the same fixed
            // placeholder label.
            info.setLastMessageText(last.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT ? last.getTextElem().getText() : "[自定义消息]");
        }
        return info;
    }

    private void show(List<ConversationInfo> infos, String emptyText) {
        if (listView == null) {
            return;
        }
        Context context = listView.getContext();
        // 12dp in pixels, for example 24 px at density 2.0; rows use it as padding, and the empty
        // text uses it tripled above and below.
        int pad = (int) (12 * listView.getResources().getDisplayMetrics().density);
        // Every call discards all existing rows before adding new ones, so rows never pile up
        // across reloads.
        listView.removeAllViews();
        if (infos.isEmpty()) {
            TextView empty = new TextView(context);
            empty.setText(emptyText);
            empty.setGravity(Gravity.CENTER);
            empty.setPadding(pad, pad * 3, pad, pad * 3);
            listView.addView(empty);
            return;
        }
        for (ConversationInfo info : infos) {
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            TextView title = new TextView(context);
            title.setText(info.getTitle());
            title.setTypeface(Typeface.DEFAULT_BOLD);
            TextView last = new TextView(context);
            last.setText(info.getLastMessageText());
            last.setSingleLine(true);
            texts.addView(title);
            texts.addView(last);
            // Zero width with weight 1 gives the text column all the space left after the time and
            // the badge.
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView time = new TextView(context);
            // The timestamp is in seconds and DateFormat takes milliseconds, hence the
            // multiplication by 1000; zero or less prints an empty time.
            time.setText(info.getLastMessageTime() > 0 ? DateFormat.format("MM-dd HH:mm", info.getLastMessageTime() * 1000) : "");
            row.addView(time);
            if (info.getUnRead() > 0) {
                TextView badge = new TextView(context);
                // Counts above 99 are capped: 150 shows "99+", 7 shows "7"; a zero count adds no
                // badge at all.
                badge.setText(info.getUnRead() > 99 ? "99+" : String.valueOf(info.getUnRead()));
                badge.setTextColor(0xFFFFFFFF);
                badge.setBackgroundColor(0xFFFA5151);
                badge.setPadding(pad / 2, 0, pad / 2, 0);
                row.addView(badge);
            }
            // The listener is read at click time, so one set after the rows were built still
            // receives the clicks.
            row.setOnClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.onItemClick(info);
            });
            listView.addView(row);
        }
    }
}
