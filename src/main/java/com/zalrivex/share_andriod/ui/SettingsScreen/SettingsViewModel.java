/*
 * Lifecycle-aware holder for the settings screen; it declares no state or methods.
 */
package com.zalrivex.share_andriod.ui.SettingsScreen;

import androidx.lifecycle.ViewModel;

public class SettingsViewModel extends ViewModel {
}
