/*
 * Declares an activity that adds nothing to AppCompatActivity's own behavior.
 */
package com.fenmerex.net.activity

import androidx.appcompat.app.AppCompatActivity

class GroupInfoActivity :AppCompatActivity() {
}
