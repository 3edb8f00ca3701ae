/*
 * Static utility methods for an Android app. A static initializer picks media permission sets by
 * SDK level. Price strings are built from billing SKU details, normalized to a monthly or yearly
 * amount. A free-tier review limit counts the .txt marker files in the app's reviewed_log folder;
 * createReviewedLogEntry adds those files and isReviewLimitReached reads the count. Other methods
 * load Glide images with a delayed spinner and bounded retries, launch URL, share and restart
 * intents, append de-duplicated words to a blacklist file in public Documents storage, and run an
 * endless alpha blink on a view.
 */
package com.velsavia.learnenglish.util;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Process;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.velsavia.learnenglish.R;
import com.dralevo.billing.NbbBilling;
import com.dralevo.billing.data.NbbSkuDetails;
import com.dralevo.log.NbbLog;
import com.dralevo.util.NbbUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;
import java.util.Set;

import me.drakeet.support.toast.ToastCompat;

public class AppUtils {

    /**
     * These three arrays are filled once by the static block below, according to the SDK level at
     * class load.
     */
    public static String[] mustHavePermissions;
    public static String[] audioReadPermissions;
    public static String[] photoVideoReadPermissions;
    /**
     * Free-tier threshold, set to 20 in the static block; isReviewLimitReached compares against
     * it.
     */
    public static int MAX_FREE_REVIEW_WORD_COUNT;
    /**
     * A failed image load is retried at most 5 more times, 1000 ms apart, so one request makes at
     * most 6 attempts.
     */
    private static final int RETRY_COUNT = 5;
    private static final long RETRY_DELAY_MS = 1000;

    public static CharSequence getHtmlText(Context context, int resourceId) {
        return Html.fromHtml(context.getString(resourceId), Html.FROM_HTML_MODE_LEGACY);
    }

    static {
        // Every branch yields an empty array, so no permission is listed as mandatory on any
        // version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mustHavePermissions = new String[]{};
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            mustHavePermissions = new String[]{};
        } else {
            mustHavePermissions = new String[]{};
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 and later use the granular media permissions; Android 11 and 12 need only
            // read access; older versions also request write access.
            audioReadPermissions = new String[]{Manifest.permission.READ_MEDIA_AUDIO};
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            audioReadPermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        } else {
            audioReadPermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            photoVideoReadPermissions = new String[]{Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES};
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            photoVideoReadPermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        } else {
            photoVideoReadPermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        MAX_FREE_REVIEW_WORD_COUNT = 20;
    }

    public static String getDeviceInfo() {
        // A human-readable multi-line summary of the Build fields, one per line.
        return "Device Info :" +
                "\nAndroid SDK: " + Build.VERSION.SDK_INT +
                ", \nRelease: " + Build.VERSION.RELEASE +
                ", \nBrand: " + Build.BRAND +
                ", \nDevice: " + Build.DEVICE +
                ", \nId: " + Build.ID +
                ", \nHardware: " + Build.HARDWARE +
                ", \nManufacturer: " + Build.MANUFACTURER +
                ", \nModel: " + Build.MODEL +
                ", \nProduct: " + Build.PRODUCT;
    }

    public static int getTimeoutMs() {
        // 60 seconds in milliseconds.
        return 60 * 1000;
    }

