package com.selrero.perfectdoc.app.message

import android.os.Bundle
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.message.fragment.InteractionFragment
import com.selrero.perfectdoc.app.message.unread.UnreadMessageApi
import com.selrero.perfectdoc.databinding.ActivityInteractionBinding
import com.selrero.perfectdoc.http.AbstractRxObserver
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.ui.BaseActivity

/**
 * The messages of one type that the messages tab hands in ("type", "title"), in an
 * InteractionFragment. The top right button marks all of them read and reloads the list.
 */
class InteractionActivity : BaseActivity() {

    private lateinit var binding: ActivityInteractionBinding
    private lateinit var fragment: InteractionFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInteractionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val type = intent.getStringExtra("type")
        binding.topTitleTv.text = intent.getStringExtra("title")
        binding.topRightBtn.text = "全部已读"
        binding.backLl.setOnClickListener { finish() }
        fragment = InteractionFragment(type)
        supportFragmentManager.beginTransaction().replace(R.id.contentFrame, fragment).commit()
        binding.topRightBtn.setOnClickListener {
            if (fragment.unreadCount > 0) {
                UnreadMessageApi.sendMessage(1, "", type, object : AbstractRxObserver<HttpResponse<Any>>() {
                    override fun onSuccess(response: HttpResponse<Any>) {
                        fragment.reload()
                    }
                })
            }
        }
    }
}
