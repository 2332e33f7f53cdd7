/*
 * Shows the settings screen. onCreate builds the binding from a BindingFactory with index 2 and
 * sets its root as the content view. It then attaches SettingsClickListener instances with indices
 * 0, 1 and 2 to the back, app review and privacy policy buttons, and gives the other-apps list a
 * new SettingsAdapter. Every binding access goes through the same delegate's a().
 */
package com.pelmetia.contrasteditor.activity;

import android.os.Bundle;

import androidx.activity.BaseActivity;
import androidx.lifecycle.BindingFactory;

import adapter.SettingsAdapter;

import app.ui.SettingsClickListener;

import databinding.ActivitySettingsBinding;

import r4.e_2;

import s4.c_2;

public final class SettingsActivity extends BaseActivity {
    public final c_2 binding$delegate = e_2.n(new BindingFactory(this, 2));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((ActivitySettingsBinding) binding$delegate.a()).rootView);

        ((ActivitySettingsBinding) binding$delegate.a()).backButton.setOnClickListener(new SettingsClickListener(this, 0));
        ((ActivitySettingsBinding) binding$delegate.a()).appReviewButton.setOnClickListener(new SettingsClickListener(this, 1));
        ((ActivitySettingsBinding) binding$delegate.a()).privacyPolicyButton.setOnClickListener(new SettingsClickListener(this, 2));
        ((ActivitySettingsBinding) binding$delegate.a()).otherAppsRecycler.setAdapter(new SettingsAdapter());
    }
}
