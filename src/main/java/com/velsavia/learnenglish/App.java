/*
 * Sets up process-wide state when the application process starts. It stores itself in a static
 * field for getInstance, initializes logging and the core library, obtains the remote config
 * reader, and tells the word repository that the app was created. WorkManager gets a default
 * configuration.
 */
package com.velsavia.learnenglish;

import androidx.multidex.MultiDexApplication;
import androidx.work.Configuration;

import com.velsavia.learnenglish.core.WordsRepository;
import com.velsavia.learnenglish.remoteconfig.NbbRemoteConfigReader;
import com.dralevo.core.Core;
import com.dralevo.log.NbbLog;

public class App extends MultiDexApplication implements Configuration.Provider {

	private static App instance;
	private NbbRemoteConfigReader nbbRemoteConfigReader;

	public static App getInstance() {
		return instance;
	}

	@Override
	public androidx.work.Configuration getWorkManagerConfiguration() {
		return new androidx.work.Configuration.Builder().build();
	}

	@Override
	public void onCreate() {
		super.onCreate();

		instance = this;

		NbbLog.init(false);
		NbbLog.i("App new start");

		Core.init(this, BuildConfig.DEBUG);

		nbbRemoteConfigReader = NbbRemoteConfigReader.getInstance(this);

		WordsRepository.getInstance(this).onAppCreated();
	}


}
