// Stand-in for JVerification (cn.jiguang.verifysdk): the operator's one-tap login screen. One-tap login is not
// available here, so it is never opened.
package cn.jiguang.verifysdk;

import android.app.Activity;

public class CtLoginActivity extends Activity {
}
