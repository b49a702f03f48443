package com.selrero.perfectdoc.app.home.circle

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.selrero.backend.BackendServer
import com.selrero.backend.TestBackend
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.app.login.UserPrefs
import com.selrero.perfectdoc.utils.DialogHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A circle post opened by its route, its like and comments, and the circle nickname a comment needs. */
@RunWith(RobolectricTestRunner::class)
class CircleDetailsActivityTest {
    /** ARouter keeps the Application it was first started with (each test has a new one); DialogHelper a shown flag. */
    @Before
    fun routerOnThisApplication() {
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"),
            "mContext", RuntimeEnvironment.getApplication())
        ReflectionHelpers.setStaticField(DialogHelper::class.java, "dialogShowing", false)
    }

    /** The prefs singleton outlives the test's application: the next test starts logged out. */
    @After
    fun forgetUser() {
        ReflectionHelpers.setStaticField(UserPrefs::class.java, "instance", null)
        ReflectionHelpers.setStaticField(DialogHelper::class.java, "dialogShowing", false)
    }

    private fun seed(nicknames: String) = """{"users": [{"uid": "2001", "nickname": "小王"}],
        "circle_posts": [{"circle_post_id": "31", "post_name": "夜间咳嗽怎么办", "content": "<p>睡前少喝冷饮</p>",
          "status": "1", "like_count": 3}],
        "circle_nicknames": [$nicknames],
        "post_comments": [{"comment_id": 1, "content_id": "31", "user_id": "9", "user_name": "老李",
          "comment_content": "很有用", "create_time": "100"}]}"""

    private fun logIn(uid: String?) = UserPrefs.getInstance(MSApplication.mContext).run {
        setUserId(uid ?: "")
        setUserFlag(uid != null)
    }

    /** Opened as the program opens it: the route with the post's id. */
    private fun open(postId: String): CircleDetailsActivity {
        Router.buildPostcard("/home/circle/details").withString("circle_details_id", postId).navigation()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity!!
        return Robolectric.buildActivity(CircleDetailsActivity::class.java, intent).setup().get()
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The page's WebView reports it has loaded (no renderer here), which loads the comments. */
    private fun CircleDetailsActivity.pageLoaded() {
        val web = findViewById<WebView>(R.id.activity_circle_details_webView)
        shadowOf(web).webChromeClient.onProgressChanged(web, 100)
    }

    private fun CircleDetailsActivity.comment(i: Int): String {
        val list = findViewById<ExpandableListView>(R.id.activity_circle_details_el_comments)
        val row = list.expandableListAdapter.getGroupView(i, true, null, list)
        return row.findViewById<TextView>(R.id.comment_item_content).text.toString()
    }

    private fun writeComment(text: String) {
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.dialog_comment_et).setText(text)
        dialog.findViewById<View>(R.id.dialog_comment_bt).performClick()
    }

    @Test
    fun aPatientReadsAPostLikesItAndComments() {
        BackendServer.start(seed("""{"user_id": "2001", "nick_name": "咳嗽妈妈"}"""))
        logIn("2001")
        val post = open("31")
        TestBackend.await { post.text(R.id.activity_circle_details_tv_postName) == "夜间咳嗽怎么办" }
        assertEquals("3", post.text(R.id.activity_circle_details_tv_noDrug_zan))
        val web = shadowOf(post.findViewById<WebView>(R.id.activity_circle_details_webView))
        assertTrue(web.lastLoadDataWithBaseURL.data.contains("睡前少喝冷饮"))
        // The post is shown in the circle.html page template, its placeholders filled.
        assertEquals("about:blank", web.lastLoadDataWithBaseURL.baseUrl)
        assertFalse(web.lastLoadDataWithBaseURL.data.contains("\$circleContent\$"))
        post.pageLoaded()
        TestBackend.await { post.text(R.id.activity_circle_details_tv_commentNum) == "全部评论(1)" }
        assertEquals("很有用", post.comment(0))

        post.findViewById<View>(R.id.activity_circle_details_rl_noDrug_zan).performClick()
        TestBackend.await { post.text(R.id.activity_circle_details_tv_noDrug_zanName) == "已赞" }
        assertEquals("4", post.text(R.id.activity_circle_details_tv_noDrug_zan))

        post.findViewById<View>(R.id.activity_circle_details_tv_noDrug_comment).performClick()
        writeComment("谢谢分享")
        TestBackend.await { post.text(R.id.activity_circle_details_tv_commentNum) == "全部评论(2)" }
        assertEquals("谢谢分享", post.comment(0))
    }

    @Test
    fun thePostPageLoadsNoPlainHttpScripts() {
        BackendServer.start(seed("""{"user_id": "2001", "nick_name": "咳嗽妈妈"}"""))
        val post = open("31")
        TestBackend.await { post.text(R.id.activity_circle_details_tv_postName) == "夜间咳嗽怎么办" }
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE,
            post.findViewById<WebView>(R.id.activity_circle_details_webView).settings.mixedContentMode)
    }

    @Test
    fun aPatientRepliesToACommentUnderTheCircleNickname() {
        BackendServer.start(seed("""{"user_id": "2001", "nick_name": "咳嗽妈妈"}"""))
        logIn("2001")
        val post = open("31")
        TestBackend.await { post.text(R.id.activity_circle_details_tv_postName) == "夜间咳嗽怎么办" }
        post.pageLoaded()
        val list = post.findViewById<ExpandableListView>(R.id.activity_circle_details_el_comments)
        TestBackend.await { list.expandableListAdapter != null }
        list.performItemClick(list.expandableListAdapter.getGroupView(0, true, null, list), 0, 0)
        writeComment("谢谢老李")
        TestBackend.await { list.expandableListAdapter.getChildrenCount(0) == 1 }
        val reply = list.expandableListAdapter.getChildView(0, 0, true, null, list)
        assertEquals("咳嗽妈妈：谢谢老李", reply.findViewById<TextView>(R.id.reply_item_user_content).text.toString())
    }

    @Test
    fun aCommentWithoutACircleNicknameAsksForOneFirstAndATakenOneIsRefused() {
        BackendServer.start(seed("""{"user_id": "9", "nick_name": "老李"}"""))
        logIn("2001")
        val post = open("31")
        TestBackend.await { post.text(R.id.activity_circle_details_tv_postName) == "夜间咳嗽怎么办" }
        post.findViewById<View>(R.id.activity_circle_details_tv_noDrug_comment).performClick()
        val asked = shadowOf(post).nextStartedActivityForResult
        assertEquals(CircleDetailsNicknameActivity::class.java.name, asked.intent.component!!.className)

        val edit = Robolectric.buildActivity(CircleDetailsNicknameActivity::class.java, asked.intent).setup().get()
        edit.findViewById<EditText>(R.id.activity_circle_details_nickname_et).setText("  ")
        edit.findViewById<View>(R.id.activity_circle_details_nickname_tv_save).performClick()
        assertEquals("该昵称不符合规则", ShadowToast.getTextOfLatestToast())
        edit.findViewById<EditText>(R.id.activity_circle_details_nickname_et).setText("老李")
        edit.findViewById<View>(R.id.activity_circle_details_nickname_tv_save).performClick()
        TestBackend.await { ShadowToast.getTextOfLatestToast() == "该昵称已被使用" }
        assertFalse(edit.isFinishing)
        edit.findViewById<EditText>(R.id.activity_circle_details_nickname_et).setText("咳嗽妈妈")
        edit.findViewById<View>(R.id.activity_circle_details_nickname_tv_save).performClick()
        TestBackend.await { edit.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)

        shadowOf(post).receiveResult(asked.intent, Activity.RESULT_OK, null)
        TestBackend.await { post.findViewById<View>(R.id.page_loading_view).visibility == View.GONE }
        post.findViewById<View>(R.id.activity_circle_details_tv_noDrug_comment).performClick()
        writeComment("谢谢分享")
        TestBackend.await { post.text(R.id.activity_circle_details_tv_commentNum) == "全部评论(2)" }
    }

    @Test
    fun aPostLikedBeforeShowsItsLikeOnceThePatientLogsIn() {
        BackendServer.start("""{"post_likes": [{"user_id": "2001", "circle_post_id": "31"}],""" + seed("").substring(1))
        logIn(null)
        val post = open("31")
        TestBackend.await { post.text(R.id.activity_circle_details_tv_postName) == "夜间咳嗽怎么办" }
        assertEquals("点赞", post.text(R.id.activity_circle_details_tv_noDrug_zanName))

        logIn("2001")
        LocalBroadcastManager.getInstance(post).sendBroadcast(Intent("login_success"))
        TestBackend.await { post.text(R.id.activity_circle_details_tv_noDrug_zanName) == "已赞" }
        assertEquals("3", post.text(R.id.activity_circle_details_tv_noDrug_zan))
    }

    @Test
    fun aLikeWithoutLoginAsksToLogInAndAMissingPostShowsTheErrorPage() {
        BackendServer.start(seed(""))
        logIn(null)
        val post = open("31")
        TestBackend.await { post.text(R.id.activity_circle_details_tv_postName) == "夜间咳嗽怎么办" }
        post.findViewById<View>(R.id.activity_circle_details_rl_noDrug_zan).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("3", post.text(R.id.activity_circle_details_tv_noDrug_zan))

        val missing = open("404")
        val error = missing.findViewById<View>(R.id.activity_circle_details_network_error)
        TestBackend.await { error.visibility == View.VISIBLE }
    }
}
