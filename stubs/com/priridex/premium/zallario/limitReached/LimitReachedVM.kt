// Stand-in for the maker's panels library (com.priridex.premium.zallario.limitReached): view model of the
// limit-reached panel; counts down the time left on the offer, shown by the panel's timer.
package com.priridex.premium.zallario.limitReached

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LimitReachedVM : ViewModel() {

    val hours = ObservableField("00")
    val minutes = ObservableField("00")
    val seconds = ObservableField("00")

    private var countDownJob: Job? = null

    /**
     * Starts counting down countDown milliseconds, ticking each second until zero.
     */
    fun initCountDown(countDown: Long) {
        countDownJob?.cancel()
        countDownJob = viewModelScope.launch {
            var left = countDown.coerceAtLeast(0)
            while (true) {
                val totalSeconds = left / 1000
                hours.set("%02d".format(totalSeconds / 3600))
                minutes.set("%02d".format(totalSeconds / 60 % 60))
                seconds.set("%02d".format(totalSeconds % 60))
                if (left == 0L) break
                delay(minOf(left, 1000))
                left -= minOf(left, 1000)
            }
        }
    }
}
