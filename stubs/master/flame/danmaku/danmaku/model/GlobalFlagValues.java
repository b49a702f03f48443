// Stand-in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves: flags that a
// DanmakuContext shares with the comments it makes.
package master.flame.danmaku.danmaku.model;

public class GlobalFlagValues {
}
