package com.lornerix.coolcook.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's inner screens.
 */
public class CoolBaseActivity extends AppCompatActivity {
}