    public static String[] getRandomFruits() {
        // The array holds 101 names.
        String[] fruits = {"apple", "banana", "cherry", "date", "elderberry", "fig", "grape", "honeydew", "kiwi", "lemon", "mango", "nectarine", "orange", "papaya", "quince", "raspberry", "strawberry", "tangerine", "ugli", "vanilla", "watermelon", "xigua", "yellowfruit", "zucchini", "apricot", "blackberry", "cantaloupe", "dragonfruit", "entawak", "feijoa", "guava", "hackberry", "imbe", "jackfruit", "kumquat", "lime", "mulberry", "naseberry", "olive", "peach", "plum", "pomegranate", "rambutan", "sapodilla", "tamarind", "ugni", "voavanga", "waxberry", "yangmei", "zinfandel", "amaranth", "barberry", "chokecherry", "damson", "eggfruit", "fingerlime", "grapefruit", "hawthorn", "indianfig", "juneberry", "kiwano", "loganberry", "mammee", "naranjilla", "ohelo", "persimmon", "pricklypear", "redcurrant", "salak", "tamarillo", "umbu", "vaccinium", "whitecurrant", "ximenia", "yamamomo", "ziziphus", "avocado", "bilberry", "cranberry", "dewberry", "elder", "foxnut", "gooseberry", "huckleberry", "icecreambean", "jabuticaba", "kaffirlime", "lychee", "medlar", "nance", "ortanique", "pineapple", "quenepa", "rosehip", "soursop", "tropicalalmond", "ushum", "velvetapple", "wolfberry", "yumberry", "zabala"};

        List<String> fruitList = new ArrayList<>();
        Collections.addAll(fruitList, fruits);

        Collections.shuffle(fruitList);

        // Returns the first 100 of the shuffled names, so the order is random and one name is
        // dropped each time; subList would throw if the array held fewer than 100.
        return fruitList.subList(0, 100).toArray(new String[0]);
    }

    /**
     * Returns an empty string unless the SKU is an active subscription.
     */
    public static String getMonthlyPriceText(Context context, NbbSkuDetails skuDetails, boolean hasText) {
        if (skuDetails.isSubs() && skuDetails.isActive()) {
            double calculatedPrice;
            if (skuDetails.period.equalsIgnoreCase("1y")) {
                // Only a "1y" period is divided by 12, and every other period is shown as is;
                // 59.99 a year gives 4.999…, which %.2f rounds to "5.00".
                calculatedPrice = skuDetails.priceAmount / 12.0;
            } else {
                calculatedPrice = skuDetails.priceAmount;
            }

            // The default locale sets the decimal separator, so some locales show "5,00".
            String formattedPrice = String.format(Locale.getDefault(), "%.2f", calculatedPrice);
            String priceString = skuDetails.currencySymbol + " " + formattedPrice;

            if (hasText) {
                return context.getString(R.string.adaptive_price_monthly, priceString);
            } else {
                return priceString;
            }
        } else {
            return "";
        }
    }

    /**
     * Mirrors getMonthlyPriceText: only a "1m" period is multiplied by 12, so 4.99 a month becomes
     * "59.88"; other periods are shown unchanged.
     */
    public static String getYearlyPriceText(Context context, NbbSkuDetails skuDetails, boolean hasText) {
        if (skuDetails.isSubs() && skuDetails.isActive()) {
            double calculatedPrice;
            if (skuDetails.period.equalsIgnoreCase("1m")) {
                calculatedPrice = skuDetails.priceAmount * 12.0;
            } else {
                calculatedPrice = skuDetails.priceAmount;
            }

            String formattedPrice = String.format(Locale.getDefault(), "%.2f", calculatedPrice);
            String priceString = skuDetails.currencySymbol + " " + formattedPrice;

            if (hasText) {
                return context.getString(R.string.adaptive_price_yearly, priceString);
            } else {
                return priceString;
            }
        } else {
            return "";
        }
    }

    /**
     * Each .txt file in the app-specific reviewed_log folder counts as one reviewed entry;
     * createReviewedLogEntry is what adds them.
     */
    public static int countReviewedLogFiles(Context context) {
        // 获取外部存储的 reviewed_log 目录
        File reviewedLogDir = new File(context.getExternalFilesDir(null), "reviewed_log");

        // 检查该目录是否存在
        if (!reviewedLogDir.exists() || !reviewedLogDir.isDirectory()) {
            return 0; // 如果目录不存在或不是一个目录，返回 0
        }

        // 获取所有 .txt 文件
        File[] reviewedLogFiles = reviewedLogDir.listFiles(AppUtils::isTxtFile);

        // listFiles returns null on an I/O error, and that case is counted as zero.
        if (reviewedLogFiles == null) {
            return 0; // 如果无法列出文件，返回 0
        }

        return reviewedLogFiles.length; // 返回 .txt 文件的数量
    }

