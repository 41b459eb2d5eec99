/*
 * Gives typed access to the 34 child views of the activity_public_dynamic layout, whose root must
 * be a ConstraintLayout. Both inflate methods build the view tree and pass its root to bind, which
 * can also be called on a root inflated elsewhere. bind fetches every child by id in the order the
 * fields are declared and stops at the first one that is absent, throwing a NullPointerException
 * that names it. If all are present, it hands the 34 views to the private constructor. The result
 * holds final, non-null references, so callers read the fields directly after binding, with no
 * further lookups or null checks.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.commonlibrary.shapeview.shape.ShapeConstraintLayout;
import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;
import com.fenmerex.net.widget.FlowLayout;

public final class ActivityPublicDynamicBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, and its type matches the cast bind applies to
   * the root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a lookup that bind has already
   * checked for null.
   */
  @NonNull
  public final ShapeTextView addPushBtn;

  @NonNull
  public final ShapeConstraintLayout addTopicBtn;

  /**
   * Found under R.id.address_layout. Field names are the camel-case form of the layout ids, so a
   * snake_case id like this one differs from its field name.
   */
  @NonNull
  public final ShapeConstraintLayout addressLayout;

  /**
   * Declared as a plain ConstraintLayout, unlike addTopicBtn and addressLayout, which are
   * ShapeConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final CustomImageView closeIcon;

  @NonNull
  public final CustomImageView closeVoice;

  @NonNull
  public final CustomImageView confimVoice;

  @NonNull
  public final CustomImageView deleteVideoIcon;

  @NonNull
  public final CustomImageView deleteVoice;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final CustomImageView ivRecord;

  @NonNull
  public final CustomImageView ivSelectPic;

  @NonNull
  public final CustomImageView ivSelectVideo;

  @NonNull
  public final CustomImageView ivStartVoice;

  @NonNull
  public final CustomImageView pauseBtn;

  @NonNull
  public final FlowLayout picOtherLayout;

  @NonNull
  public final CustomImageView playVoice;

  @NonNull
  public final ShapeConstraintLayout recordVoiceFinish;

  @NonNull
  public final ConstraintLayout recordVoiceFinishLayout;

  @NonNull
  public final ShapeTextView topicContentBtn;

  @NonNull
  public final TextView tvConfimVoiceTips;

  @NonNull
  public final TextView tvDeleteVoiceTips;

  @NonNull
  public final TextView tvMaxCount;

  /**
   * Each of the six numbered TextView fields has its own id in the layout, from
   * tv_start_voice_tips through tv_start_voice_tips6, and each is required.
   */
  @NonNull
  public final TextView tvStartVoiceTips;

  @NonNull
  public final TextView tvStartVoiceTips2;

  @NonNull
  public final TextView tvStartVoiceTips3;

  @NonNull
  public final TextView tvStartVoiceTips4;

  @NonNull
  public final TextView tvStartVoiceTips5;

  @NonNull
  public final TextView tvStartVoiceTips6;

  @NonNull
  public final TextView tvVoiceDruation;

  @NonNull
  public final TextView tvaddre;

  @NonNull
  public final ShapeConstraintLayout videoBg;

  @NonNull
  public final CustomImageView videoIcon;

  @NonNull
  public final ConstraintLayout voiceLayout;

  /**
   * Private, so instances come only from bind. The parameters follow field declaration order. With
   * twelve CustomImageView and eleven TextView parameters, an argument placed in the wrong slot
   * still compiles. A new view must therefore be added at the matching position here, in the
   * fields and in the bind call.
   */
  private ActivityPublicDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView addPushBtn, @NonNull ShapeConstraintLayout addTopicBtn,
      @NonNull ShapeConstraintLayout addressLayout, @NonNull ConstraintLayout bottomLayout,
      @NonNull CustomImageView closeIcon, @NonNull CustomImageView closeVoice,
      @NonNull CustomImageView confimVoice, @NonNull CustomImageView deleteVideoIcon,
      @NonNull CustomImageView deleteVoice, @NonNull EditText edtContent,
      @NonNull CustomImageView ivRecord, @NonNull CustomImageView ivSelectPic,
      @NonNull CustomImageView ivSelectVideo, @NonNull CustomImageView ivStartVoice,
      @NonNull CustomImageView pauseBtn, @NonNull FlowLayout picOtherLayout,
      @NonNull CustomImageView playVoice, @NonNull ShapeConstraintLayout recordVoiceFinish,
      @NonNull ConstraintLayout recordVoiceFinishLayout, @NonNull ShapeTextView topicContentBtn,
      @NonNull TextView tvConfimVoiceTips, @NonNull TextView tvDeleteVoiceTips,
      @NonNull TextView tvMaxCount, @NonNull TextView tvStartVoiceTips,
      @NonNull TextView tvStartVoiceTips2, @NonNull TextView tvStartVoiceTips3,
      @NonNull TextView tvStartVoiceTips4, @NonNull TextView tvStartVoiceTips5,
      @NonNull TextView tvStartVoiceTips6, @NonNull TextView tvVoiceDruation,
      @NonNull TextView tvaddre, @NonNull ShapeConstraintLayout videoBg,
      @NonNull CustomImageView videoIcon, @NonNull ConstraintLayout voiceLayout) {
    this.rootView = rootView;
    this.addPushBtn = addPushBtn;
    this.addTopicBtn = addTopicBtn;
    this.addressLayout = addressLayout;
    this.bottomLayout = bottomLayout;
    this.closeIcon = closeIcon;
    this.closeVoice = closeVoice;
    this.confimVoice = confimVoice;
    this.deleteVideoIcon = deleteVideoIcon;
    this.deleteVoice = deleteVoice;
    this.edtContent = edtContent;
    this.ivRecord = ivRecord;
    this.ivSelectPic = ivSelectPic;
    this.ivSelectVideo = ivSelectVideo;
    this.ivStartVoice = ivStartVoice;
    this.pauseBtn = pauseBtn;
    this.picOtherLayout = picOtherLayout;
    this.playVoice = playVoice;
    this.recordVoiceFinish = recordVoiceFinish;
    this.recordVoiceFinishLayout = recordVoiceFinishLayout;
    this.topicContentBtn = topicContentBtn;
    this.tvConfimVoiceTips = tvConfimVoiceTips;
    this.tvDeleteVoiceTips = tvDeleteVoiceTips;
    this.tvMaxCount = tvMaxCount;
    this.tvStartVoiceTips = tvStartVoiceTips;
    this.tvStartVoiceTips2 = tvStartVoiceTips2;
    this.tvStartVoiceTips3 = tvStartVoiceTips3;
    this.tvStartVoiceTips4 = tvStartVoiceTips4;
    this.tvStartVoiceTips5 = tvStartVoiceTips5;
    this.tvStartVoiceTips6 = tvStartVoiceTips6;
    this.tvVoiceDruation = tvVoiceDruation;
    this.tvaddre = tvaddre;
    this.videoBg = videoBg;
    this.videoIcon = videoIcon;
    this.voiceLayout = voiceLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout_ attributes on the root element are not applied, and the root
    // takes default params once it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, and parent serves only to derive
    // layout params. The addView below attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_public_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a child is missing the exception is thrown with
    // the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPublicDynamicBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed check jump to the throw at the end with id still holding
    // the failing value. Reaching the return means all 34 lookups succeeded.
    missingId: {
      // Lookups follow field order, so when several views are absent only the first is reported.
      // For example, with both addPushBtn and voiceLayout absent, the message names addPushBtn and
      // voiceLayout is never looked up.
      id = R.id.addPushBtn;
      ShapeTextView addPushBtn = ViewBindings.findChildViewById(rootView, id);
      if (addPushBtn == null) {
        break missingId;
      }

      id = R.id.addTopicBtn;
      ShapeConstraintLayout addTopicBtn = ViewBindings.findChildViewById(rootView, id);
      if (addTopicBtn == null) {
        break missingId;
      }

      id = R.id.address_layout;
      ShapeConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      // The assignment casts the match to ConstraintLayout, so a view of an incompatible type
      // under this id throws ClassCastException before the null check runs.
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      CustomImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.closeVoice;
      CustomImageView closeVoice = ViewBindings.findChildViewById(rootView, id);
      if (closeVoice == null) {
        break missingId;
      }

      id = R.id.confimVoice;
      CustomImageView confimVoice = ViewBindings.findChildViewById(rootView, id);
      if (confimVoice == null) {
        break missingId;
      }

      id = R.id.deleteVideoIcon;
      CustomImageView deleteVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteVideoIcon == null) {
        break missingId;
      }

      id = R.id.deleteVoice;
      CustomImageView deleteVoice = ViewBindings.findChildViewById(rootView, id);
      if (deleteVoice == null) {
        break missingId;
      }

      id = R.id.edtContent;
      EditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.ivRecord;
      CustomImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.ivSelectPic;
      CustomImageView ivSelectPic = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectPic == null) {
        break missingId;
      }

      id = R.id.ivSelectVideo;
      CustomImageView ivSelectVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectVideo == null) {
        break missingId;
      }

      // Read from R.id.iv_start_voice, another snake_case id whose field name differs.
      id = R.id.iv_start_voice;
      CustomImageView ivStartVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivStartVoice == null) {
        break missingId;
      }

      id = R.id.pauseBtn;
      CustomImageView pauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (pauseBtn == null) {
        break missingId;
      }

      id = R.id.picOtherLayout;
      // The match must be a FlowLayout from com.fenmerex.net.widget, and any other view type with
      // this id fails the cast.
      FlowLayout picOtherLayout = ViewBindings.findChildViewById(rootView, id);
      if (picOtherLayout == null) {
        break missingId;
      }

      id = R.id.playVoice;
      CustomImageView playVoice = ViewBindings.findChildViewById(rootView, id);
      if (playVoice == null) {
        break missingId;
      }

      // recordVoiceFinish and recordVoiceFinishLayout are separate ids with different types,
      // ShapeConstraintLayout and ConstraintLayout, so each must exist in the layout on its own.
      id = R.id.recordVoiceFinish;
      ShapeConstraintLayout recordVoiceFinish = ViewBindings.findChildViewById(rootView, id);
      if (recordVoiceFinish == null) {
        break missingId;
      }

      id = R.id.recordVoiceFinishLayout;
      ConstraintLayout recordVoiceFinishLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordVoiceFinishLayout == null) {
        break missingId;
      }

      id = R.id.topicContentBtn;
      ShapeTextView topicContentBtn = ViewBindings.findChildViewById(rootView, id);
      if (topicContentBtn == null) {
        break missingId;
      }

      id = R.id.tvConfimVoiceTips;
      TextView tvConfimVoiceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvConfimVoiceTips == null) {
        break missingId;
      }

      id = R.id.tvDeleteVoiceTips;
      TextView tvDeleteVoiceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteVoiceTips == null) {
        break missingId;
      }

      id = R.id.tvMaxCount;
      TextView tvMaxCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxCount == null) {
        break missingId;
      }

      // The six tips lookups each use their own snake_case id. Removing any one of those views
      // from the layout makes bind throw, even if no code reads the matching field.
      id = R.id.tv_start_voice_tips;
      TextView tvStartVoiceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvStartVoiceTips == null) {
        break missingId;
      }

      id = R.id.tv_start_voice_tips2;
      TextView tvStartVoiceTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStartVoiceTips2 == null) {
        break missingId;
      }

      id = R.id.tv_start_voice_tips3;
      TextView tvStartVoiceTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStartVoiceTips3 == null) {
        break missingId;
      }

      id = R.id.tv_start_voice_tips4;
      TextView tvStartVoiceTips4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStartVoiceTips4 == null) {
        break missingId;
      }

      id = R.id.tv_start_voice_tips5;
      TextView tvStartVoiceTips5 = ViewBindings.findChildViewById(rootView, id);
      if (tvStartVoiceTips5 == null) {
        break missingId;
      }

      id = R.id.tv_start_voice_tips6;
      TextView tvStartVoiceTips6 = ViewBindings.findChildViewById(rootView, id);
      if (tvStartVoiceTips6 == null) {
        break missingId;
      }

      id = R.id.tvVoiceDruation;
      TextView tvVoiceDruation = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceDruation == null) {
        break missingId;
      }

      id = R.id.tvaddre;
      TextView tvaddre = ViewBindings.findChildViewById(rootView, id);
      if (tvaddre == null) {
        break missingId;
      }

      // Read from R.id.video_bg, which maps to the field videoBg.
      id = R.id.video_bg;
      ShapeConstraintLayout videoBg = ViewBindings.findChildViewById(rootView, id);
      if (videoBg == null) {
        break missingId;
      }

      id = R.id.videoIcon;
      CustomImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      // This is the last of the 34 checks; passing it means every child exists and has the
      // expected type.
      id = R.id.voiceLayout;
      ConstraintLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root is cast only now, so a root
      // that is not a ConstraintLayout throws ClassCastException after all children were found.
      return new ActivityPublicDynamicBinding((ConstraintLayout) rootView, addPushBtn, addTopicBtn,
          addressLayout, bottomLayout, closeIcon, closeVoice, confimVoice, deleteVideoIcon,
          deleteVoice, edtContent, ivRecord, ivSelectPic, ivSelectVideo, ivStartVoice, pauseBtn,
          picOtherLayout, playVoice, recordVoiceFinish, recordVoiceFinishLayout, topicContentBtn,
          tvConfimVoiceTips, tvDeleteVoiceTips, tvMaxCount, tvStartVoiceTips, tvStartVoiceTips2,
          tvStartVoiceTips3, tvStartVoiceTips4, tvStartVoiceTips5, tvStartVoiceTips6,
          tvVoiceDruation, tvaddre, videoBg, videoIcon, voiceLayout);
    }
    // getResourceName returns the package:type/entry form, so a missing voiceLayout yields a
    // message ending in id/voiceLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
