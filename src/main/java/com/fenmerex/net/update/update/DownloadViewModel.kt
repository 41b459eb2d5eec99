/*
 * Declares an empty ViewModel with no state or methods of its own.
 */
package com.fenmerex.net.update.update

import androidx.lifecycle.ViewModel

class DownloadViewModel :ViewModel()
