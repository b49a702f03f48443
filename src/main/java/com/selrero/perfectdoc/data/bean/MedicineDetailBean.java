package com.selrero.perfectdoc.data.bean;

import androidx.annotation.Keep;

/**
 * A medicine order; its callers read none of its fields.
 */
@Keep
public class MedicineDetailBean {
}
