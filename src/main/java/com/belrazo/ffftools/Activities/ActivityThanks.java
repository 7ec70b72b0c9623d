package com.belrazo.ffftools.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.belrazo.ffftools.R;

/**
 * Thanks the user after the rate dialog is declined.
 */
public class ActivityThanks extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thanks);
    }
}
