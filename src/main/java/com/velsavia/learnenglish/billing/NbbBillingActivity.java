/*
 * Hosts NbbBillingFragment in the layout's container, and the close image ends the activity.
 */
package com.velsavia.learnenglish.billing;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.velsavia.learnenglish.NbbBillingFragment;
import com.velsavia.learnenglish.databinding.ActivityNbbBillingBinding;

/**
 * The membership screen on its own, with a close button.
 */
public class NbbBillingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNbbBillingBinding binding = ActivityNbbBillingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.imgClose.setOnClickListener(v -> finish());
        // Added only on first creation. After recreation the fragment manager restores the earlier
        // fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(binding.nbbBillingFragmentContainer.getId(), new NbbBillingFragment())
                    .commit();
        }
    }
}