    // 辅助方法，用于过滤 .txt 文件
    private static boolean isTxtFile(File dir, String name) {
        // The match ignores case, so "word.TXT" is counted too.
        return name.toLowerCase().endsWith(".txt");
    }

    private static void showView(View loadingView) {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Controlled by a string resource, compared case-insensitively with "on"; when on,
     * isReviewLimitReached always returns false.
     */
    public static boolean isBroadcastOn(Context context) {
        if (context.getString(R.string.broadcast).equalsIgnoreCase("on")) {
            return true;
        }
        return false;
    }

    /**
     * Callers start with currentRetry 0. Each failure schedules another call with the count plus
     * one, until a call with count 5 fails and no further retry is made.
     */
    public static void loadImageWithRetry(ImageView imageGrid, String imageUrl, View loadingView, int currentRetry) {
        // Check if the view is attached to the window
        if (!imageGrid.isAttachedToWindow()) {
            return; // If the view is detached, stop loading
        }

        // Hide the loading view initially
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }

        // Delay showing loading view by 100ms using a Handler
        final Handler showSpinnerHandler = new Handler();
        Runnable showSpinnerRunnable = () -> showView(loadingView);
        showSpinnerHandler.postDelayed(showSpinnerRunnable, 100);

        Glide.with(imageGrid.getContext())
                .load(imageUrl)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // Remove the callback for showing spinner if the load completes quickly
                        showSpinnerHandler.removeCallbacks(showSpinnerRunnable);
                        imageGrid.setImageDrawable(resource);
                        if (loadingView != null) {
                            loadingView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        showSpinnerHandler.removeCallbacks(showSpinnerRunnable);

                        // The detached check runs before the spinner is shown, so nothing is
                        // touched on a view that has left the window.
                        if (!imageGrid.isAttachedToWindow()) {
                            return; // If the view is detached, stop loading
                        }
                        // Show loading view on failure
                        if (loadingView != null) {
                            // The spinner stays visible during the retry wait, and it is still
                            // visible after the final failed attempt.
                            loadingView.setVisibility(View.VISIBLE);
                        }
                        if (currentRetry < RETRY_COUNT) {
                            // Delay before retry
                            new Handler().postDelayed(() -> retryLoad(imageGrid, imageUrl, loadingView, currentRetry), RETRY_DELAY_MS);
                        }
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        // Remove the pending spinner callback
                        showSpinnerHandler.removeCallbacks(showSpinnerRunnable);
                        // Hide the loading view
                        if (loadingView != null) {
                            loadingView.setVisibility(View.GONE);
                        }
                    }

                    // Each retry is a fresh loadImageWithRetry call with a new target and spinner
                    // handler.
                    private void retryLoad(ImageView imageGrid, String imageUrl, View loadingView, int currentRetry) {
                        // Retry loading with the next retry count
                        loadImageWithRetry(imageGrid, imageUrl, loadingView, currentRetry + 1);
                    }
                });
    }

    /**
     * Checked in this order: broadcast flag, premium purchase, then the file count.
     */
    public static boolean isReviewLimitReached(Context context) {
        if (isBroadcastOn(context)) {
            return false;
        }
        if (NbbBilling.getInstance(context).isPremiumSubsPurchased()) {
            return false;
        } else {
            // The comparison is strict, so with the limit at 20 the limit is reached at the 21st
            // reviewed file.
            return countReviewedLogFiles(context) > MAX_FREE_REVIEW_WORD_COUNT;
        }
    }

    /**
     * Relaunches the app's own launcher activity in a new cleared task, then kills the current
     * process so the app starts over in a fresh process.
     */
    public static void restartApp(Context context) {
        Intent intent = context.getPackageManager()
                .getLaunchIntentForPackage(context.getPackageName());
        ComponentName componentName = intent.getComponent();
        Intent mainIntent = Intent.makeRestartActivityTask(componentName);
        context.startActivity(mainIntent);
        Process.killProcess(Process.myPid());
    }

    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * A null or empty URL shows an error toast instead of starting an intent.
     */
    public static void openUrl(Context mContext, String url) {
        if (url != null && !url.isEmpty()) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                if (!(mContext instanceof Activity)) {
                    // Starting an activity from a non-Activity context requires
                    // FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                mContext.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                NbbLog.i(e.toString());
                ToastCompat.makeText(mContext, mContext.getString(R.string.error_no_browser_open_url), Toast.LENGTH_SHORT).show();
            }
        } else {
            ToastCompat.makeText(mContext, mContext.getString(R.string.error_empty_url), Toast.LENGTH_SHORT).show();
        }
    }

    // 保存word(s)到txt文件
    public static void saveBlacklistWords(String baseString, List<String> wordsList) {
        // 获取Documents目录
        File documentsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        // 创建或获取linbird/blacklist_words目录
        File blacklistWordsDir = new File(documentsDir, "velsavia/blacklist_words");

        // 如果目录不存在，则创建
        if (!blacklistWordsDir.exists()) {
            blacklistWordsDir.mkdirs();
        }

        // 构造文件名
        String fileName = baseString.toLowerCase() + ".txt";
        File file = new File(blacklistWordsDir, fileName);

        if (wordsList == null || wordsList.isEmpty()) {
            // 如果列表为 null 或为空，确保文件存在但不做任何修改
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return;
        }

        // 获取现有的单词集，避免重复添加
        Set<String> existingWords = new HashSet<>();
        if (file.exists()) {
            try (Scanner scanner = new Scanner(file)) {
                while (scanner.hasNextLine()) {
                    // Lines from the file are trimmed, but the words in the list are not, so "
                    // dog" does not match an existing "dog". If reading fails partway, only the
                    // lines read so far count as existing.
                    existingWords.add(scanner.nextLine().trim());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // 转换为集合，移除已有的单词
        Set<String> newWordsSet = new HashSet<>(wordsList);
        newWordsSet.removeAll(existingWords);

        // 如果没有新单词需要添加，直接返回
        if (newWordsSet.isEmpty()) {
            return;
        }

        // 写入新单词
        try (Writer writer = new FileWriter(file, true)) {
            for (String word : newWordsSet) {
                writer.write(word + "\n");
            }
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when this call creates the marker file. The name goes through
     * NbbUtils.toFormattedString and is then lowercased, so a repeat of the same name returns
     * false and adds nothing to countReviewedLogFiles.
     */
    public static boolean createReviewedLogEntry(Context context, String fileName) {
        // 获取外部存储的 reviewed_log 目录
        File reviewedLogDir = new File(context.getExternalFilesDir(null), "reviewed_log");

        // 检查该目录是否存在
        if (!reviewedLogDir.exists()) {
            // 如果目录不存在，创建它
            reviewedLogDir.mkdirs();
        }

        // 使用 NbbUtils.toFormattedString 格式化文件名
        String formattedFileName = NbbUtils.toFormattedString(fileName);

        // 创建文件对象
        File logFile = new File(reviewedLogDir, formattedFileName.toLowerCase() + ".txt");

        // 检查文件是否存在，如果不存在，则创建文件
        if (!logFile.exists()) {
            try {
                // 创建文件
                logFile.createNewFile();
                return true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // 如果文件已存在或创建失败，返回 false
        return false;
    }

    /**
     * A null activity makes this a no-op. The share text embeds the download URL string resource,
     * and a "shareApp" analytics event is logged after the chooser starts.
     */
    public static void shareApp(Activity activity) {
        if (activity != null) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_content, activity.getString(R.string.download_url)));
            activity.startActivity(Intent.createChooser(sendIntent, activity.getString(R.string.share_title)));

            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity.getApplicationContext());
            firebaseAnalytics.logEvent("shareApp", null);
        }
    }

    public static void blinkView(View targetView) {
        // Alpha swings from 1 down to 0.3 over 1.8 s and back in reverse with no end, so one full
        // blink takes 3.6 s.
        ObjectAnimator blinkAnimator = ObjectAnimator.ofFloat(targetView, "alpha", 1f, 0.3f);
        blinkAnimator.setDuration(1800);
        blinkAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        blinkAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        blinkAnimator.start();
    }

}
