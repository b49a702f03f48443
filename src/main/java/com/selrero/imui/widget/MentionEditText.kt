/*
 * Keeps mention-style text in an edit field coloured and moves the cursor and selection around it.
 * After every text change highlightMentions rebuilds a list of start and end offsets from all
 * registered regex patterns. onSelectionChanged uses that list to push a cursor or selection out
 * of the middle of a mention. The wrapped input connection turns a backspace at or inside a
 * mention into two steps: the first selects the whole mention and records it, the second deletes
 * the selection; the shared deleting and currentMention fields carry the state between the steps.
 * A separate watcher tells a listener when a single typed character equals a registered key.
 */
package com.selrero.imui.widget

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.Log
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import java.util.regex.Pattern

class MentionEditText : AppCompatEditText {

    interface OnMentionInputListener {
        fun onMentionInput(key: String?)
    }

    /**
     * Read only when highlightMentions runs, so a new colour shows after the next text change.
     */
    private var mentionColor = 0

    /**
     * 各个Mention的起始结束位置标记
     */
    private var mentions: MutableList<Mention>? = null

    /**
     * 正在删除
     */
    private var deleting = false

    /**
     * 当前操作的Mention
     */
    private var currentMention: Mention? = null

    private var mentionListener: OnMentionInputListener? = null

    /**
     * 监听输入的key : pattern
     */
    private val patterns: MutableMap<String, Pattern> = HashMap()
    /**
     * Created on the first setText and reused by every later call.
     */
    private var pendingSelectionFix: Runnable? = null

    constructor(context: Context) : super(context) {
        setupDefaults()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupDefaults()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setupDefaults()
    }

    /**
     * Every input connection is wrapped, so soft keyboard deletions pass through the mention
     * handling below.
     */
    public override fun onCreateInputConnection(outAttrs: EditorInfo?): InputConnection {
        return MentionInputConnection(super.onCreateInputConnection(outAttrs), true, this)
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        //当光标位置变化时，解决光标问题
        if (currentMention != null) {
            // Once a backspace has selected a whole mention, this keeps the selection and the
            // deleting flag; without it the exact-match branch below could clear deleting before
            // the second backspace.
            if (currentMention!!.matchesRange(selStart, selEnd)) return
        }
        //找到有交集的mentions
        var mention = findMentionExact(selStart, selEnd)
        // A selection that ends exactly at a mention's end cancels any pending two-step delete.
        if (mention != null) {
            if (mention.end == selEnd) {
                deleting = false
            }
        }
        // Only a strict overlap counts, so a cursor sitting on a mention's edge is left alone.
        mention = findMentionInRange(selStart, selEnd)
        if (mention == null) return
        if (selStart == selEnd) {
            // 光标点在 mention 中
            setSelection(mention.snapCursor(selStart))
        } else {
            // 选中范围和 Mention 部分重合，扩大选中范围到 Mention 范围
            if (selEnd < mention.end) setSelection(selStart, mention.end)
            if (selStart > mention.start) setSelection(mention.start, selEnd)
        }
    }

