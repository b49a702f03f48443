// Stand-in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves: the text
// stuffer for comments whose text carries spans; drawn here as plain text.
package master.flame.danmaku.danmaku.model.android;

public class SpannedCacheStuffer extends SimpleTextCacheStuffer {
}
