package com.selrero.perfectdoc.home.bean;

import com.selrero.perfectdoc.doctors.bean.Experience;

/**
 * An experience article found by the search (tid and title).
 */
public class ExperienceItem extends Experience {
}
