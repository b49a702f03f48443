// Stand-in for RangeSeekBar 3.x (com.jaygoo.widget.SeekBar), which no registry serves: one thumb
// of a RangeSeekBar and the value it stands at.
package com.jaygoo.widget;

public class SeekBar {

    private final RangeSeekBar rangeSeekBar;
    /** Where the thumb stands, from 0 (min) to 1 (max). */
    float currPercent;

    SeekBar(RangeSeekBar rangeSeekBar) {
        this.rangeSeekBar = rangeSeekBar;
    }

    public float getProgress() {
        return rangeSeekBar.getMinProgress()
                + currPercent * (rangeSeekBar.getMaxProgress() - rangeSeekBar.getMinProgress());
    }
}
