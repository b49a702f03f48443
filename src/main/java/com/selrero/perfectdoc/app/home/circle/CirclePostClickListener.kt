/*
 * Opens the post details route for a tapped circle post, passing its id under circle_details_id,
 * the key CircleLinkClickListener also uses.
 */
package com.selrero.perfectdoc.app.home.circle

import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.app.home.circle.adapter.CircleAdapter

class CirclePostClickListener : CircleAdapter.CircleItemClickListener {
    override fun onCircleClick(circlePostId: String) {
        Router.buildPostcard("/home/circle/details")
                .withString("circle_details_id", circlePostId)
                .navigation()
    }
}
