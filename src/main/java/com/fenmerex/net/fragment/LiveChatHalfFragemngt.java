/*
 * Shows a chat conversation inside a half-screen panel by hosting the chat library's
 * TUIC2CChatFragment as a child fragment. onCreate turns this fragment's arguments into a ChatInfo
 * for a single or group chat and hands it to the child. onViewCreated places the child into the
 * chatView container, and about a second later gives the child's input bar this fragment's child
 * FragmentManager. The child is created once per instance, so a recreated view reuses the same
 * child and its arguments.
 */
package com.fenmerex.net.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import app.tencent.qcloud.tuikit.tuichat.bean.DraftInfo;
import app.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import app.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatFragment;
import app.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import app.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.fenmerex.net.R;
import com.fenmerex.net.utils.AppUtil;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class LiveChatHalfFragemngt extends Fragment {

    private View rootView;
    private RelativeLayout chatView;
    /**
     * Created in onCreate with its arguments already set, so it exists before onViewCreated
     * commits it into the container.
     */
    private TUIC2CChatFragment chatFragment;

    private C2CChatPresenter presenter;

    private String chatUserId;

    private boolean isBlack = false;

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        chatFragment = new TUIC2CChatFragment();
        Bundle bundle = new Bundle();
        // The ChatInfo put here may be null when the arguments are missing, carry a chat type
        // other than 1 or 2, or have an empty chatId; the child still receives the key.
        bundle.putSerializable("chatInfo", getChatInfo());
        if (getArguments() != null) {
            bundle.putString("fromPage", getArguments().getString("fromPage"));
        }
        chatFragment.setArguments(bundle);
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // The root view is kept across view recreation. On reuse it is first detached from its old
        // parent, if it still has one, because a view can have only one parent at a time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.live_chat_half_fragment, container, false);
        } else if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        chatView = view.findViewById(R.id.chatView);
        // replace rather than add, so a recreated view does not stack a second copy of the child
        // in the container; the commit runs asynchronously and is allowed after state has been
        // saved.
        getChildFragmentManager().beginTransaction().replace(R.id.chatView, chatFragment).commitAllowingStateLoss();

        // Runs 1000 ms later on the view's message queue. By then this fragment may be detached,
        // or the child's chatView and input layout may still be missing, so each is checked and
        // the step is skipped, not retried.
        chatView.postDelayed(()->{
            //延迟给输入栏设置FragmentManager
            if(isAdded()&&chatFragment.chatView!=null&&chatFragment.chatView.getInputLayout()!=null){
                AppUtil.Companion.debug("直播间IM","半屏设置manager--->");
                chatFragment.chatView.getInputLayout().setFragmentManager(getChildFragmentManager());
            }
        },1000);
    }

    /**
     * Builds the conversation description from argument keys, and returns null without arguments,
     * for an unknown type, or when no chatId is given.
     */
    private ChatInfo getChatInfo() {
        if (getArguments() == null) {
            return null;
        }
        int chatType = getArguments().getInt("chatType", 0);
        ChatInfo chatInfo = null;
        // 1 单聊，2 群聊
        if (chatType == 1) {
            chatInfo = new ChatInfo();
        } else if (chatType == 2) {
            chatInfo = new GroupInfo();
        } else {
            return null;
        }
        chatInfo.setType(chatType);
        chatInfo.setId(getArguments().getString("chatId"));
        chatInfo.setChatName(getArguments().getString("chatName"));
        DraftInfo draftInfo = new DraftInfo();

        draftInfo.setDraftText(getArguments().getString("draftText"));
        draftInfo.setDraftTime(getArguments().getLong("draftTime", 0));

        chatInfo.setDraft(draftInfo);
        chatInfo.setTopChat(getArguments().getBoolean("isTopChat", false));
        chatInfo.setLocateMessage(ChatMessageBuilder.buildMessage((V2TIMMessage) getArguments().getSerializable("locateMessage")));
        chatInfo.setAtInfoList((List) getArguments().getSerializable("atInfoList"));
        chatInfo.setFaceUrl(getArguments().getString("faceUrl"));

        // The cast holds because type 2 always produced a GroupInfo above; group-only fields
        // default to 0, false or null when their keys are missing.
        if (chatType == 2) {
            GroupInfo groupInfo = (GroupInfo) chatInfo;
            groupInfo.setGroupName(getArguments().getString("groupName"));
            groupInfo.setGroupType(getArguments().getString("groupType"));
            groupInfo.setJoinType(getArguments().getInt("joinType", 0));
            groupInfo.setMemberCount(getArguments().getInt("memberCount", 0));
            groupInfo.setMessageReceiveOption(getArguments().getBoolean("receiveOption", false));
            groupInfo.setNotice(getArguments().getString("notice"));
            groupInfo.setOwner(getArguments().getString("owner"));
            groupInfo.setMemberDetails((List) getArguments().getSerializable("memberDetails"));
        }

        // Checked only after filling, so for example chatType 2 with a missing chatId builds a
        // full GroupInfo and then discards it.
        if (TextUtils.isEmpty(chatInfo.getId())) {
            return null;
        }
        return chatInfo;
    }
}
