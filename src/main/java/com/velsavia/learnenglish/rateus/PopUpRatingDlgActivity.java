/*
 * Shows a five-star rating screen and acts on the chosen rating. When it is created, it plays an
 * intro animation: a Handler chain checks the stars one by one and then clears them. Each star tap
 * updates which checkboxes are checked, the emoji image and the positive button label. Pressing
 * the positive button marks the rating prompt as never to be shown again. A five-star rating then
 * opens the app's Play Store listing, a lower rating opens a feedback dialog that hands off to an
 * email app, and no rating shows a warning. The back key is consumed, so the screen closes only
 * through relClick, the store path or the feedback dialog.
 */
package com.velsavia.learnenglish.rateus;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.velsavia.learnenglish.R;
import com.velsavia.learnenglish.databinding.PopUpRatingDlgActivityBinding;
import com.velsavia.learnenglish.remoteconfig.NbbRemoteConfigReader;
import com.velsavia.learnenglish.remoteconfig.PolicyPaymentSupportConfig;
import com.velsavia.learnenglish.util.AppUtils;
import com.dralevo.log.NbbLog;
import com.dralevo.util.NbbUtils;
import com.dralevo.util.preference.NbbRatingPref2;

import me.drakeet.support.toast.ToastCompat;

public class PopUpRatingDlgActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Current intro step, from 0 to 10. startStarAnimation resets it and the posted runnable
     * advances it.
     */
    int animationStepCounter = 0;

    /**
     * A zero-based star index, so 4 is the fifth star and only a five-star rating goes to the
     * store.
     */
    private final int MINIMUM_POS_TO_LAUNCH_GOOGLE_PLAY = 4;
    /**
     * Filled in onCreate from chkStar1 to chkStar5, so the array index is the star count minus
     * one.
     */
    private final AppCompatCheckBox starButtons[] = new AppCompatCheckBox[5];
    private final int ratingDrawableIds[] = new int[]{R.drawable.star1, R.drawable.star2, R.drawable.star3, R.drawable.star4, R.drawable.star5};
    PopUpRatingDlgActivityBinding binding;
    Animation animZoomIn;
    /**
     * Bound to the looper of the thread that constructs the activity. It runs the intro chain, and
     * both startStarAnimation and onDestroy clear its queue.
     */
    final Handler handler = new Handler();
    private NbbRemoteConfigReader remoteConfigReader;

    /**
     * Scans from the highest star down. Because setStarsChecked checks a prefix, the first hit is
     * the top selected star; for example, stars 1–3 checked gives 2, and none checked gives -1.
     */
    private int getCheckedStarIndex() {
        for (int i = starButtons.length - 1; i >= 0; i--) {
            if (starButtons[i].isChecked()) return i;
        }
        return -1;
    }

    /**
     * Closes the dialog and the activity without sending anything.
     */
    private void dismissDialogAndFinish(AlertDialog dialog, View v) {
        dialog.dismiss();
        finish();

    }

    /**
     * ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps. The recipient comes
     * from the remote config and stays empty when no config is available. The body is the trimmed
     * feedback, three line breaks, then device info. If no app can take the intent, a toast shows
     * the address. The activity finishes in both cases.
     */
    private void sendFeedbackEmail(AlertDialog alertDialog, EditText edtFeedbackText, View v) {
        PolicyPaymentSupportConfig config = remoteConfigReader.getPolicyPaymentSupportConfig();
        String supportEmailAddress = "";
        if (config != null) {
            supportEmailAddress = config.support_email;
        }
        alertDialog.dismiss();
        String[] TO = {supportEmailAddress};
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback-" + getResources().getString(R.string.common_nbb_app_name) + "-v1.6.8");
        emailIntent.putExtra(Intent.EXTRA_TEXT, edtFeedbackText.getText().toString().trim() + "\n\n\n" + AppUtils.getDeviceInfo());
        try {
            startActivity(emailIntent);
        } catch (ActivityNotFoundException ex) {
            ToastCompat.makeText(this, getString(R.string.cannot_launch_feedback_email_ui,supportEmailAddress), Toast.LENGTH_LONG).show();
        }
        finish();
    }

    /**
     * Runs after the tapped checkbox has already toggled itself. For index 1 or more, the stars up
     * to the tapped one become checked. For the first star there are three cases: if star 2 is
     * still checked, the user tapped star 1 while more were selected, so the rating drops to one
     * star. If star 1 is now checked, it stays as one star. Otherwise the tap cleared the only
     * star, so the emoji is removed and the button takes the disabled color.
     */
    private void updateStarRating(int index) {
        binding.btnPositive.setBackgroundColor(ContextCompat.getColor(PopUpRatingDlgActivity.this, R.color.color_rate_enable));
        binding.imgEmojiRating.setImageResource(ratingDrawableIds[index]);
        if (index >= 1) {
            setStarsChecked(index);
        } else {
            // Example: stars 1–3 are checked and star 1 is tapped, so star 1 toggles off. Star 2
            // is still checked, so only star 1 ends up checked.
            if (starButtons[1].isChecked()) {
                setStarsChecked(0);
            } else if (starButtons[0].isChecked()) {
                setStarsChecked(0);
            } else {

                setStarsChecked(-1);
                binding.imgEmojiRating.setImageResource(0);
                binding.btnPositive.setBackgroundColor(ContextCompat.getColor(PopUpRatingDlgActivity.this, R.color.color_rate_disable));
            }
        }
        // In the cleared case the index is 0, so the plain rate label is shown.
        if (index >= MINIMUM_POS_TO_LAUNCH_GOOGLE_PLAY) {
            binding.btnPositive.setText(getResources().getString(R.string.common_nbb_rate_on_google_text));
        } else {
            binding.btnPositive.setText(getResources().getString(R.string.common_nbb_rate_text));
        }

        // Runs on every tap, even after the emoji image has been removed.
        binding.imgEmojiRating.startAnimation(animZoomIn);

    }

    private void playClockAnimation() {
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.clock_animation);
        binding.chkStar5.startAnimation(animation);
    }

    /**
     * Removing pending callbacks first keeps a restart from running two chains at once. The chain
     * runs one step every 100 ms. Steps 0–4 start a ripple and check stars 1–5. Steps 5–9 stop
     * those ripples in the same order. Step 10 stops them all, spins star 5 and unchecks every
     * star. That makes 11 steps in about 1.1 s.
     */
    private void startStarAnimation() {
        try {
            animationStepCounter = 0;

            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Returning here also skips the repost below, which ends the chain once the
                    // activity is finishing.
                    if (NbbUtils.nbbIsFinishing(PopUpRatingDlgActivity.this)) {
                        return;
                    }
                    if (animationStepCounter == 0) {
                        binding.rippleStar1.startRippleAnimation();
                        binding.chkStar1.setChecked(true);
                    } else if (animationStepCounter == 1) {
                        binding.rippleStar2.startRippleAnimation();
                        binding.chkStar2.setChecked(true);
                    } else if (animationStepCounter == 2) {
                        binding.rippleStar3.startRippleAnimation();
                        binding.chkStar3.setChecked(true);
                    } else if (animationStepCounter == 3) {
                        binding.rippleStar4.startRippleAnimation();
                        binding.chkStar4.setChecked(true);
                    } else if (animationStepCounter == 4) {
                        binding.rippleStar5.startRippleAnimation();
                        binding.chkStar5.setChecked(true);
                    } else if (animationStepCounter == 5) {
                        binding.rippleStar1.stopRippleAnimation();
                    } else if (animationStepCounter == 6) {
                        binding.rippleStar2.stopRippleAnimation();
                    } else if (animationStepCounter == 7) {
                        binding.rippleStar3.stopRippleAnimation();
                    } else if (animationStepCounter == 8) {
                        binding.rippleStar4.stopRippleAnimation();
                    } else if (animationStepCounter == 9) {
                        binding.rippleStar5.stopRippleAnimation();
                    } else if (animationStepCounter == 10) {
                        stopRippleAnimations();
                        playClockAnimation();
                        binding.chkStar1.setChecked(false);
                        binding.chkStar2.setChecked(false);
                        binding.chkStar3.setChecked(false);
                        binding.chkStar4.setChecked(false);
                        binding.chkStar5.setChecked(false);
                    }

                    // Pre-increment: after step 10 the counter becomes 11, so nothing more is
                    // posted.
                    if (++animationStepCounter < 11) {
                        handler.postDelayed(this, 100);
                    }

                }
            }, 100);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Checks indices 0..numberOfChecked and unchecks the rest. For example, 2 checks the first
     * three stars, and -1 unchecks all of them.
     */
    private void setStarsChecked(int numberOfChecked) {
        for (int i = 0; i < 5; i++) {
            if (i <= numberOfChecked) {
                starButtons[i].setChecked(true);
            } else {
                starButtons[i].setChecked(false);
            }
        }

    }

    /**
     * The dialog is not cancelable, so only Not now or Submit closes it, and each also finishes
     * the activity.
     */
    public void showFeedbackDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        int dialogLayout = R.layout.custom_feedback_dialog;
        View dialogView = inflater.inflate(dialogLayout, null);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(false);

        EditText edtFeedbackText = dialogView.findViewById(R.id.edtFeedbackText);
        Button btnNotNow = dialogView.findViewById(R.id.btnNotNow);
        Button btnSubmit = dialogView.findViewById(R.id.btnSubmit);

        AlertDialog alertDialog = dialogBuilder.create();
        edtFeedbackText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Uses the untrimmed length: "ab" enables Submit, while "a" or an empty field
                // disables it.
                if (s.toString().length() > 1) {
                    btnSubmit.setEnabled(true);
                    btnSubmit.setTextColor(ContextCompat.getColor(PopUpRatingDlgActivity.this, R.color.orange_foreground));
                } else {
                    btnSubmit.setEnabled(false);
                    btnSubmit.setTextColor(ContextCompat.getColor(PopUpRatingDlgActivity.this, R.color.color_silver));
                }
            }
        });

        btnNotNow.setOnClickListener((v) -> this.dismissDialogAndFinish(alertDialog, v));
        btnSubmit.setOnClickListener((v) -> this.sendFeedbackEmail(alertDialog, edtFeedbackText, v));
        alertDialog.show();
    }


    void stopRippleAnimations() {
        binding.rippleStar1.stopRippleAnimation();
        binding.rippleStar2.stopRippleAnimation();
        binding.rippleStar3.stopRippleAnimation();
        binding.rippleStar4.stopRippleAnimation();
        binding.rippleStar5.stopRippleAnimation();
    }

    @Override
    public void onBackPressed() {
        NbbLog.i("Consume the back press event");
    }

    @Override
    public void onClick(View v) {

        // The outside area closes the screen without recording anything.
        if (v.getId() == R.id.relClick) {
            finish();
        } else if (v.getId() == R.id.btnPositive) {

            // Recorded on every positive-button press, including the no-star case below, which
            // leaves the screen open.
            NbbRatingPref2.getInstance(this).setRatingDialogNeverShowAgain();

            int checkedStarIndex = getCheckedStarIndex();
            // Index 4 goes to the store, 0–3 open the feedback dialog, and -1 shows a warning.
            if (checkedStarIndex >= MINIMUM_POS_TO_LAUNCH_GOOGLE_PLAY) {
                // launch google play
                final String appPackageName = getPackageName();
                String url = "https://play.google.com/store/apps/details?id=" + appPackageName;
                startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)));
                ToastCompat.makeText(PopUpRatingDlgActivity.this,
                        getResources().getString(R.string.common_nbb_rate_most_starts_customer),
                        Toast.LENGTH_LONG
                ).show();
                finish();
            } else if (checkedStarIndex >= 0) {
                showFeedbackDialog();
            } else {
                ToastCompat.makeText(PopUpRatingDlgActivity.this,
                        getResources().getString(R.string.common_nbb_rate_warn_button),
                        Toast.LENGTH_SHORT
                ).show();
            }


        } else if (v.getId() == R.id.chkStar1) {
            // Each star passes its zero-based index.
            updateStarRating(0);
        } else if (v.getId() == R.id.chkStar2) {
            updateStarRating(1);

        } else if (v.getId() == R.id.chkStar3) {
            updateStarRating(2);

        } else if (v.getId() == R.id.chkStar4) {

            updateStarRating(3);

        } else if (v.getId() == R.id.chkStar5) {
            updateStarRating(4);
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any later line or handler reads it.
        binding = PopUpRatingDlgActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Glide decodes the hand-pointer GIF from the app assets into imgHandPoint.
        Glide.with(this)
                .asGif()
                .load(Uri.parse("file:///android_asset/hand_point.gif"))
                .into(binding.imgHandPoint);


        animZoomIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);

        binding.btnPositive.setOnClickListener(this);
        // starButtons is filled before the click listeners are attached, because updateStarRating
        // and getCheckedStarIndex index into it.
        starButtons[0] = binding.chkStar1;
        starButtons[1] = binding.chkStar2;
        starButtons[2] = binding.chkStar3;
        starButtons[3] = binding.chkStar4;
        starButtons[4] = binding.chkStar5;
        binding.chkStar1.setOnClickListener(this);
        binding.chkStar2.setOnClickListener(this);
        binding.chkStar3.setOnClickListener(this);
        binding.chkStar4.setOnClickListener(this);
        binding.chkStar5.setOnClickListener(this);
        binding.relClick.setOnClickListener(this);
        // The first step runs 100 ms after this call.
        startStarAnimation();

        // Assigned while onCreate still runs on the main thread, before any click can reach
        // sendFeedbackEmail.
        remoteConfigReader = NbbRemoteConfigReader.getInstance(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending step so the chain cannot touch views after destruction.
        handler.removeCallbacksAndMessages(null);
    }
}