    /**
     * Ranges are rebuilt from scratch on each change, so edits before a mention never leave stale
     * offsets.
     */
    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        // 文本变化，高亮mention，设置 mention 位置
        highlightMentions()
    }

    fun setMentionTextColor(color: Int) {
        this.mentionColor = color
    }

    fun setOnMentionInputListener(listener: OnMentionInputListener?) {
        this.mentionListener = listener
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        if (pendingSelectionFix == null) {
            pendingSelectionFix = Runnable {
                setSelection(getText()?.length ?: 0)
            }
        }
        // Posting defers the cursor move until the current setText call has returned, so it runs
        // after the new text is in place.
        post(pendingSelectionFix)
    }

    /**
     * 重新设置设定@唤醒字符
     *
     * @param key  @唤醒字符
     * @param regex @唤醒字符匹配规则
     */
    fun replacePattern(key: String, regex: String?) {
        // Also removes both patterns registered by setupDefaults.
        patterns.clear()
        registerPattern(key, regex)
    }

    /**
     * 添加设定@唤醒字符
     *
     * @param key  @唤醒字符
     * @param regex @唤醒字符匹配规则
     */
    fun registerPattern(key: String, regex: String?) {
        // A null regex throws from Pattern.compile, as does an invalid expression.
        val pattern = Pattern.compile(regex)
        // Registering an existing key replaces its pattern.
        patterns[key] = pattern
    }

    fun getMentions(containPrefix: Boolean): List<String> {
        val mentions: MutableList<String> = ArrayList()
        if (TextUtils.isEmpty(getText().toString())) return mentions
        //根据正则表达式匹配
        for ((_, value) in patterns) {
            val matcher = value.matcher(getText().toString())
            while (matcher.find()) {
                var mention = matcher.group()
                if (!containPrefix) {
                    // With containPrefix false the first character is dropped. Duplicates are
                    // skipped, and order follows the map's iteration order, then text order.
                    mention = mention.substring(1)
                }
                if (!mentions.contains(mention)) {
                    mentions.add(mention)
                }
            }
        }
        return mentions
    }

    fun getMentionsByTag(key: String, containPrefix: Boolean): List<String> {
        val mentions: MutableList<String> = ArrayList()
        if (TextUtils.isEmpty(getText().toString())) return mentions
        //根据正则表达式匹配
        for ((key1, value) in patterns) {
            // Keys are unique, so this is a lookup of one pattern; an unregistered key gives an
            // empty list.
            if (key1 != key) continue
            val matcher = value.matcher(getText().toString())
            while (matcher.find()) {
                var mention = matcher.group()
                if (!containPrefix) {
                    mention = mention.substring(1)
                }
                if (!mentions.contains(mention)) {
                    mentions.add(mention)
                }
            }
            break
        }
        return mentions
    }

    private fun setupDefaults() {
        // Runs from each constructor after the superclass constructor, so until then mentions is
        // still null.
        this.mentions = ArrayList(5)
        // default defines the initial color
        registerPattern(MENTION_PREFIX, MENTION_PATTERN)
        registerPattern(MENTION_PREFIX_2, MENTION_PATTERN_2)
        mentionColor = Color.RED
        setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
        addTextChangedListener(MentionWatcher())
    }

    private fun findMentionInRange(selStart: Int, selEnd: Int): Mention? {
        //查找光标范围的mention
        if (mentions == null) return null
        for (mention in mentions!!) {
            // Returns the first mention in list order, which follows pattern order.
            if (mention.overlaps(selStart, selEnd)) return mention
        }
        return null
    }

    private fun highlightMentions() {
        //高亮mention
        deleting = false
        // Returns early for any call that comes before setupDefaults has created the list.
        if (mentions == null) return
        mentions!!.clear()
        val editable = text
        if (editable == null || TextUtils.isEmpty(editable.toString())) return
        // 删除ForegroundColorSpan
        val spans = editable.getSpans(0, editable.length, ForegroundColorSpan::class.java)
        // Removes every foreground colour span in the text, whatever set it, before recolouring.
        for (span in spans) {
            editable.removeSpan(span)
        }

        // 高亮
        val text = getText().toString()
        for (pair in patterns.entries) {
            val matcher = pair.value.matcher(text)
            // Reset for each pattern, so each pattern's search starts again from the beginning of
            // the text.
            var fromPos = -1
            while (matcher.find()) {
                val group = matcher.group()
                val mentionStart: Int
                if (fromPos != -1) {
                    // Finds the match text again from the end of the previous match, e.g. "@ab @cd
                    // " gives 0..4, then the search from 4 gives 4..8.
                    mentionStart = text.indexOf(group, fromPos)
                } else {
                    mentionStart = text.indexOf(group, 0)
                }
                fromPos = mentionStart + group.length
                editable.setSpan(ForegroundColorSpan(mentionColor), mentionStart, fromPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Matches of different patterns can overlap, and then both ranges are kept.
                mentions!!.add(Mention(mentionStart, fromPos))
            }
        }
    }

    private fun findMentionExact(selStart: Int, selEnd: Int): Mention? {
        //查找可以光标范围的mention
        if (mentions == null) return null
        for (mention in mentions!!) {
            // Inclusive on both ends, so a cursor on either edge of a mention counts as inside it.
            if (mention.contains(selStart, selEnd)) return mention
        }
        return null
    }

    /*----------------------------------以下为扩展-------------------------------------------------------*/
    /**
     * 插入一个mention到文本框
     *
     * @param name 插入的文本图
     */
    fun insertMention(name: String) {
        // The trailing space lets MENTION_PATTERN match the inserted text if the name uses only
        // the allowed characters.
        val mentionStr = MENTION_PREFIX + name + " "
        val curIndex = getSelectionStart()
        //判断光标位置
        if (getSelectionStart() >= 0 && getSelectionStart() < getEditableText().length) {
            getEditableText().insert(getSelectionStart(), mentionStr)
            requestFocus()
            //插入的Mention在原光标位置的前提下，顺延一个mentionStr长度
            setSelection(curIndex + mentionStr.length)
            Log.d("vTag", "else ->" + (getSelectionStart() + mentionStr.length))
        } else {
            getEditableText().append(mentionStr)
            requestFocus()
            setSelection(getEditableText().length)
            Log.d("vTag", "editableText.length->" + getEditableText().length)
        }
    }

    /**
     * 监听 @
     */
    private inner class MentionWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            //监听文本变化，处理@
            //输入唤醒字符时通知监听者
            if (count == 1 && !TextUtils.isEmpty(s)) {
                val endC = s.toString()[start]
                for ((key, _) in patterns) {
                    // Compares a one-character string, so a longer key such as MENTION_PREFIX_2
                    // can never match here.
                    if (key == endC.toString()) {
                        if (mentionListener != null) {
                            mentionListener!!.onMentionInput(key)
                        }
                        break
                    }
                }
            }
        }
    }

    private inner class MentionInputConnection(connection: InputConnection?, mutable: Boolean, editText: MentionEditText) :
        InputConnectionWrapper(connection, mutable) {
        private val editText: EditText

        init {
            this.editText = editText
        }

        override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
            // A single-character delete from a soft keyboard is replayed as a delete key press and
            // release, so it reaches the mention handling in sendKeyEvent.
            if (beforeLength == 1 && afterLength == 0) {
                return sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) && sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
            }
            return super.deleteSurroundingText(beforeLength, afterLength)
        }

        override fun sendKeyEvent(event: KeyEvent): Boolean {
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (event.keyCode == KeyEvent.KEYCODE_DEL) {
                    val selectionStart = editText.selectionStart
                    val selectionEnd = editText.selectionEnd
                    //查找精准的Mention，没有代表不是Mention，按正常删除，不做处理
                    val mention = findMentionExact(selectionStart, selectionEnd)
                    if (mention == null) {
                        deleting = false
                        return super.sendKeyEvent(event)
                    }
                    //标记删除状态
                    if (!deleting && selectionStart != mention.start) {
                        deleting = true
                        //标记当前mention
                        currentMention = mention
                        //修改光标为选中mention范围
                        setSelection(mention.end, mention.start)
                        return true
                    } else {
                        // Second step, or a cursor at the mention's start: the normal delete runs
                        // and the flag is cleared.
                        deleting = false
                        return super.sendKeyEvent(event)
                    }
                }
            }
            return super.sendKeyEvent(event)
        }
    }

    private class Mention(var start: Int, var end: Int) {
        fun contains(selStart: Int, selEnd: Int): Boolean {
            return start <= selStart && end >= selEnd
        }

        /**
         * Moves to the nearer end, ties going to the end, e.g. 0..6: position 2 gives -2, so 0;
         * position 3 gives 0, so 6.
         */
        fun snapCursor(pos: Int): Int {
            // 光标移到较近的一端
            return if (pos - start - (end - pos) >= 0) end else start
        }

        fun matchesRange(selStart: Int, selEnd: Int): Boolean {
            //排除光标相对的位置可能变大和变小的情况
            //Check is start and end match for left or right selections check swapped values
            return start == selStart && end == selEnd || start == selEnd && end == selStart
        }

        /**
         * True when either end lies strictly inside, so a selection that exactly spans or fully
         * covers a mention returns false.
         */
        fun overlaps(selStart: Int, selEnd: Int): Boolean {
            //选择范围和mention的是否有重合
            return selStart > start && selStart < end || selEnd > start && selEnd < end
        }
    }

    companion object {
        //@字符
        const val MENTION_PREFIX: String = "@"
        /**
         * Two characters long, so it only works as a pattern key and never as a typed trigger.
         */
        const val MENTION_PREFIX_2: String = "@2"

        //带前缀符号的校验标识
        const val MENTION_PATTERN: String = "@[\\u4e00-\\u9fa5\\w\\-]+ "
        /**
         * Like MENTION_PATTERN but with a second run of the same characters, each run followed by
         * a space.
         */
        const val MENTION_PATTERN_2: String = "@[\\u4e00-\\u9fa5\\w\\-]+ [\\u4e00-\\u9fa5\\w\\-]+ "
    }
}
