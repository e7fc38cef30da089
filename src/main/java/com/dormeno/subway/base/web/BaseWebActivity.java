package com.dormeno.subway.base.web;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the web screens.
 */
public abstract class BaseWebActivity extends AppCompatActivity {
}
