package com.selrero.perfectdoc;

/**
 * The attribute sets that custom views read by index; they are the generated R.styleable arrays.
 */
public final class ResourceIds {

    private ResourceIds() {
    }

    public static final class Styleable {
        public static final int[] NumberPicker = R.styleable.NumberPicker;
        public static final int[] ExpandableTextView = R.styleable.ExpandableTextView;

        private Styleable() {
        }
    }
}
