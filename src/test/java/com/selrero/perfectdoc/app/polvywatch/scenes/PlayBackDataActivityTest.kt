package com.selrero.perfectdoc.app.polvywatch.scenes

import android.content.Intent
import android.widget.TextView
import com.selrero.backend.BackendServer
import com.selrero.backend.TestBackend
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A finished live's statistics, shown from the live_id it is opened with. */
@RunWith(RobolectricTestRunner::class)
class PlayBackDataActivityTest {
    @Test
    fun aLiveOfAnHourAndAHalfShowsThatLength() {
        BackendServer.start("""{"lives": [{"id": "7", "live_status": "3", "actual_start_time": "1700000000",
            "actual_end_time": "1700005400", "view_num": "12"}]}""")
        val screen = Robolectric.buildActivity(PlayBackDataActivity::class.java,
            Intent(MSApplication.mContext, PlayBackDataActivity::class.java).putExtra("live_id", "7")).setup().get()
        val length = screen.findViewById<TextView>(R.id.live_time_tv)
        TestBackend.await { length.text.toString() == "01:30直播时长" }
    }
}
