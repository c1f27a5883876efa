/*
 * Lifecycle-aware holder for the add-follower screen; it declares no state or methods.
 */
package com.zalrivex.share_andriod.ui.AddFollowerScreen;

import androidx.lifecycle.ViewModel;

public class AddFollowerViewModel extends ViewModel {
}
