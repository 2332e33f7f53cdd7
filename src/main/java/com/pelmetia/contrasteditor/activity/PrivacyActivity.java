/*
 * Shows the privacy screen. onCreate builds the view binding from a BindingFactory with index 1,
 * sets its root as the content view, and attaches a ClickHandler with index 3 and this activity to
 * the back button.
 */
package com.pelmetia.contrasteditor.activity;

import android.os.Bundle;

import androidx.activity.BaseActivity;
import androidx.lifecycle.BindingFactory;

import databinding.ActivityPrivacyBinding;

import handlers.ClickHandler;

import r4.e_2;

import s4.c_2;

public final class PrivacyActivity extends BaseActivity {
    public final c_2 binding$delegate = e_2.n(new BindingFactory(this, 1));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((ActivityPrivacyBinding) binding$delegate.a()).rootView);

        ((ActivityPrivacyBinding) binding$delegate.a()).backButton.setOnClickListener(new ClickHandler(3, this));
    }
}
