package com.zalrivex.share_andriod.ui.home;

import androidx.lifecycle.ViewModel;

/**
 * Declares no state; HomeFragment obtains it through ViewModelProviders, scoped to itself.
 */
public class HomeViewModel extends ViewModel {
}
