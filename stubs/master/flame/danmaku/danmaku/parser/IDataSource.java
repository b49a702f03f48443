// Stand-in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves: the raw data a
// parser reads comments from.
package master.flame.danmaku.danmaku.parser;

public interface IDataSource<T> {
    T data();

    void release();
}
