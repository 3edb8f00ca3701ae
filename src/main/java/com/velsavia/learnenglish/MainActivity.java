/*
 * Hosts the main screen: a toolbar, a navigation drawer and a bottom bar that switches between the
 * word dictionary and membership destinations. On creation it binds the views, registers the word
 * repository's and billing's lifecycle observers, and watches the sorted word list, logging only
 * its size. On a fresh start it may open the billing dialog. Each onResume checks the remote
 * config for a version update and refreshes the premium icon's animation. As the
 * OnDialogActionListener, it receives dialog results, which are only logged here.
 */
package com.velsavia.learnenglish;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationBarView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.velsavia.learnenglish.core.UnifiedWord;
import com.velsavia.learnenglish.core.WordsRepository;
import com.velsavia.learnenglish.databinding.ActivityMainBinding;
import com.velsavia.learnenglish.rateus.PopUpRatingDlgActivity;
import com.velsavia.learnenglish.remoteconfig.NbbRemoteConfigReader;
import com.velsavia.learnenglish.remoteconfig.VersionUpdateConfig;
import com.velsavia.learnenglish.util.AppPref;
import com.velsavia.learnenglish.util.AppUtils;
import com.velsavia.learnenglish.util.BaseActivity;
import com.velsavia.learnenglish.viewmodel.WordViewModel;
import com.dralevo.billing.NbbBilling;
import com.dralevo.log.NbbLog;

import java.util.ArrayList;
import java.util.Locale;

import me.drakeet.support.toast.ToastCompat;

public class MainActivity extends BaseActivity implements OnDialogActionListener {

	public static final String TAG = "MainActivity";
	private static final int REQUEST_CODE_MANAGE_STORAGE = 100;
	private static final int REQUEST_MANAGE_STORAGE_PERMISSION = 100;
	private ActionBarDrawerToggle mToggle;

	private ActivityMainBinding binding;
	/**
	 * The flag lives in this instance, so a recreated activity may show the optional update dialog
	 * again.
	 */
	public boolean hasVersionUpdateDlgShown = false;
	/**
	 * Built once and reused. onDestroy dismisses it and clears the field.
	 */
	private AlertDialog updateAlertDialog;
	private AppPref appPref;
	private NbbBilling nbbBilling;
	private Handler startWordActivityHandler;

	private WordViewModel wordViewModel;
	private WordsRepository wordsRepository;

	private String premiumMainEventId;

	private void checkVersionUpdate() {
		NbbRemoteConfigReader nbbRemoteConfigReader = NbbRemoteConfigReader.getInstance(this);
		VersionUpdateConfig versionUpdateConfig = nbbRemoteConfigReader.getVersionUpdateConfig();

		// A null config means no update info, so no dialog is shown.
		if (versionUpdateConfig == null) {
			return;
		}

		boolean mandatory = versionUpdateConfig.mandatory;
		String marketUrl = versionUpdateConfig.market_url;
		String webUrl = versionUpdateConfig.web_url;
		String description = versionUpdateConfig.description;

		// An optional update is shown on the first onResume only. A mandatory update is shown
		// again on every onResume when it is not already showing, for example after the user
		// returns from the store.
		if (!mandatory) {
			// optional update is shown only once
			if (!hasVersionUpdateDlgShown) {
				hasVersionUpdateDlgShown = true;

				// An empty description falls back to a resource string. A null description would
				// throw here.
				if (description.equals("")) {
					description = getResources().getString(R.string.version_update_not_mandatory);
				}

				showUpdateDialog(marketUrl, webUrl, description);
			}

		} else {
			if (description.equals("")) {
				description = getResources().getString(R.string.version_update_not_mandatory);
			}

			showUpdateDialog(marketUrl, webUrl, description);
		}
	}

	private boolean onNavigationItemSelected(MenuItem item) {
		int id = item.getItemId();

		// Returning true marks the item as handled. Unknown ids return false.
		if (id == R.id.nav_share) {
			AppUtils.shareApp(this);
			return true;
		} else if (id == R.id.nav_rate) {
			startActivity(new Intent(MainActivity.this , PopUpRatingDlgActivity.class));
			return true;
		} else if (id == R.id.nav_privacy_policy) {
			openPrivacyPolicy();
			return true;
		}

		return false; // we did not handle this menu item
	}

	private void onBillingClicked(View view) {
		// show billing dialog
		MainBillingDialogFragment.showIfNotShown(getSupportFragmentManager());

	}

