package com.selrero.perfectdoc.utils.ext

import androidx.annotation.Keep

/**
 * Description: deepcopy interface
 */
@Keep
interface DeepCopyable
