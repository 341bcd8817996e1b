/*
 * Lets the user pick English or Arabic before signing in. Tapping either option marks it selected,
 * clears the other, applies the language through ViewUtills.setLanguage, stores the choice under
 * PREF_LANGUAGE_SELECTION and reruns setLabels. setLabels also runs on every resume; it restores
 * the selection from that stored value and refreshes the welcome texts. The Next button opens
 * SignIn only while one option is selected and otherwise shows a toast.
 */
package com.quavolin.ui;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.quavolin.R;
import com.quavolin.databinding.SelectLanguageBinding;
import com.quavolin.utils.AppConstants;
import com.quavolin.utils.AppPreference;
import com.quavolin.utils.Pref;
import com.quavolin.utils.ViewUtills;

public class SelectLanguage extends AppCompatActivity {

    SelectLanguageBinding mBinding;
    Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.select_language);
        mActivity = this;

        mBinding.txtEnglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelection(mBinding.txtEnglish, mBinding.txtArabic, "en", AppConstants.LANGUAGE.ENGLISH);
            }
        });


        mBinding.txtArabic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelection(mBinding.txtArabic, mBinding.txtEnglish, "ar", AppConstants.LANGUAGE.ARABIC);
            }
        });

        mBinding.rlNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection state lives in the two views themselves, so this check reads
                // isSelected rather than the stored preference.
                if (mBinding.txtEnglish.isSelected() || mBinding.txtArabic.isSelected()) {
                    startActivity(new Intent(mActivity, SignIn.class));
                } else {
                    ViewUtills.showToast(mActivity, ViewUtills.setLabel(mActivity, getString(R.string.please_select_language), "please_select_language"), Toast.LENGTH_SHORT);
                }
            }
        });

    }

    /**
     * Restores the highlight from the stored choice. It only ever sets one view selected and never
     * clears the other, which setSelection does on taps. A stored value that matches neither
     * language constant falls back to English.
     */
    private void setLabels() {

        mBinding.imgNext.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorPrimary));

        if (Pref.getValue(mActivity, AppPreference.PREF_LANGUAGE_SELECTION, 0) == AppConstants.LANGUAGE.ENGLISH) {
            mBinding.txtEnglish.setSelected(true);
        } else if (Pref.getValue(mActivity, AppPreference.PREF_LANGUAGE_SELECTION, 0) == AppConstants.LANGUAGE.ARABIC) {
            mBinding.txtArabic.setSelected(true);
        } else {
            mBinding.txtEnglish.setSelected(true);
        }

        mBinding.txtWelcome.setText(ViewUtills.setLabel(mActivity, getString(R.string.welcome_to_foodtruck), "welcome_to_quavolin"));
        mBinding.txtWelcomeMsg.setText(ViewUtills.setLabel(mActivity, getString(R.string.welcome_message), "welcome_message"));
    }


    /**
     * Order matters here: the preference is written before setLabels reads it back. A tap on
     * Arabic therefore stores ARABIC, and setLabels then re-selects txtArabic instead of reverting
     * to the earlier choice.
     */
    private void setSelection(TextView txtActive, TextView txtDeactive, String shortCode, int code) {
        txtActive.setSelected(true);
        txtDeactive.setSelected(false);
        ViewUtills.setLanguage(mActivity, shortCode);
        Pref.setValue(mActivity, AppPreference.PREF_LANGUAGE_SELECTION, code);
        setLabels();

    }

    @Override
    protected void onResume() {
        super.onResume();
        setLabels();
    }
}
