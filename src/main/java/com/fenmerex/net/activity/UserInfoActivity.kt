/*
 * Declares an activity that adds nothing to AppCompatActivity.
 */
package com.fenmerex.net.activity

import androidx.appcompat.app.AppCompatActivity

class UserInfoActivity : AppCompatActivity() {
 
}