	private void openStoreOrWebUrl(String marketUrl , String webUrl , DialogInterface dialog , int which) {
		// first check if the device has a google play store
		try {
			// getPackageInfo throws NameNotFoundException when the store package is absent, and
			// that leads to the web-URL path.
			getPackageManager().getPackageInfo("com.android.vending" , 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();

			// An empty URL shows a toast instead of starting an intent with a blank address.
			if (webUrl.equals("")) {
				ToastCompat.makeText(this , getString(R.string.error_empty_url) , Toast.LENGTH_SHORT)
						.show();
				return;
			}

			// open web url
			startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse(webUrl)));
			return;
		}

		// open market url
		if (marketUrl.equals("")) {
			ToastCompat.makeText(this , getString(R.string.error_empty_url) , Toast.LENGTH_SHORT)
					.show();
			return;
		}

		startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse(marketUrl)));
	}

	private void showBillingDialogIfNeeded() {
		// if already purchased, no need to show
		boolean broadcastOn = AppUtils.isBroadcastOn(this);
		boolean premiumSubsPurchased = NbbBilling.getInstance(this).isPremiumSubsPurchased();
		// Subscribers and devices with broadcast on never see the dialog.
		if (broadcastOn || premiumSubsPurchased) {
			return;
		}

		// if no log file reviewed, no need to show
		int reviewedLogFileCount = AppUtils.countReviewedLogFiles(this);
		// A user who has reviewed no log files yet is not prompted.
		if (reviewedLogFileCount == 0) {
			return;
		}

		// show billing dialog
		MainBillingDialogFragment.showIfNotShown(getSupportFragmentManager());
	}

	private void updatePremiumIcon() {
		NbbBilling nbbBilling = NbbBilling.getInstance(this);
		if (nbbBilling.isPremiumSubsPurchased()) {
			// Subscribers see a still first frame. Everyone else sees the animation playing.
			binding.imgPremium.setFrame(0);
			binding.imgPremium.pauseAnimation();
		} else {
			binding.imgPremium.playAnimation();
		}
	}

	private void openPrivacyPolicy() {
		AppUtils.openUrl(
				this ,
				getString(R.string.common_privacy)
		);

		FirebaseAnalytics.getInstance(this).logEvent("showPrivacyPolicy" , null);
	}

	private void showUpdateDialog(String marketUrl , String webUrl ,
	                              String description) {
		// The URLs and description are fixed when the dialog is first built. Later calls only
		// re-show that same dialog, even if the config has changed.
		if (updateAlertDialog == null) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);

			// With cancel turned off, back and outside taps cannot close it. Only the Update
			// button can.
			builder.setCancelable(false);
			builder.setTitle(
					getResources().getString(
							R.string.version_update_title));

			builder.setMessage(description);
			builder.setPositiveButton(
					this.getResources().getString(R.string.update) ,
					(di , i) -> openStoreOrWebUrl(marketUrl , webUrl , di , i));

			updateAlertDialog = builder.create();
			updateAlertDialog.show();
		} else if (!updateAlertDialog.isShowing()) {
			updateAlertDialog.show();
		}
	}

	@Override
	protected void onActivityResult(int requestCode , int resultCode , Intent data) {
		super.onActivityResult(requestCode , resultCode , data);

		// check if the permission grant was successful
		if (requestCode == REQUEST_CODE_MANAGE_STORAGE) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
				Environment.isExternalStorageManager();
			}
		}
	}

	@Override
	public void onBackPressed() {
		// Back closes an open drawer first and keeps the activity.
		if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
			binding.drawerLayout.closeDrawer(GravityCompat.START);
			return;
		}
		super.onBackPressed();

		NbbLog.i("");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = ActivityMainBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		setSupportActionBar(binding.toolbar);

		// The no-argument Handler binds to the looper of the calling thread, which is the main
		// thread here.
		startWordActivityHandler = new Handler();

		mToggle = new ActionBarDrawerToggle(
				this ,
				binding.drawerLayout ,
				binding.toolbar ,
				R.string.drawer_open ,
				R.string.drawer_close
		);
		binding.drawerLayout.addDrawerListener(mToggle);
		// Syncs the toolbar's drawer icon with the drawer's current open or closed state.
		mToggle.syncState();

		// init word repo first
		wordsRepository = WordsRepository.getInstance(this);
		// The repository observer is tied to this activity's lifecycle before any navigation or
		// observers are set up.
		getLifecycle().addObserver(wordsRepository.lifecycleObserver);

		// observe billing lifecycle
		getLifecycle().addObserver(NbbBilling.getInstance(this).mainActivityLifecycleObserver);

		NavController navController =
				Navigation.findNavController(this , R.id.nav_host_fragment);

		// Single-top stops duplicate copies of a tab. Popping to the start destination with save
		// and restore keeps each tab's back stack when switching tabs.
		NavOptions navOptions = new NavOptions.Builder()
				.setLaunchSingleTop(true)
				.setRestoreState(true)
				.setPopUpTo(NavGraph.findStartDestination(navController.getGraph()).getId() ,
				   false ,
				   true)
				.build();

		NavigationUI.setupWithNavController(
				binding.bottomNavigation,
				navController
		);

		// Setting this listener after setupWithNavController replaces the one that call installed,
		// so every tab navigation goes through here. It returns true for every item, so any tapped
		// item is shown as selected.
		binding.bottomNavigation.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
			@Override
			public boolean onNavigationItemSelected(MenuItem item) {
				if (item.getItemId() == R.id.word_dict_fragment) {
					binding.toolbar.setTitle(R.string.nav_tab_word_dictionary);
					navController.navigate(R.id.word_dict_fragment , null , navOptions);
				} else if (item.getItemId() == R.id.nbb_billing_fragment) {
					binding.toolbar.setTitle(R.string.nav_tab_membership);
					navController.navigate(R.id.nbb_billing_fragment , null , navOptions);
				}
				return true;
			}
		});

		// init variable
		appPref = AppPref.getInstance(this);
		nbbBilling = NbbBilling.getInstance(this);

		// add listener
		// add version on tap
		binding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
			@Override
			public void onDrawerSlide(View drawerView , float slideOffset) {
				// This runs on each slide event. The null check covers a drawer view without the
				// version text.
				TextView tvAppVersion =
						drawerView.findViewById(R.id.tv_app_version);

				if (tvAppVersion == null) {
					return;
				}

				// The version name is put into the subtitle format. For "v1.6.8", the format's
				// placeholder receives that string.
				tvAppVersion.setText(String.format(
						Locale.getDefault() ,
						getString(R.string.nav_header_subtitle) ,
						BuildConfig.VERSION_NAME
				));
			}

			@Override
			public void onDrawerOpened(View drawerView) {

			}

			@Override
			public void onDrawerClosed(View drawerView) {

			}

			@Override
			public void onDrawerStateChanged(int newState) {

			}
		});

		binding.navView
				.setNavigationItemSelectedListener(menuItem -> onNavigationItemSelected(menuItem));
		binding.imgPremium.setOnClickListener(view -> onBillingClicked(view));

		// view model
		// get word view model
		wordViewModel = new ViewModelProvider(this).get(WordViewModel.class);
		// The observer is bound to this activity's lifecycle and only logs the count.
		wordViewModel.getSortedUnifiedWords().observe(this , new Observer<ArrayList<UnifiedWord>>() {
			@Override
			public void onChanged(ArrayList<UnifiedWord> nativeWords) {
				NbbLog.i("Total word to show is: " + nativeWords.size());
			}
		});

		// billing
		if (savedInstanceState == null) {
			showBillingDialogIfNeeded();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// destroy dialog to prevent window leak
		if (updateAlertDialog != null) {
			updateAlertDialog.dismiss();
			updateAlertDialog = null;
		}

		// remove runnable from handler
		if (startWordActivityHandler != null) {
			// A null token removes every pending callback and message. Clearing the field lets
			// nothing post to it afterward.
			startWordActivityHandler.removeCallbacksAndMessages(null);
			startWordActivityHandler = null;
		}
	}

	@Override
	protected void onResume() {
		// Runs on each return to the foreground, so the update check and the premium icon follow
		// the latest config and purchase state.
		super.onResume();

		// check remote version update
		checkVersionUpdate();

		// update premium icon
		updatePremiumIcon();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	////////////////////////////////////////////////////////////////////////////////
	//
	// MARK: OnDialogActionListener
	//
	////////////////////////////////////////////////////////////////////////////////

	@Override
	public void onDialogAction(String dialogTag , String buttonText , Object data) {
		// Results arrive as a tag, an action name and a payload. Only the tag and the action are
		// logged.
		NbbLog.i("onDialogAction" , dialogTag + " " + buttonText);

		switch (dialogTag) {
		}
	}

}
