/*
 * Launches a suspend block on Dispatchers.IO within viewModelScope, which cancels it when the
 * ViewModel is cleared.
 */
package ccue

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun ViewModel.launchInScope(block : suspend () -> Unit) {
    viewModelScope.launch(Dispatchers.IO) { block() }
}
