/*
 * Hosts one fragment under a title bar. onCreate builds the fragment named in the intent on first
 * launch, or finds the restored one after recreation. It then shows any right-hand entries the
 * fragment offers through NaviRightListener or NaviRigthImageListener, and the bar's title follows
 * setTitle through onTitleChanged. It also links a web page's file chooser to a picker app: the
 * callback and params are stored first, requiresPermission opens the picker, and onActivityResult
 * hands the files back or forwards other results to the hosted fragment.
 */
package com.dorrivik.baselibrary.act;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.dorrivik.baselibrary.actlink.NaviRightListener;
import com.fenmerex.net.R;
import com.fenmerex.net.databinding.ActCommonBinding;

/**
 * Host of the app's "*Fra" screens: a title bar (back, title, optional right entry) over the
 * fragment that ActivitySwitcher names in the intent.
 */
public class NaviActivity extends AppCompatActivity {
    public static final String EXTRA_FRAGMENT = "fragment_class";
    public static final String EXTRA_ARGS = "fragment_args";
    /**
     * onActivityResult uses this code to tell the web chooser's result apart from results meant
     * for the hosted fragment.
     */
    private static final int REQUEST_FILE_CHOOSER = 0x4e41;

    /** A fragment that puts an image entry at the right of the title bar. */
    public interface NaviRigthImageListener {
        int rightImg();

        void onRightClicked(View v);
    }

    private ActCommonBinding binding;
    private ValueCallback<Uri[]> filePathCallback;
    private WebChromeClient.FileChooserParams fileChooserParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActCommonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.barView.setVisibility(View.GONE);
        // The fragment fills the space below the title bar.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.actContent.getLayoutParams();
        // In ConstraintLayout a size of 0 means match constraints, so with end and bottom tied to
        // the parent the content stretches to fill what the constraints leave.
        lp.width = 0;
        lp.height = 0;
        lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        binding.actContent.setLayoutParams(lp);
        binding.actNavi.naviLeft.setOnClickListener(v -> finishSelf());
        binding.actNavi.naviRightTxt.setVisibility(View.GONE);
        binding.actNavi.naviRightImg.setVisibility(View.GONE);

        Fragment fragment;
        // The fragment is built only on first creation; after recreation the fragment manager has
        // already restored it with its arguments, and building it again would add a second copy.
        if (savedInstanceState == null) {
            String name = getIntent().getStringExtra(EXTRA_FRAGMENT);
            // With no class name there is nothing to host, so the activity closes at once.
            if (name == null) {
                finish();
                return;
            }
            // The fragment factory builds the class by name, and commitNow adds it before onCreate
            // returns.
            fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), name);
            fragment.setArguments(getIntent().getBundleExtra(EXTRA_ARGS));
            getSupportFragmentManager().beginTransaction().replace(R.id.act_content, fragment).commitNow();
        } else {
            fragment = getSupportFragmentManager().findFragmentById(R.id.act_content);
        }
        // After recreation the fragment found may be null, which fails both instanceof checks and
        // leaves the right entries hidden.
        setupRight(fragment);
    }

    private void setupRight(Fragment fragment) {
        if (fragment instanceof NaviRightListener) {
            NaviRightListener l = (NaviRightListener) fragment;
            binding.actNavi.naviRightTxt.setVisibility(View.VISIBLE);
            binding.actNavi.naviRightTxt.setText(l.rightText());
            binding.actNavi.naviRightTxt.setOnClickListener(l::onRightClicked);
        }
        // A fragment may implement both interfaces, and then both the text entry and the image
        // entry show.
        if (fragment instanceof NaviRigthImageListener) {
            NaviRigthImageListener l = (NaviRigthImageListener) fragment;
            binding.actNavi.naviRightImg.setVisibility(View.VISIBLE);
            binding.actNavi.naviRightImg.setImageResource(l.rightImg());
            binding.actNavi.naviRightImg.setOnClickListener(l::onRightClicked);
        }
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // binding stays null until onCreate inflates it, so a title change before then only
        // reaches the framework.
        if (binding != null) {
            binding.actNavi.naviTitle.setText(title);
        }
    }

    public TextView getTitleTv() {
        return binding.actNavi.naviTitle;
    }

    public void finishSelf() {
        finish();
    }

    /** Hides the title bar, for screens that draw their own bar under a transparent status bar. */
    public void hindNaviBar() {
        // Unlike hideNavi, this also hides barView.
        binding.actNavi.getRoot().setVisibility(View.GONE);
        binding.barView.setVisibility(View.GONE);
    }

    public void hideNavi() {
        binding.actNavi.getRoot().setVisibility(View.GONE);
    }

    public void showNavi() {
        binding.actNavi.getRoot().setVisibility(View.VISIBLE);
    }

    public void setFitsSystemWindows(boolean fits) {
        binding.actWhole.setFitsSystemWindows(fits);
        binding.actWhole.requestApplyInsets();
    }

    public void setFilePathCallback(ValueCallback<Uri[]> callback) {
        this.filePathCallback = callback;
    }

    public void setFileChooserParams(WebChromeClient.FileChooserParams params) {
        this.fileChooserParams = params;
    }

    /** Opens the file chooser a web page asked for; its result goes back to the page. */
    public void requiresPermission() {
        // When the page gave no params, any openable file of any type is asked for.
        Intent intent = fileChooserParams != null ? fileChooserParams.createIntent()
                : new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
        try {
            startActivityForResult(intent, REQUEST_FILE_CHOOSER);
        } catch (RuntimeException e) {
            deliverFiles(null);
        }
    }

    private void deliverFiles(Uri[] uris) {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(uris);
            // Clearing the callback makes each stored callback answered at most once.
            filePathCallback = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FILE_CHOOSER) {
            // parseResult turns the picker's result into URIs, or null when the pick was
            // cancelled.
            deliverFiles(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
        } else {
            // A picker the hosted screen started on this activity (forResult(requestCode)) answers it there.
            Fragment hosted = getSupportFragmentManager().findFragmentById(R.id.act_content);
            if (hosted != null) hosted.onActivityResult(requestCode, resultCode, data);
        }
    }
}
