// Stand-in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves: data a loader
// cannot read.
package master.flame.danmaku.danmaku.loader;

public class IllegalDataException extends Exception {

    public IllegalDataException(String message) {
        super(message);
    }

    public IllegalDataException(Throwable cause) {
        super(cause);
    }
}
