package com.selrero.perfectdoc.utils;

/**
 * The screen-size helpers under the name some screens use; they are those of {@link DensityUtils}.
 */
public class DisplayUtils extends DensityUtils {
}
