/*
 * Empty ViewModel with no state or logic; the fragment only obtains an instance.
 */
package com.zalrivex.share_andriod.ui.shareManagement;

import androidx.lifecycle.ViewModel;

public class ShareManagementViewModel extends ViewModel {
}
