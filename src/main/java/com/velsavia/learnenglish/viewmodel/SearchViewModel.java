/*
 * Holds three MutableLiveData strings, for a number, recents text and contacts text, each starting
 * with null as its value.
 */
package com.velsavia.learnenglish.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SearchViewModel extends ViewModel {

	private final MutableLiveData<String> _numberLiveData = new MutableLiveData<>(null);
	private final MutableLiveData<String> _recentsTextLiveData = new MutableLiveData<>(null);
	private final MutableLiveData<String> _contactsTextLiveData = new MutableLiveData<>(null);

}
