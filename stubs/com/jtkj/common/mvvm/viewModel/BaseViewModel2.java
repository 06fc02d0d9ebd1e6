// Stand-in for the view model base of the common MVVM library (com.jtkj.common).
package com.jtkj.common.mvvm.viewModel;

import androidx.lifecycle.ViewModel;

public class BaseViewModel2 extends ViewModel {
}
