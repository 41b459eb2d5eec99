/*
 * Builds a one-to-one chat screen from the ChatInfo argument and wires it to a C2CChatPresenter in
 * order: view, title, draft, history load, live-message listener, send handler. IM callbacks can
 * arrive after onDestroyView, so each checks chatView for null before touching it, and
 * onDestroyView detaches the presenter's listener so the IM stops calling into this fragment.
 */
package app.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import app.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import app.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;
import app.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.bridge.CommonBridge;

import java.util.Collections;
import java.util.List;

/**
 * One-to-one chat page for the ChatInfo in the argument "chatInfo": shows the history and new messages,
 * sends what is typed, and keeps the chat read while shown. Back goes to the hosting fragment's CommonBridge
 * listener, or finishes the activity.
 */
public class TUIC2CChatFragment extends Fragment {
    public ChatView chatView;
    /**
     * One presenter per fragment instance; it keeps the ChatInfo given in onCreateView and is
     * reused if the view is rebuilt.
     */
    private final C2CChatPresenter presenter = new C2CChatPresenter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        chatView = new ChatView(requireContext());
        // The emoji panel is hosted by this fragment's child manager, so it lives and dies with
        // this fragment.
        chatView.getInputLayout().setFragmentManager(getChildFragmentManager());
        chatView.setOnBackClickListener(v -> back());
        ChatInfo chatInfo = getArguments() == null ? null : (ChatInfo) getArguments().getSerializable("chatInfo");
        // Without a usable id nothing can be loaded or sent, so the bare view is returned with no
        // title and no listeners.
        if (chatInfo == null || TextUtils.isEmpty(chatInfo.getId())) {
            return chatView;
        }
        // The title falls back to the id: a chat with id "u1" and no name shows "u1" until the
        // nickname lookup below answers.
        chatView.setChatName(TextUtils.isEmpty(chatInfo.getChatName()) ? chatInfo.getId() : chatInfo.getChatName());
        if (TextUtils.isEmpty(chatInfo.getChatName())) {
            // No name from the caller: the title is the name IM keeps for the user (their nickname).
            V2TIMManager.getInstance().getUsersInfo(Collections.singletonList(chatInfo.getId()), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                @Override
                public void onSuccess(List<V2TIMUserFullInfo> users) {
                    // The id title is replaced only when the IM returns at least one user with a
                    // non-empty nickname; an error leaves it as is.
                    if (chatView != null && !users.isEmpty() && !TextUtils.isEmpty(users.get(0).getNickName())) chatView.setChatName(users.get(0).getNickName());
                }

                @Override
                public void onError(int code, String desc) {
                }
            });
        }
        if (chatInfo.getDraft() != null) {
            chatView.getInputLayout().setDraft(chatInfo.getDraft().getDraftText());
        }
        presenter.setChatInfo(chatInfo);
        presenter.loadMessages(new V2TIMValueCallback<List<TUIMessageBean>>() {
            @Override
            public void onSuccess(List<TUIMessageBean> messages) {
                if (chatView == null) return;
                for (TUIMessageBean message : messages) {
                    chatView.addMessage(message);
                }
                // Marking read only after a successful load means the unread count stays when the
                // history fails.
                presenter.markRead();
            }

            @Override
            public void onError(int code, String desc) {
                showError(desc);
            }
        });
        // Incoming messages are appended as they arrive; the presenter also marks each one read
        // while this listener is set.
        presenter.setMessageListener(message -> {
            if (chatView != null) chatView.addMessage(message);
        });
        // InputView has already trimmed and cleared the text; the bubble is added only once the IM
        // reports the send as successful.
        chatView.getInputLayout().setOnSendListener(text -> presenter.sendMessage(text, new V2TIMValueCallback<TUIMessageBean>() {
            @Override
            public void onSuccess(TUIMessageBean message) {
                if (chatView != null) chatView.addMessage(message);
            }

            @Override
            public void onError(int code, String desc) {
                showError(desc);
            }
        }));
        return chatView;
    }

    @Override
    public void onDestroyView() {
        // Passing null unregisters the shared IM listener, so no more messages reach this
        // fragment's callback.
        presenter.setMessageListener(null);
        chatView = null;
        super.onDestroyView();
    }

    private void showError(String desc) {
        if (getContext() != null) {
            Toast.makeText(getContext(), desc, Toast.LENGTH_SHORT).show();
        }
    }

    private void back() {
        if (getParentFragment() != null && CommonBridge.getInstance().onImBack()) {
            return;
        }
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
