package com.selrero.perfectdoc.app.credentials.bean

import androidx.annotation.Keep

/**
 * The specification object a store product carries under the key "176871"; nothing of it is read.
 */
@Keep
class X176871
